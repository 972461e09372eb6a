// Stand-in: Modifier.testTag under an invented name (CardsKt); hands on to androidx.compose.ui.platform.
package platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object TestTags {
    @JvmStatic fun testTag(m: Modifier, tag: String): Modifier = m.testTag(tag)
}
