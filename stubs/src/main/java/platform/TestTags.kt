// Stand-in: ui's Modifier.testTag under the app's invented name platform.TestTags (a null tag adds nothing); hands on to the real one.
package platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object TestTags {
    @JvmStatic fun testTag(m: Modifier?, tag: String?): Modifier = if (tag == null) (m ?: Modifier) else (m ?: Modifier).testTag(tag)
}
