package com.pelvevo.converter.gpacalculator;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A course: its name, credit and letter grade.
 */
@Entity(tableName = "course")
public class Course {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @NonNull
    @ColumnInfo(name = "name")
    public String name = "";

    @ColumnInfo(name = "credit")
    public int credit;

    @NonNull
    @ColumnInfo(name = "grade")
    public String grade = "";
}
