/*
 * Frames the extras screen: the title follows the activity's title LiveData, navigation finishes
 * the activity, and the body is the padded extras list.
 */
package org.mibevel.lib.ui.extras

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import components.ScreenScaffold

@Composable
internal fun ExtrasTitleContent(activity: ExtrasOfflineMapsCountriesActivity) {
    val title by activity.title.observeAsState("")
    ScreenScaffold(
        title = title,
        onNavigationClick = { activity.finish() }
    ) { paddingValues ->
        ExtrasListContent(activity, paddingValues)
    }
}
