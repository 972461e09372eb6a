/*
 * A CoordinatorLayout behavior that slides a child vertically from the bottom edge, or from the
 * top edge when isTopSheet is set. The child rests at expandedOffset, at collapsedOffset, at a
 * named anchor, or off-screen when hideable. onLayoutChild recomputes the offsets and anchor
 * priorities from the measured sizes and places the child for the current state. Touch gestures go
 * to a ViewDragHelper built with dragCallback, while the nested-scroll callbacks move the child
 * directly from the scrolling descendant's deltas. When a gesture ends, onStopNestedScroll picks a
 * target, slides there and posts GoalSetWork to finish settling. Moves are reported through
 * dispatchOnSlide and state changes through dispatchStateChanged; their callbacks adjust the other
 * sheet, map padding, buttons and the status bar of the host screen.
 */
package org.mibevel.lib.utils.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.customview.widget.ViewDragHelper
import app.bindings.BindingAdapters
import app.coroutines5.DimensionUtils
import app.dialogs.BalloonTooltips
import app.log.ErrorHandler
import app.logging.AppLogger
import app.offlinemaps3.SavedState
import app.offlinemaps3.SheetAnchorPoint
import app.offlinemaps3.SheetDragCallback
import app.offlinemaps3.MibevelSheetTargetState as SheetTargetState
import app.profile.queries.SettleRunnable as GoalSetWork
import app.routing.WayTouchListener
import app.theme.isDarkTheme
import app.views.sheetBehavior
import org.mibevel.R
import org.mibevel.lib.StyleableAttributes
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MibevelSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

  /**
   * Top coordinate of the child in state 4. For a bottom sheet this leaves only peekHeight
   * visible; for a top sheet it leaves peekHeight showing below the top edge.
   */
  @JvmField var expandedOffset = 0
  /**
   * Set on ACTION_DOWN when the touch lands outside both the sheet and its scrolling child, so the
   * following events of that gesture are neither intercepted nor consumed.
   */
  var ignoreTouch = false
  /**
   * True once onNestedPreScroll has run in the current nested scroll; onStopNestedScroll uses it
   * to decide whether to settle the sheet.
   */
  var nestedScrolled = false
  @JvmField var draggingScrollChild = false
  /**
   * Filled in every onLayoutChild with the first nested-scrolling descendant, which may be null.
   */
  @JvmField var nestedScrollChildRef: WeakReference<View?>? = null
  /**
   * Last visible content height computed by dispatchOnSlide; it is compared with the next value to
   * set slidingUp, and getCurrentOffset reads it in state 3.
   */
  var previousVisibleHeight: Int = 0
  /**
   * Child top recorded at the end of onLayoutChild, which refreshSlide replays.
   */
  var lastTop: Int = 0
  /**
   * Child height minus its bottom padding, so padding added for offsetMargin is not counted.
   */
  var childHeight: Int = 0

  /**
   * Negative values clamp to 0, and expandedOffset is rederived on each change. Example: a bottom
   * sheet with parentHeight 2000 and peekHeight 300 gets expandedOffset 1700. A top sheet 800 high
   * with peekHeight 200 gets max(-800, -600) = -600.
   */
  var peekHeight = 0
    set(value) {
      field = max(0, value)

      // A top sheet needs the laid-out view for its height; before layout, expandedOffset stays
      // unchanged until onLayoutChild sets it.
      if (isTopSheet) {
        val view = viewRef?.get()
        if (view != null) {
          val height = view.height
          expandedOffset = max(-height, -(height - field))
        }
      } else {
        expandedOffset = parentHeight - field
      }
    }
  /**
   * Held weakly and set only by the first onLayoutChild.
   */
  @JvmField var viewRef: WeakReference<V?>? = null
  @JvmField var dragHelper: ViewDragHelper? = null
  var slidingUp: Boolean = false
  var velocityTracker: VelocityTracker? = null
  @JvmField var activePointerId: Int = -1

  var lastNestedScrollDy = 0
  var initialTouchY: Int = 0

  /**
   * Named rest positions; each priority holds the child top for that anchor and is recomputed on
   * every layout.
   */
  val anchors = mutableSetOf<SheetAnchorPoint>()

  // States: 1 dragging, 2 settling, 3 resting at collapsedOffset, 4 resting at expandedOffset,
  // 5 hidden, 6 resting at an anchor point.
  private var currentState = 4

  /**
   * Writing a resting state animates the laid-out child toward that state's top. Reading returns
   * the last recorded code.
   */
  var state: Int
    get() = currentState
    set(value) {
      // Rewriting 6 still counts as a change when the anchor key differs from the one last
      // recorded, which is how setAnchor moves between anchors.
      if (value != currentState || (value == 6 && previousAnchor != currentAnchor)) {
        val view = viewRef?.get()
        if (view != null) {
          val top = when (value) {
            4 -> expandedOffset
            // A missing anchor, or one whose priority is Int.MAX_VALUE, yields no target. The code
            // then falls through and only records the state.
            6 -> findCurrentAnchor()?.priority?.takeIf { it != Int.MAX_VALUE }
            3 -> collapsedOffset
            else -> {
              // Codes 1 and 2, unknown codes, and 5 on a non-hideable sheet are reported to
              // ErrorHandler and otherwise ignored when a view exists.
              if (!hideable || value != 5) {
                ErrorHandler.handle("Illegal state argument: $value")
                return
              }
              if (isTopSheet) -view.height else parentHeight
            }
          }
          if (top != null) {
            // Callbacks see settling first, even when no animation follows.
            dispatchStateChanged(2)
            // When the helper starts a slide, GoalSetWork is posted with the target so the final
            // state is dispatched after the animation. If the view is already there, the state is
            // dispatched at once.
            if (dragHelper?.smoothSlideViewTo(view, view.left, top) == true) {
              val state = SheetTargetState(value, top, currentAnchor)
              view.postOnAnimation(GoalSetWork(this, view, state))
              return
            }
            dispatchStateChanged(value)
            return
          }
        }
        // Without a laid-out view (for example, during state restore before layout), the state is
        // only stored, without moving the view or notifying callbacks. onLayoutChild then places
        // the child for it.
        if (value == 4 ||
          value == 3 ||
          value == 6 ||
          hideable && value == 5
        ) {
          currentState = value
          previousAnchor = currentAnchor
        }
      }
    }

  /**
   * Anchor key captured whenever a state is recorded, so the setter can tell that a repeated state
   * 6 targets a different anchor.
   */
  var previousAnchor: String = ""

  var currentAnchor: String = ""

  /**
   * Each listener's index chooses which branch runs in dispatchOnSlide, dispatchStateChanged and
   * onInterceptTouchEvent: 0 for the bottom-sheet handling and anything else for the top-sheet
   * handling.
   */
  val callbacks = mutableListOf<WayTouchListener>()

  /**
   * When false, the nested-scroll paths that would drag the sheet return without consuming, and
   * touch interception is skipped. Each sheet's state callback clears the other sheet's flag while
   * it is being dragged.
   */
  @JvmField var draggable = true

  /**
   * Determines whether the BottomSheet originates from the top of the screen or not. If it is the
   * case, then the BottomSheet slides down rather than up, and the gesture direction is also
   * reversed.
   */
  @JvmField val isTopSheet: Boolean
  @JvmField var hideable: Boolean
  /**
   * Minimum gap kept between the sheet and the far parent edge, clamped to at least 0.
   */
  val offsetMargin: Int
  @JvmField var parentHeight = 0
  /**
   * Child top in state 3, where the whole content shows unless offsetMargin limits it.
   */
  @JvmField var collapsedOffset: Int
  /**
   * Upper bound passed to VelocityTracker.computeCurrentVelocity in onStopNestedScroll.
   */
  val maxFlingVelocity: Float
  val dragCallback: SheetDragCallback

  constructor(context: Context, attrs: AttributeSet?) : super() {
    var a =
      context.obtainStyledAttributes(attrs, StyleableAttributes.mainAttrs)

    // parentHeight and the view are not yet known here, so the offsets derived in this constructor
    // are provisional; onLayoutChild recomputes them from measured sizes.
    peekHeight = a.getDimensionPixelSize(10, 0)
    a.getBoolean(13, false)

    a.recycle()

    a =
      context.obtainStyledAttributes(attrs, StyleableAttributes.tertiaryAttrs)

    isTopSheet = a.getBoolean(2, false)
    hideable = a.getBoolean(1, false)

    offsetMargin =
      max(
        0,
        a.getDimensionPixelSize(0, 0)
      )

    // With parentHeight and childHeight still 0, this evaluates to offsetMargin for a bottom sheet
    // and to -offsetMargin for a top sheet.
    collapsedOffset =
      if (isTopSheet) {
        min(0, -(offsetMargin - (parentHeight - childHeight)))
      } else {
        max(offsetMargin, parentHeight - childHeight)
      }

    a.recycle()
    val configuration = ViewConfiguration.get(context)
    maxFlingVelocity = configuration.scaledMaximumFlingVelocity.toFloat()

    dragCallback = SheetDragCallback(this)
  }

  /**
   * Depth-first search that returns the view itself, or the first descendant in child order, with
   * nested scrolling enabled. It returns null if none exists.
   */
  fun findScrollingChild(view: View): View? {
    if (ViewCompat.isNestedScrollingEnabled(view)) {
      return view
    }
    if (view is ViewGroup) {
      val size = view.childCount
      for (i in 0 until size) {
        val v = findScrollingChild(view.getChildAt(i))
        if (v != null) {
          return v
        }
      }
    }
    return null
  }

  /**
   * Replaces any anchor with the same key. height is the visible sheet height at that anchor, and
   * priority becomes the matching child top. Example: a bottom sheet with parentHeight 2000 and
   * height 900 gives priority 1100.
   */
  fun addAnchor(height: Int, key: String) {
    removeAnchorByName(key)

    val anchorPoint = SheetAnchorPoint(height, key)

    if (isTopSheet) {
      // For a top sheet without a view yet, the priority is left as SheetAnchorPoint sets it until
      // onLayoutChild recomputes every anchor.
      viewRef?.get()?.let {
        anchorPoint.priority = -(it.height - height)
      }
    } else {
      anchorPoint.priority = parentHeight - height
    }

    anchors.add(anchorPoint)
  }

  /**
   * Converts the child top into a visible content height and a ratio, then updates slidingUp and
   * notifies the listeners.
   */
  fun dispatchOnSlide(top: Int) {
    if (callbacks.isEmpty()) return
    val view = viewRef?.get() ?: return

    var slideOffset: Float
    val contentHeight: Int

    // Example for a bottom sheet with expandedOffset 1700, collapsedOffset 500 and parentHeight
    // 2000. Top 1100 gives contentHeight 600 and ratio 600/1200 = 0.5. Top 1800 gives
    // contentHeight -100 and ratio -100/300, about -0.33.
    if (isTopSheet) {
      contentHeight = top - expandedOffset
      slideOffset = if (top < expandedOffset) {
        contentHeight.toFloat() / peekHeight
      } else {
        contentHeight.toFloat() / (collapsedOffset - expandedOffset)
      }
    } else {
      contentHeight = expandedOffset - top
      slideOffset = if (top <= expandedOffset && expandedOffset != collapsedOffset) {
        contentHeight.toFloat() / (expandedOffset - collapsedOffset)
      } else {
        contentHeight.toFloat() / (parentHeight - expandedOffset)
      }
    }

    // Comparing with the previous call gives the direction of travel, which the collision checks
    // below rely on.
    slidingUp = contentHeight > previousVisibleHeight
    previousVisibleHeight = contentHeight

    for (callback in callbacks) {
      when (callback.index) {
        0 -> {
          val ui = callback.activity
          AppLogger.debug("BottomSheet slide. Offset ratio $slideOffset - visible content height $contentHeight")

          // While this sheet grows into the top sheet, the top sheet is pushed back to state 4,
          // unless it is hidden or already settling.
          if (view.sheetBehavior().slidingUp &&
            ui.isCollisionWithSheets(bottomSheetHeight = contentHeight)
          ) {
            ui.binding.wayPlanningTopSheet.sheetBehavior().let {
              if (it.state != 5 &&
                it.state != 2
              ) {
                it.state = 4
              }
            }
          }

          if (ui.isLandscape) {
            ui.fitCameraWithTopSheet()
          } else {
            // Map padding is the visible height plus the grabber and the screen's bottom padding.
            // Only the buttons layout clamps it to 0 when the sheet is below its peek.
            val top = contentHeight +
              ui.binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetGrabber.measuredHeight +
              ui.bottomPadding

            ui.requireMapView().mapViewControl.bottomButtonsLayout?.setPadding(0, 0, 0, max(top, 0))
            ui.updateMapPadding(bottomOffset = top)
          }
        }
        else -> {
          val ui = callback.activity
          AppLogger.debug("TopSheet slide. Offset ratio $slideOffset - visible content height $contentHeight")

          val u = view.sheetBehavior()
          // The status bar counts as covered when the sheet rests at an anchor, or when it is not
          // at 4 and shows more than a threshold. The threshold is DimensionUtils.toPixels's
          // result rounded to the nearest pixel by adding 0.5 and truncating.
          val isStatusBarOccupied =
            (
              u.state != 4 &&
                contentHeight > (DimensionUtils.toPixels(ui.binding.root.context, 1, 80) + 0.5).toInt()
              ) ||
              u.state == 6

          ui.headerAnimator.a(isStatusBarOccupied)

          if (u.slidingUp &&
            ui.isCollisionWithSheets(topSheetHeight = contentHeight)
          ) {
            ui.binding.wayDetailsBottomSheet.sheetBehavior().let {
              if (it.state != 5 &&
                it.state != 2
              ) {
                // In portrait, with the metadata view hidden and this sheet under 75% of the root
                // height, a collapsed bottom sheet or one at the chart anchor is moved to the
                // metadata anchor instead of being pushed to 4.
                if (!ui.isLandscape &&
                  ui.viewModel.isMetaDataViewVisible.value == false &&
                  u.childHeight < ui.binding.root.measuredHeight * 0.75
                ) {
                  if (it.state == 3 ||
                    (
                      it.state == 6 &&
                        it.currentAnchor == "bottom_sheet_chart_anchor"
                      )
                  ) {
                    it.setAnchor("bottom_sheet_meta_data_anchor")
                    it.state = 6
                  } else {
                    it.state = 4
                  }
                } else {
                  it.state = 4
                }
              }
            }
          }

          if (ui.isLandscape) {
            ui.fitCameraWithTopSheet()
          } else {
            val top = contentHeight + ui.topPadding + ui.binding.wayPlanningTopSheetContentView.topSheetGrabber.measuredHeight
            // contentHeight can be negative below the peek, so the padding never drops under
            // ui.topPadding.
            val topPadding = max(ui.topPadding, top)

            ui.requireMapView().setCompassPaddingTop(topPadding)
            ui.requireMapView().setScaleBarPaddingTop(topPadding)

            // With the status bar free, the scale bar starts after the floating back button plus a
            // gap of dpToPx(ui, 8).
            val start = if (isStatusBarOccupied) {
              0
            } else {
              ui.binding.floatingBackButton.measuredWidth + BindingAdapters.dpToPx(ui, 8)
            }

            ui.requireMapView().setScaleBarPaddingStart(start)

            ui.updateMapPadding(topOffset = topPadding)
          }
        }
      }
    }
  }

  fun findCurrentAnchor(): SheetAnchorPoint? {
    return anchors.find { it.key == currentAnchor }
  }

  /**
   * Example for state 3: a last visible height of 600 with peekHeight 300 gives 900. States other
   * than 3, 4 and 6 give 0.
   */
  fun getCurrentOffset(): Int {
    return when (state) {
      4 -> peekHeight
      3 -> previousVisibleHeight + peekHeight
      6 -> findCurrentAnchor()?.height ?: 0
      else -> 0
    }
  }

  /**
   * Replays the last laid-out top through dispatchOnSlide without any movement.
   */
  fun refreshSlide() {
    dispatchOnSlide(lastTop)
  }

  fun removeAnchorByName(key: String) {
    anchors.removeAll { it.key == key }
  }

  /**
   * Invalid pointer id makes the next velocity read use a cleared id until a scroll child is
   * touched again.
   */
  fun resetVelocityTracker() {
    activePointerId = MotionEvent.INVALID_POINTER_ID
    velocityTracker?.recycle()
    velocityTracker = null
  }

  /**
   * Records the state and anchor before the view check, so the code is stored even when the view
   * is gone and no callback runs.
   */
  fun dispatchStateChanged(newState: Int) {
    // Do not notify callbacks when state keeps remains unchanged
    if (currentState != newState || newState == 6) {
      currentState = newState
      previousAnchor = currentAnchor
      val view = viewRef?.get() ?: return
      for (callback in callbacks) {
        val key = currentAnchor

        when (callback.index) {
          0 -> {
            val ui = callback.activity
            AppLogger.debug("BottomSheet state changed. State $newState - Anchor point $key")

            val u = ui.binding.wayPlanningTopSheet.sheetBehavior()
            // The top sheet cannot be dragged while this sheet is being dragged.
            u.draggable = newState != 1

            val button = ui.binding.floatingExpandBottomSheetButton
            val sheet = view.sheetBehavior()

            // Camera padding is updated only at rest, and only when the offset exceeds the grabber
            // spacing.
            if (newState != 2 &&
              newState != 1
            ) {
              val spacing =
                sheet.getCurrentOffset() - ui.binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetGrabberSpacing.measuredHeight

              if (spacing > 0) {
                ui.updateCameraPadding(bottomOffset = spacing)
              }
            }

            ui.updateBottomButtonsVisibility(newState)

            // show the expand button only while the sheet rests at expandedOffset
            if (newState == 4) {
              button.show()
            } else {
              button.hide()
            }

            ui.binding.bottomBarBackgroundView.visibility =
              if (newState == 5) View.GONE else View.VISIBLE

            val slidingUp = sheet.slidingUp
            // True when this sheet came to rest after moving up while the top sheet is shown past
            // its peek. On landscape screens smaller than the large size class, that pushes the
            // top sheet back to state 4.
            val showHideSheet =
              u.state != 4 &&
                u.state != 5 &&
                newState != 4 &&
                newState != 2 &&
                newState != 5 &&
                slidingUp

            if (showHideSheet &&
              ui.isLandscape &&
              (ui.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE &&
              u.state != 2 &&
              (newState == 3 || newState == 6)
            ) {
              u.state = 4
            }

            if (newState == 4 ||
              newState == 6 && key == "bottom_sheet_meta_data_record_anchor"
            ) {
              ui.routeTooltip?.dismiss()
            }

            if (newState == 4 ||
              newState == 6
            ) {
              // resetting bottom sheet scroll view every time the sheet comes to rest
              ui.binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetScrollView.smoothScrollTo(0, 0)
            }
          }
          else -> {
            AppLogger.debug("TopSheet state changed. New state $newState - Anchor point $key")

            val ui = callback.activity

            // The bottom sheet cannot be dragged while this top sheet is being dragged.
            val u = ui.binding.wayDetailsBottomSheet.sheetBehavior()
            u.draggable = newState != 1

            val sheet = view.sheetBehavior()

            if (newState != 2 &&
              newState != 1
            ) {
              ui.updateCameraPadding(
                topOffset = sheet.getCurrentOffset() - ui.binding.wayPlanningTopSheetContentView.wayPlanningTopSheetGrabberSpacing.measuredHeight
              )
            }

            when (newState) {
              3 -> {
                val balloon = ui.pendingTooltip
                balloon?.dismiss()

                ui.headerAnimator.a(true)
              }
              4 -> {
                // Recomputes the slide-driven padding and header for the rest position.
                sheet.refreshSlide()
              }
              6 -> {
                ui.headerAnimator.a(true)
              }
            }

            // In light theme, dark status bar icons are used only while the top sheet is at its
            // peek or hidden. Otherwise the icons turn light over the surfaceTint background.
            if (!ui.isDarkTheme()) {
              val window = ui.window
              val windowDecorView = ui.window.decorView
              val windowInsetsControllerCompat = WindowCompat.getInsetsController(
                window,
                windowDecorView
              )
              if (newState != 4 &&
                newState != 5
              ) {
                windowInsetsControllerCompat.isAppearanceLightStatusBars = false
                ui.binding.wayPlanningHeaderView.statusBarBackgroundView.setBackgroundColor(
                  ContextCompat.getColor(ui, R.color.surfaceTint)
                )
              } else {
                windowInsetsControllerCompat.isAppearanceLightStatusBars = true
                ui.binding.wayPlanningHeaderView.statusBarBackgroundView.setBackgroundColor(
                  ContextCompat.getColor(ui, R.color.surface)
                )
              }
            }

            val slidingUp = sheet.slidingUp
            val showHideSheet =
              u.state != 4 &&
                u.state != 5 &&
                newState != 4 &&
                newState != 2 &&
                newState != 5 &&
                slidingUp

            // When the top sheet comes to rest after moving down over a visible bottom sheet, the
            // bottom sheet is pushed to state 4 on small landscape screens. On larger landscape
            // screens, it moves to the metadata anchor unless it is settling. In portrait, it
            // moves there only from state 3 or from the waypoints anchor, and its button padding
            // is then refreshed.
            if (showHideSheet) {
              if (ui.isLandscape) {
                if ((ui.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
                  u.state = 4
                } else if (u.state != 2) {
                  u.setAnchor(ui.getMetaDataAnchorKey())
                }
              } else if (newState == 3 ||
                newState == 6 && key == "top_sheet_waypoints_anchor_point"
              ) {
                u.setAnchor(ui.getMetaDataAnchorKey())
                ui.updateBottomButtonsPadding(u)
              }
            }
          }
        }
      }
    }
  }

  /**
   * Chooses among anchors whose height is below the current anchor's (any height when no anchor is
   * current) and below the view height minus offsetMargin. Only anchors nearer to top than
   * expandedOffset qualify, and the nearest one wins; if none qualifies, the result is state 4.
   */
  fun findAnchorAbove(top: Int): SheetTargetState {
    val anchorList = mutableListOf<SheetAnchorPoint>()

    for (anchor in anchors) {
      if (anchor.height < (findCurrentAnchor()?.height ?: Int.MAX_VALUE) &&
        anchor.height < (viewRef?.get()?.height ?: Int.MAX_VALUE) - offsetMargin &&
        abs(top - expandedOffset) > abs(top - anchor.priority)
      ) {
        anchorList.add(anchor)
      }
    }

    val anchorPoint = anchorList.minByOrNull { abs(top - it.priority) }

    return if (anchorPoint != null) {
      SheetTargetState(6, anchorPoint.priority, anchorPoint.key)
    } else {
      SheetTargetState(4, expandedOffset, null)
    }
  }

  /**
   * Chooses among anchors taller than the current anchor (all anchors when none is current) that
   * are nearer to top than collapsedOffset. The nearest one wins; if none qualifies, the result is
   * state 3.
   */
  fun findAnchorBelow(top: Int): SheetTargetState {
    val anchorList = mutableListOf<SheetAnchorPoint>()

    for (anchor in anchors) {
      if (anchor.height > (findCurrentAnchor()?.height ?: Int.MIN_VALUE) &&
        abs(top - collapsedOffset) > abs(top - anchor.priority)
      ) {
        anchorList.add(anchor)
      }
    }

    val anchorPoint = anchorList.minByOrNull { abs(top - it.priority) }

    return if (anchorPoint != null) {
      SheetTargetState(6, anchorPoint.priority, anchorPoint.key)
    } else {
      SheetTargetState(3, collapsedOffset, null)
    }
  }

  /**
   * Example with expandedOffset 1700, collapsedOffset 500 and one anchor at 1100. Top 1200 is 100
   * from the anchor, against 500 and 700 from the ends, so it goes to state 6. Top 1600 is closer
   * to expandedOffset than to the anchor, so it goes to state 4. Ties favour state 4.
   */
  fun findNearestAnchor(top: Int): SheetTargetState {
    val anchorPoint = anchors.minByOrNull { abs(top - it.priority) }

    if (anchorPoint != null &&
      abs(top - expandedOffset) > abs(top - anchorPoint.priority) &&
      abs(top - anchorPoint.priority) < abs(top - collapsedOffset)
    ) {
      return SheetTargetState(
        6,
        anchorPoint.priority,
        anchorPoint.key
      )
    }

    return if (abs(top - expandedOffset) > abs(top - collapsedOffset)) {
      SheetTargetState(3, collapsedOffset, null)
    } else {
      SheetTargetState(4, expandedOffset, null)
    }
  }

  fun shouldMoveToNextState(view: View, yVelocity: Float): Boolean {
    // && binds tighter than ||: a bottom sheet whose top is above expandedOffset returns false,
    // and a top sheet returns false when its top is below it.
    if (isTopSheet &&
      view.top > expandedOffset ||
      !isTopSheet && view.top < expandedOffset
    ) {
      return false
    }
    // Projects the top 0.1 s ahead at a velocity in px/s and compares it with half of peekHeight.
    // Example: expandedOffset 1700, top 1750, velocity 1500 and peek 300 give 200/300 > 0.5, so
    // the sheet hides.
    val predictedTranslation = (view.top + yVelocity * 0.1f) - expandedOffset
    return abs(predictedTranslation) / peekHeight > 0.5f
  }

  override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
    if (!child.isShown || !draggable) {
      return false
    }
    val action = event.actionMasked
    if (action == MotionEvent.ACTION_DOWN) {
      // Every new gesture starts with a fresh tracker and no active pointer.
      resetVelocityTracker()
    }
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain()
    }
    velocityTracker?.addMovement(event)
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        val initialX = event.x.toInt()
        initialTouchY = event.y.toInt()
        val scroll = nestedScrollChildRef?.get()
        // A down on the scrolling child records its pointer, which also keeps ignoreTouch false.
        if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialTouchY)) {
          activePointerId = event.getPointerId(event.actionIndex)
          draggingScrollChild = true
        }

        if (parent.isPointInChildBounds(child, initialX, initialTouchY)) {
          // Preemptively close the tooltips
          for (callback in callbacks) {
            when (callback.index) {
              0 -> {
                val ui = callback.activity

                if (ui.routeTooltip?.isShowing == true) {
                  ui.routeTooltip?.let {
                    it.dismiss()
                    BalloonTooltips.activeBalloons.remove(it)
                  }
                }

                if (ui.saveTooltip?.isShowing == true) {
                  if ((
                    child.parent as? CoordinatorLayout
                    )?.isPointInChildBounds(
                      ui.binding.wayDetailsBottomSheetContentView.wayDetailsBottomSheetWayType,
                      event.x.toInt(),
                      event.y.toInt()
                    ) != true
                  ) {
                    ui.saveTooltip?.let {
                      it.dismiss()
                      BalloonTooltips.activeBalloons.remove(it)
                    }
                  }
                }
              }
            }
          }
        }

        // The pointer is still invalid only when the down missed the scrolling child, so this
        // flags downs that miss both the child and the sheet.
        ignoreTouch =
          activePointerId == MotionEvent.INVALID_POINTER_ID &&
          !parent.isPointInChildBounds(child, initialX, initialTouchY)
      }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        draggingScrollChild = false
        activePointerId = MotionEvent.INVALID_POINTER_ID
        // Reset the ignore flag
        if (ignoreTouch) {
          ignoreTouch = false
          // The gesture that was ignored ends here without being intercepted, and the flag is
          // ready for the next one.
          return false
        }
      }
    }
    if (!ignoreTouch && dragHelper?.shouldInterceptTouchEvent(event) == true) {
      return true
    }

    // We have to handle cases that the ViewDragHelper does not capture the bottom sheet because
    // it is not the top most view of its parent. This is not necessary when the touch event is
    // happening over the scrolling content as nested scrolling logic handles that case.
    val nestedPanel = nestedScrollChildRef ?: return false
    val scrollingChild = nestedPanel.get() ?: return false
    // Intercepts a move once it passes touchSlop from the down point, outside the scrolling child
    // and while not already dragging. Without a drag helper, the slop is Int.MAX_VALUE and nothing
    // passes.
    return (
      action == MotionEvent.ACTION_MOVE &&
        !ignoreTouch &&
        state != 1 &&
        !parent.isPointInChildBounds(scrollingChild, event.x.toInt(), event.y.toInt())
      ) &&
      abs(initialTouchY - event.y) > (dragHelper?.touchSlop ?: Int.MAX_VALUE)
  }

  override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
    if (parent.fitsSystemWindows && !child.fitsSystemWindows) {
      child.fitsSystemWindows = true
    }
    // Top before the parent lays the child out, used to keep a drag or settle in progress at the
    // same place.
    val savedTop = child.top
    // First let the parent lay it out
    parent.onLayoutChild(child, layoutDirection)

    // Offset the bottom sheet
    parentHeight = parent.height
    childHeight = child.height - child.paddingBottom

    // Example for a top sheet: childHeight 1950, parentHeight 2000 and offsetMargin 100 give
    // collapsedOffset min(0, -(100 - 50)) = -50. Top padding 50 then keeps the content below the
    // margin. A shorter child gives collapsedOffset 0 and no padding.
    if (isTopSheet) {
      expandedOffset = max(-childHeight, -(childHeight - peekHeight))
      collapsedOffset = min(0, -(offsetMargin - (parentHeight - childHeight)))

      if (collapsedOffset < 0) {
        child.setPadding(0, -collapsedOffset, 0, 0)
      } else {
        child.setPadding(0, 0, 0, 0)
      }

      anchors.forEach {
        it.priority = -(childHeight - it.height)
      }

      // The parent layout left the top at 0, so each offset below moves the child to its absolute
      // target top.
      when (state) {
        6 -> {
          findCurrentAnchor()?.priority?.let {
            child.offsetTopAndBottom(it)
          }
        }
        3 -> {
          child.offsetTopAndBottom(collapsedOffset)
        }
        5 -> {
          if (hideable) {
            child.offsetTopAndBottom(-childHeight)
          }
        }
        4 -> {
          child.offsetTopAndBottom(expandedOffset)
        }
        1,
        2 -> {
          child.offsetTopAndBottom(savedTop - child.top)
        }
      }
    } else {
      // Example for a bottom sheet: parentHeight 2000 and childHeight 1500 give collapsedOffset
      // 500 and no padding. With childHeight 1950 and offsetMargin 100, collapsedOffset is 100 and
      // the bottom padding becomes 100.
      expandedOffset = parentHeight - peekHeight
      collapsedOffset = max(offsetMargin, parentHeight - childHeight)

      if (collapsedOffset == offsetMargin) {
        child.setPadding(0, 0, 0, collapsedOffset)
      } else {
        child.setPadding(0, 0, 0, 0)
      }

      anchors.forEach {
        it.priority = parentHeight - it.height
      }

      when (state) {
        6 -> {
          findCurrentAnchor()?.priority?.let {
            child.offsetTopAndBottom(it)
          }
        }
        3 -> {
          child.offsetTopAndBottom(collapsedOffset)
        }
        5 -> {
          if (hideable) {
            child.offsetTopAndBottom(parentHeight)
          }
        }
        4 -> {
          child.offsetTopAndBottom(expandedOffset)
        }
        1,
        2 -> {
          child.offsetTopAndBottom(savedTop - child.top)
        }
      }
    }

    lastTop = child.top

    if (dragHelper == null) {
      dragHelper = ViewDragHelper.create(parent, dragCallback)
    }
    if (viewRef == null) {
      viewRef = WeakReference(child)
    }
    // Refreshed each layout so the nested-scroll checks follow the current content.
    nestedScrollChildRef = WeakReference(findScrollingChild(child))
    return true
  }

  override fun onNestedPreFling(
    coordinatorLayout: CoordinatorLayout,
    child: V,
    target: View,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    val nestedScrollChild = nestedScrollChildRef?.get()
    // Consumes flings from the scrolling child unless the sheet is collapsed, where the decision
    // passes to the base behavior so the content can fling.
    return (
      target === nestedScrollChild &&
        (
          state != 3 ||
            super.onNestedPreFling(
              coordinatorLayout,
              child,
              target,
              velocityX,
              velocityY
            )
          )
      )
  }

  override fun onNestedPreScroll(
    coordinatorLayout: CoordinatorLayout,
    child: V,
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray,
    type: Int
  ) {
    val nestedScrollChild = nestedScrollChildRef?.get()
    // Touch scrolls count only from the tracked scrolling child, while non-touch scrolls from any
    // target are handled.
    if (type != ViewCompat.TYPE_NON_TOUCH && target !== nestedScrollChild) {
      return
    }
    val currentTop = child.top
    val newTop = currentTop - dy

    if (isTopSheet) {
      // For a top sheet, dy > 0 moves the sheet up only after the content has reached its end.
      // Without hideable, the sheet stops at expandedOffset with state 4.
      if (dy > 0) {
        // Upward
        if (!target.canScrollVertically(1)) {
          if (newTop < expandedOffset && !hideable) {
            consumed[1] = currentTop - expandedOffset
            ViewCompat.offsetTopAndBottom(child, -consumed[1])
            dispatchStateChanged(4)
          } else {
            if (!draggable) {
              // Prevent dragging
              return
            }
            consumed[1] = dy
            ViewCompat.offsetTopAndBottom(child, -dy)
            dispatchStateChanged(1)
          }
        }
      } else if (dy < 0) {
        // Downward
        if (newTop < collapsedOffset) {
          if (!draggable) {
            // Prevent dragging
            return
          }
          consumed[1] = dy
          ViewCompat.offsetTopAndBottom(child, -dy)
          dispatchStateChanged(1)
        } else {
          consumed[1] = currentTop - collapsedOffset
          ViewCompat.offsetTopAndBottom(child, -consumed[1])
          dispatchStateChanged(3)
        }
      }
    } else {
      // For a bottom sheet, moving up takes every dy before the content scrolls and pins at
      // collapsedOffset. Example: top 520, collapsedOffset 500 and dy 50 consume 20, and the sheet
      // stops at 500.
      if (dy > 0) {
        // Upward
        if (newTop < collapsedOffset) {
          consumed[1] = currentTop - collapsedOffset
          ViewCompat.offsetTopAndBottom(child, -consumed[1])
          dispatchStateChanged(3)
        } else {
          if (!draggable) {
            // Prevent dragging
            return
          }
          consumed[1] = dy
          ViewCompat.offsetTopAndBottom(child, -dy)
          dispatchStateChanged(1)
        }
      } else if (dy < 0) {
        // Downward
        if (!target.canScrollVertically(-1)) {
          if (newTop > expandedOffset && !hideable) {
            consumed[1] = currentTop - expandedOffset
            ViewCompat.offsetTopAndBottom(child, -consumed[1])
            dispatchStateChanged(4)
          } else {
            if (!draggable) {
              // Prevent dragging
              return
            }
            consumed[1] = dy
            ViewCompat.offsetTopAndBottom(child, -dy)
            dispatchStateChanged(1)
          }
        }
      }
    }

    // Runs even when nothing moved, so listeners get the current top on each pre-scroll.
    dispatchOnSlide(child.top)
    lastNestedScrollDy = dy
    nestedScrolled = true
  }

  override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
    val ss = state as SavedState
    super.onRestoreInstanceState(parent, child, ss.superState ?: androidx.customview.view.AbsSavedState.EMPTY_STATE)

    // Mid-gesture states are not restored; they come back as state 4. Before layout this only
    // stores the code through the state setter.
    this.state = if (ss.state == 1 || ss.state == 2) {
      4
    } else {
      ss.state
    }
  }

  override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable {
    return SavedState(super.onSaveInstanceState(parent, child) ?: androidx.customview.view.AbsSavedState.EMPTY_STATE, state)
  }

  override fun onStartNestedScroll(
    coordinatorLayout: CoordinatorLayout,
    child: V,
    directTargetChild: View,
    target: View,
    axes: Int
  ): Boolean {
    // Each nested scroll starts with no recorded delta, and only vertical scrolls are accepted.
    lastNestedScrollDy = 0
    nestedScrolled = false
    return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
  }

  override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View) {
    // A sheet left exactly at collapsedOffset reports 3 without running the target search.
    if (child.top == collapsedOffset) {
      dispatchStateChanged(3)
      return
    }

    val nestedScrollChild = nestedScrollChildRef?.get()
    // Settles only after the tracked child actually scrolled, or while a drag is in progress, and
    // never while hidden.
    if (!(target === nestedScrollChild && nestedScrolled || state == 1) || state == 5) {
      return
    }
    val top = child.top

    // Only a hideable sheet checks the fling for hiding. Otherwise, the last delta picks the
    // direction, where a magnitude of 1 or less counts as no direction, and the nearest position
    // wins.
    val targetState: SheetTargetState = if (hideable) {
      velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity)

      val yVelocity = velocityTracker?.getYVelocity(activePointerId) ?: 0f
      if (shouldMoveToNextState(child, yVelocity)) {
        val height = if (isTopSheet) -child.height else parentHeight
        SheetTargetState(5, height, null)
      } else {
        when {
          lastNestedScrollDy < -1 -> {
            if (isTopSheet) {
              findAnchorBelow(top)
            } else {
              findAnchorAbove(top)
            }
          }
          lastNestedScrollDy > 1 -> {
            if (isTopSheet) {
              findAnchorAbove(top)
            } else {
              findAnchorBelow(top)
            }
          }
          else -> {
            findNearestAnchor(top)
          }
        }
      }
    } else {
      when {
        lastNestedScrollDy < -1 -> {
          if (isTopSheet) {
            findAnchorBelow(top)
          } else {
            findAnchorAbove(top)
          }
        }
        lastNestedScrollDy > 1 -> {
          if (isTopSheet) {
            findAnchorAbove(top)
          } else {
            findAnchorBelow(top)
          }
        }
        else -> {
          findNearestAnchor(top)
        }
      }
    }

    // Same pattern as the state setter: report settling and let GoalSetWork finish, or dispatch
    // the target state at once when no slide starts.
    if (dragHelper?.smoothSlideViewTo(child, child.left, targetState.offset) == true) {
      dispatchStateChanged(2)
      child.postOnAnimation(GoalSetWork(this, child, targetState))
    } else {
      dispatchStateChanged(targetState.state)
    }
    nestedScrolled = false
  }

  override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
    if (!child.isShown) {
      return false
    }
    val action = event.actionMasked
    // While dragging, a new down is consumed so the drag continues.
    if (state == 1 && action == MotionEvent.ACTION_DOWN) {
      return true
    }

    val helper = dragHelper
    if (helper != null) {
      helper.processTouchEvent(event)
      if (action == MotionEvent.ACTION_DOWN) {
        resetVelocityTracker()
      }
      // Record the velocity
      if (velocityTracker == null) {
        velocityTracker = VelocityTracker.obtain()
      }
      velocityTracker?.addMovement(event)
      // The ViewDragHelper tries to capture only the top-most View. We have to explicitly tell it
      // to capture the bottom sheet in case it is not captured and the touch slop is passed.
      if (action == MotionEvent.ACTION_MOVE && !ignoreTouch) {
        // Captures the sheet even when the drag helper would pick a view above it, once the move
        // passes touchSlop from the down point.
        if (abs(initialTouchY - event.y) > (dragHelper?.touchSlop ?: Int.MAX_VALUE)) {
          dragHelper?.captureChildView(child, event.getPointerId(event.actionIndex))
        }
      }
    }
    return !ignoreTouch
  }

  /**
   * Unknown keys and the current key are ignored. Otherwise, writing state 6 slides to the anchor,
   * even if the state is already 6, because previousAnchor now differs from currentAnchor.
   */
  fun setAnchor(key: String) {
    if (key == currentAnchor) return

    val targetState = anchors.find { it.key == key }

    if (targetState != null) {
      previousAnchor = currentAnchor
      currentAnchor = key
      state = 6
    }
  }
}
