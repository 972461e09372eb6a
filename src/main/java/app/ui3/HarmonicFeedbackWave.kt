// App composable written from its caller (SettingsActivity): a screen with a top bar (title, back button) and the
// content, which gets the inner padding.
package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import org.mibevel.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HarmonicFeedbackWave(title: String, onNavClick: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onNavClick) { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) }
                },
            )
        },
    ) { padding -> content(padding) }
}
