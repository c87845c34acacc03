/*
 * Lists the stored courses through CourseListAdapter and shows their credit-weighted GPA; both
 * refresh from the same LiveData query on every table change. A row tap opens the detail screen
 * with the course id, and the floating button opens the add screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.databinding.FragmentCourseListBinding;

import java.util.List;
import java.util.Locale;

/**
 * The saved courses and their GPA: sum of credit x grade points over the sum of credits.
 */
public class CourseListFragment extends Fragment {

    private FragmentCourseListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCourseListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseListAdapter adapter = new CourseListAdapter(course -> {
            Bundle args = new Bundle();
            // The detail screen reads this key back with requireArguments().getInt.
            args.putInt("courseId", course.id);
            NavHostFragment.findNavController(this).navigate(R.id.action_courseListFragment_to_courseDetailFragment, args);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        CourseDao dao = UnitConverterApplication.getAppInstance().getDatabase().courseDao();
        dao.getCourses().observe(getViewLifecycleOwner(), courses -> {
            adapter.setCourses(courses);
            // Two decimals in the default locale, so 3.6 shows as "3.60", or as "3,60" where the
            // comma is the decimal mark.
            binding.gpaResult.setText(String.format(Locale.getDefault(), "%.2f", gpa(courses)));
        });

        binding.floatingActionButton.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_courseListFragment_to_addCourseFragment));
    }

    /**
     * Example: an A with 3 credits and a B with 2 credits give (3*4.0 + 2*3.0) / 5 = 18 / 5 = 3.6.
     */
    private static double gpa(List<Course> courses) {
        double points = 0;
        int credits = 0;
        for (Course course : courses) {
            points += course.credit * course.getGradePoints();
            credits += course.credit;
        }
        // An empty list, or one with only zero-credit courses, would give 0.0/0, which is NaN, so
        // 0 is returned instead.
        return credits == 0 ? 0 : points / credits;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
