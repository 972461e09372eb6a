// App composables written from their callers: the contest details toolbar's share icon.
package contestdetails

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ContestDetailsLambdas {
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = null) }
}
