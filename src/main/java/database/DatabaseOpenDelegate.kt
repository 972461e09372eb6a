/*
 * Gives Room one open delegate for several databases, picking the schema version and the table SQL
 * by the generated implementation's simple class name. The constructor resolves both once. Room
 * then calls createAllTables for a new database, dropAllTables when tables must be recreated, and
 * onOpen for each opened connection. The suppression lets onOpen reach the invalidation tracker's
 * internal init. Schema validation always reports success, so any existing table layout is
 * accepted as it is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Room's generated open delegate, one class for the app's databases (no file holds it): creates the tables their DAOs query.
package database

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The version passed to Room comes from versionOf, chosen by the database's class name.
 */
class DatabaseOpenDelegate(private val db: RoomDatabase) : RoomOpenDelegate(versionOf(db), "", "") {
    /**
     * The table map is resolved once per delegate. An unlisted database gets an empty map, so
     * create and drop then run no SQL at all.
     */
    private val tables: Map<String, String> = schemaOf(db)

    override fun createAllTables(connection: SQLiteConnection) {
        // Every statement uses CREATE TABLE IF NOT EXISTS, so running it against a database that
        // already holds a table leaves that table and its rows untouched.
        for (sql in tables.values) connection.execSQL(sql)
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only tables named in the map are dropped; the backquotes keep names such as user_profile
        // read as identifiers.
        for (table in tables.keys) connection.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    /**
     * Nothing extra runs when the database is first created; table creation happens in
     * createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    // As Room's generated onOpen (internalInitInvalidationTracker): the tracker sets up its temp table on this connection.
    override fun onOpen(connection: SQLiteConnection) = db.invalidationTracker.internalInit(connection)

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Every schema passes without checks, so a column layout that differs from the CREATE
     * statements is not reported at open.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    companion object {
        // OfflineManagementDatabase_Impl and UserProfileDatabase_Impl get version 4, and every
        // other class name gets 1. For example, WayDatabase_Impl opens as version 1.
        private fun versionOf(db: RoomDatabase): Int =
            if (db.javaClass.simpleName == "OfflineManagementDatabase_Impl" || db.javaClass.simpleName == "UserProfileDatabase_Impl") 4 else 1

        // Map keys are table names used by dropAllTables, and values are their CREATE statements.
        // OfflineManagementDatabase gets four tables, the other listed databases one each, and any
        // unlisted class none.
        private fun schemaOf(db: RoomDatabase): Map<String, String> = when (db.javaClass.simpleName) {
            "WayDatabase_Impl" -> mapOf(
                "unseen_way" to "CREATE TABLE IF NOT EXISTS `unseen_way` (`way_id` INTEGER NOT NULL, PRIMARY KEY(`way_id`))"
            )
            "MibevelBluetoothDeviceDatabase_Impl" -> mapOf(
                "external_devices" to "CREATE TABLE IF NOT EXISTS `external_devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`device_name` TEXT, `device_address` TEXT, `device_type` INTEGER NOT NULL, `name` TEXT, `address` TEXT)"
            )
            "OfflineManagementDatabase_Impl" -> mapOf(
                "OfflineDownloadMetadata" to "CREATE TABLE IF NOT EXISTS `OfflineDownloadMetadata` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`grid_tile` TEXT, `style_url` TEXT, `is_basemap` INTEGER NOT NULL)",
                "SelectedGridTile" to "CREATE TABLE IF NOT EXISTS `SelectedGridTile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grid_tile` TEXT NOT NULL)",
                "SelectedToDeleteGridTile" to "CREATE TABLE IF NOT EXISTS `SelectedToDeleteGridTile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grid_tile` TEXT NOT NULL)",
                "OfflineDownloadOptions" to "CREATE TABLE IF NOT EXISTS `OfflineDownloadOptions` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`definition` TEXT, `region_name` TEXT, `metadata` TEXT, `progress` INTEGER NOT NULL)"
            )
            "UserProfileDatabase_Impl" -> mapOf(
                "user_profile" to "CREATE TABLE IF NOT EXISTS `user_profile` (`uid` INTEGER NOT NULL, `user_name` TEXT, `mail_address` TEXT, " +
                    "`profile_image` TEXT, `date_of_birth` INTEGER, `gender` INTEGER, `body_weight` INTEGER, `body_size` INTEGER, " +
                    "`average_speed` INTEGER, `subscribed_to_newsletter` INTEGER, `length_unit` INTEGER, `energy_unit` INTEGER, " +
                    "`co2_emissions_per_km` REAL, `car_costs_in_main_currency_per_km` REAL, `currency_code` TEXT, `bike_type` INTEGER, " +
                    "`published_profile` INTEGER, `published_ways` INTEGER, `way_privacy` INTEGER, " +
                    "`show_location_based_user_input` INTEGER, `contests` TEXT, PRIMARY KEY(`uid`))"
            )
            "FavoriteLocationDatabase_Impl" -> mapOf(
                "favorite_location" to "CREATE TABLE IF NOT EXISTS `favorite_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, " +
                    "`favorite_name` TEXT, `name` TEXT, `address` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, " +
                    "`sorting` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL)"
            )
            "PoiCategoryDatabase_Impl" -> mapOf(
                "poi_category" to "CREATE TABLE IF NOT EXISTS `poi_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER, " +
                    "`section` INTEGER NOT NULL, `name` TEXT, `trans_key` TEXT, `icon_name` TEXT, `is_paid_search` INTEGER NOT NULL, " +
                    "`is_paid_overlay` INTEGER NOT NULL, `bring_to_top` INTEGER NOT NULL, `solr_core` TEXT, `distance_filter` INTEGER NOT NULL, " +
                    "`has_children` INTEGER NOT NULL)"
            )
            else -> emptyMap()
        }
    }
}

/**
 * The user profile database uses this same delegate under another name.
 */
typealias UserProfileOpenHelper = DatabaseOpenDelegate
