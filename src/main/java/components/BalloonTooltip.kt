package components

import androidx.compose.runtime.Composable
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import tooltip.TooltipBuilder

/** A balloon with the given text anchored at [content]; the window is handed to [onBalloonWindow] to show it. */
@Composable
fun BalloonTooltip(text: String, onBalloonWindow: ((BalloonWindow) -> Unit)?, content: @Composable (BalloonWindow) -> Unit) {
    val builder = rememberBalloonBuilder {
        setText(text)
        setDismissWhenTouchOutside(true)
    }
    Balloon(
        builder = builder,
        onBalloonWindowInitialized = { window ->
            TooltipBuilder.register(window)
            onBalloonWindow?.invoke(window)
        },
        content = content,
    )
}
