// Stand-in: foundation's CircleShape under the app's invented name shapes.RoundedShapes.
package shapes

object RoundedShapes {
    @JvmField val circle = androidx.compose.foundation.shape.CircleShape
}
