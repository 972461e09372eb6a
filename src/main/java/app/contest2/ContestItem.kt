package app.contest2

import android.content.Context

import io.swagger.client.model.Contest

import java.io.Serializable
import java.util.Date

/**
 * Holds the Contest model item
 *
 * @see Contest
 */
class ContestItem(contest: Contest, val userFlag: Boolean?, @JvmField var teamRoster: ContestMemberItem?, @JvmField var selectedTeamId: Int?) : Serializable, ContestItem2 {
    /**
     * The contest model
     */
    val contest: Contest = contest

    /**
     * Returns control question object or null
     */
    val controlQuestion = contest.controlQuestion?.let {
        Pair(1, it)
    }

    /**
     * The start date of the contest
     */
    val startDate = Date(contest.startTime.toInt() * 1000L)

    /**
     * The finish date of the contest
     */
    val endDate = Date(contest.endTime.toInt() * 1000L)

    /**
     * The unique contest id
     */
    val uid: Int = contest.uid

    override fun getUid2(): Int = uid

    val contestId: Int get() = uid

    /** A contest is active from its start until it is finished. */
    fun isActive(): Boolean = isStarted() && !isFinished()

    override fun getDisplayName(context: Context): String = contest.title

    /**
     * Returns the contest image or an empty string
     */
    fun getImageUrlOrEmpty(): String = contest.imageUrl ?: ""

    /**
     * Returns the currently selected team or null
     */
    fun getSelectedTeam(): ContestTeamItem? {
        // Copied to a local so the null check and both reads see one roster even though teamRoster
        // is a var.
        val roster = teamRoster
        // A first team uid of zero or below means no team is selected, so no lookup is made.
        if (roster == null || roster.getFirstTeamUid() <= 0) return null
        return roster.teams?.filterIsInstance<ContestTeamItem>()?.firstOrNull { it.uid2 == roster.getFirstTeamUid() }
    }

    /** The user's membership in the contest, or null. */
    val member: ContestMemberItem? get() = teamRoster

    /** Pending team entries to show on the team row's badge; null shows none. */
    @JvmField var teamBadgeCount: Int? = null

    fun team(): ContestTeamItem? = getSelectedTeam()

    /** No one can join a contest that reached its member limit. */
    fun isParticipationClosed(): Boolean = isFull()

    /**
     * Returns if the contest is full or not
     *
     * max_members == null means there is no limit
     */
    fun isFull(): Boolean {
        // A null limit becomes Integer.MAX_VALUE; with max 10 and 10 members the contest is full,
        // and a null count counts as 0.
        val maxMembers = contest.maxMembers ?: Integer.MAX_VALUE
        return maxMembers <= (contest.currentMemberCount ?: 0)
    }

    /**
     * Returns is the contest marked as featured
     * (flag coming from backend)
     */
    fun isFeatured(): Boolean {
        return contest.isIsFeatured == true
    }

    /**
     * Returns is the contest already finished or not
     */
    fun isFinished(): Boolean {
        return contest.isIsFinished ?: false
    }

    /**
     * Returns is the contest started or not
     */
    fun isStarted(): Boolean {
        // A missing flag counts as started, while a missing finished flag counts as not finished.
        return contest.isIsStarted ?: true
    }

    /**
     * Returns is the modification of the team allowed or not
     */
    fun canModifyTeams(): Boolean {
        // An explicit false on the roster wins; a null roster or flag falls through to the contest
        // flag, which defaults to allowed.
        if (teamRoster?.getTopLevel()?.topLevel?.isIsTeamModificationAllowed == false) {
            return false
        }

        return contest.isIsTeamModificationAllowed ?: true
    }

    /**
     * Returns is the contest a user created one
     */
    fun isUserCreated(): Boolean {
        return contest.isIsUserCreated == true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContestItem) return false

        // Also compares roster, selected team and derived flags, so items wrapping equal contests
        // can still differ.
        return contest == other.contest &&
                teamRoster == other.teamRoster &&
                controlQuestion == other.controlQuestion &&
                selectedTeamId == other.selectedTeamId &&
                isStarted() == other.isStarted() &&
                isFinished() == other.isFinished() &&
                contest.currentMemberCount == other.contest.currentMemberCount &&
                ((contest.isIsCreateTeamsEnabled ?: true) && canModifyTeams()) == ((other.contest.isIsCreateTeamsEnabled ?: true) && other.canModifyTeams()) &&
                isFull() == other.isFull() &&
                startDate == other.startDate &&
                endDate == other.endDate &&
                isFeatured() == other.isFeatured() &&
                uid == other.uid
    }

    /**
     * Hashes only contest and uid, both part of equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = contest.hashCode()
        result = 31 * result + uid
        return result
    }

    override fun toString(): String = contest.title

    companion object {
        fun loadAll(context: Context): List<ContestItem> {
            val loader = app.contest3.ContestListLoader(context, null, null, null, 30)
            loader.runWithRetry()
            return loader.contestList.filterIsInstance<ContestItem>()
        }
    }
}
