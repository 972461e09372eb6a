// The team screen's create-team button (no body in the tree), written from its caller (TeamLayoutLambda, command 8
// starts team creation): a material3 ExtendedFloatingActionButton with the Add icon and ContestsCreateTeam, expanded
// as the caller says, in the caller's colours (see README).
@file:JvmName("s6_2")
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import org.mibevel.R

@Composable
fun a(
    onClick: () -> Unit, modifier: Modifier?, expanded: Boolean, shape: Shape?, containerColor: Long, contentColor: Long,
    @Suppress("UNUSED_PARAMETER") elevation: Any?,
) {
    ExtendedFloatingActionButton(
        text = { Text(stringResource(R.string.ContestsCreateTeam)) },
        // collapsed (as the team screen shows it) only the icon shows: it carries the label
        icon = { Icon(Icons.Filled.Add, stringResource(R.string.ContestsCreateTeam)) },
        onClick = onClick, modifier = modifier ?: Modifier, expanded = expanded,
        shape = shape ?: FloatingActionButtonDefaults.extendedFabShape,
        containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()),
    )
}
