/*
 * Abstract Room database whose one abstract accessor returns a ProfileRepository, with three
 * shared ProfileMigration constants whose names and first two arguments run 1→2, 2→3 and 3→4.
 */
package org.mibevel.lib.userprofile;

import androidx.room.RoomDatabase;

import app.userprofile.ProfileMigration;
import app.userprofile.ProfileRepository;

public abstract class UserProfileDatabase extends RoomDatabase {
    public static final ProfileMigration MIGRATION_1_2 = new ProfileMigration(1, 2, 0);
    public static final ProfileMigration MIGRATION_2_3 = new ProfileMigration(2, 3, 1);
    public static final ProfileMigration MIGRATION_3_4 = new ProfileMigration(3, 4, 2);

    public abstract ProfileRepository userProfileDao();
}
