// App composable written from its caller (CategoryListActivity): the screen's scrolling list, a LazyColumn with the scaffold's padding.
package app.ui.lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScreenLazyColumn(modifier: Modifier, contentPadding: PaddingValues, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier, contentPadding = contentPadding, content = content)
}
