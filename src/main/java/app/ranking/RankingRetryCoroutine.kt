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
