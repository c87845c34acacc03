/*
 * Shows one stored course, found by the "courseId" argument that the list screen puts in, and
 * deletes it on request. Each observed row fills the text views and is kept in a field, so the
 * delete button acts on the last course shown.
 */
package com.pelvevo.converter.gpacalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.databinding.FragmentCourseDetailBinding;

/**
 * A tapped course (argument "courseId"): its name, credit and grade; delete removes it and returns
 * to the list.
 */
public class CourseDetailFragment extends Fragment {

    private FragmentCourseDetailBinding binding;
    /**
     * Null until the first row arrives, so a tap before then does nothing.
     */
    private Course course;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCourseDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseRoomDatabase database = UnitConverterApplication.getAppInstance().getDatabase();
        // Observing with the view's lifecycle stops updates once the view is destroyed, when
        // binding is null.
        database.courseDao().getCourse(requireArguments().getInt("courseId")).observe(getViewLifecycleOwner(), c -> {
            // Null once the course is deleted.
            if (c == null) return;
            course = c;
            binding.courseName.setText(c.name);
            binding.courseCredit.setText(String.valueOf(c.credit));
            binding.courseGrade.setText(c.grade);
        });
        binding.deleteItem.setOnClickListener(v -> {
            if (course == null) return;
            Course deleted = course;
            // Room rejects writes on the main thread by default, so the delete runs on its query
            // executor. Navigation does not wait for the delete to finish.
            database.getQueryExecutor().execute(() -> database.courseDao().delete(deleted));
            NavHostFragment.findNavController(this).navigateUp();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
