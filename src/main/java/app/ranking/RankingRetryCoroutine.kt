package app.ranking

import androidx.compose.ui.graphics.Color
import motion.b_2
import motion.t

// Animates to the first and then the second color, twice over
suspend fun blinkColors(animatable: b_2<Color, *>, firstColor: Color, secondColor: Color) {
	// Four 500-unit steps, 2000 in total.
	repeat(2) {
		animatable.c(firstColor, t(500))
		animatable.c(secondColor, t(500))
	}
}
