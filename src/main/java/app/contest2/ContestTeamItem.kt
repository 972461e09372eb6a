package app.contest2

import android.content.Context

import io.swagger.client.model.ContestTeam

import java.io.Serializable

/**
 * Holds the ContestTeam model item
 *
 * @see ContestTeam
 */
class ContestTeamItem(val team: ContestTeam) : Serializable, ContestItem2 {

    /**
     * uid2 and the display name both come straight from the wrapped team.
     */
    override fun getUid2(): Int = team.uid

    override fun getDisplayName(context: Context): String = team.name

    /**
     * Returns true if the current user is the team leader
     * otherwise false.
     */
    val isTeamLeader get() = (team.teamRole ?: -1) == 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContestTeamItem) return false

        return team == other.team
    }

    /**
     * Hashes only the team, matching equals, so items wrapping equal teams act as the same set or
     * map key.
     */
    override fun hashCode(): Int {
        return team.hashCode()
    }

    override fun toString(): String = team.name
}
