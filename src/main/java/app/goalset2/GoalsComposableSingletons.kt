// App's goal set detail toolbar icons (publish, and publish inside its tooltip), as the composable slots its callers pass.
package app.goalset2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.mibevel.R

@Suppress("UNCHECKED_CAST")
object GoalsComposableSingletons {
    private val publishIcon: @Composable () -> Unit =
        { Icon(painterResource(R.drawable.ic_upload), stringResource(R.string.GoalsCreationPublishTitle)) }

    @JvmField val publishActionIcon = publishIcon as Function2<Composer, Int, Unit>
    @JvmField val tooltipPublishActionIcon = publishIcon as Function2<Composer, Int, Unit>
}
