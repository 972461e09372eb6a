/*
 * Holds the contest name, ranking lines and encoded image a widget shows, and gives value equality
 * that compares the image bytes, since the generated data-class equals would compare the ByteArray
 * by reference.
 */
package app.contest

import kotlinx.serialization.Serializable

@Serializable(with = ContestRankingInfoSerializer::class)
data class Available(
    val contestName: String,
    val rankingString: String,
    val distanceString: String?,
    val nextPlacementString: String?,
    val image: ByteArray
) : ContestRankingInfo {

    // Compares the image by content instead of by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Available

        if (contestName != other.contestName) return false
        if (rankingString != other.rankingString) return false
        if (distanceString != other.distanceString) return false
        if (nextPlacementString != other.nextPlacementString) return false
        if (!image.contentEquals(other.image)) return false

        return true
    }

    /**
     * Same fields as equals, mixed with the 31 multiplier; null strings add 0 and the image uses
     * contentHashCode, so objects equal by equals also hash the same.
     */
    override fun hashCode(): Int {
        var result = contestName.hashCode()
        result = 31 * result + rankingString.hashCode()
        result = 31 * result + (distanceString?.hashCode() ?: 0)
        result = 31 * result + (nextPlacementString?.hashCode() ?: 0)
        result = 31 * result + image.contentHashCode()
        return result
    }
}
