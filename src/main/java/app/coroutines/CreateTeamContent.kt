package app.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import org.mibevel.lib.ui.contest.ContestCreateTeamActivity

/** The create-team screen: CreateTeamContentLambda's themed scaffold. */
@Composable
fun ContestCreateTeamActivity.CreateTeamContent() = CreateTeamContentLambda(this, 0).invoke(currentComposer, 0)
