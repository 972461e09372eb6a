/*
 * Sealed family of widget ranking states whose fixed serial names let stored state decode by name;
 * the Available case is declared separately with its own serializer.
 */
package app.contest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.mibevel.lib.widgets.contest.ContestRankingInfo")
sealed interface ContestRankingInfo {

    @Serializable
    @SerialName("org.mibevel.lib.widgets.contest.ContestRankingInfo.Loading")
    object Loading : ContestRankingInfo

    @Serializable
    @SerialName("org.mibevel.lib.widgets.contest.ContestRankingInfo.Unavailable")
    object Unavailable : ContestRankingInfo
}
