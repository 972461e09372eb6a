// App class no file holds, written from its caller (UserProfileSyncJob): the user profile table's write lambda, run
// through Room's performBlocking; kind 0 stores the fetched profile as the one row (Room's insert with REPLACE).
package app.userprofile

import androidx.sqlite.SQLiteConnection

class n_2(val dao: ProfileRepository, val profile: UserProfile2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind != 0) throw IllegalArgumentException("n_2 kind $kind")
        val statement = (p1 as SQLiteConnection).prepare(
            "INSERT OR REPLACE INTO `user_profile` (`uid`,`user_name`,`mail_address`,`profile_image`,`date_of_birth`,`gender`," +
                "`body_weight`,`body_size`,`average_speed`,`subscribed_to_newsletter`,`length_unit`,`energy_unit`," +
                "`co2_emissions_per_km`,`car_costs_in_main_currency_per_km`,`currency_code`,`bike_type`,`published_profile`," +
                "`published_ways`,`way_privacy`,`show_location_based_user_input`,`contests`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        )
        try {
            with(profile) {
                listOf<Any?>(uid, name, email, avatar, dateOfBirth, gender, bodyWeight, bodySize, averageSpeed, subscribedToNewsletter,
                    lengthUnit, energyUnit, co2EmissionsPerKm, carCostsPerKm, currencyCode, bikeType, publishedProfile, publishedWays,
                    wayPrivacy, showLocationBasedUserInput, contests)
            }.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindText(i + 1, value)
                    is Double -> statement.bindDouble(i + 1, value)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                    else -> statement.bindLong(i + 1, (value as Number).toLong())
                }
            }
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
