// App composable written from its callers: the map settings' choice of map type (street, alternative, 3D), stored as
// the type's ordinal under pref_maptype.
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.map.camera.MapType
import app.persistence.UserPrefs
import org.mibevel.R

/**
 * The pairs are listed in display order. It is the MapType ordinal that is stored, so reordering
 * the MapType enum changes what the stored values mean.
 */
private val mapTypes = listOf(
    MapType.MAP_TYPE_DEFAULT to R.string.SelectMapStyleTypeStreet,
    MapType.MAP_TYPE_ALTERNATIVE to R.string.SelectMapStyleTypeAlternative,
    MapType.MAP_TYPE_3D to R.string.SelectMapStyleType3D,
)

@Composable
fun MapTypeSelector(modifier: Modifier?) {
    val prefs = UserPrefs.getInstance(LocalContext.current)
    // The stored value is read once into remembered state, with no key. A change to pref_maptype
    // made elsewhere, for example by a map-type radio button, does not reach this selector while
    // it stays in composition.
    var selected by remember { mutableIntStateOf(prefs.getMapType()) }
    // A null modifier falls back to the empty Modifier.
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.SelectMapStyleTypeTitle), style = MaterialTheme.typography.titleSmall)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            for ((type, label) in mapTypes) {
                // The row and its RadioButton share this one handler. It updates the local state
                // first, so the choice redraws at once, then writes the preference with apply(),
                // under the same key that the map-type radio buttons write with commit().
                val onSelect = {
                    selected = type.ordinal
                    prefs.preferences.edit().putInt("pref_maptype", type.ordinal).apply()
                }
                // Making the whole row selectable makes the label clickable too and gives the row
                // radio-button semantics for accessibility.
                Row(Modifier.selectable(selected == type.ordinal, role = Role.RadioButton, onClick = onSelect),
                    verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected == type.ordinal, onSelect)
                    Text(stringResource(label))
                }
            }
        }
    }
}
