// Stand-in: material3 ButtonDefaults under its minified name: a(scheme) = the filled button's default colours of the
// scheme, whose a(container, content, disabled container, disabled content) copies them (Color.Unspecified keeps
// the default); d = ButtonDefaults.MinHeight (40.dp) as a Float.
@file:JvmName("z_2")
package a1

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@JvmField val d: Float = ButtonDefaults.MinHeight.value

fun a(scheme: ColorScheme): DefaultButtonColors = DefaultButtonColors(scheme)

class DefaultButtonColors(private val scheme: ColorScheme) {
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
        ButtonColors(
            Color(containerColor.toULong()).takeOrElse { scheme.primary },
            Color(contentColor.toULong()).takeOrElse { scheme.onPrimary },
            Color(disabledContainerColor.toULong()).takeOrElse { scheme.onSurface.copy(alpha = 0.12f) },
            Color(disabledContentColor.toULong()).takeOrElse { scheme.onSurface.copy(alpha = 0.38f) },
        )
}
