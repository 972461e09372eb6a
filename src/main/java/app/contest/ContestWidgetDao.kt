// App code ContestRankingUpdater names (no file holds it): the widget's DAO is the user profile's, whose contests column
// holds the ids of the contests the user joined (ContestDetailsActivity.addContestToStore); loadContestIds is that
// column as ProfileRepository.loadProfiles reads it (QueryMapper 6).
package app.contest

import app.userprofile.ProfileRepository
import org.mibevel.lib.userprofile.UserProfileDatabase

fun UserProfileDatabase.contestWidgetDao(): ProfileRepository = userProfileDao()

suspend fun ProfileRepository.loadContestIds(): String? = loadProfiles() as String?
