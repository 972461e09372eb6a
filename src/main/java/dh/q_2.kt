package dh

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import org.mibevel.R

/** Composable contents that capture nothing (the app's composable singletons of package dh). */
object q_2 {
    /** The create-team button's label. */
    @JvmField
    val e: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        stubs.ui.call(composer) { Text(stringResource(R.string.ContestsCreateTeam)) }
    }
}
