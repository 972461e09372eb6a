/*
 * Renders a home-screen app widget with Glance and gives the app's views ready-made click targets.
 * The layout is recomposed for two sizes that differ only in width. provideGlance composes
 * showHomeScreen, which hands this widget to HomeScreenContent. The item and card helpers each
 * build a full-size background with rounded corners, then add the caller's modifier. That caller
 * modifier usually comes from launchHomeAction, which opens the home activity when tapped.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import app.launch.LaunchOptions
import app.spacing.AppTheme
import app.ui.screens.ActivityFactory

class HomeScreen : GlanceAppWidget() {
    // Hai kích thước widget mà bố cục thay đổi theo
    val bounds: SizeMode = SizeMode.Responsive(setOf(startOffset, endOffset))

    companion object {
        // Narrower of the two layout sizes, 203 by 220 dp; the wider one differs only in width,
        // 276 dp.
        val startOffset = DpSize(203.dp, 220.dp)
        val endOffset = DpSize(276.dp, 220.dp)

        // Needs a composition, since it reads LocalContext; call it only from composable code.
        @JvmStatic
        @Composable
        @OptIn(androidx.glance.ExperimentalGlanceApi::class)
        fun launchHomeAction(navHost: GlanceModifier, action: String): GlanceModifier {
            val context: Context = LocalContext.current
            // The activity class comes from ActivityFactory for this context, so the widget does
            // not name the activity directly.
            val activityClass = ActivityFactory.from(LocalContext.current).getHomeActivityClass()
            // Mở màn hình chính của ứng dụng, xóa các activity nằm phía trên nó
            val intent = Intent(context, activityClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setAction(action)
            // The options bundle from LaunchOptions.basic() travels with the start request, along
            // with the intent's action string.
            val bundle = LaunchOptions.basic().toBundle()
            // The click is added to the modifier passed in, so any size or padding the caller set
            // is kept; no action parameters are sent.
            return navHost.clickable(actionStartActivity(intent, actionParametersOf(), bundle))
        }
    }

    /**
     * Returning the responsive bounds makes Glance compose the content once for each of the two
     * sizes.
     */
    override val sizeMode: SizeMode
        get() = bounds

    /**
     * The context and widget id are not used; every widget instance shows the same content.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            showHomeScreen()
        }
    }

    @Composable
    fun showHomeScreen() {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes the widget itself so the content can call back into the show helpers below.
            HomeScreenContent(this@HomeScreen)
        }
    }

    @Composable
    fun showHomeItem(
        index:   Int,
        title:  String,
        elevation: Float = 0f,
        navHost: GlanceModifier)
    {
        val navHost1 = GlanceModifier.fillMaxSize()
        val specBox = AppTheme.LocalColors.current.background
        val navHost3 = navHost1.background(specBox)
        // From API 31 (S) the system's inner widget corner radius is used so corners match the
        // launcher; older versions fall back to a fixed 8 dp.
        val navHost4 = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        navHost3.cornerRadius(android.R.dimen.system_app_widget_inner_radius)
                        else navHost3.cornerRadius(8.dp)
        // The caller's modifier goes last, so its click action and sizing are applied on top of
        // the background and rounded corners.
        val carGroup = navHost3.then(navHost4).then(navHost)

        Row(
            modifier = carGroup,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HomeItemContent(index, elevation, title)
        }
    }

    @Composable
    fun showHomeFooter() {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HomeFooterContent(this@HomeScreen)
        }
    }

    @Composable
    fun showHomeCard(
        tag: Int,
        title: String,
        elevation: Float = 0f,
        navHost: GlanceModifier)
    {
        val sb = GlanceModifier.fillMaxSize()
        val specBox = AppTheme.LocalColors.current.background
        val cs1 = sb.background(specBox)
        val cs2 = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        cs1.cornerRadius(android.R.dimen.system_app_widget_inner_radius)
            else cs1.cornerRadius(8.dp)

        // Built the same way as in showHomeItem, but the content is stacked in a Column instead of
        // a Row.
        val cs3 = cs1.then(cs2).then(navHost)
        Column(
            modifier = cs3,
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HomeCardContent(tag, elevation, title)
        }
    }
}
