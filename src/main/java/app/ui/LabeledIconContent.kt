/*
 * Composes an optional leading icon, a label and an optional trailing icon inside a custom Layout.
 * The icons slide and fade in or out horizontally as their slot lambdas become non-null or null.
 * The timings come from motion scheme tokens. borderWidth sets the minimum height and borderBrush
 * the inner padding.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class LabeledIconContent(
    val borderWidth: Dp,
    val borderBrush: PaddingValues,
    val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?,
    val iconColor: Long,
    val labelContent: @Composable () -> Unit,
    val trailingIconColor: Long,
) {
    @Composable
    operator fun invoke() {
        // Slow effects fade the icons in and fast effects fade them out. Fast spatial drives the
        // expansion and default effects drive the shrink, so entry and exit timings differ.
        val slowEffects = motionSpec<Float>(MotionSchemeKeyTokens.SlowEffects)
        val fastEffects = motionSpec<Float>(MotionSchemeKeyTokens.FastEffects)
        val fastSpatial = motionSpec<IntSize>(MotionSchemeKeyTokens.FastSpatial)
        val defaultEffects = motionSpec<IntSize>(MotionSchemeKeyTokens.DefaultEffects)
        // The measure policy places the children by their layout ids.
        Layout(
            modifier = Modifier.defaultMinSize(minHeight = borderWidth).padding(borderBrush),
            measurePolicy = remember { LabeledIconMeasurePolicy() },
            content = {
                AnimatedVisibility(
                    visible = leadingIcon != null,
                    modifier = Modifier.layoutId("leadingIcon"),
                    enter = expandHorizontally(fastSpatial, Alignment.Start) + fadeIn(slowEffects),
                    exit = shrinkHorizontally(defaultEffects, Alignment.Start) + fadeOut(fastEffects),
                ) {
                    // LeadingIcon gets the current lambda, which is already null while the exit
                    // animation plays.
                    LeadingIcon(leadingIcon, iconColor)
                }
                Row(
                    modifier = Modifier.layoutId("label").padding(horizontal = LabelHorizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    labelContent()
                }
                AnimatedVisibility(
                    visible = trailingIcon != null,
                    modifier = Modifier.layoutId("trailingIcon"),
                    enter = expandHorizontally(fastSpatial, Alignment.End) + fadeIn(slowEffects),
                    exit = shrinkHorizontally(defaultEffects, Alignment.End) + fadeOut(fastEffects),
                ) {
                    // Like the leading slot, this gets a null lambda during its exit animation and
                    // uses its own color.
                    TrailingIcon(trailingIcon, trailingIconColor)
                }
            },
        )
    }
}
