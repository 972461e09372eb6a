// Stand-in helpers: plain-typed forwards (Float for Dp, Constraints passed boxed) to Compose layout members whose JVM names
// are mangled (Density.roundToPx, Measurable.measure, Constraints.offset), for decompiled measure blocks written in Java.
@file:JvmName("LayoutBridge")

package stubs.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

/** Constraints.offset(horizontal, vertical), boxed. */
fun offsetConstraints(constraints: Any, horizontal: Int, vertical: Int): Any = (constraints as Constraints).offset(horizontal, vertical)
