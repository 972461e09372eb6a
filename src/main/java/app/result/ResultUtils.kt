// App class R8 merged away (app.result.ResultUtils), written from its one caller (ContentLambda kind 1).
package app.result

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ResultUtils {
    /** The three result texts one under another, a null one left out. */
    @JvmStatic
    @Composable
    fun showResult(title: String?, value: String?, detail: String?, modifier: Modifier) {
        Column(modifier) {
            for (text in listOf(title, value, detail)) if (text != null) Text(text)
        }
    }
}
