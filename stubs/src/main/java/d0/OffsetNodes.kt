// Stand-in: foundation-layout's offset nodes (internal) under R8 names: x and y in dp, and whether the offset follows the layout direction (z / Y).
package d0

import androidx.compose.ui.Modifier

class l1_2(@JvmField var x: Float, @JvmField var y: Float, @JvmField var z: Boolean) : Modifier.Node()

class n1_2(@JvmField var x: Float, @JvmField var y: Float, @JvmField var Y: Boolean) : Modifier.Node()
