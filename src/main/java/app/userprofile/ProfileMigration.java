/*
 * Applies one Room migration step, chosen by the version field rather than by the start and end
 * versions given to Migration. Cases 0 to 2 add integer columns to user_profile, case 3 creates
 * three tables and case 4 creates one more. Any other value drops Continent and passes three
 * tables to GridTileMigration.d.
 */
package app.userprofile;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;



public final class ProfileMigration extends Migration {

    /**
     * Only selects the switch case. Room matches a migration by the start and end versions passed
     * to super, so those must agree with the case chosen here.
     */
    public final int version;

    public ProfileMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        int version = this.version;
        switch (version) {
            case 0:
                // No default is given, so existing rows get NULL in the new column.
                db.execSQL("ALTER TABLE user_profile ADD COLUMN 'published_ways' INTEGER");
                break;
            case 1:
                db.execSQL("ALTER TABLE user_profile ADD COLUMN 'show_location_based_user_input' INTEGER");
                break;
            case 2:
                db.execSQL("ALTER TABLE user_profile ADD COLUMN 'way_privacy' INTEGER");
                // way_privacy is filled as the inverse of published_ways: 1 becomes 0 and 0
                // becomes 1. Rows where published_ways is NULL keep way_privacy NULL.
                db.execSQL("UPDATE user_profile SET way_privacy = 0 WHERE published_ways = 1");
                db.execSQL("UPDATE user_profile SET way_privacy = 1 WHERE published_ways = 0");
                break;
            case 3:
                // IF NOT EXISTS lets this step run on a database that already has the table
                // without failing.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `Continent` (`id` INTEGER NOT NULL, `continent_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))"
                );
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `SelectedGridTile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grid_tile` TEXT NOT NULL)"
                );
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `OfflineDownloadOptions` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `definition` TEXT, `region_name` TEXT, `metadata` TEXT, `progress` INTEGER NOT NULL)"
                );
                break;
            case 4:
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `SelectedToDeleteGridTile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grid_tile` TEXT NOT NULL)"
                );
                break;
            default:
                // Continent is dropped first, then each of three tables goes to
                // GridTileMigration.d with two column names.
                db.execSQL("DROP TABLE IF EXISTS `Continent`");
                final String str = "id";
                GridTileMigration.d(db, "SelectedGridTile", str, "tile");
                GridTileMigration.d(db, "SelectedToDeleteGridTile", str, "tile");
                GridTileMigration.d(db, "OfflineDownloadMetadata", "uid", "grid_tile");
        }
    }
}
