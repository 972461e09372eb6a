// Stand-in: runtime-saveable's SaveableStateRegistry and the holder's registry entry (internal); hands on to androidx.compose.runtime.saveable.
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

class RegistryHolder(@JvmField val parentRegistry: SaveableStateRegistry?)
