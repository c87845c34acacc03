/*
 * Room database holding only the course table. It is opened once per process through
 * Companion.getDatabase and shared from then on.
 */
package com.pelvevo.converter.gpacalculator;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The GPA calculator's courses (Room).
 */
@Database(entities = {Course.class}, version = 1, exportSchema = false)
public abstract class CourseRoomDatabase extends RoomDatabase {

    // volatile so that a thread passing the unlocked check sees a fully built instance.
    private static volatile CourseRoomDatabase INSTANCE;

    public abstract CourseDao courseDao();

    /** Reached as CourseRoomDatabase.Companion.getDatabase(context). */
    public static final class Companion {
        private Companion() {
        }

        public static CourseRoomDatabase getDatabase(Context context) {
            if (INSTANCE == null) {
                synchronized (CourseRoomDatabase.class) {
                    // Checked again inside the lock, so two threads racing here build only one
                    // database.
                    if (INSTANCE == null) {
                        // The application context keeps the database from holding on to a
                        // short-lived activity.
                        INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                CourseRoomDatabase.class, "course_database").build();
                    }
                }
            }
            return INSTANCE;
        }
    }
}
