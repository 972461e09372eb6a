package org.mibevel.lib.ui.contest.list

import app.contest2.ContestItem

/** A contest runs from its start until it is finished. */
fun ContestItem.isRunning(): Boolean = isStarted() && !isFinished()

/** Whether the user takes part in the contest, as the list was loaded for the user. */
val ContestItem.isParticipating: Boolean? get() = userFlag
