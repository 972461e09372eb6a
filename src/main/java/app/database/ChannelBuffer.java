/*
 * Writes entities to the app's SQLite tables through a kind fixed at construction, so one instance
 * serves one table. insert prepares, binds, steps once and closes its own statement for kinds 0, 1
 * and 12. bind only fills the parameters of a statement the caller prepared, for kind 13. Any
 * other kind throws IllegalStateException before a statement is prepared or a parameter is bound.
 */
package app.database;

public final class ChannelBuffer {
    public final int kind;

    public ChannelBuffer(int kind) {
        this.kind = kind;
    }

    /**
     * Inserts the entity with the insert statement of this kind; kind 0 is unseen_way, kind 1 user_profile (REPLACE: one row
     * per uid), kind 12 OfflineDownloadMetadata (the tile kept as Gson JSON, as the queries read it; uid 0 lets the table
     * assign one).
     */
    public final void insert(androidx.sqlite.SQLiteConnection connection, Object entity) {
        // Kinds 1 and 12 return through their own helpers first, so the check below only has to
        // let kind 0 through.
        if (kind == 1) {
            insertUserProfile(connection, (app.userprofile.UserProfile2) entity);
            return;
        }
        if (kind == 12) {
            insertDownloadMetadata(connection, (org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata) entity);
            return;
        }
        if (kind != 0) {
            throw new IllegalStateException("No insert statement for kind " + kind);
        }
        // OR IGNORE skips a row that would break a table constraint instead of failing the step.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("INSERT OR IGNORE INTO `unseen_way` (`way_id`) VALUES (?)");
        try {
            statement.bindLong(1, ((UnseenWay) entity).wayId);
            statement.step();
        } finally {
            // Closing in finally releases the statement even when the cast, a bind or the step
            // throws.
            statement.close();
        }
    }

    private static void insertDownloadMetadata(androidx.sqlite.SQLiteConnection connection, org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata m) {
        // OR REPLACE swaps out a conflicting row; nullif sends a uid of 0 to SQLite as NULL, while
        // a uid of 5 is written as 5.
        androidx.sqlite.SQLiteStatement statement = connection.prepare(
                "INSERT OR REPLACE INTO `OfflineDownloadMetadata` (`uid`,`grid_tile`,`style_url`,`is_basemap`) VALUES (nullif(?, 0),?,?,?)");
        try {
            statement.bindLong(1, m.getUid());
            // A null tile is bound as SQL NULL, not as the "null" text Gson would make of it.
            if (m.getTile() == null) statement.bindNull(2); else statement.bindText(2, new com.google.gson.Gson().toJson(m.getTile()));
            if (m.getStyleUrl() == null) statement.bindNull(3); else statement.bindText(3, m.getStyleUrl());
            // The flag is stored as 1 or 0 because SQLite has no boolean type.
            statement.bindLong(4, m.isBasemap() ? 1L : 0L);
            statement.step();
        } finally {
            statement.close();
        }
    }

    private static void insertUserProfile(androidx.sqlite.SQLiteConnection connection, app.userprofile.UserProfile2 p) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(
                "INSERT OR REPLACE INTO `user_profile` (`uid`,`user_name`,`mail_address`,`profile_image`,`date_of_birth`,`gender`,"
                        + "`body_weight`,`body_size`,`average_speed`,`subscribed_to_newsletter`,`length_unit`,`energy_unit`,"
                        + "`co2_emissions_per_km`,`car_costs_in_main_currency_per_km`,`currency_code`,`bike_type`,`published_profile`,"
                        + "`published_ways`,`way_privacy`,`show_location_based_user_input`,`contests`) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            // The array order mirrors the 21 columns and 21 placeholders one to one. Element i is
            // bound to parameter i + 1 because SQLite numbers parameters from 1.
            Object[] values = {p.getUid(), p.name, p.getEmail(), p.avatar, p.getDateOfBirth(), p.getGender(), p.getBodyWeight(),
                    p.getBodySize(), p.getAverageSpeed(), p.getSubscribedToNewsletter(), p.getLengthUnit(), p.getEnergyUnit(),
                    p.getCo2EmissionsPerKm(), p.getCarCostsPerKm(), p.getCurrencyCode(), p.getBikeType(), p.getPublishedProfile(),
                    p.getPublishedWays(), p.getWayPrivacy(), p.getShowLocationBasedUserInput(), p.getContests()};
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                // Each value's runtime type picks the binder: String as text, Double as real,
                // Boolean as 1 or 0, and any other Number as its long value, so an Integer 70
                // binds 70.
                if (value == null) statement.bindNull(i + 1);
                else if (value instanceof String) statement.bindText(i + 1, (String) value);
                else if (value instanceof Double) statement.bindDouble(i + 1, (Double) value);
                else if (value instanceof Boolean) statement.bindLong(i + 1, (Boolean) value ? 1L : 0L);
                else statement.bindLong(i + 1, ((Number) value).longValue());
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Binds the entity to this kind's insert statement (13: OfflineDownloadOptions, in the column order
     * of CallbackLambda 4's INSERT: uuid, definition as JSON, region_name, metadata, progress, as ChannelAdapter binds them).
     */
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
        // The kind is checked before the cast, so a wrong kind fails with this message rather than
        // a ClassCastException.
        if (kind != 13) {
            throw new IllegalStateException("No insert binding for kind " + kind);
        }
        org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions options = (org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions) entity;
        statement.bindLong(1, options.getUuid());
        if (options.getDefinition() == null) statement.bindNull(2); else statement.bindText(2, new com.google.gson.Gson().toJson(options.getDefinition()));
        if (options.getRegionName() == null) statement.bindNull(3); else statement.bindText(3, options.getRegionName());
        if (options.getMetadata() == null) statement.bindNull(4); else statement.bindText(4, options.getMetadata());
        // Nothing is stepped or closed here, so running and closing the statement stay with the
        // caller that prepared it.
        statement.bindLong(5, options.getProgress());
    }
}
