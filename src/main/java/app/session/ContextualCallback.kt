package app.session

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.activity.result.ActivityResultCallback as Consumer
import androidx.compose.runtime.snapshots.ObserverHandle as Alignment
import colors.ColorResolver
import com.google.android.gms.awareness.Awareness
import com.google.android.gms.awareness.fence.FenceQueryRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import config.DisplayConfig
import androidx.core.view.ContentInfoCompat.Builder as ContentInfoBuilder
import app.coroutines2.Coroutines as Launcher
import coroutines.WorkerPools
import app.dialogs.AutoRecordingSheet as AutoRecordingDialog
import activity.BicycleFenceListener as FenceQueryListener
import geometry.EdgeInsets
import androidx.core.view.inputmethod.InputContentInfoCompat as InputContentInfo
import java.lang.ref.Reference
import messaging.PushTokenHandler
import org.mibevel.R
import org.mibevel.lib.ui.recorder.RecorderActivity
import org.mibevel.lib.ui.settings.SettingsActivity
import org.mibevel.lib.ui.userprofile.UserProfileActivity
import org.mibevel.lib.view.map.MibevelMapView
import app.persistence.UserPrefs as AppPreferences
import profilework.ProfileWork
import scaling.ScaledElement
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import app.common.ThemeResolver as ThemeHelper
import tokenwork.TokenWork

/**
 * One callback type serves several screens. Each method casts `target` to the type it expects, so
 * the wrong target fails with a ClassCastException.
 */
