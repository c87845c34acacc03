/*
 * Room entity for one course row, plus the lookup that turns its letter grade into grade points;
 * the list screen weights those points by credit to get the GPA.
 */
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

    /**
     * Left at 0 on a new course so that Room assigns the next id on insert.
     */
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

    /** Points of the letter grade on the usual 4-point scale. */
    public double getGradePoints() {
        // Exact, case-sensitive match, so "A+" and "A" both give 4.0 and "B+" gives 3.3, while
        // "b+" or " B+" falls to the default of 0.0.
        switch (grade) {
            case "A+":
            case "A":
                return 4.0;
            case "A-":
                return 3.7;
            case "B+":
                return 3.3;
            case "B":
                return 3.0;
            case "B-":
                return 2.7;
            case "C+":
                return 2.3;
            case "C":
                return 2.0;
            case "C-":
                return 1.7;
            case "D+":
                return 1.3;
            case "D":
                return 1.0;
            case "D-":
                return 0.7;
            default:
                return 0.0;
        }
    }
}
