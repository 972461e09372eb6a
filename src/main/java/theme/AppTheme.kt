// App's own theme, written from its callers: MaterialTheme with the app's colour resources, app colour roles, spacing and sizes.
@file:OptIn(InternalComposeApi::class)

package theme

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import org.mibevel.R

/** App colour roles, each taken from the Material colour scheme. */
class AppColors(s: ColorScheme) {
    val primary = s.primary
    val onPrimary = s.onPrimary
    val secondary = s.secondary
    val background = s.background
    val onBackground = s.onBackground
    val alternativeBackground = s.surfaceVariant
    val surface = s.surface
    val outline = s.outline
    val surfaceTint = s.surfaceTint
    val onSurface = s.onSurface
    val onSurfaceVariant = s.onSurfaceVariant
    val scrim = s.scrim
    val divider = s.outlineVariant
    val sectionBackground = s.surfaceVariant
    val headerBackground = s.primary
    val highlight = s.primaryContainer
    val avatarBorder = s.primary
    val containerColor = s.primaryContainer
    val iconTint = s.onSurfaceVariant
    val actionIconTint = s.onSurface
    val settingsIconTint = s.onSurfaceVariant
    val sortingTextColor = s.primary
}

/** The same colours as packed ARGB longs, for callers that pass colours as longs. */
class AppColorValues(c: AppColors) {
    @JvmField val primary = c.primary.packed()
    @JvmField val onPrimary = c.onPrimary.packed()
    @JvmField val secondary = c.secondary.packed()
    @JvmField val background = c.background.packed()
    @JvmField val onBackground = c.onBackground.packed()
    @JvmField val alternativeBackground = c.alternativeBackground.packed()
    @JvmField val surface = c.surface.packed()
    @JvmField val onSurface = c.onSurface.packed()
    @JvmField val onSurfaceVariant = c.onSurfaceVariant.packed()
    @JvmField val scrim = c.scrim.packed()
    @JvmField val divider = c.divider.packed()
    @JvmField val containerColor = c.containerColor.packed()
    @JvmField val iconTint = c.iconTint.packed()
    @JvmField val actionIconTint = c.actionIconTint.packed()
    @JvmField val settingsIconTint = c.settingsIconTint.packed()
    @JvmField val sortingTextColor = c.sortingTextColor.packed()
    // Text on the screen background (the scan screen's status message).
    @JvmField val textPrimary = c.onBackground.packed()
}

private fun Color.packed() = value.toLong()

/** Spacing steps in dp (small to extraLarge as the tree's app.spacing.Spacing sets them). */
class Spacing {
    val extraSmall = 2.dp
    val small = 4.dp
    val medium = 8.dp
    val large = 12.dp
    val extraLarge = 16.dp
    val horizontal = 16.dp
    val vertical = 8.dp
    val headerVertical = 24.dp
    // Inner padding of the team screen's cards (ContestTeamScreens); the tree gives no value: 16, as horizontal.
    val cardPadding = 16.dp
}

/** Spacing steps as dp floats. */
class SpacingValues(s: Spacing) {
    @JvmField val extraSmall = s.extraSmall.value
    @JvmField val small = s.small.value
    @JvmField val medium = s.medium.value
    @JvmField val large = s.large.value
    @JvmField val cardPadding = s.cardPadding.value
}

/** Sizes of fixed screen parts. */
class Sizes {
    val headerMinHeight = 120.dp
    val headerHeight = 56.dp
}

/** Shapes of cards and clipped images. */
class AppShapes {
    val medium: Shape = RoundedCornerShape(12.dp)
}

val LocalAppColors = staticCompositionLocalOf { AppColors(lightColorScheme()) }
val LocalSpacing = staticCompositionLocalOf { Spacing() }
val LocalAppShapes = staticCompositionLocalOf { AppShapes() }

@Composable
fun AppTheme(content: @Composable () -> Unit) = AppTheme(null, content)

/** Material theme with the app's colours, providing app colours, spacing, dimensions and shapes to [content]. */
@Composable
fun AppTheme(colors: Any?, content: @Composable () -> Unit) {
    val scheme = if (isSystemInDarkTheme()) darkColorScheme(primary = colorResource(R.color.primary)) else lightColorScheme(
        primary = colorResource(R.color.primary), onPrimary = colorResource(R.color.onPrimary),
        secondary = colorResource(R.color.secondary), background = colorResource(R.color.background),
        surface = colorResource(R.color.surface), onSurface = colorResource(R.color.onSurface),
        error = colorResource(R.color.error), scrim = colorResource(R.color.scrim)
    )
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(
            LocalAppColors provides ((colors as? AppColors) ?: AppColors(scheme)), LocalSpacing provides Spacing(),
            LocalDimensions provides Dimensions(), LocalAppShapes provides AppShapes(), content = content
        )
    }
}

@Composable
fun AppThemeContent(colors: Any?, content: @Composable () -> Unit) = AppTheme(colors, content)

@Composable
fun appColors(): AppColors = LocalAppColors.current

@Composable
fun appDimensions() = AppDimensions()

object AppTheme {
    val colors: AppColors @Composable get() = LocalAppColors.current
    val spacing: Spacing @Composable get() = LocalSpacing.current
    val dimens: AppDimensions get() = AppDimensions()
    val sizes: Sizes get() = Sizes()

    @JvmStatic fun colors(composer: Composer) = AppColorValues(composer.consume(LocalAppColors))
    @JvmStatic fun spacing(composer: Composer) = SpacingValues(composer.consume(LocalSpacing))
    @JvmStatic fun dimensions(composer: Composer): Dimensions = composer.consume(LocalDimensions)
    @JvmStatic fun shapes(composer: Composer): AppShapes = composer.consume(LocalAppShapes)

    @JvmStatic @Composable
    fun AppThemeContent(colors: Any?, content: @Composable () -> Unit) = AppTheme(colors, content)

    /** The theme with [colors] around [content], as ScreenInvoker's case 3 calls it; its second argument is read nowhere. */
    @JvmStatic @Composable
    fun apply(colors: Any?, alignment: Any? = null, content: @Composable () -> Unit) = AppTheme(colors, content)

    /** The picker intent the avatar result launchers start (team and ranking screens): an image to pick. */
    @JvmStatic fun createLaunchInput(): android.content.Intent =
        android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*")

    /** Called at start and after the login tokens are stored: the REST client sends the stored access token. */
    @JvmStatic fun apply(context: Context) = io.swagger.client.Configuration.getDefaultApiClient()
        .setAccessToken(app.persistence.UserPrefs.getInstance(context).getAccessToken().ifEmpty { null })

    /** Called after login and logout: the REST client takes the token of the new state (none once logged out). */
    @JvmStatic fun refreshLoginState(context: Context) = apply(context)
}
