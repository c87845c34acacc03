/*
 * Room queries over the course table, returned as LiveData so that screens refresh on each change.
 */
package com.pelvevo.converter.gpacalculator;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CourseDao {

    @Query("SELECT * FROM course ORDER BY name ASC")
    LiveData<List<Course>> getCourses();

    /**
     * Emits null when no row has the id, as happens once that course is deleted.
     */
    @Query("SELECT * FROM course WHERE id = :id")
    LiveData<Course> getCourse(int id);

    @Insert
    void insert(Course course);

    @Delete
    void delete(Course course);
}
