/*
 * Packs many small callbacks into one Function1 object. Each instance carries up to three captured
 * values in first, second and third, and invoke casts them and its single argument to the types
 * that kind expects before running one body. Kinds 0 to 16 and 25 are written inline in invoke,
 * and kinds 17 to 24 and 26 to 28 forward to private helpers of the class. Every other kind,
 * negative ones included, builds the text field context menu in the else branch. The bodies cover
 * Compose drawing, placement, disposable effects, semantics and text editing, plus settings
 * screens that write preferences, show dialogs and start activities. Nothing checks the slots when
 * an instance is built, so a mismatched value fails with a ClassCastException only when invoke
 * runs; kinds 1, 2, 7, 10, 13, 16 and 17 return a computed value and the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.animation.core.updateState
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import coil3.request.NullRequestDataException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import org.maplibre.android.MapLibre
import org.maplibre.android.storage.FileSource
import org.mibevel.R
import app.offline.download.DownloadState
import app.offline2.CachePathLogger
import app.offline2.OfflineMapManager
import app.offlinemaps.download.PurchaseUnlocker
import app.persistence.UserPrefs
import app.ui3.NotificationDialogHelper
import app.offline.download.OfflineDownloadManager
import org.mibevel.lib.ui.MapSettingsActivity
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity
import x0.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.foundation.lazy.LazyListScope

// Holds the captured values of several lambdas; [kind] selects which body runs.
class LambdaDispatcher2(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function1<Any?, Any?> {
    // The dropdown's icon box is private in foundation; its accessor is reached by reflection.
    private fun contextMenuIconBox(icon: Int, tint: androidx.compose.ui.graphics.Color, composer: androidx.compose.runtime.Composer) {
        // The static accessor is looked up by name on every call, with the parameter list (Int,
        // Long, Composer, Int). The tint goes in as the colour's raw packed value and 0 fills the
        // last Int. If the class or method name does not match what is on the classpath,
        // Class.forName or getMethod throws, and the icon of that menu entry fails to compose.
        Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
            .getMethod("access\$IconBox-RPmYEkk", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType)
            .invoke(null, icon, tint.value.toLong(), composer, 0)
    }

    /**
     * Calls a static accessor whose only parameter is the holder's own runtime class, passing the
     * holder itself. Kind 16 uses it to read both the registries map and the saved states map. The
     * lookup runs anew on each call, and a name that does not exist throws NoSuchMethodException.
     */
    private fun saveableHolderAccess(accessor: String, holder: Any): Any? =
        holder.javaClass.getMethod(accessor, holder.javaClass).invoke(null, holder)

    // The text field menu's click: runs the action, then closes the menu unless closeWhen says no.
    private fun textFieldItemClick(
        onClick: () -> Any?,
        closeWhen: (() -> Boolean)?,
    ): (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) -> Unit = { session ->
        onClick()
        if (closeWhen?.invoke() ?: true) {
            // A null closeWhen means the menu always closes. Only a non-null closeWhen that
            // returns false keeps it open. onClick has already run, or for the suspending items
            // has already been launched, by the time the session closes, so closeWhen sees the
            // state after the action.
            session.close()
        }
    }

    // The text field menu's suspending action, started undispatched in the field's scope.
    private fun textFieldSuspendItem(scope: kotlinx.coroutines.CoroutineScope, action: suspend () -> Unit): () -> Unit = {
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { action() }
    }

    /**
     * Kind 17 replaces the painter of a Coil painter state. first applies to Loading states,
     * second to an Error caused by NullRequestDataException, and third to any other Error. A null
     * slot leaves the matching state exactly as it came, and any state that is neither Loading nor
     * Error is returned untouched.
     */
    private fun filterNullRequestError(value: Any?): Any? {
        val transform = this.first as androidx.compose.ui.graphics.painter.Painter?
        val onSuccessTransform = this.second as androidx.compose.ui.graphics.painter.Painter?
        val onErrorTransform = this.third as androidx.compose.ui.graphics.painter.Painter?
        var state = value as coil3.compose.AsyncImagePainter.State
        if (state is coil3.compose.AsyncImagePainter.State.Loading) {
            if (transform != null) {
                return coil3.compose.AsyncImagePainter.State.Loading(transform)
            }
            return state
        }
        if (state is coil3.compose.AsyncImagePainter.State.Error) {
            val result = state.result
            // The error's cause picks the slot. Example: a NullRequestDataException error with
            // second null and third set keeps its own painter, because the else-if only covers
            // errors with other causes.
            if (result.throwable is NullRequestDataException) {
                if (onSuccessTransform != null) {
                    return coil3.compose.AsyncImagePainter.State.Error(onSuccessTransform, result)
                }
            } else if (onErrorTransform != null) {
                state = coil3.compose.AsyncImagePainter.State.Error(onErrorTransform, result)
            }
        }
        return state
    }

    /**
     * Kind 18 runs with the map view's host view. value is only cast, which fails if it is not a
     * View, and the activity's own mapViewBinding is used rather than the view passed in. The
     * activity becomes the binding's lifecycle owner before the window padding from second is
     * applied with the direction in third.
     */
    private fun bindMapView(value: Any?): Any? {
        val this_ = this.first as OfflineMapsDownloadActivity
        val mapStyle = this.second as androidx.compose.foundation.layout.PaddingValues
        val layoutDirection = this.third as androidx.compose.ui.unit.LayoutDirection
        value as View
        val binding = this_.mapViewBinding
        binding.setLifecycleOwner(this_)
        binding.mibevelMapView.applyWindowPadding(
            mapStyle,
            layoutDirection,
        )
        // The compass top padding is set to 0 after the window padding is applied, on every run of
        // this callback.
        binding.mibevelMapView.setCompassPaddingTop(0)
        return Unit
    }

    /**
     * Kind 19 first hands the binding stored in the view's binding_reference tag to the callback
     * in first. Then every FragmentContainerView under the view has the fragment registered for
     * its id removed. The tag must hold a ViewDataBinding: a null or other tag makes the cast
     * throw before any fragment is touched.
     */
    private fun attachFragmentManager(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val then = this.first as Function1<Any?, Any?>
        val fragment = this.second as Fragment?
        val context = this.third as Context?
        val v = value as View
        // The tag is read from the view passed in, so this needs the same view the binding was
        // inflated into.
        val binding = v.getTag(R.id.binding_reference)
        then.invoke(binding as androidx.databinding.ViewDataBinding)
        val vg = v as? ViewGroup
        if (vg != null) {
            // A fragment in second wins and its childFragmentManager is used. Otherwise third must
            // be a FragmentActivity to supply its supportFragmentManager. With neither, fm is
            // null, findFragmentById is never reached and no fragment is removed.
            val fm = fragment?.childFragmentManager
                ?: (context as? FragmentActivity)?.supportFragmentManager
            forEachFragmentContainerView(vg) { container ->
                val existingFragment = fm?.findFragmentById(container.id)
                // A fragment is removed only while the state is not saved, that is when a state
                // change, not a configuration change, took the view out of the hierarchy.
                if (existingFragment != null && !fm.isStateSaved) {
                    // commitNow applies the removal at once, inside this callback, rather than on
                    // a later pass of the main thread.
                    fm.beginTransaction().remove(existingFragment).commitNow()
                }
            }
        }
        return Unit
    }

    // AndroidViewBinding's walk over the FragmentContainerViews under a view group.
    private fun forEachFragmentContainerView(group: ViewGroup, action: (androidx.fragment.app.FragmentContainerView) -> Unit) {
        // A FragmentContainerView is reported and its own children are not searched. Any other
        // group is searched depth first in child order, and children that are not view groups are
        // skipped. Example: a LinearLayout holding a TextView and a FrameLayout that wraps one
        // container reports that one container.
        if (group is androidx.fragment.app.FragmentContainerView) {
            action(group)
        } else {
            for (i in 0 until group.childCount) {
                (group.getChildAt(i) as? ViewGroup)?.let { forEachFragmentContainerView(it, action) }
            }
        }
    }

    /**
     * Kind 20 handles the tbt_notifications switch. The Compose state is set first, then the flag
     * is stored under "tbt_notifications" and committed. Only switching it on calls
     * NotificationDialogHelper.checkTbtNotificationsEnabled with the activity; switching it off
     * just stores false.
     */
    private fun saveTbtNotifications(value: Any?): Any? {
        val prefs = this.first as UserPrefs
        val this_ = this.second as SettingsInstructionsActivity
        val tbtNotifications = this.third as MutableState<Any?>
        val it = value as Boolean
        tbtNotifications.value = it
        val editor = prefs.editor
        editor.putBoolean("tbt_notifications", it)
        editor.commit()
        if (it) {
            NotificationDialogHelper.checkTbtNotificationsEnabled(this_)
        }
        return Unit
    }

    /**
     * Kind 21 is the per-frame block of an Animatable's animation. It copies the frame into the
     * Animatable's internal state, then passes the frame's value through clampToBounds. When
     * clamping changed the value, the internal state and the AnimationState in second both take
     * the clamped value, the animation is cancelled and the flag in third is set to true.
     */
    private fun updateState(value: Any?): Any? {
        val this_ = this.first as androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector>
        val snapshotFlow = this.second as androidx.compose.animation.core.AnimationState<Any?, androidx.compose.animation.core.AnimationVector>
        val consumers = this.third as Ref.BooleanRef
        val it = value as androidx.compose.animation.core.AnimationScope<Any?, androidx.compose.animation.core.AnimationVector>
        it.updateState(this_.internalState)
        val current = it.value
        // Animatable's clampToBounds is private; its accessor is reached by reflection.
        val updated = androidx.compose.animation.core.Animatable::class.java
            .getMethod("access\$clampToBounds", androidx.compose.animation.core.Animatable::class.java, Any::class.java)
            .invoke(null, this_, current)
        // The check uses equals, so an in-bounds value leaves the animation running and the flag
        // alone. Example: with an upper bound of 1f, a frame value of 1.2f becomes 1f, is written
        // to both states, and stops the animation at 1f.
        if (updated != current) {
            this_.internalState.value = updated
            snapshotFlow.value = updated
            it.cancelAnimation()
            consumers.element = true
        }
        return Unit
    }

    /**
     * Kind 22 reads the list held in first once. The size, the content type and the row content
     * are all built from that same list, so they agree on the element count. A value in first that
     * is not a List makes the cast throw. f0.p gets a null key here.
     */
    private fun renderList(value: Any?): Any? {
        val activities: State<Any?> = this.first as MutableState<Any?>
        val context = this.second
        val tomTomStorage = this.third as State<Any?>
        val lazyPagingItems = value as LazyListScope
        val it = activities.value as List<*>
        val size = it.size
        // Kinds 22, 26 and 6 share this shape and differ only in the list, the captured values and
        // the int arguments given to ListItemContentType and ListItemRow.
        val contentType = bi.ListItemContentType(it, 10)
        val itemContent = bi.ListItemRow(it, context, tomTomStorage, 2)
        f0.p(lazyPagingItems, size, null, contentType, n1.d_2(802480018, itemContent, true))
        return Unit
    }

    /**
     * Kind 23 handles the offline maps switch. It has three outcomes: a running download forces
     * the switch off, a purchase status other than 100 leaves the switch state alone, and status
     * 100 stores and applies the new setting.
     */
    private fun onOfflineMapsToggled(value: Any?): Any? {
        val this_ = this.first as MapSettingsActivity
        val prefs = this.second as UserPrefs
        val pref = prefs.editor
        val isOfflineMapsEnabled = this.third as MutableState<Any?>
        val it = value as Boolean
        // Any download state other than INACTIVE blocks the change. The switch state is set back
        // to false and a cancelable OfflineMapsFeatureNotAvailable dialog is shown, and nothing is
        // written to the preferences.
        if (OfflineDownloadManager.getInstance(this_).state.value != DownloadState.INACTIVE) {
            isOfflineMapsEnabled.value = false
            MaterialAlertDialogBuilder(this_).setMessage(R.string.OfflineMapsFeatureNotAvailable)
                .setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show()
        } else {
            val status = PurchaseUnlocker.getInstance(this_).offlineMapsStatus
            // At status 200 ExtrasOfflineMapsActivity is started. Any other status that is not 100
            // does nothing at all, and the switch state is not updated on either path.
            if (status != 100) {
                if (status == 200) {
                    this_.startActivity(Intent(this_, ExtrasOfflineMapsActivity::class.java))
                }
            } else {
                isOfflineMapsEnabled.value = it
                pref.putBoolean("environmentOfflinemaps", it)
                pref.commit()
                // The value from FileSource.e is passed through OfflineMapManager.convertPath
                // together with the new flag, and the result goes to FileSource.f with a new
                // CachePathLogger. This happens only after the preference has been committed.
                val cachePath = FileSource.e(this_)
                FileSource.f(OfflineMapManager.convertPath(cachePath, it), CachePathLogger())
                // MapLibre is marked connected exactly when offline maps are off, so enabling them
                // sets it to false and disabling them sets it to true.
                MapLibre.setConnected(!it)
                if (it) {
                    if (!this_.hasPendingChange) {
                        MaterialAlertDialogBuilder(this_).setMessage(R.string.OfflineMapsNoMapLoaded)
                            .setPositiveButton(R.string.GlobalOk, app.ui.screens.MapSettingsDialogClickListener(this_, 0)).show()
                    }
                    // Only while enabling: the stored map type moves from MAP_TYPE_3D_BICYCLE to
                    // MAP_TYPE_3D when the update-required preference is true or absent, since its
                    // default is true. Map types are compared and stored by ordinal. This branch
                    // does not write the update-required preference itself.
                    if (prefs.prefs.getBoolean("pref_offline_map_styles_update_required_2020_07", true) &&
                        prefs.maptype == app.map.camera.MapType.MAP_TYPE_3D_BICYCLE.ordinal
                    ) {
                        pref.putInt("pref_maptype", app.map.camera.MapType.MAP_TYPE_3D.ordinal)
                        pref.commit()
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Each call builds a new suspend block that creates a MapSettingsCoroutine for the activity
     * with 0 and invokes it with the launching scope as receiver.
     */
    private fun reloadMapItems(activity: MapSettingsActivity): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { app.ui.screens.MapSettingsCoroutine(activity, 0).invoke(this) }

    /**
     * Kind 24 adds the category's provider under keyMapSettingsRootCategories when the switch
     * turns on and removes it when the switch turns off. Removal is never limited.
     */
    private fun onRootCategoriesToggled(value: Any?): Any? {
        val this_ = this.first as MapSettingsActivity
        val category = this.second as app.category.DataModuleImpl
        val categoryState = this.third as MutableState<Any?>
        val it = value as Boolean
        val key = category.provider
        val cacheClient = app.bootstrap.CategoryHolder.get(this_)
        if (it) {
            // When the limit is reached, the early return skips both the state update and the
            // reload. The switch keeps its old value and the only effect is the
            // SelectPointsOfInterestWarningTooManyItems dialog with no title.
            if (cacheClient.isLimitReached(this_)) {
                val message = this_.getString(
                    R.string.SelectPointsOfInterestWarningTooManyItems,
                )
                w0.g_2.q(
                    MaterialAlertDialogBuilder(this_)
                        .setTitle(null)
                        .setMessage(message),
                    this_.getString(R.string.GlobalOk),
                )
                return Unit
            }
            cacheClient.addCategory("keyMapSettingsRootCategories", key)
        } else {
            cacheClient.removeCategory("keyMapSettingsRootCategories", key)
        }

        // The state is set only on the paths that changed the stored categories, and before the
        // reload block is handed to ic.d0_2.D. The cast lets the suspend block pass where a
        // Function2 is expected.
        categoryState.value = it
        ic.d0_2.D(androidx.lifecycle.d1_2.g(this_), null, null, reloadMapItems(this_) as Function2<Any?, Any?, Any?>, 3)
        return Unit
    }

    /**
     * Kind 26 has the same shape as kind 22. The groups list comes from the state in first, and
     * the scan activity and the expanded-headers state are passed on to ListItemRow.
     */
    private fun renderListItems(value: Any?): Any? {
        val groups = this.first as State<Any?>
        val this_ = this.second as app.zallebex.ui.BaseScanActivity
        val expandedGroupHeaders = this.third as MutableState<Any?>
        val it = value as LazyListScope
        val allItems = groups.value as List<*>
        val size = allItems.size
        val contentType = bi.ListItemContentType(allItems, 11)
        val itemContent = bi.ListItemRow(allItems, this_, expandedGroupHeaders, 3)
        f0.p(it, size, null, contentType, n1.d_2(802480018, itemContent, true))
        return Unit
    }

    /**
     * Kind 27 always gives the state the new value. When the activity has no
     * autoReconnectPreferenceKey, nothing is stored and the sensors are left running. With a key,
     * the flag is committed and SensorHub is told to stop the sensors for the activity's device
     * activity class.
     */
    private fun saveBooleanPreference(value: Any?): Any? {
        val prefs = this.first as UserPrefs
        val fragment = this.second as app.zallebex.ui.BaseScanActivity
        val state = this.third as MutableState<Any?>
        val it = value as Boolean
        state.value = it
        // The early return still counts as handled: the state already shows the new value even
        // though it is not saved.
        val key = fragment.autoReconnectPreferenceKey ?: return Unit
        prefs.editor.putBoolean(key, it).commit()
        app.devices.SensorHub.getInstance(fragment).stopSensors(fragment.getDeviceActivityClass())
        return Unit
    }

    private fun onTextFieldChanged(value: Any?): Any? {
        // The text field's mouse selection observer (TextFieldSelectionManager's), dragged with the
        // given adjustment.
        val this_ = this.first as androidx.compose.foundation.text.selection.MouseSelectionObserver
        val modifyTextUseCase = this.second as androidx.compose.foundation.text.selection.SelectionAdjustment
        val textChangeJob = this.third as Ref.BooleanRef
        val event = value as androidx.compose.ui.input.pointer.PointerInputChange
        val position = event.position
        // All three checks (the field enabled, its text not empty, a layout result present) must
        // pass, and when they do not, the event is left alone and the flag is not set. They run in
        // the observer's onDrag, which then updates the selection to the position.
        val isTextValid = this_.onDrag(position, modifyTextUseCase)
        if (isTextValid) {
            event.consume()
            // Here the flag in third is only ever set to true, never reset, so it shows whether
            // any change passed to this callback was handled.
            textChangeJob.element = true
        }
        return Unit
    }

    /**
     * The kind and the captured values must be chosen together: each branch casts the three slots
     * and value to its own types, and nothing checks them sooner.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kind 0 draws content with a rectangular gap cut for a label. first yields the label
            // size, second gives the horizontal padding, and third aligns the label. With a label
            // width of zero or less, the content is drawn whole with no gap.
            0 -> {
                val shadowElevation: Function0<*> = this.first as Function0<*>
                val shape = this.second as androidx.compose.foundation.layout.PaddingValues
                val colorSpace = this.third as androidx.compose.ui.Alignment.Horizontal
                val style = value as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // packed size: width in the high 32 bits, height in the low 32 bits
                val labelSize = (shadowElevation.invoke() as androidx.compose.ui.geometry.Size)
                    .let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }
                // The size is packed into one Long and read back from it. Example: a size of 40f
                // by 16f puts 40f's raw bits in the high word and 16f's in the low word. Shifting
                // right by 32 and Float.fromBits gives 40f, and masking the low word gives 16f.
                // The mask keeps a negative height's sign-extended bits out of the width word.
                val labelWidth = Float.fromBits((labelSize shr 32).toInt())
                if (labelWidth > 0f) {
                    val padding = with(style) { 4.dp.toPx() }
                    val drawContext = style.drawContext
                    val startPadding = with(style) { shape.calculateStartPadding(style.layoutDirection).toPx() }
                    val endPadding = with(style) { shape.calculateEndPadding(style.layoutDirection).toPx() }
                    // The label is aligned inside the width left after both paddings and then
                    // shifted by the start padding. align takes Ints, so both widths go through
                    // yb.a_2.E first.
                    val labelStart = colorSpace.align(
                        yb.a_2.E(labelWidth),
                        yb.a_2.E(drawContext.size.width - startPadding - endPadding),
                        style.layoutDirection,
                    ) + startPadding
                    val halfWidth = labelWidth / 2
                    val center = labelStart + halfWidth
                    // Example: container 300f, start and end padding 16f, label width 40f,
                    // Alignment.Start in left to right, at density 1 so 4.dp is 4f. labelStart is
                    // 0 + 16 = 16 and center is 36, so the gap runs from 12f to 60f. The coerce
                    // calls keep the gap within 0 and the container width.
                    val left = (center - halfWidth - padding).coerceAtLeast(0f)
                    val containerWidth = drawContext.size.width
                    val right = (center + halfWidth + padding).coerceAtMost(containerWidth)
                    val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
                    // The gap is centred on y = 0, the drawing area's top edge, so half of it lies
                    // above the area.
                    val top = -labelHeight / 2
                    val bottom = labelHeight / 2
                    // The label's rectangle is cut out of the outline: the content is drawn
                    // clipped to everything outside it.
                    style.clipRect(left, top, right, bottom, androidx.compose.ui.graphics.ClipOp.Difference) {
                        style.drawContent()
                    }
                } else {
                    style.drawContent()
                }
                return Unit
            }

            // Kind 1 builds a SwipeToDismissBoxState with value as the initial position, the
            // Density from first, the confirm check from second and the positional threshold
            // function from third, in the constructor's order.
            1 -> {
                val event = this.first as androidx.compose.ui.unit.Density
                val eventCallback = this.second as (SwipeToDismissBoxValue) -> Boolean
                val notifyWaypointMarkerChanged = this.third as (Float) -> Float
                val markerItem = value as SwipeToDismissBoxValue
                return SwipeToDismissBoxState(
                    markerItem,
                    event,
                    eventCallback,
                    notifyWaypointMarkerChanged,
                )
            }

            // Kind 2 is a DisposableEffect body. value is only cast. An observer built by b1.a_2
            // from second is added to the owner's lifecycle right away, before the result is
            // created from third, the owner and that observer by b1.b_2.
            2 -> {
                val lifecycleOwner = this.first as LifecycleOwner
                val modifier = this.second as Function1<*, *>
                val body = this.third as Function0<*>
                value as DisposableEffectScope
                val observer = b1.a_2(modifier, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                return b1.b_2(body, 0, lifecycleOwner, observer)
            }

            // Kind 3 registers a long-click accessibility action labelled with first. The action
            // launches TooltipState.show in the scope from second and returns true at once,
            // without waiting for the tooltip to appear.
            3 -> {
                val fileName = this.first as String
                val this_ = this.second as kotlinx.coroutines.CoroutineScope
                val context = this.third as androidx.compose.material3.TooltipState
                val consumerMajor = value as SemanticsPropertyReceiver
                // Material3's tooltip anchor: a long click shows the tooltip.
                val action: () -> Boolean = {
                    this_.launch { context.show() }
                    true
                }
                consumerMajor[androidx.compose.ui.semantics.SemanticsActions.OnLongClick] = AccessibilityAction<() -> Boolean>(fileName, action)
                return Unit
            }

            // Kind 4 places the measured child of a draggable-anchors node. The offset follows the
            // layout pass, and a horizontal right-to-left layout mirrors the x offset.
            4 -> {
                val parent: androidx.compose.ui.layout.MeasureScope = this.first as androidx.compose.ui.layout.MeasureScope
                val node = this.second as androidx.compose.material3.internal.DraggableAnchorsNode<Any?>
                val constraints = this.third as androidx.compose.ui.layout.Placeable
                val measureScope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                val reverseScrolling = parent.isLookingAhead
                val scrollState = node.state
                // In a lookahead pass the position of the anchor for the state's target value is
                // used, so lookahead sees where the drag will settle. Otherwise the current offset
                // is used, and requireOffset throws while the state has no offset yet.
                val offset = if (reverseScrolling) {
                    scrollState.anchors.positionOf(node.state.targetValue)
                } else {
                    scrollState.requireOffset()
                }
                val scrollRatio = if (
                    node.requireLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Rtl &&
                    node.orientation == androidx.compose.foundation.gestures.Orientation.Horizontal
                ) {
                    -1f
                } else {
                    1f
                }
                val orientation = node.orientation
                // Only one axis carries the offset. Example: horizontal in right to left with
                // offset 120f gives x = -120f and y = 0f. Vertical with offset 120f gives x = 0f
                // and y = 120f in either direction.
                val xOffset = if (orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) scrollRatio * offset else 0f
                val yOffset = if (orientation != androidx.compose.foundation.gestures.Orientation.Vertical) 0f else offset

                measureScope.withMotionFrameOfReferencePlacement {
                    with(measureScope) { constraints.place(yb.a_2.E(xOffset), yb.a_2.E(yOffset), 0f) }
                }
                return Unit
            }

            // Kind 5 does what kind 18 does for WaypointSelectFromMapActivity. The map view comes
            // from requireMapView on each update, no binding or lifecycle owner is set, and the
            // compass is not touched.
            5 -> {
                val this_ = this.first as WaypointSelectFromMapActivity
                val bottomSheetPeekHeight = this.second as androidx.compose.foundation.layout.PaddingValues
                val layoutDirection = this.third as androidx.compose.ui.unit.LayoutDirection
                value as View
                this_.requireMapView().applyWindowPadding(
                    bottomSheetPeekHeight,
                    layoutDirection,
                )
                return Unit
            }

            // Unlike kinds 22 and 26, a non-null key is passed to f0.p, built as a ListItemKey
            // over the same list with a state from f1.f1_2(1). The contest activity and the state
            // in third go to ListItemRow.
            6 -> {
                val list = this.first as List<*>
                val this_ = this.second as ContestRankingOverviewActivity
                val tomTomStorage = this.third as State<Any?>
                val lazyPagingItems = value as LazyListScope
                val keyState = f1.f1_2(1)
                val size = list.size
                val key = ListItemKey(4, keyState, list)
                val contentType = bi.ListItemContentType(list, 4)
                val itemContent = bi.ListItemRow(list, this_, tomTomStorage, 1)
                f0.p(lazyPagingItems, size, key, contentType, n1.d_2(802480018, itemContent, true))
                return Unit
            }

            // Kind 7 registers a lifecycle observer as soon as the effect runs. The observer is
            // built by androidx.core.view.p_2 from the event in second and the state in third. The
            // returned result comes from d0.m2_2 with the owner and that observer.
            7 -> {
                val lifecycleOwner = this.first as LifecycleOwner
                val target = this.second as androidx.lifecycle.Lifecycle.Event
                val observer = this.third as MutableState<Any?>
                value as DisposableEffectScope
                val lifecycleObserver = androidx.core.view.p_2(2, target, observer)
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                return d0.m2_2(2, lifecycleOwner, lifecycleObserver)
            }

            // Kind 8 stores every incoming TextFieldValue in second. The callback in first fires
            // only when the string read through token.a.b differs from the last string kept in
            // third.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val onTextFieldValChange = this.first as Function1<Any?, Any?>
                val uncommittedBuffer = this.second as MutableState<Any?>
                val stringToWatch = this.third as MutableState<Any?>
                val token = value as TextFieldValue
                uncommittedBuffer.value = token
                // Example: third holds "ab". A value whose a.b is still "ab" updates second and
                // third but does not call first, while one with "abc" calls first with "abc". A
                // null in third counts as different from any string.
                val textHasChanged = (stringToWatch.value as String?) != token.a.b
                val text = token.a
                // third is rewritten after the comparison on every call, even when nothing
                // changed, so the next call always compares against this call's string.
                stringToWatch.value = text.b
                if (textHasChanged) {
                    onTextFieldValChange.invoke(text.b)
                }
                return Unit
            }

            // Kind 9 draws a legacy text field: at most one highlight range first, then the
            // paragraph itself. Nothing at all is drawn while the field has no layout result.
            9 -> {
                val state = this.first as androidx.compose.foundation.text.LegacyTextFieldState
                val untransformedText = this.second as TextFieldValue
                val visualTransformation = this.third as androidx.compose.ui.text.input.OffsetMapping
                val drawBehind = value as androidx.compose.ui.graphics.drawscope.DrawScope
                val textLayoutResultProxy = state.layoutResult
                if (textLayoutResultProxy != null) {
                    val canvas = drawBehind.drawContext.canvas
                    val selection = state.selectionPreviewHighlightRange.a
                    val composition = state.deletionPreviewHighlightRange.a
                    val layoutResult = textLayoutResultProxy.value
                    val layoutInput = layoutResult.layoutInput
                    val paragraph = layoutResult.multiParagraph
                    val textPaint = state.highlightPaint
                    val selectionBackgroundColor = state.selectionBackgroundColor
                    // Only one highlight is drawn, tried in order: the selection preview range,
                    // then the deletion preview range, then the field's own selection from second.
                    // A range counts when TextRange.c is false for it. Each range is mapped
                    // through the offset mapping in third, and a range that maps to equal start
                    // and end draws no path.
                    if (!TextRange.c(selection)) {
                        textPaint.color = selectionBackgroundColor
                        val start = visualTransformation.originalToTransformed(TextRange.f(selection))
                        val end = visualTransformation.originalToTransformed(TextRange.e(selection))
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), textPaint)
                        }
                    } else if (!TextRange.c(composition)) {
                        // The deletion preview does not use the selection background. Its colour
                        // is derived from the style's text colour through the b2.x_2 helpers with
                        // a factor of 0.2f, and b2.x_2.b stands in when the packed colour equals
                        // 16.
                        val textColor = layoutInput.style.color.value.toLong()
                        val baseColor = if (textColor == 16L) b2.x_2.b else textColor
                        textPaint.color = androidx.compose.ui.graphics.Color(b2.x_2.b(baseColor, b2.x_2.d(baseColor) * 0.2f).toULong())
                        val start = visualTransformation.originalToTransformed(TextRange.f(composition))
                        val end = visualTransformation.originalToTransformed(TextRange.e(composition))
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), textPaint)
                        }
                    } else if (!TextRange.c(untransformedText.selection.a)) {
                        textPaint.color = selectionBackgroundColor
                        val range = untransformedText.selection.a
                        val start = visualTransformation.originalToTransformed(TextRange.f(range))
                        val end = visualTransformation.originalToTransformed(TextRange.e(range))
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), textPaint)
                        }
                    }

                    // Clip to the layout size when the text does not fit
                    val layoutSize = layoutResult.size.packedValue
                    // Clipping is needed when the layout box is narrower or shorter than the
                    // paragraph, or lines were cut by maxLines, and only when overflow is not
                    // Visible. Example: a 200 by 40 px layout holding a paragraph 260 px wide with
                    // Clip overflow draws within 0..200 by 0..40, while the same text with Visible
                    // overflow draws unclipped.
                    val clip = ((layoutSize shr 32).toInt() < paragraph.width ||
                        paragraph.didExceedMaxLines ||
                        (layoutSize and 0xffffffffL).toInt() < paragraph.height) &&
                        layoutInput.overflow != androidx.compose.ui.text.style.TextOverflow.Visible
                    if (clip) {
                        val widthBits = (layoutSize shr 32).toInt().toFloat().toRawBits().toLong()
                        val heightBits = (layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                        val clipRect = androidx.compose.ui.geometry.Rect(
                            androidx.compose.ui.geometry.Offset(0L),
                            androidx.compose.ui.geometry.Size((heightBits and 0xffffffffL) or (widthBits shl 32)),
                        )
                        // save runs only when clipping, and the finally block restores under the
                        // same condition, so save and restore stay paired even if paint throws.
                        canvas.save()
                        canvas.clipRect(clipRect)
                    }
                    val textStyle = layoutInput.style.spanStyle
                    val foreground = textStyle.textForegroundStyle
                    val decoration = textStyle.textDecoration ?: androidx.compose.ui.text.style.TextDecoration.None
                    val shadow = textStyle.shadow ?: androidx.compose.ui.graphics.Shadow.None
                    val drawStyle = textStyle.drawStyle ?: androidx.compose.ui.graphics.drawscope.Fill
                    try {
                        val brush = foreground.brush
                        val unspecified = androidx.compose.ui.text.style.TextForegroundStyle.Unspecified
                        // A brush foreground paints with the style's alpha, or 1.0f when the
                        // foreground is Unspecified. Without a brush a solid colour is used, with
                        // b2.x_2.b as the colour for an Unspecified foreground.
                        if (brush != null) {
                            paragraph.paint(
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha else 1.0f,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.color else androidx.compose.ui.graphics.Color(b2.x_2.b.toULong())
                            paragraph.paint(canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }

            // Kind 10 maps annotated string ranges one call at a time, and the flag in first
            // carries state between calls. A SpanStyle range gets third's style, or an empty
            // SpanStyle when third is null, only when the previous call saw a range equal to
            // second and this range has second's start and end. Anything else is returned as it
            // came.
            10 -> {
                val isUpdatedChunkEvent = this.first as Ref.BooleanRef
                val _prevResultNodeInput = this.second as androidx.compose.ui.text.AnnotatedString.Range<Any?>
                val prevResultPreviouslyLaunchedUpdate = this.third as androidx.compose.ui.text.SpanStyle?
                val textFieldValueWhileUndoing = value as androidx.compose.ui.text.AnnotatedString.Range<Any?>
                val slotId: androidx.compose.ui.text.AnnotatedString.Range<Any?>
                if (isUpdatedChunkEvent.element) {
                    val item = textFieldValueWhileUndoing.item
                    val end = textFieldValueWhileUndoing.end
                    val start = textFieldValueWhileUndoing.start
                    if (item is androidx.compose.ui.text.SpanStyle && start == _prevResultNodeInput.start && end == _prevResultNodeInput.end) {
                        slotId = androidx.compose.ui.text.AnnotatedString.Range<Any?>(
                            prevResultPreviouslyLaunchedUpdate
                                ?: androidx.compose.ui.text.SpanStyle(),
                            start,
                            end,
                        )
                    } else {
                        slotId = textFieldValueWhileUndoing
                    }
                } else {
                    slotId = textFieldValueWhileUndoing
                }
                // Example: called with A and then B, where A equals second and B is a SpanStyle
                // range over the same offsets. A is returned unchanged and sets the flag; B is
                // replaced by third's style over those offsets and clears the flag, since B is not
                // equal to second.
                isUpdatedChunkEvent.element = _prevResultNodeInput == textFieldValueWhileUndoing
                return slotId
            }

            11 -> {
                // The text field's edit command handler: the commands go through the edit
                // processor, the new value to the input session and the callback.
                val updateNode = this.first as androidx.compose.ui.text.input.EditProcessor
                @Suppress("UNCHECKED_CAST")
                val createKinCallback = this.second as Function1<Any?, Any?>
                val pendingNode = this.third as Ref.ObjectRef<*>
                @Suppress("UNCHECKED_CAST")
                val commands = value as List<androidx.compose.ui.text.input.EditCommand>
                val subscribe = pendingNode.element as androidx.compose.ui.text.input.TextInputSession?
                val newValue = updateNode.apply(commands)
                // The session is read from third on each call. A null session skips updateState,
                // but the callback in second still receives the new value. updateState gets null
                // as the old value.
                subscribe?.updateState(null, newValue)
                createKinCallback.invoke(newValue)
                return Unit
            }

            // Kind 12 runs the key command named by the enum constant in first. Moves go through
            // the helper passed as value; clipboard, edit and undo commands go through second; and
            // only NEW_LINE and TAB write third. Many moves first set the helper's e.a to null and
            // do nothing more when the text read through g.b is empty.
            12 -> {
                val this_ = this.first as m0.l0_2
                val currentTextFieldValue = this.second as m0.g1_2
                val keyNode = this.third as Ref.BooleanRef
                val preparedSelection = value as x0.l0_2
                when (this_) {
                    // COPY, PASTE and CUT call members of second's b object and never touch the
                    // helper or its cache.
                    m0.l0_2.COPY -> {
                        currentTextFieldValue.b.d(false)
                    }

                    m0.l0_2.PASTE -> {
                        currentTextFieldValue.b.p()
                    }

                    m0.l0_2.CUT -> {
                        currentTextFieldValue.b.f()
                    }

                    m0.l0_2.LEFT_CHAR -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            // When TextRange.c holds for the selection, the cursor steps with i.
                            // Otherwise both ends are set to one offset, the start or the end as
                            // chosen by f. RIGHT_CHAR picks the opposite end for the same f
                            // result.
                            if (TextRange.c(preparedSelection.f)) {
                                preparedSelection.i()
                            } else if (preparedSelection.f()) {
                                val start = TextRange.f(preparedSelection.f)
                                preparedSelection.q(start, start)
                            } else {
                                val end = TextRange.e(preparedSelection.f)
                                preparedSelection.q(end, end)
                            }
                        }
                    }

                    m0.l0_2.RIGHT_CHAR -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            if (TextRange.c(preparedSelection.f)) {
                                preparedSelection.m()
                            } else if (preparedSelection.f()) {
                                val end = TextRange.e(preparedSelection.f)
                                preparedSelection.q(end, end)
                            } else {
                                val start = TextRange.f(preparedSelection.f)
                                preparedSelection.q(start, start)
                            }
                        }
                    }

                    // With f true, LEFT_WORD passes the offset from e() to both arguments of q,
                    // and otherwise the offset from d(); RIGHT_WORD swaps e() and d(). A null
                    // result from either leaves the selection as it was.
                    m0.l0_2.LEFT_WORD -> {
                        val wordCache = preparedSelection.e
                        wordCache.a = null
                        val textToModify = preparedSelection.g.b
                        if (textToModify.isNotEmpty()) {
                            if (preparedSelection.f()) {
                                wordCache.a = null
                                if (textToModify.isNotEmpty()) {
                                    preparedSelection.e()?.let {
                                        val offset = it.toInt()
                                        preparedSelection.q(offset, offset)
                                    }
                                }
                            } else {
                                wordCache.a = null
                                if (textToModify.isNotEmpty()) {
                                    preparedSelection.d()?.let {
                                        val offset = it.toInt()
                                        preparedSelection.q(offset, offset)
                                    }
                                }
                            }
                        }
                    }

                    m0.l0_2.RIGHT_WORD -> {
                        val wordCache = preparedSelection.e
                        wordCache.a = null
                        val textToModify = preparedSelection.g.b
                        if (textToModify.isNotEmpty()) {
                            if (preparedSelection.f()) {
                                wordCache.a = null
                                if (textToModify.isNotEmpty()) {
                                    preparedSelection.d()?.let {
                                        val offset = it.toInt()
                                        preparedSelection.q(offset, offset)
                                    }
                                }
                            } else {
                                wordCache.a = null
                                if (textToModify.isNotEmpty()) {
                                    preparedSelection.e()?.let {
                                        val offset = it.toInt()
                                        preparedSelection.q(offset, offset)
                                    }
                                }
                            }
                        }
                    }

                    // PREV_PARAGRAPH, NEXT_PARAGRAPH, LINE_START and LINE_END each make one helper
                    // call and add no emptiness check or cache reset of their own.
                    m0.l0_2.PREV_PARAGRAPH -> {
                        preparedSelection.l()
                    }

                    m0.l0_2.NEXT_PARAGRAPH -> {
                        preparedSelection.j()
                    }

                    // The vertical moves run only with non-empty text and a non-null c. g gets -1
                    // for UP and 1 for DOWN, and PAGE_UP and PAGE_DOWN do the same through i and
                    // h. The result goes to both arguments of q.
                    m0.l0_2.UP -> {
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.c?.let { layoutResult ->
                                val offset = preparedSelection.g(layoutResult, -1)
                                preparedSelection.q(offset, offset)
                            }
                        }
                    }

                    m0.l0_2.DOWN -> {
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.c?.let { layoutResult ->
                                val offset = preparedSelection.g(layoutResult, 1)
                                preparedSelection.q(offset, offset)
                            }
                        }
                    }

                    m0.l0_2.PAGE_UP -> {
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.i?.let { layoutResultProxy ->
                                val offset = preparedSelection.h(layoutResultProxy, -1)
                                preparedSelection.q(offset, offset)
                            }
                        }
                    }

                    m0.l0_2.PAGE_DOWN -> {
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.i?.let { layoutResultProxy ->
                                val offset = preparedSelection.h(layoutResultProxy, 1)
                                preparedSelection.q(offset, offset)
                            }
                        }
                    }

                    m0.l0_2.LINE_START -> {
                        preparedSelection.o()
                    }

                    m0.l0_2.LINE_END -> {
                        preparedSelection.n()
                    }

                    // LINE_LEFT and LINE_RIGHT both choose between o and n by f, in opposite ways,
                    // so for the same f result they call opposite members.
                    m0.l0_2.LINE_LEFT -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            if (preparedSelection.f()) {
                                preparedSelection.o()
                            } else {
                                preparedSelection.n()
                            }
                        }
                    }

                    m0.l0_2.LINE_RIGHT -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            if (preparedSelection.f()) {
                                preparedSelection.n()
                            } else {
                                preparedSelection.o()
                            }
                        }
                    }

                    // HOME passes 0 twice and END passes the text length twice, and both leave the
                    // selection alone when the text is empty. Example: with text "hello", END
                    // passes 5 and 5.
                    m0.l0_2.HOME -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.q(0, 0)
                        }
                    }

                    m0.l0_2.END -> {
                        preparedSelection.e.a = null
                        val text = preparedSelection.g
                        if (text.b.isNotEmpty()) {
                            val length = text.b.length
                            preparedSelection.q(length, length)
                        }
                    }

                    // Each of the six delete commands builds its command from kh.m_2 with its own
                    // int, 13 to 18. Whatever the helper's a returns is applied through second's
                    // a, and a null result applies nothing.
                    m0.l0_2.DELETE_PREV_CHAR -> {
                        preparedSelection.a(kh.m_2(13))?.let {
                            currentTextFieldValue.a(it)
                        }
                    }

                    m0.l0_2.DELETE_NEXT_CHAR -> {
                        preparedSelection.a(kh.m_2(14))?.let {
                            currentTextFieldValue.a(it)
                        }
                    }

                    m0.l0_2.DELETE_PREV_WORD -> {
                        preparedSelection.a(kh.m_2(15))?.let {
                            currentTextFieldValue.a(it)
                        }
                    }

                    m0.l0_2.DELETE_NEXT_WORD -> {
                        preparedSelection.a(kh.m_2(16))?.let {
                            currentTextFieldValue.a(it)
                        }
                    }

                    m0.l0_2.DELETE_FROM_LINE_START -> {
                        preparedSelection.a(kh.m_2(17))?.let {
                            currentTextFieldValue.a(it)
                        }
                    }

                    m0.l0_2.DELETE_TO_LINE_END -> {
                        preparedSelection.a(kh.m_2(18))?.let {
                            currentTextFieldValue.a(it)
                        }
                    }

                    // While second's e is false, a newline is committed as text through e8.u_2.N.
                    // While it is true, no text is inserted and third takes the result of
                    // runImeAction.
                    m0.l0_2.NEW_LINE -> {
                        if (!currentTextFieldValue.e) {
                            currentTextFieldValue.a(e8.u_2.N(CommitTextCommand("\n", 1)))
                        } else {
                            keyNode.element = currentTextFieldValue.runImeAction()
                        }
                    }

                    // With e set, TAB inserts nothing and writes false to third.
                    m0.l0_2.TAB -> {
                        if (!currentTextFieldValue.e) {
                            currentTextFieldValue.a(e8.u_2.N(CommitTextCommand("\t", 1)))
                        } else {
                            keyNode.element = false
                        }
                    }

                    // SELECT_ALL passes 0 and the text length. Example: "hello" gives q(0, 5),
                    // while empty text leaves the selection unchanged.
                    m0.l0_2.SELECT_ALL -> {
                        preparedSelection.e.a = null
                        val text = preparedSelection.g
                        if (text.b.isNotEmpty()) {
                            preparedSelection.q(0, text.b.length)
                        }
                    }

                    // Each SELECT_ command repeats the body of its plain counterpart and then
                    // calls p. SELECT_LEFT_CHAR and SELECT_RIGHT_CHAR are the exception: they call
                    // i or m directly, without the emptiness, TextRange.c and f checks that
                    // LEFT_CHAR and RIGHT_CHAR make.
                    m0.l0_2.SELECT_LEFT_CHAR -> {
                        preparedSelection.i()
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_RIGHT_CHAR -> {
                        preparedSelection.m()
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_LEFT_WORD -> {
                        val wordCache = preparedSelection.e
                        wordCache.a = null
                        val textToModify = preparedSelection.g.b
                        if (textToModify.isNotEmpty()) {
                            if (preparedSelection.f()) {
                                wordCache.a = null
                                if (textToModify.isNotEmpty()) {
                                    preparedSelection.e()?.let {
                                        val offset = it.toInt()
                                        preparedSelection.q(offset, offset)
                                    }
                                }
                            } else {
                                wordCache.a = null
                                if (textToModify.isNotEmpty()) {
                                    preparedSelection.d()?.let {
                                        val offset = it.toInt()
                                        preparedSelection.q(offset, offset)
                                    }
                                }
                            }
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_RIGHT_WORD -> {
                        val wordCache = preparedSelection.e
                        wordCache.a = null
                        val textToModify = preparedSelection.g.b
                        if (textToModify.isNotEmpty()) {
                            if (preparedSelection.f()) {
                                wordCache.a = null
                                if (textToModify.isNotEmpty()) {
                                    preparedSelection.d()?.let {
                                        val offset = it.toInt()
                                        preparedSelection.q(offset, offset)
                                    }
                                }
                            } else {
                                wordCache.a = null
                                if (textToModify.isNotEmpty()) {
                                    preparedSelection.e()?.let {
                                        val offset = it.toInt()
                                        preparedSelection.q(offset, offset)
                                    }
                                }
                            }
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_PREV_PARAGRAPH -> {
                        preparedSelection.l()
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_NEXT_PARAGRAPH -> {
                        preparedSelection.j()
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_LINE_START -> {
                        preparedSelection.o()
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_LINE_END -> {
                        preparedSelection.n()
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_LINE_LEFT -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            if (preparedSelection.f()) {
                                preparedSelection.o()
                            } else {
                                preparedSelection.n()
                            }
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_LINE_RIGHT -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            if (preparedSelection.f()) {
                                preparedSelection.n()
                            } else {
                                preparedSelection.o()
                            }
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_UP -> {
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.c?.let { layoutResult ->
                                val offset = preparedSelection.g(layoutResult, -1)
                                preparedSelection.q(offset, offset)
                            }
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_DOWN -> {
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.c?.let { layoutResult ->
                                val offset = preparedSelection.g(layoutResult, 1)
                                preparedSelection.q(offset, offset)
                            }
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_PAGE_UP -> {
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.i?.let { layoutResultProxy ->
                                val offset = preparedSelection.h(layoutResultProxy, -1)
                                preparedSelection.q(offset, offset)
                            }
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_PAGE_DOWN -> {
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.i?.let { layoutResultProxy ->
                                val offset = preparedSelection.h(layoutResultProxy, 1)
                                preparedSelection.q(offset, offset)
                            }
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_HOME -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            preparedSelection.q(0, 0)
                        }
                        preparedSelection.p()
                    }

                    m0.l0_2.SELECT_END -> {
                        preparedSelection.e.a = null
                        val text = preparedSelection.g
                        if (text.b.isNotEmpty()) {
                            val length = text.b.length
                            preparedSelection.q(length, length)
                        }
                        preparedSelection.p()
                    }

                    // DESELECT reads the low 32 bits of f as an Int and passes that value twice.
                    // Example: an f with 3 in the high word and 7 in the low word gives q(7, 7).
                    m0.l0_2.DESELECT -> {
                        preparedSelection.e.a = null
                        if (preparedSelection.g.b.isNotEmpty()) {
                            val end = (preparedSelection.f and 0xffffffffL).toInt()
                            preparedSelection.q(end, end)
                        }
                    }

                    // A snapshot built from the helper's h, g and f is recorded in second's h
                    // before undo runs, and an undone value, if any, is handed to second's k. When
                    // h is null both steps are skipped.
                    m0.l0_2.UNDO -> {
                        currentTextFieldValue.h?.makeSnapshot(
                            TextFieldValue.a(preparedSelection.h, preparedSelection.g, preparedSelection.f, 4),
                        )
                        currentTextFieldValue.h?.undo()?.let { currentTextFieldValue.k.invoke(it) }
                    }

                    // REDO records no snapshot first, and a null result from redo passes nothing
                    // to k.
                    m0.l0_2.REDO -> {
                        currentTextFieldValue.h?.redo()?.let { currentTextFieldValue.k.invoke(it) }
                    }

                    m0.l0_2.CHARACTER_PALETTE, m0.l0_2.CENTER -> {
                    }
                }
                return Unit
            }

            // Kind 13 observes the LiveData in first for as long as the effect lives, writing each
            // emitted value into the state in third. LiveData delivers to it only while the owner
            // in second is at least started. The result comes from d0.m2_2 with the LiveData and
            // the same observer.
            13 -> {
                val this_ = this.first as androidx.lifecycle.LiveData<Any?>
                val lifecycleOwner = this.second as LifecycleOwner
                val observer = this.third as MutableState<Any?>
                value as DisposableEffectScope
                val lifecycleObserver = androidx.lifecycle.Observer<Any?> { observer.value = it }
                this_.observe(lifecycleOwner, lifecycleObserver)
                return d0.m2_2(5, this_, lifecycleObserver)
            }

            // Kind 14 works like kind 18 for a goal set fragment's map view. The padding passed is
            // not second itself but one built by d0.d_2.e from zeros and
            // stubs.ui.bottomPadding(second).
            14 -> {
                val this_ = this.first as app.goalset2.GoalSetDetailFragment
                val bottomSheetPeekHeight = this.second as androidx.compose.foundation.layout.PaddingValues
                val layoutDirection = this.third as androidx.compose.ui.unit.LayoutDirection
                value as View
                val binding = this_.dataBinding
                binding.goalSetDetailMapView.applyWindowPadding(
                    d0.d_2.e(0f, 0f, 0f, stubs.ui.bottomPadding(bottomSheetPeekHeight), 7),
                    layoutDirection,
                )
                return Unit
            }

            // Kind 15 fills a context menu from the menu data in first. Plain items become menu
            // entries, classification items are added only on API 28 and later, separators stay
            // separators, and any other component is skipped. Each entry's click passes the
            // session in third to that item's own onClick.
            15 -> {
                val this_ = this.first as androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
                val context = this.second as Context
                val onItemClick = this.third as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
                val scope = value as androidx.compose.foundation.contextmenu.ContextMenuScope
                val items = this_.components
                // The size is read once before the loop, and the components are indexed by
                // position, which needs them to be a List.
                val size = (items as Collection<*>).size
                for (index in 0 until size) {
                    val modelItem = (items as List<*>)[index] as androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
                    if (modelItem is androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) {
                        val label: @androidx.compose.runtime.Composable () -> String = { modelItem.label }
                        // A leadingIcon of 0 leaves the entry without an icon. Any other id is
                        // drawn through contextMenuIconBox with the colour the menu supplies.
                        val leadingIcon: (@androidx.compose.runtime.Composable (androidx.compose.ui.graphics.Color) -> Unit)? = if (modelItem.leadingIcon == 0) {
                            null
                        } else {
                            { iconColor -> contextMenuIconBox(modelItem.leadingIcon, iconColor, androidx.compose.runtime.currentComposer) }
                        }
                        scope.item(label, leadingIcon = leadingIcon, onClick = { modelItem.onClick(onItemClick) })
                    } else if (modelItem is androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem) {
                        // Below API 28, classification items are left out without any replacement.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            with(androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28) { scope.textClassificationItem(context, modelItem) }
                        }
                    } else if (modelItem is androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator) {
                        scope.separator()
                    }
                }
                return Unit
            }

            16 -> {
                // runtime-saveable's SaveableStateHolderImpl (a private class: its registries and saved
                // states are read through its accessors, by reflection).
                val this_ = this.first as androidx.compose.runtime.saveable.SaveableStateHolder
                val parentKeyInfo = this.second
                val restoredValues = this.third as androidx.compose.runtime.saveable.SaveableStateRegistry
                value as DisposableEffectScope
                val parentKey = saveableHolderAccess("access\$getRegistries\$p", this_) as androidx.collection.MutableScatterMap<Any?, Any?>
                // A key may be held by one registry at a time. A new key drops any saved state
                // stored under it and maps to the registry in third, while a key already present
                // throws.
                if (!parentKey.containsKey(parentKeyInfo)) {
                    (saveableHolderAccess("access\$getSavedStates\$p", this_) as MutableMap<Any?, Any?>).remove(parentKeyInfo)
                    parentKey[parentKeyInfo] = restoredValues
                    // On dispose the registry is saved, if it is still the one stored for the key.
                    return object : androidx.compose.runtime.DisposableEffectResult {
                        override fun dispose() {
                            // remove runs whether or not the identity check passes, so the key is
                            // free again after dispose. saveTo runs only when the removed registry
                            // is the same instance as third.
                            if (parentKey.remove(parentKeyInfo) === restoredValues) {
                                this_.javaClass.getMethod(
                                    "access\$saveTo", this_.javaClass,
                                    androidx.compose.runtime.saveable.SaveableStateRegistry::class.java, Map::class.java, Any::class.java,
                                ).invoke(null, this_, restoredValues, saveableHolderAccess("access\$getSavedStates\$p", this_), parentKeyInfo)
                            }
                        }
                    }
                } else {
                    throw IllegalArgumentException("Key $parentKeyInfo was used multiple times ")
                }
            }

            // Kinds 17 to 24 and 26 to 28 pass value unchanged to the helpers above and return
            // what they return.
            17 -> return this.filterNullRequestError(value)
            18 -> return this.bindMapView(value)
            19 -> return this.attachFragmentManager(value)
            20 -> return this.saveTbtNotifications(value)
            21 -> return this.updateState(value)
            22 -> return this.renderList(value)
            23 -> return this.onOfflineMapsToggled(value)
            24 -> return this.onRootCategoriesToggled(value)
            // Kind 25 only casts the switch value. ActionSuspendLambda receives the personal
            // category, the activity and the state, and is handed to ic.d0_2.D the same way kind
            // 24 hands over its reload.
            25 -> {
                val this_ = this.first as MapSettingsActivity
                val disposition = this.second as app.category.PersonalCategory
                val requestDbloadTrips = this.third as MutableState<Any?>
                value as Boolean
                ic.d0_2.D(
                    androidx.lifecycle.d1_2.g(this_),
                    null,
                    null,
                    coroutines.ActionSuspendLambda(disposition, this_, requestDbloadTrips, null, 2),
                    3,
                )
                return Unit
            }

            26 -> return this.renderListItems(value)
            27 -> return this.saveBooleanPreference(value)
            28 -> return this.onTextFieldChanged(value)
            else -> {
                // Any kind outside 0 to 28 builds the text field's context menu: cut, copy, paste,
                // select all and, from API 26, autofill, placed between two separators, each added
                // only when its check passes. Cut, copy and paste run as coroutines started
                // undispatched in the scope from second, while select all and autofill run
                // directly.
                val this_ = this.first as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                val scope = this.second as kotlinx.coroutines.CoroutineScope
                val context = this.third as Context
                val builder = value as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
                val items = builder
                val separator = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
                items.addComponent(separator)

                val cut = androidx.compose.foundation.text.TextContextMenuItems.Cut
                // Cut needs TextRange.c to be false for the selection, an editable field and a
                // clipboard. Copy drops the editable check, and paste needs an editable field,
                // text to paste and a clipboard.
                val canCut = !TextRange.c(this_.value.b) && this_.editable && this_.clipboard != null
                val cutAction = textFieldSuspendItem(scope) { this_.cut() }
                val cutResources = context.resources
                val onCut = textFieldItemClick(cutAction, null)
                if (canCut) {
                    items.addComponent(androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(cut.key, cutResources.getString(cut.stringId.value), cut.drawableId.value, onCut))
                }

                val copy = androidx.compose.foundation.text.TextContextMenuItems.Copy
                val canCopy = !TextRange.c(this_.value.b) && this_.clipboard != null
                val copyAction = textFieldSuspendItem(scope) { this_.copy(false) }
                val copyResources = context.resources
                val onCopy = textFieldItemClick(copyAction, null)
                if (canCopy) {
                    items.addComponent(androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(copy.key, copyResources.getString(copy.stringId.value), copy.drawableId.value, onCopy))
                }

                val paste = androidx.compose.foundation.text.TextContextMenuItems.Paste
                // getHasAvailableTextToPaste is private, so it is made accessible and called by
                // reflection on every menu build. If the method is not there,
                // NoSuchMethodException stops the build.
                val canPaste = this_.editable && (this_.javaClass.getDeclaredMethod("getHasAvailableTextToPaste").apply { isAccessible = true }.invoke(this_) as Boolean) && this_.clipboard != null
                val pasteAction = textFieldSuspendItem(scope) { this_.paste() }
                val pasteResources = context.resources
                val onPaste = textFieldItemClick(pasteAction, null)
                if (canPaste) {
                    items.addComponent(androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(paste.key, pasteResources.getString(paste.stringId.value), paste.drawableId.value, onPaste))
                }

                val selectAll = androidx.compose.foundation.text.TextContextMenuItems.SelectAll
                // SelectAll is offered unless TextRange.d of the selection already equals the text
                // length.
                val canSelectAll = this_.value.selection.length != this_.value.text.length
                // closeWhen is checked after selectAll has run, so the menu closes only when the
                // toolbar is not shown at that point. Example: for "hello", a selection of 0..5
                // hides Select all, while 1..3 shows it.
                val selectAllAction = { !this_.textToolbarShown }
                val selectAllClose = { this_.selectAll() }
                val selectAllResources = context.resources
                val onSelectAll = textFieldItemClick(selectAllClose, selectAllAction)
                if (canSelectAll) {
                    items.addComponent(
                        androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(selectAll.key, selectAllResources.getString(selectAll.stringId.value), selectAll.drawableId.value, onSelectAll),
                    )
                }

                // Autofill is offered only on API 26 and later, and only when j holds and
                // TextRange.c is true for the selection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val autofill = androidx.compose.foundation.text.TextContextMenuItems.Autofill
                    // Autofill needs an editable field and TextRange.c to be true for the
                    // selection. The item's action calls autofill directly, not in the coroutine
                    // scope.
                    val canAutofill = this_.editable && TextRange.c(this_.value.b)
                    val autofillAction = { this_.autofill() }
                    val autofillResources = context.resources
                    val onAutofill = textFieldItemClick(autofillAction, null)
                    if (canAutofill) {
                        items.addComponent(
                            androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(autofill.key, autofillResources.getString(autofill.stringId.value), autofill.drawableId.value, onAutofill),
                        )
                    }
                }
                // The same separator object opens and closes the group, so a menu with no entry
                // allowed still gets both separators.
                items.addComponent(separator)
                return Unit
            }
        }
    }
}
