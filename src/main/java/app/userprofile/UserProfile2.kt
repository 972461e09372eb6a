package app.userprofile

/** One row of the "user_profile" table, in its column order. */
data class UserProfile2(
    var uid: Int,
    @JvmField var name: String?,
    var email: String?,
    @JvmField var avatar: String?,
    var dateOfBirth: Int?,
    var gender: Int?,
    var bodyWeight: Int?,
    var bodySize: Int?,
    var averageSpeed: Int?,
    var subscribedToNewsletter: Boolean?,
    var lengthUnit: Int?,
    var energyUnit: Int?,
    var co2EmissionsPerKm: Double?,
    var carCostsPerKm: Double?,
    var currencyCode: String?,
    var bikeType: Int?,
    var publishedProfile: Boolean?,
    var publishedWays: Boolean?,
    var wayPrivacy: Int?,
    var showLocationBasedUserInput: Boolean?,
    var contests: String?
)
