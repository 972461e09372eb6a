// App's goal set detail headers, from their caller (GoalSetDetailFragment); drawn by ContestComposables' sections.
package app.contest.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Forwards to GoalDownloadsSection with the current composer and a changed value of 0. A null
 * author becomes an empty string, so the section never receives null.
 */
@Composable
fun AuthorGoalSetHeader(modifier: Modifier, goalCount: Int, author: String?, downloadsText: String) =
    ContestComposables.GoalDownloadsSection(modifier, goalCount, author ?: "", downloadsText, currentComposer, 0)

/**
 * Both null labels become empty strings, and progress is passed on unchanged.
 */
@Composable
fun GoalSetProgressHeader(modifier: Modifier, goalCount: Int, progress: Float, label: String?, subLabel: String?) =
    ContestComposables.GoalStatsSection(modifier, goalCount, progress, label ?: "", subLabel ?: "", currentComposer, 0)

/**
 * Passes the text before the modifier, the reverse of this function's own order, along with a
 * colour of 0L.
 */
@Composable
fun DescriptionText(modifier: Modifier, text: String) =
    ContestComposables.SectionCaption(text, modifier, 0L, currentComposer, 0, 4)

/**
 * The spacer's only size comes from navigationBarsPadding, so its height equals the navigation bar
 * inset.
 */
@Composable
fun SheetBottomSpacer() = Spacer(Modifier.navigationBarsPadding())
