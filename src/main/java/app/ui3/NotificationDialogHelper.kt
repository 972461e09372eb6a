/*
 * Builds notification channels, Bluetooth connection notifications and several Material dialogs,
 * and wraps a set of newer framework calls in plain functions. Notifications pass through three
 * layers: createChannelNotificationBuilder makes sure the channel exists on Android O and later;
 * createBaseNotificationBuilder adds the launcher intent, group key and ongoing flag; the
 * connection builders then set the icon, text and actions. Pending intents are kept apart by fixed
 * request codes and all share one flag set. Each dialog function builds, configures and shows its
 * dialog in one call, and showTextFieldDialog and showWayImportDialog only touch buttons once the
 * dialog is shown.
 */
package app.ui3

import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.text.LineBreakConfig
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.PowerManager
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.provider.Settings
import android.text.BoringLayout
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.widget.EditText
import android.widget.TextView
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import android.window.SplashScreen

import androidx.appcompat.widget.h3_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.backdispatch.BackDispatchOwner
import app.backhandling.BackCallbackUtils
import app.callbacks.ConnectedDeviceSelectCallback
import app.common.PermissionUtils
import app.coroutines.DialogCancelListener
import app.coroutines.DialogClickListener
import app.coroutines.DialogDismissListener
import app.devices.DeviceType
import androidx.appcompat.app.AlertDialog as AppAlertDialog
import androidx.compose.ui.graphics.toAndroidRectF
import app.notifications.NotificationBuilder
import app.notifications.NotificationPermissionChecker
import app.offlinemaps2.OfflineMapsClickListener
import app.offlinemaps3.CodeCallback
import app.offlinemaps3.DialogShowListener
import app.offlinemaps3.CouponTextWatcher
import app.offlinemaps3.DismissListener
import app.offlinemaps3.SettingsClickListener
import app.offlinemaps3.WayImportNextClickListener
import android.os.Parcelable as ParcelableItem
import app.route.Way2
import androidx.compose.ui.geometry.Rect as CursorBounds
import app.ui.screens.ActivityFactory

import kotlin.jvm.internal.Ref

import org.mibevel.R

object NotificationDialogHelper {

    /**
     * Channel ids are matched by ensureNotificationChannel's when-branches; any id not listed
     * among these four falls to its else branch.
     */
    private const val NOTIFICATION_CHANNEL_TBT = "notification_channel_tbt"
    private const val NOTIFICATION_CHANNEL_INFO = "notification_channel_info"
    private const val NOTIFICATION_CHANNEL_OFFLINE_MAPS = "notification_channel_offline_maps"
    private const val NOTIFICATION_CHANNEL_CONTEST = "notification_channel_contest"
    /**
     * Shared by every notification built from createBaseNotificationBuilder, so the system can
     * bundle them together.
     */
    private const val NOTIFICATION_GROUP_KEY = "mibevel_notification_group"
    /**
     * Action of the broadcast behind the connection-lost notification's retry button; only a
     * receiver registered for this exact string gets it.
     */
    private const val ACTION_RECONNECT_BT_DEVICE = "mibevel_reconnect_device_intent"
    /**
     * Distinct request codes keep the device-scan, settings and reconnect pending intents from
     * replacing one another when their intents would otherwise match.
     */
    private const val REQUEST_ID_START_DEVICE_SCAN = 5893
    private const val REQUEST_ID_BT_SETTINGS = 5894
    private const val REQUEST_ID_BT_DEVICE_RECONNECT = 5895
    /**
     * Combines both flags despite the name: IMMUTABLE stops the receiver of the pending intent
     * from filling in its intent, and UPDATE_CURRENT makes a repeat request with the same code and
     * a matching intent replace the existing intent's extras.
     */
    private const val PENDING_INTENT_FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * Makes sure the turn-by-turn channel exists, then shows a dialog leading to settings if those
     * notifications cannot reach the user.
     */
    fun checkTbtNotificationsEnabled(activity: Activity) {
        // eigenen Channel sicherstellen
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // ensureNotificationChannel repeats this null check, so the check here only saves one
            // call.
            if (nm.getNotificationChannel(NOTIFICATION_CHANNEL_TBT) == null) {
                ensureNotificationChannel(activity, NOTIFICATION_CHANNEL_TBT)
            }
        }

