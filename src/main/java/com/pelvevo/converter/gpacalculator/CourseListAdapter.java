/*
 * RecyclerView adapter for the course list. setCourses replaces the adapter's own copy of the rows
 * and redraws them. Each bound row shows a course's name, credit and grade, and a tap hands that
 * course to the listener given at construction.
 */
package com.pelvevo.converter.gpacalculator;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevo.converter.databinding.ListItemCourseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the course list (list_item_course): name, credit and grade. A tapped row is passed to
 * the listener.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    public interface OnCourseClickListener {
        void onCourseClick(Course course);
    }

    /**
     * The adapter's own list, filled by copying, so later changes to the caller's list do not
     * reach it.
     */
    private final List<Course> courses = new ArrayList<>();
    private final OnCourseClickListener listener;

    public CourseListAdapter(OnCourseClickListener listener) {
        this.listener = listener;
    }

    public void setCourses(List<Course> newCourses) {
        courses.clear();
        courses.addAll(newCourses);
        // Every row is rebound, since no per-item difference is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.binding.courseName.setText(course.name);
        holder.binding.courseCredit.setText(String.valueOf(course.credit));
        holder.binding.courseGrade.setText(course.grade);
        // Each bind replaces the row's listener, so a recycled row always reports the course now
        // shown in it.
        holder.binding.getRoot().setOnClickListener(v -> listener.onCourseClick(course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemCourseBinding binding;

        ViewHolder(ListItemCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
