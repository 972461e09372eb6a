// Stand-in: Compose's VelocityTracker1D under an invented name (alias).
package velocity

typealias AxisVelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker1D