        // On O and later a channel can be switched off on its own, so the channel must exist, the
        // app-wide check must pass and the channel's importance must not be NONE; below O only the
        // app-wide check applies.
        val enabled =
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = nm.getNotificationChannel(NOTIFICATION_CHANNEL_TBT)
                (channel != null) && NotificationPermissionChecker(activity).isEnabled() && (channel.importance != NotificationManager.IMPORTANCE_NONE)
            } else {
                NotificationPermissionChecker(activity).isEnabled()
            }

        // Nothing is shown when notifications are enabled, so calling this on every start is
        // harmless to the user.
        if (!enabled) {
            val builder = MaterialAlertDialogBuilder(activity).apply {
                setMessage(R.string.TBTNotificationsDisabledDlgMsg)
                setPositiveButton(R.string.HomeSettingsBtn, SettingsClickListener(activity, 1))
                setNegativeButton(R.string.GlobalClose, DialogDismissListener(10))
                setCancelable(true)
            }
            builder.show()
        }
    }

    /**
     * Shows a dialog with one text field whose input goes to listener; a positive limit adds a
     * character cap and a live counter.
     */
    fun showTextFieldDialog(
        context: Context,
        title: String?,
        message: String?,
        hint: String?,
        positiveButtonTextResId: Int,
        limit: Int?,
        multiline: Boolean,
        listener: CodeCallback?
    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_textfield, null)
        val editText = dialogView.findViewById<EditText>(R.id.dialog_textfield_edittext)!!
        editText.hint = hint
        if (multiline) {
            // Only a minimum of five lines is set, so the field can still grow past five lines.
            editText.minLines = 5
        }
        // A null, zero or negative limit skips the counter and the cap, leaving the indicator as
        // the layout defines it.
        if (limit != null && limit > 0) {
            val tvLength = dialogView.findViewById<TextView>(R.id.dialog_textfield_length_indicator)!!
            // Starts the counter at zero: a limit of 140 gives "0 / 140"; CouponTextWatcher is
            // given the same view and limit.
            tvLength.text = String.format("0 / %d", limit)
            tvLength.visibility = View.VISIBLE
            editText.addTextChangedListener(CouponTextWatcher(tvLength, limit, 0))
            // LengthFilter refuses input beyond limit characters, including pasted text, so the
            // counter cannot pass its maximum.
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
        }

        val dialog = MaterialAlertDialogBuilder(context).apply {
            setView(dialogView)
            setTitle(title)
            setMessage(message)
            setCancelable(true)
            // Cancelling by back or by tapping outside goes to the same listener that gets the
            // entered text.
            setOnCancelListener(DialogCancelListener(listener, 5))
            setNegativeButton(context.getString(R.string.GlobalCancel), DialogDismissListener(9))
            // The positive button gets no listener here; DialogShowListener receives the dialog,
            // field and callback and runs only after show, when the dialog's buttons exist.
            setPositiveButton(context.getString(positiveButtonTextResId), null)
        }.create()
        dialog.setOnShowListener(
            DialogShowListener(
                dialog,
                editText,
                listener
            )
        )
        dialog.show()
    }

    /**
     * Reads the node's unique id; the result may be null.
     */
    fun getNodeUniqueId(node: AccessibilityNodeInfo): String? = node.uniqueId

    /**
     * Both arguments are cast without checks, so passing anything but a dispatcher and a callback
     * throws ClassCastException.
     */
    fun unregisterBackCallback(backDispatcher: Any, callback: Any) {
        (backDispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }

    /**
     * Formats the message resource with args and shows OK and Cancel; only OK passes
     * positiveListener on, while Cancel and cancelling pass null.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context, message: Int, positiveListener: Runnable?, vararg args: Any?) {
        val builder = MaterialAlertDialogBuilder(context).apply {
            setTitle("")
            // args are spread into getString, so their count and types must match the placeholders
            // of the message resource.
            setMessage(context.getString(message, *args))
            setOnCancelListener(DialogCancelListener(null, 6))
            setNegativeButton(R.string.GlobalCancel, DismissListener(null, 1))
            setPositiveButton(R.string.GlobalOk, DismissListener(positiveListener, 0))
        }
        builder.show()
    }

    /**
     * Every notification in this object starts here: it uses the info channel, is ongoing, belongs
     * to the shared group and opens the home activity when tapped.
     */
    fun createBaseNotificationBuilder(context: Context): NotificationBuilder {
        // MAIN with LAUNCHER and NEW_TASK makes the tap act like a launch from the home screen.
        val activityIntent = Intent(context, ActivityFactory.get(context).getHomeActivityClass()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        return createChannelNotificationBuilder(
            context,
            NOTIFICATION_CHANNEL_INFO
        ).apply {
            // The timestamp is set when the builder is made, not when the notification is posted.
            notification.`when` = System.currentTimeMillis()
            setFlag(Notification.FLAG_ONGOING_EVENT, true)
            groupKey = NOTIFICATION_GROUP_KEY
            // Request code 0 with UPDATE_CURRENT means every base notification shares one content
            // pending intent, refreshed on each call.
            contentIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    activityIntent,
                    PENDING_INTENT_FLAG_IMMUTABLE,
                    makeBasicActivityOptions().toBundle()
                )
        }
    }

    /**
     * Adds the failure title and the message, formatted into the description string, to the
     * unbuilt connection-lost builder.
     */
    fun buildConnectionFailedNotification(context: Context, message: String, deviceType: DeviceType, withActions: Boolean): Notification {
        val builder = buildConnectionLostBuilder(context, deviceType, withActions)
        builder.setContentTitle(context.getString(R.string.BluetoothNotificationConnectionFailedTitle))
        builder.setContentText(String.format(context.getString(R.string.BluetoothNotificationConnectionFailedDescription), message))
        return builder.build()
    }

    /**
     * Returned unbuilt because it sets no title or text; callers such as
     * buildConnectionFailedNotification add them before building.
     */
    fun buildConnectionLostBuilder(context: Context, deviceType: DeviceType, withActions: Boolean): NotificationBuilder {
        // The broadcast carries only the action string, so a receiver can tell which device to
        // reconnect only from its own state.
        val reconnectPI = PendingIntent.getBroadcast(
            context,
            REQUEST_ID_BT_DEVICE_RECONNECT,
            Intent(ACTION_RECONNECT_BT_DEVICE),
            PENDING_INTENT_FLAG_IMMUTABLE
        )
        val builder = createBaseNotificationBuilder(context).apply {
            notification.icon = R.drawable.ic_stat_cockpit_connection_lost
            // Clears the ongoing flag set by createBaseNotificationBuilder so the user can swipe
            // this notification away.
            setFlag(Notification.FLAG_ONGOING_EVENT, false)
            if (withActions) {
                // Actions are added in order: settings first, retry second.
                addAction(0, context.getString(R.string.HomeSettingsBtn), createDeviceScanPendingIntent(context, deviceType))
                addAction(0, context.getString(R.string.BluetoothNotificationTryAgain), reconnectPI)
            }
        }
        return builder
    }

    /**
     * Unlike the connection-lost builder, this keeps the base ongoing flag, so the connected
     * notification stays until removed by code.
     */
    fun buildConnectedNotification(context: Context, message: String, deviceType: DeviceType, withActions: Boolean): Notification {
        val builder = createBaseNotificationBuilder(context)
        builder.apply {
            notification.icon = R.drawable.ic_stat_cockpit_connection
            setContentTitle(context.getString(R.string.GlobalConnected))
            setContentText(message)
            if (withActions) {
                addAction(0, context.getString(R.string.HomeSettingsBtn), createDeviceScanPendingIntent(context, deviceType))
            }
        }
        return builder.build()
    }

    /**
     * The notification depends on Bluetooth permission: with it, a connecting notice whose
     * settings action opens the device scan; without it, a failure notice whose settings action
     * opens the app's system details page.
     */
    fun buildConnectionStatusNotification(context: Context, message: String, deviceType: DeviceType, withActions: Boolean): Notification {
        val hasPermissions = PermissionUtils.hasBluetoothPermissions(context)

        val builder = createBaseNotificationBuilder(context)
        builder.apply {
            if (hasPermissions) {
                notification.icon = R.drawable.ic_stat_cockpit_connecting
                setContentTitle(context.getString(R.string.BluetoothNotificationIsConnectingTitle))
                // The description resource is used as a format string with message as its
                // argument.
                setContentText(String.format(context.getString(R.string.BluetoothNotificationIsConnectingDescription), message))
                if (withActions) {
                    addAction(0, context.getString(R.string.HomeSettingsBtn), createDeviceScanPendingIntent(context, deviceType))
                }
            } else {
                notification.icon = R.drawable.ic_stat_cockpit_connection_lost
                setContentTitle(context.getString(R.string.BluetoothNotificationConnectionFailedTitle))
                setContentText(context.getString(R.string.AndroidPermissionDeniedDefault))
                if (withActions) {
                    addAction(
                        0,
                        context.getString(R.string.HomeSettingsBtn),
                        PendingIntent.getActivity(
                            context,
                            REQUEST_ID_BT_SETTINGS,
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                addCategory(Intent.CATEGORY_DEFAULT)
                                // The package URI opens the details page of this app itself, where
                                // the user can grant the missing permission.
                                data = Uri.parse("package:" + context.packageName)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            },
                            PENDING_INTENT_FLAG_IMMUTABLE
                        )
                    )
                }
            }
        }
        return builder.build()
    }

    /**
     * Creates a channel only when none with this id exists; an existing channel is left untouched,
     * so changes to the settings below reach only installs where the channel was not yet created.
     */
    fun ensureNotificationChannel(context: Context, channelId: String) {
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (nm.getNotificationChannel(channelId) == null) {
                // Each known id gets its own name, importance and options; any other id gets the
                // news name and high importance under the id passed in.
                when (channelId) {
                    NOTIFICATION_CHANNEL_INFO -> {
                        nm.createNotificationChannel(
                            NotificationChannel(
                                channelId,
                                context.getString(R.string.NotificationChannelInfoName),
                                NotificationManager.IMPORTANCE_LOW
                            ).apply {
                                setShowBadge(false)
                                description = context.getString(R.string.NotificationChannelInfoDescription)
                            }
                        )
                    }

                    NOTIFICATION_CHANNEL_OFFLINE_MAPS -> {
                        nm.createNotificationChannel(
                            NotificationChannel(
                                channelId,
                                context.getString(R.string.NotificationChannelOfflineName),
                                NotificationManager.IMPORTANCE_DEFAULT
                            ).apply {
                                setShowBadge(false)
                                enableVibration(true)
                                // Lights stay off here while a light color is still set, so the
                                // color has effect only if lights are switched on.
                                enableLights(false)
                                description = context.getString(R.string.NotificationChannelOfflineDescription)
                                lightColor = ContextCompat.getColor(context, R.color.notification_light_color)
                            }
                        )
                    }

                    NOTIFICATION_CHANNEL_TBT -> {
                        nm.createNotificationChannel(
                            NotificationChannel(
                                channelId,
                                context.getString(R.string.NotificationChannelTbtName),
                                NotificationManager.IMPORTANCE_HIGH
                            ).apply {
                                setShowBadge(true)
                                enableVibration(true)
                                description = context.getString(R.string.NotificationChannelTbtDescription)
                            }
                        )
                    }

                    NOTIFICATION_CHANNEL_CONTEST -> {
                        nm.createNotificationChannel(
                            NotificationChannel(
                                channelId,
                                context.getString(R.string.NotificationChannelContestName),
                                NotificationManager.IMPORTANCE_DEFAULT
                            ).apply {
                                setShowBadge(true)
                                enableVibration(true)
                                enableLights(true)
                                lightColor = ContextCompat.getColor(context, R.color.notification_light_color)
                                description = context.getString(R.string.NotificationChannelContestDescription)
                            }
                        )
                    }

                    else -> {
                        nm.createNotificationChannel(
                            NotificationChannel(
                                channelId,
                                context.getString(R.string.NotificationChannelNewsName),
                                NotificationManager.IMPORTANCE_HIGH
                            ).apply {
                                setShowBadge(true)
                                enableVibration(true)
                                enableLights(true)
                                description = context.getString(R.string.NotificationChannelNewsDescription)
                                lightColor = ContextCompat.getColor(context, R.color.notification_light_color)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Ensures the channel first, so a notification is never posted to a channel that does not
     * exist on O and later.
     */
    fun createChannelNotificationBuilder(context: Context, channelId: String): NotificationBuilder {
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            ensureNotificationChannel(context, channelId)
        }
        return NotificationBuilder(context, channelId)
    }

    /**
     * Opens the device-scan screen that ActivityFactory picks for deviceType; the intents for
     * different types differ by component, so they stay distinct despite the shared request code.
     */
    fun createDeviceScanPendingIntent(context: Context, deviceType: DeviceType): PendingIntent {
        return PendingIntent.getActivity(
            context,
            REQUEST_ID_START_DEVICE_SCAN,
            Intent(context, ActivityFactory.get(context).getDeviceScanActivityByDeviceType(deviceType)),
            PENDING_INTENT_FLAG_IMMUTABLE
        )
    }

    /**
     * On Tiramisu and later the launched activity shows the icon-style splash screen; below that,
     * these are plain basic options.
     */
    fun makeBasicActivityOptions(): ActivityOptions {
        return ActivityOptions.makeBasic().apply {
            if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                setSplashScreenStyle(SplashScreen.SPLASH_SCREEN_STYLE_ICON)
            }
        }
    }


    /**
     * The photo picker limit exists from Tiramisu, or on R and later with SDK extension version 2
     * or higher; otherwise Integer.MAX_VALUE is returned and no limit comes from this call.
     */
    fun getMaxPickImagesLimit(): Int {
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU || (VERSION.SDK_INT >= VERSION_CODES.R && SdkExtensions.getExtensionVersion(VERSION_CODES.R) >= 2)) {
            return MediaStore.getPickImagesMaxLimit()
        }
        return Integer.MAX_VALUE
    }

    fun getBackDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    /**
     * Uses the typed getParcelable overload with Parcelable as the class, so any parcelable under
     * key is returned, or null if none.
     */
    fun getBundleParcelable(bundle: Bundle, key: String?): Any? {
        return bundle.getParcelable(key, ParcelableItem::class.java)
    }

    /**
     * Returns metrics when the text can be laid out as a single boring line and null otherwise;
     * fallback line spacing is switched on, and a null metrics argument has the framework allocate
     * new metrics.
     */
    fun measureBoring(
        text: CharSequence,
        textPaint: TextPaint,
        textDirectionHeuristic: TextDirectionHeuristic
    ): BoringLayout.Metrics? {
        return BoringLayout.isBoring(text, textPaint, textDirectionHeuristic, true, null)
    }

    fun isBoringFallbackLineSpacing(layout: BoringLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    fun isStaticFallbackLineSpacing(layout: StaticLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    fun isNodeTextSelectable(node: AccessibilityNodeInfo): Boolean {
        return node.isTextSelectable
    }

    /**
     * Registers at overlay priority, which takes precedence over callbacks registered at default
     * priority; nothing happens when the callback is not enabled or no dispatcher is found.
     */
    fun registerBackCallbackIfEnabled(bds: BackDispatchOwner, backCallback: h3_2) {
        if (BackCallbackUtils.isBackCallbackEnabled(backCallback)) {
            bds.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                backCallback
            )
        }
    }

    /**
     * The same enabled check guards unregistering, and a missing dispatcher is skipped.
     */
    fun unregisterBackCallbackIfEnabled(bds: BackDispatchOwner, backCallback: h3_2) {
        if (BackCallbackUtils.isBackCallbackEnabled(backCallback)) {
            bds.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(backCallback)
        }
    }

    /**
     * Registers at default priority, below callbacks from registerBackCallbackIfEnabled; like
     * unregisterBackCallback it throws ClassCastException on wrong argument types.
     */
    fun registerBackCallback(backDispatcher: Any, callback: Any) {
        (backDispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback as OnBackInvokedCallback
        )
    }

    /**
     * The same rectangle, converted to a RectF, is given as both the editor bounds and the
     * handwriting bounds.
     */
    fun setEditorBoundsInfo(builder: CursorAnchorInfo.Builder, boundsInfo: CursorBounds) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(boundsInfo.toAndroidRectF())
                .setHandwritingBounds(boundsInfo.toAndroidRectF())
                .build()
        )
    }

    fun excludeFromSurfaces(builder: ShortcutInfo.Builder) {
        builder.setExcludedFromSurfaces(0)
    }

    /**
     * The first argument goes to the line-break style and the second to the word style, whatever
     * their parameter names say.
     */
    fun setLineBreakStyles(builder: StaticLayout.Builder, hyphenationFrequencyNone: Int, paragraphBreakStrategy: Int) {
        builder.setLineBreakConfig(
            LineBreakConfig.Builder()
                .setLineBreakStyle(hyphenationFrequencyNone)
                .setLineBreakWordStyle(paragraphBreakStrategy)
                .build()
        )
    }

    /**
     * Shows the battery-optimization dialog only while the app is still optimized, and returns it;
     * returns null without showing anything once the app is exempt.
     */
    fun showBatteryOptimizationDialog(activity: Activity, connectedListener: ConnectedDeviceSelectCallback?): AppAlertDialog? {
        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(activity.packageName)) {
            val message = activity.getString(R.string.IgnoreBatteryOptimizationDlgMsg)
            val sb = SpannableStringBuilder().append(message)

            // each match gets a leading margin that shrinks with its start offset in the text
            val lineMatches = Regex("^.+$", RegexOption.MULTILINE).findAll(message)
            val matchIterator = lineMatches.iterator()
            while (matchIterator.hasNext()) {
                val match = matchIterator.next()
                val start = match.range.first
                // range.last is inclusive, so one is added to get the exclusive end that setSpan
                // expects.
                val end = match.range.last + 1
                val textIndent = 9f
                val gap = 0.0012f
                // The margin is 9 dp minus start times 0.0012 dp, each rounded to pixels: at
                // density 2, 9 dp gives 18; a line starting at offset 500 loses 0.6 dp, or 1.2 px
                // rounded to 1, for a margin of 17, while a line at offset 100 loses 0.24 px
                // rounded to 0.
                sb.setSpan(
                    LeadingMarginSpan.Standard(
                        0,
                        (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            textIndent,
                            activity.resources.displayMetrics
                        ) + 0.5).toInt()
                                - (TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    start * gap,
                                    activity.resources.displayMetrics
                                ) + 0.5).toInt()
                    ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Copies the builder into an immutable Spanned before handing it to the dialog.
            val spannedMessage: Spanned = SpannedString.valueOf(sb)

            val builder = MaterialAlertDialogBuilder(activity).apply {
                setMessage(spannedMessage)
                setPositiveButton(
                    R.string.HomeSettingsBtn,
                    SettingsClickListener(activity, 0)
                )
                setNegativeButton(
                    R.string.GlobalClose,
                    DialogClickListener(connectedListener, 6)
                )
                setCancelable(true)
            }
            // MaterialAlertDialogBuilder builds an appcompat AlertDialog, so the cast holds for
            // what show returns here.
            return builder.show() as AppAlertDialog
        }
        return null
    }

    /**
     * Asks how the way was recorded; Next starts disabled and nothing is chosen at first, so the
     * user must pick an option before going on.
     */
    fun showWayImportDialog(context: Context, viewModelStoreOwner: LifecycleCoroutineScope?, locationViewModel: View?, way: Way2) {
        val items = arrayOf<CharSequence>(context.getString(R.string.WayImportRecordedSelf), context.getString(R.string.WayImportRecorded))
        // Mutable holders let the listeners share the selection and the dialog: -1 means no option
        // chosen, and the dialog is stored in its holder only after the listeners are built.
        val selectedOpt = Ref.IntRef()
        selectedOpt.element = -1
        val dialog = Ref.ObjectRef<Dialog>()
        // OfflineMapsClickListener gets the same selection and dialog holders, and
        // WayImportNextClickListener reads the same selection when Next is pressed.
        dialog.element = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.WayImportRecordedQuestion)
            .setSingleChoiceItems(items, -1, OfflineMapsClickListener(2, selectedOpt, dialog))
            .setPositiveButton(R.string.GlobalNext, WayImportNextClickListener(viewModelStoreOwner, context, way, selectedOpt))
            .setNegativeButton(R.string.GlobalCancel, DialogClickListener(locationViewModel, 8))
            .setCancelable(false)
            .create()
        // The positive button exists only after show, so it can be disabled only here; calling
        // getButton before show would return null.
        dialog.element.show()
        (dialog.element as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false)
    }
}
