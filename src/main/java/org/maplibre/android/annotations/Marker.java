/*
 * Holds a map marker's position, icon, title and description, and builds, places and shows the
 * info window view tied to it. Changing the icon or position passes the marker to the map object
 * through map.v(this) whenever a map is set. createInfoWindow records the map and map view, then
 * either inflates a custom layout whose sections depend on the marker's subclass and on the object
 * returned by map.f(), or falls back to a default InfoWindow opened on the marker. Both paths end
 * in positionInfoWindow, which places the view above the projected point, adds it to the map view
 * and sets visible, the flag that showInfoWindow and closeInfoWindow share.
 */
package org.maplibre.android.annotations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.r2_2;

import java.lang.ref.WeakReference;

import app.bindings.BindingAdapters;

import app.map.camera.ActionClickListener;
import app.map.camera.MarkerActionListener;
import app.map.camera.WaypointDeleteListener;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.z_2;
import org.mibevel.R;
import org.mibevel.lib.databinding.MapInfowindowBinding;

import app.map.markers.FlaggedMarker;
import app.map.markers.LabelMarker;
import app.map.markers.IconMarker;

import theme.AppTheme;

import app.core2.Annotation2;
import app.core2.Icon;
import app.core2.InfoWindow;
import app.core2.MapMarkerOptions;

/**
 * A marker icon drawn onto a location on the map.
 * By using an {@link InfoWindow},
 * the icon can also be associated with text rendering, like a title or a snippet.
 */
@Deprecated
public class Marker extends Annotation2 {

  /**
   * Added to the info window's top coordinate and to its offsetY in positionInfoWindow, so
   * positive values move the window down on screen.
   */
  public int offset;
  /**
   * Reused by showInfoWindow and by the fallback path of createInfoWindow, but replaced with a new
   * InfoWindow each time the custom layout path runs.
   */
  public InfoWindow infoWindow;

  public String title;
  public String description;
  public Icon icon;
  /**
   * Mirrors icon.id and is rewritten together with icon by setIcon, becoming null when the icon is
   * null.
   */
  @Keep
  private String iconId;
  @Keep
  private LatLng position;


  /**
   * Set to true at the end of positionInfoWindow and to false by closeInfoWindow; showInfoWindow
   * does nothing while it is false.
   */
  public boolean visible;
  /**
   * @param point the position to render the marker icon
   * @param icon  optional icon
   * @param title optional title, used with InfoWindowAdapter
   * @param snippet optional snippet, used with InfoWindowAdapter
   */
  public Marker(@NonNull LatLng point, @Nullable Icon icon, @Nullable String title, @Nullable String snippet) {
    // setIcon runs last so iconId is derived from the given icon instead of being assigned
    // separately.
    this.id = -1;
    this.position = point;
    this.title = title;
    this.description = snippet;
    setIcon(icon);
  }

  public final LatLng getPosition() {
    return position;
  }

  /**
   * Close the InfoWindow associated with this marker if shown.
   */
  public final void closeInfoWindow() {
    // The window is reset only if one exists, but visible is cleared either way, so a later
    // showInfoWindow does nothing until positionInfoWindow runs again.
    if (infoWindow != null) {
      infoWindow.reset();
    }
    visible = false;
  }