class ContextualCallback(
    val target: Any,
    val kind: Int
) : Alignment, OnApplyWindowInsetsListener, Consumer<Any?>, OnCompleteListener<String> {

    fun onCommitContent(info: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
        val target = this.target as AppCompatEditText
        var attrs = opts
        val sdk = Build.VERSION.SDK_INT
        // Read permission is requested only when the IME grants it. If the request fails, the
        // content is refused by returning false.
        if (sdk >= Build.VERSION_CODES.N_MR1 &&
            flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0
        ) {
            try {
                info.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfoCompat = info.unwrap() as Parcelable
            if (null == attrs) {
                attrs = Bundle()
            } else {
                // Copied so that adding the extra does not change the caller's bundle.
                attrs = Bundle(attrs)
            }
            attrs.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfoCompat
            )
        }
        val inputContent = info
        val platformBuilder: ContentInfoBuilder
        val clip = ClipData(inputContent.description, ClipData.Item(inputContent.getContentUri()))
        // From S the platform-backed builder is used. Before that, the compat builder's fields are
        // set directly.
        if (sdk >= Build.VERSION_CODES.S) {
            platformBuilder = ContentInfoBuilder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        } else {
            val compatBuilder = ContentInfoBuilder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            platformBuilder = compatBuilder
            compatBuilder.setClip(clip)
            compatBuilder.setSource(ContentInfoCompat.SOURCE_INPUT_METHOD)
        }
        platformBuilder.setLinkUri(inputContent.getLinkUri())
        platformBuilder.setExtras(attrs)
        // performReceiveContent returns what was not consumed, so null means everything was
        // handled.
        return ViewCompat.performReceiveContent(target, platformBuilder.build()) == null
    }

    override fun onActivityResult(o: Any?) {
        when (kind) {
            // kind 2 is the settings toggle, kind 5 the auto-recording dialog, and any other value
            // the profile picture. The fence query runs only when recording is turned on.
            2 -> {
                val activity = target as SettingsActivity
                val newState = o as Boolean
                activity.viewModel.autoRecording.postValue(newState)
                if (newState) {
                    Awareness.getFenceClient(activity.applicationContext)
                        .queryFences(FenceQueryRequest.forFences("BICYCLE"))
                        .addOnCompleteListener(FenceQueryListener(activity, false))
                }
            }
            5 -> {
                val dialog = target as AutoRecordingDialog
                val state = o as Boolean
                // The preference is stored before the fence query and before the dialog closes.
                AppPreferences.getInstance(dialog.context).editor
                    .putBoolean("pref_auto_recording", state)
                    .commit()
                if (state) {
                    val context: Context = dialog.context
                    Awareness.getFenceClient(context.applicationContext)
                        .queryFences(FenceQueryRequest.forFences("BICYCLE"))
                        .addOnCompleteListener(FenceQueryListener(context, false))
                }
                dialog.dismiss()
            }
            else -> {
                val activity = target as UserProfileActivity
                val uri = o as Uri?
                val viewModel = activity.profileViewModel
                // A null uri launches no work.
                if (uri != null) {
                    Launcher.launch(
                        androidx.lifecycle.d1_2.i(viewModel),
                        WorkerPools.background,
                        null,
                        ProfileWork(uri, viewModel, null, 17),
                        2
                    )
                }
            }
        }
    }

    fun scale(f: Float): Float {
        return f * (target as ScaledElement).factor.value()
    }

    override fun dispose() {
        val observer = target as Function2<*, *, *>
        synchronized(TaskRegistry.lock) {
            // The observer collection is replaced rather than changed in place, and under the
            // registry lock.
            TaskRegistry.observers = TaskRegistry.observers.minus(observer)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as RecorderActivity

        val compat: WindowInsetsCompat = insets
        val i = compat.getInsets(647)
        val i2 = i.top
        val i3 = i.bottom
        val left = i.left

        val isLandscape = DisplayConfig.getInstance(activity.applicationContext)
            .getMode(activity.applicationContext) == 100

        activity.dataBinding.recordingUserdataBoxLayout.root.setPaddingRelative(left, i2, 0, 0)

        if (activity.hasSidePanel()) {
            val panelWidth = 170f

            val layoutParams = activity.dataBinding.recordingUserdataBoxLayout.root.layoutParams
            // Converts dp to px and rounds. For example, 170 dp at density 2.0 gives 340 + 0.5,
            // which is 340 px, and the left inset is then added.
            layoutParams.width = (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                panelWidth,
                activity.resources.displayMetrics
            ) + 0.5).toInt() + left

            activity.dataBinding.recordingUserdataBoxLayout.root.layoutParams = layoutParams

            MibevelMapView.applyInsets(activity.dataBinding.mapView, 0, i.top, i.right, if (isLandscape) i3 else 0, 1)

            val defaultStatusBar = compat.getInsets(519).right

            // Backdrop behind the status bar, to the right of the side panel
            val backgroundView: View? = activity.getMapView().findViewWithTag<View>("statusBarBackgroundView")
            // The backdrop is created once and found again by its tag. Later inset passes only
            // update its margins, so no duplicates are added.
            if (backgroundView == null) {
                val newView = View(activity)
                ThemeHelper.init(activity)
                val tv = TypedValue()
                val ref: Reference<*>? = ThemeHelper.contextRef
                if (ref != null) {
                    val context = ref.get() as Context?
                    if (context != null) {
                        val theme: Resources.Theme? = context.theme
                        if (theme != null) {
                            // If the context or theme is unavailable, resourceId stays 0.
                            theme.resolveAttribute(R.attr.cockpitTheme, tv, true)
                        }
                    }
                }
                val cockpitTheme = tv.resourceId
                newView.setBackgroundColor(
                    ColorResolver.resolveColor(
                        ThemedContext(activity, cockpitTheme),
                        R.attr.background
                    )
                )
                newView.alpha = 0.8f
                newView.tag = "statusBarBackgroundView"
                // Full width with a height equal to the top inset. The left margin skips the side
                // panel.
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    i2
                )
                params.setMargins(
                    left + (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        panelWidth,
                        activity.resources.displayMetrics
                    ) + 0.5).toInt(), 0, defaultStatusBar, 0
                )
                activity.getMapView().addView(newView, params)
            } else {
                val params = backgroundView.layoutParams as? ViewGroup.MarginLayoutParams

                // Margins are updated only when the existing params support them.
                if (params != null) {
                    params.setMargins(
                        left + (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            panelWidth,
                            activity.resources.displayMetrics
                        ) + 0.5).toInt(), 0, defaultStatusBar, 0
                    )

                    backgroundView.layoutParams = params
                }
            }
            activity.getMapView().setCompassPaddingTop(0)
        } else {
            MibevelMapView.applyInsets(
                activity.dataBinding.mapView,
                i.left, 0,
                i.right,
                if (isLandscape) i3 else 0,
                2
            )
        }

        // In landscape the bottom inset goes to the map. Otherwise it pads the ad container.
        if (!isLandscape) {
            activity.dataBinding.advertisingLayoutRoot.adViewContainer
                .setPaddingRelative(0, 0, 0, i3)
        }

        // The insets are returned unchanged.
        return insets
    }

    override fun onComplete(task: Task<String>) {

        with(target as PushTokenHandler) {
            // A failed task or a null token is logged and no work is launched.
            if (!task.isSuccessful) {
                Log.w(PushTokenHandler::class.java.name, "getInstance().getToken() failed", task.exception)
                return
            }
            val result = task.result
            if (result == null) {
                Log.w(PushTokenHandler::class.java.name, "Result was null")
                return
            }
            Launcher.launch(Launcher.dispatcher(), null, null, TokenWork(this, result, null, 28), 3)
        }
    }
}
