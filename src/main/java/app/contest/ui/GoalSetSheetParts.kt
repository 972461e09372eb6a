// App's goal set detail pieces for callers that hand on the composer themselves (GoalSetComposables): the publish
// tooltip around its anchor, and the background under the bottom inset.
package app.contest.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.skydoves.balloon.compose.BalloonWindow

@Suppress("UNCHECKED_CAST")
fun BalloonTooltip(text: String, onBalloonWindow: ((BalloonWindow) -> Unit)?, content: Any, composer: Composer, changed: Int) =
    stubs.ui.call(composer) {
        components.BalloonTooltip(text, onBalloonWindow) { window ->
            // an n1.d_2 (composable lambda): Kotlin's Function3 cast would read its arity as 2
            (content as n1.d_2).invoke(window, currentComposer, 0)
        }
    }

fun BottomInsetBackground(changed: Int, color: Long, composer: Composer, modifier: Modifier) =
    stubs.ui.call(composer) { Box(modifier.background(Color(color.toULong()))) }