  public final void showInfoWindow() {
    // Acts only for a marker already shown once, attached to both a map and a map view, and only
    // when map.f() returns null, the same case that sends createInfoWindow down its fallback path.
    if (visible && mapView != null && map != null && map.f() == null) {
      m0_2 mapView = this.mapView;
      // The default window is created lazily and only when the map view has a context.
      if (infoWindow == null && mapView.getContext() != null) {
        infoWindow = new InfoWindow(map, mapView);
      }

      InfoWindow currentInfoWindow = infoWindow;

      if (mapView.getContext() != null) {
        currentInfoWindow.open(this, map, mapView);
      }

      z_2 currentMap = map;
      if (currentMap != null) {
        // The map is passed the marker again after the window is opened.
        currentMap.v(this);
      }

      // viewRef is a weak reference, so the view may already be collected; the layout listener is
      // added only when the view exists and its observer is still alive, since adding to a dead
      // ViewTreeObserver throws.
      View v = currentInfoWindow.viewRef.get();
      if (v != null) {
        ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
          viewTreeObserver.addOnGlobalLayoutListener(currentInfoWindow.listener);
        }
      }
    }
  }

  /**
   * Sets an icon on the marker
   *
   * @param icon the icon to use for the marker.
   */
  public final void setIcon(@Nullable Icon icon) {
    // A null icon clears both icon and iconId; the map is passed the marker only once one is
    // attached.
    this.icon = icon;
    this.iconId = icon != null ? icon.id : null;
    z_2 currentMap = this.map;
    if (currentMap != null) {
      currentMap.v(this);
    }
  }

  /**
   * Changes the display position of the marker.
   *
   * @param position the new position value for the marker.
   */
  public final void setPosition(LatLng position) {
    // Only the field changes here; anything drawn elsewhere is updated only through the map.v call
    // when a map is attached.
    this.position = position;
    z_2 currentMap = this.map;
    if (currentMap != null) {
      currentMap.v(this);
    }
  }

  @Override
  public final String toString() {
    return "Marker [position[" + position + "]]";
  }

  /**
   * Stores map and mapView on the marker before branching, so later calls to showInfoWindow see
   * them even if this call builds nothing visible.
   */
  public final InfoWindow createInfoWindow(@NonNull z_2 map, @NonNull m0_2 mapView) {
    this.map = map;
    this.mapView = mapView;
    // A non-null result selects the custom layout; its field e is used as the inflation context
    // and its field f as the action listener.
    r2_2 infoWindowState = map.f();
    if (infoWindowState != null) {
      Context context = (Context) infoWindowState.e;
      MapInfowindowBinding infoWindowBinding = MapInfowindowBinding.inflate(LayoutInflater.from(context), null, false);
      // A selected LabelMarker with a listener shows only the confirm-goal section, whose two
      // buttons report action codes 0 and 1; without a listener every action section stays hidden.
      if (this instanceof LabelMarker && ((LabelMarker) this).selected) {
        final MarkerActionListener listener = (MarkerActionListener) infoWindowState.f;
        if (listener != null) {
          infoWindowBinding.infoWindowConfirmGoalLayout.setVisibility(View.VISIBLE);
          infoWindowBinding.infoWindowSelectLocationLayout.setVisibility(View.GONE);
          infoWindowBinding.infoWindowTitle.setVisibility(View.GONE);
          infoWindowBinding.infoWindowBottomPadding.setVisibility(View.VISIBLE);

          infoWindowBinding.infoWindowConfirmGoalAsVisited.setOnClickListener(new ActionClickListener(listener, this, 0));
          infoWindowBinding.infoWindowConfirmGoalAsNotVisited.setOnClickListener(new ActionClickListener(listener, this, 1));
        } else {
          infoWindowBinding.infoWindowSelectLocationLayout.setVisibility(View.GONE);
          infoWindowBinding.infoWindowConfirmGoalLayout.setVisibility(View.GONE);
          infoWindowBinding.infoWindowBottomPadding.setVisibility(View.VISIBLE);
        }
      } else if (this instanceof FlaggedMarker) {
        // Title is always hidden here; the delete-waypoint section appears only when both priority
        // and zIndex are non-null.
        FlaggedMarker flaggedMarker = (FlaggedMarker) this;
        infoWindowBinding.infoWindowTitle.setVisibility(View.GONE);
        if (flaggedMarker.priority != null && flaggedMarker.zIndex != null) {
          int priority = flaggedMarker.priority;
          int maxPriority = flaggedMarker.zIndex;
          infoWindowBinding.infoWindowWaypointLayout.setVisibility(View.VISIBLE);
          // zIndex serves as the waypoint count; with zIndex 3, priority 0 gives DeleteStart,
          // priority 2 gives DeleteDestination and priority 1 gives DeleteIntermediateDestination.
          infoWindowBinding
              .infoWindowDeleteWaypoint
              .setText(priority == 0 ? context.getText(R.string.DeleteStart) : (priority == (maxPriority - 1) ? context.getText(R.string.DeleteDestination) : context.getText(R.string.DeleteIntermediateDestination)));
          infoWindowBinding.infoWindowDeleteWaypoint.setOnClickListener(new WaypointDeleteListener(infoWindowState, flaggedMarker, priority, maxPriority));
        }
      } else if (this instanceof IconMarker) {
        // Title and description are shown only when non-empty, and every location-selection entry
        // is hidden, so this branch has no actions.
        if (title == null || title.length() == 0) {
          infoWindowBinding.infoWindowTitle.setVisibility(View.GONE);
        } else {
          infoWindowBinding.infoWindowTitle.setText(this.title);
          infoWindowBinding.infoWindowTitle.setVisibility(View.VISIBLE);
        }
        if (description == null || description.length() == 0) {
          infoWindowBinding.infoWindowDescription.setVisibility(View.GONE);
        } else {
          infoWindowBinding.infoWindowDescription.setText(this.description);
          infoWindowBinding.infoWindowDescription.setVisibility(View.VISIBLE);
        }
        infoWindowBinding.infoWindowSelectLocationLayout.setVisibility(View.GONE);
        infoWindowBinding.infoWindowSelectLocationAsStart.setVisibility(View.GONE);
        infoWindowBinding.infoWindowSelectLocationAsViaDivider.setVisibility(View.GONE);
        infoWindowBinding.infoWindowSelectLocationAsVia.setVisibility(View.GONE);
        infoWindowBinding.infoWindowSelectLocationAsTargetDivider.setVisibility(View.GONE);
        infoWindowBinding.infoWindowSelectLocationAsTarget.setVisibility(View.GONE);
        infoWindowBinding.infoWindowBottomPadding.setVisibility(View.VISIBLE);
      } else {
        // Default branch, also taken by a LabelMarker that is not selected; it may offer up to
        // four location-selection entries.
        if (title == null || title.length() == 0) {
          infoWindowBinding.infoWindowTitle.setVisibility(View.GONE);
        } else {
          infoWindowBinding.infoWindowTitle.setText(this.title);
          infoWindowBinding.infoWindowTitle.setVisibility(View.VISIBLE);
        }
        // With a listener, the entries report codes 2 to 5 and take their visibilities from the
        // state fields a, b, c and d, and padding or dividers are added so the first and last
        // visible entries get extra 10dp space.
        final MarkerActionListener listener = (MarkerActionListener) infoWindowState.f;
        if (listener != null) {
          infoWindowBinding.infoWindowSelectLocationLayout.setVisibility(View.VISIBLE);
          infoWindowBinding.infoWindowConfirmGoalLayout.setVisibility(View.GONE);
          infoWindowBinding.infoWindowBottomPadding.setVisibility(View.GONE);

          infoWindowBinding.infoWindowSelectLocationAsStart.setVisibility(infoWindowState.a);
          infoWindowBinding.infoWindowSelectLocationAsStart.setOnClickListener(new ActionClickListener(listener, this, 2));
          // When b, c and d are all not VISIBLE the start entry is the last possible entry, so it
          // gets 10dp bottom padding.
          if (infoWindowState.b != View.VISIBLE && infoWindowState.c != View.VISIBLE && infoWindowState.d != View.VISIBLE) {
            infoWindowBinding.infoWindowSelectLocationAsStart.setPadding(
                infoWindowBinding.infoWindowSelectLocationAsStart.getPaddingLeft(),
                infoWindowBinding.infoWindowSelectLocationAsStart.getPaddingTop(),
                infoWindowBinding.infoWindowSelectLocationAsStart.getPaddingRight(),
                BindingAdapters.dpToPx(context, 10)
            );
          }

          // The divider above this entry follows b only when the start entry is VISIBLE; otherwise
          // there is nothing above it to divide from.
          infoWindowBinding.infoWindowSelectLocationAsNextViaDivider
              .setVisibility(infoWindowState.a == View.VISIBLE ? infoWindowState.b : View.GONE);

          infoWindowBinding.infoWindowSelectLocationAsNextVia.setVisibility(infoWindowState.b);
          infoWindowBinding.infoWindowSelectLocationAsNextVia.setOnClickListener(new ActionClickListener(listener, this, 3));

          // With a GONE, b VISIBLE, c GONE and d VISIBLE: this entry gets 10dp top padding, its
          // divider is GONE, the via divider takes c and stays GONE, and the target divider is
          // shown because invert is true.
          if (infoWindowState.a != View.VISIBLE) {
            infoWindowBinding.infoWindowSelectLocationAsNextVia.setPadding(
                infoWindowBinding.infoWindowSelectLocationAsNextVia.getPaddingLeft(),
                BindingAdapters.dpToPx(context, 10),
                infoWindowBinding.infoWindowSelectLocationAsNextVia.getPaddingRight(),
                infoWindowBinding.infoWindowSelectLocationAsNextVia.getPaddingBottom()
            );
          }

          // The via divider follows c only when a or b is VISIBLE, and the via entry gets top
          // padding when neither is.
          infoWindowBinding.infoWindowSelectLocationAsViaDivider.setVisibility(infoWindowState.a != View.VISIBLE && infoWindowState.b != View.VISIBLE ? View.GONE : infoWindowState.c);
          infoWindowBinding.infoWindowSelectLocationAsVia.setVisibility(infoWindowState.c);
          infoWindowBinding.infoWindowSelectLocationAsVia.setOnClickListener(new ActionClickListener(listener, this, 4));

          if (infoWindowState.a != View.VISIBLE && infoWindowState.b != View.VISIBLE) {
            infoWindowBinding.infoWindowSelectLocationAsVia.setPadding(
                infoWindowBinding.infoWindowSelectLocationAsVia.getPaddingLeft(),
                BindingAdapters.dpToPx(context, 10),
                infoWindowBinding.infoWindowSelectLocationAsVia.getPaddingRight(),
                infoWindowBinding.infoWindowSelectLocationAsVia.getPaddingBottom()
            );
          }

          // true when at least one of the entries above the target is visible
          boolean invert = !(infoWindowState.a != View.VISIBLE && infoWindowState.b != View.VISIBLE && infoWindowState.c != View.VISIBLE);
          infoWindowBinding.infoWindowSelectLocationAsTargetDivider.setVisibility(invert ? infoWindowState.d : View.GONE);
          infoWindowBinding.infoWindowSelectLocationAsTarget.setVisibility(infoWindowState.d);
          infoWindowBinding.infoWindowSelectLocationAsTarget.setOnClickListener(new ActionClickListener(listener, this, 5));

          // The target gets top padding only when it is VISIBLE and nothing above it is, making it
          // the sole entry.
          if (infoWindowBinding.infoWindowSelectLocationAsTarget.getVisibility() == View.VISIBLE && !invert) {
            infoWindowBinding.infoWindowSelectLocationAsTarget.setPadding(
                infoWindowBinding.infoWindowSelectLocationAsTarget.getPaddingLeft(),
                BindingAdapters.dpToPx(context, 10),
                infoWindowBinding.infoWindowSelectLocationAsTarget.getPaddingRight(),
                infoWindowBinding.infoWindowSelectLocationAsTarget.getPaddingBottom()
            );
          }
        } else {
          // Without a listener every action section is hidden and only the bottom padding remains.
          infoWindowBinding.infoWindowSelectLocationLayout.setVisibility(View.GONE);
          infoWindowBinding.infoWindowConfirmGoalLayout.setVisibility(View.GONE);
          infoWindowBinding.infoWindowBottomPadding.setVisibility(View.VISIBLE);
        }
        if (this instanceof LabelMarker) {
          LabelMarker labelMarker = (LabelMarker) this;
          // A LabelMarker description is rendered as legacy-mode HTML and shown only when
          // non-empty; otherwise the description view keeps its layout default.
          if (labelMarker.description != null && labelMarker.description.length() != 0) {
            infoWindowBinding.infoWindowDescription.setText(androidx.core.text.HtmlCompat.fromHtml(labelMarker.description, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
            infoWindowBinding.infoWindowDescription.setVisibility(View.VISIBLE);
          }
          if (labelMarker.label != null && labelMarker.label.length() != 0) {
            TextView infoWindowLink = infoWindowBinding.infoWindowLink;
            infoWindowLink.setText(labelMarker.label);
            // The label is underlined by OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags,
            // keeping any flags already set.
            infoWindowLink.setPaintFlags(infoWindowLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            infoWindowLink.setOnClickListener(new com.google.android.material.snackbar.a_2(3, infoWindowLink, labelMarker.label));
            infoWindowLink.setVisibility(View.VISIBLE);
          }
        }
      }
      View customContents = infoWindowBinding.getRoot();
      // The inflated root becomes a new InfoWindow that overwrites the infoWindow field before it
      // is placed.
      this.infoWindow = new InfoWindow(customContents, map);
      positionInfoWindow(infoWindow, mapView);
      return infoWindow;
    } else {

      InfoWindow currentInfoWindow = infoWindow;
      // Fallback path: reuse the existing window or create one when the map view has a context,
      // then open it on this marker.
      if (currentInfoWindow == null && mapView.getContext() != null) {
        infoWindow = new InfoWindow(map, mapView);
      }

      InfoWindow infoWindow = this.infoWindow;

      if (mapView.getContext() != null) {
        infoWindow.open(this, map, mapView);
      }

      // Both paths finish by placing the window, which also sets visible to true.
      positionInfoWindow(infoWindow, mapView);
      return infoWindow;
    }
  }

  /**
   * Places the info window view above the marker position and adds it to the map view.
   */
  public final void positionInfoWindow(InfoWindow infoWindow, m0_2 mapView) {
    LatLng position1 = position;
    int offset1 = offset;
    // The window holds the marker only weakly, so it does not keep the marker from being garbage
    // collected.
    infoWindow.marker = new WeakReference<>(this);

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    z_2 map = infoWindow.mapRef.get();
    View view = infoWindow.viewRef.get();
    // With no view or map nothing is placed or added, yet visible is still set to true at the end.
    if (view != null && map != null) {
      // Measuring with 0, 0 uses UNSPECIFIED specs, so the measured size is the size the content
      // asks for.
      view.measure(0, 0);
      infoWindow.offset = offset1;
      infoWindow.baseOffsetX = 0;
      // The x and y stored in infoWindow.position are compared with the map view's width and
      // height below, so they are used as pixels within the map view.
      infoWindow.position = map.c.f(position1);
      // middle and top
      float viewLeftPos = infoWindow.position.x - view.getMeasuredWidth() / 2 + infoWindow.baseOffsetX;
      // With x 500, measured width 200, y 800, height 120 and offset 0, the view's left is 400 and
      // its top 680, centered above the point; width / 2 is integer division, so a width of 201
      // also gives 100.
      float viewTopPos = infoWindow.position.y - view.getMeasuredHeight() + infoWindow.offset;

      // adjust for bubble layout position arrow
      if (view instanceof BubbleLayout) {
        Resources resources = mapView.getContext().getResources();
        float viewRightPos = viewLeftPos + view.getMeasuredWidth();
        float parentRightPos = mapView.getRight();
        float parentLeftPos = mapView.getLeft();
        float horizontalGlueArea = resources.getDimension(R.dimen.maplibre_infowindow_margin);
        float halfTipViewWidth = resources.getDimension(R.dimen.maplibre_infowindow_tipview_width) / 2;
        // The tip starts centered: half the view width minus half the tip width.
        float tipViewOffset = view.getMeasuredWidth() / 2 - halfTipViewWidth;
        float baseX = infoWindow.position.x;

        // only shift the view when the position lies inside the map view bounds
        if (baseX >= 0 && baseX <= mapView.getWidth() && infoWindow.position.y >= 0 && infoWindow.position.y <= mapView.getHeight()) {
          float shiftedLeftPos;
          // get how much the right item is overlapping on screen
          boolean overLappingRight = false;
          // With a parent right of 1080, a left of 1000 and a width of 200, the right edge is
          // 1200, the overflow 120, the new left 880, and the tip moves right by 120 plus half the
          // tip width to stay over the point.
          if (viewRightPos > parentRightPos) {
            // view overflows on the right, shift
            overLappingRight = true;
            float overflow = viewRightPos - parentRightPos;
            shiftedLeftPos = viewLeftPos - overflow;
            tipViewOffset += overflow + halfTipViewWidth;
            viewRightPos = shiftedLeftPos + view.getMeasuredWidth();
          } else {
            shiftedLeftPos = viewLeftPos;
          }
          // get how much the left item is overlapping on screen
          boolean overLappingLeft = false;
          // This check uses the unshifted left edge, so a right shift above does not by itself
          // trigger a left shift.
          if (viewLeftPos < parentLeftPos) {
            // view overflows on the left, shift
            overLappingLeft = true;
            float overflow = parentLeftPos - viewLeftPos;
            shiftedLeftPos += overflow;
            tipViewOffset -= overflow + halfTipViewWidth;
            viewLeftPos = shiftedLeftPos;
          }
          // ensure that infoWindow has sufficient space from left / right sides
          if (overLappingRight) {
            // After a right shift the view touches the edge, so the space is 0 and the view moves
            // a further margin-sized deltaX left, keeping that margin from the edge.
            float availableIconSpace = parentRightPos - viewRightPos;
            if (availableIconSpace < horizontalGlueArea) {
              float deltaX = horizontalGlueArea - availableIconSpace;
              shiftedLeftPos -= deltaX;
              tipViewOffset += deltaX - halfTipViewWidth;
              viewLeftPos = shiftedLeftPos;
            }
          }
          if (overLappingLeft) {
            // The margin rule mirrors the right side, moving the view right by whatever space is
            // missing up to the margin.
            float availableIconSpace = viewLeftPos - parentLeftPos;
            if (availableIconSpace < horizontalGlueArea) {
              float deltaX = horizontalGlueArea - availableIconSpace;
              viewLeftPos = shiftedLeftPos + deltaX;
              tipViewOffset -= deltaX - halfTipViewWidth;
            } else {
              viewLeftPos = shiftedLeftPos;
            }
          } else {
            viewLeftPos = shiftedLeftPos;
          }
        }

        BubbleLayout bl = (BubbleLayout) view;
        float arrowLen = bl.b;
        float arrowHeight = bl.c;
        int paddingStart = bl.getPaddingLeft();
        int paddingEnd = bl.getPaddingRight();
        int paddingTop = bl.getPaddingTop();
        int paddingEndSpace = bl.getPaddingBottom();

        // Normalize layout padding
        switch (bl.a.a) {
          // Each case subtracts arrowLen or arrowHeight from the padding on just one side, chosen
          // by the value switched on; any other value leaves the padding unchanged.
          case 0:
            paddingStart = (int) (paddingStart - arrowLen);
            break;
          case 1:
            paddingEnd = (int) (paddingEnd - arrowLen);
            break;
          case 2:
            paddingTop = (int) (paddingTop - arrowHeight);
            break;
          case 3:
            paddingEndSpace = (int) (paddingEndSpace - arrowHeight);
            break;
          default:
            break;
        }

        float strokeWidth = bl.h;
        // A positive stroke width is removed from all four sides; each int cast drops the
        // fractional part.
        if (strokeWidth > 0) {
          paddingStart = (int) (paddingStart - strokeWidth);
          paddingEnd = (int) (paddingEnd - strokeWidth);
          paddingTop = (int) (paddingTop - strokeWidth);
          paddingEndSpace = (int) (paddingEndSpace - strokeWidth);
        }

        // The normalized padding is written before tipViewOffset is stored in the bubble and
        // bl.a() is called.
        bl.setPadding(paddingStart, paddingTop, paddingEnd, paddingEndSpace);
        bl.d = tipViewOffset;
        bl.a();
      }

      // setX and setY take absolute positions within the parent, so the view lands where the math
      // above put it.
      view.setX(viewLeftPos);
      view.setY(viewTopPos);

      // Offsets are stored relative to the anchor point; a left of 400 for x 500 gives offsetX
      // -100, and offsetY is minus the height plus the offset.
      infoWindow.offsetX = viewLeftPos - infoWindow.position.x - infoWindow.baseOffsetX;
      infoWindow.offsetY = -view.getMeasuredHeight() + infoWindow.offset;
      infoWindow.reset();
      mapView.addView(view, params);
      // added records that the view now sits in the map view.
      infoWindow.added = true;
    }
    visible = true;
  }


  /**
   * Copies the position, icon, title and description from the options into the main constructor.
   */
  public Marker(@NonNull MapMarkerOptions options) {
    this(options.position, options.icon, options.title, options.description);
  }
}
