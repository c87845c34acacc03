/*
 * Form that adds a course to the GPA list. The credit and grade dropdowns are filled from string
 * arrays, and save checks the three fields, builds a Course and inserts it through Room before
 * navigating up.
 */
package com.pelvevo.converter.gpacalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pelvevo.converter.R;
import com.pelvevo.converter.UnitConverterApplication;
import com.pelvevo.converter.databinding.FragmentAddCourseBinding;

/**
 * Adds a course: a name, and credit and grade picked from dropdowns. Save stores it and returns
 * to the list.
 */
public class AddCourseFragment extends Fragment {

    private FragmentAddCourseBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getEditText of each field is cast to AutoCompleteTextView, so the layout must use that
        // view inside courseCredit and courseGrade.
        dropdown(binding.courseCredit.getEditText()).setAdapter(new ArrayAdapter<>(requireContext(),
                R.layout.list_item_add_course, getResources().getStringArray(R.array.gpa_credits)));
        dropdown(binding.courseGrade.getEditText()).setAdapter(new ArrayAdapter<>(requireContext(),
                R.layout.list_item_add_course, getResources().getStringArray(R.array.gpa_grades)));
        binding.saveAction.setOnClickListener(v -> save());
    }

    private static AutoCompleteTextView dropdown(View view) {
        return (AutoCompleteTextView) view;
    }

    private void save() {
        String name = String.valueOf(binding.courseName.getText()).trim();
        String credit = binding.courseCredit.getEditText().getText().toString();
        String grade = binding.courseGrade.getEditText().getText().toString();
        // Any empty field stops the save with a toast; a name made only of spaces counts as empty
        // after trim.
        if (name.isEmpty() || credit.isEmpty() || grade.isEmpty()) {
            Toast.makeText(requireContext(), R.string.gpa_fill_all_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        Course course = new Course();
        course.name = name;
        // parseInt needs a whole number such as "3"; other text, for example "3.5", throws
        // NumberFormatException.
        course.credit = Integer.parseInt(credit);
        course.grade = grade;
        CourseRoomDatabase database = UnitConverterApplication.getAppInstance().getDatabase();
        // Room does not write on the main thread.
        database.getQueryExecutor().execute(() -> database.courseDao().insert(course));
        // Navigates up at once, without waiting for the insert queued on Room's query executor.
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views once they are destroyed; save must not run after
        // this.
        binding = null;
    }
}
