package app.ranking

import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.Animatable as b_2
import androidx.compose.animation.core.tween as t

// Animates to the first and then the second color, twice over
suspend fun blinkColors(animatable: b_2<Color, *>, firstColor: Color, secondColor: Color) {
	// Four 500-unit steps, 2000 in total.
	repeat(2) {
		animatable.animateTo(firstColor, t(500))
		animatable.animateTo(secondColor, t(500))
	}
}

/**
 * The ranking row's loading effect (RankingComposableLambda): blinks the row's colour [animatable] (ColorAnimations'
 * v.b_2) to [tint] and back to [surface], twice (blinkColors).
 */
class RankingRetryCoroutine(
	private val animatable: v.b_2,
	private val tint: Long,
	private val surface: Long,
	completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
		blinkColors(animatable.real as b_2<Color, *>, Color(tint.toULong()), Color(surface.toULong()))
}
