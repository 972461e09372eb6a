package app.viewmodel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of the contest list's top bar: open the search, close it. */
object ContestListIcons {
    val openIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }
}
