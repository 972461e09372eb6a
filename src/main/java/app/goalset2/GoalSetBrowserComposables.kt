package app.goalset2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.swagger.client.model.GoalSetResponse
import org.mibevel.R

/** Shown when the browser finds no goal sets. */
@Composable
fun GoalSetEmptyHint() {
    Text(stringResource(R.string.GoalsNoGoalsDialogMessage), Modifier.fillMaxWidth().padding(16.dp))
}

/** One goal set of the browser: title and description; a tap opens its details. */
@Composable
fun GoalSetCell(goalSet: Any, fragment: GoalSetBrowserFragment) {
    val response = goalSet as GoalSetResponse
    Column(Modifier.fillMaxWidth().clickable { GoalSetBrowserAction(fragment, response, 0).invoke() }.padding(16.dp)) {
        Text(response.title.orEmpty())
        response.description?.takeIf { it.isNotBlank() }?.let { Text(it) }
    }
}

/** The browser's search field: each change becomes the search text the list reloads with. */
@Composable
fun GoalSetSearchBar(text: String, fragment: GoalSetBrowserFragment) {
    OutlinedTextField(
        value = text,
        onValueChange = { fragment.viewModel.observedGoalSets.value = it },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        placeholder = { Text(stringResource(R.string.GlobalSearch)) },
        singleLine = true,
    )
}
