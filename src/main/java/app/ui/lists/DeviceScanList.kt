// App composable written from its callers: the scan screen's device list; its rows come from the given list builder.
package app.ui.lists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DeviceScanList(modifier: Modifier, paddingProvider: PaddingValues, onScan: (LazyListScope) -> Any?) {
    LazyColumn(modifier, contentPadding = paddingProvider) { onScan(this) }
}
