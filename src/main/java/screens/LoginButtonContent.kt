// App class no file holds, written from its caller (MoreActivity's login prompt passes it as the button's content):
// the login button's label.
package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.mibevel.R

object LoginButtonContent {
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.SettingsLoginBtn)) }
}
