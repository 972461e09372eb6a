/*
 * Shows a draggable icon on the map through one RouteLayerController and moves it. showDragIcon
 * registers the icon image when needed, adds a draggable symbol plus a transparent 1.5x
 * non-draggable copy at the same point, and then attaches the two drag listeners. moveDragIcon
 * later moves both symbols to a new position.
 */
package app.map.markers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.geojson.Point;

import app.annotations.LayerFactory;
import app.annotations.MapSymbol;
import app.annotations.RouteLayerController;
import app.annotations.SymbolFactory;
import app.annotations.SymbolOptions;
import kotlinx.coroutines.CoroutineScope;
import app.log.ErrorHandler;
import app.net.ssl.ViewFinder;
import app.routing2.RTreeRouteTracker;
import app.routing2.RouteTrackerBase;
import app.style.PropertyValue;
import androidx.core.graphics.drawable.DrawableKt;
import app.ui.Dispatcher;

public final class MarkerDragController {
    public final Context context;

    public final CoroutineScope host;

    public final RouteTrackerBase events;
    public final boolean dragEnabled;
    public final Dispatcher lifecycle;
    public final RouteLayerController symbolManager;
    public final GoalSetBrowserFragment dragListener;
    public final MarkerDragListener dragStateListener;
    public Integer iconResId;

    public MapSymbol dragSymbol;
    public MapSymbol lineSymbol;
    public LatLng dragPosition;
    public LatLng anchorPosition;
    public Integer primaryIconId;
    public Integer secondaryIconId;

    public MarkerDragController( Context context, CoroutineScope host, RTreeRouteTracker events, MapView mapView, MapLibreMap mapLibreMap, Style style, boolean dragEnabled, Dispatcher lifecycle ) {
        this.context = context;
        this.host = host;
        this.events = events;
        this.dragEnabled = dragEnabled;
        this.lifecycle = lifecycle;
        // The symbol manager is built once here from the given view, map and style. Both
        // showDragIcon and moveDragIcon then work through this final field.
        this.symbolManager = new RouteLayerController( mapView, mapLibreMap, style, new SymbolFactory(), LayerFactory.create( mapLibreMap, mapView ), null, 2 );
        this.dragListener = new GoalSetBrowserFragment();
        this.dragStateListener = new MarkerDragListener( this );
    }

    public final void removeDragListeners() {
        RouteLayerController Layer2 = this.symbolManager;
        GoalSetBrowserFragment layer2Fragment2 = this.dragListener;
        // Each listener is removed before showDragIcon adds it again, so repeated calls keep it
        // registered at most once.
        Layer2.dragListeners.remove( layer2Fragment2 );
        MarkerDragListener  layer2ExtraMarker = this.dragStateListener;
        Layer2.dragStateListeners.remove( layer2ExtraMarker );
        Layer2.refresh();
    }

    public final void showDragIcon( Style style, LatLng position, int iconResId ) {
        // The image id comes from the resource id, so resource 42 yields "matching_drag_icon_42"
        // and each drawable gets its own style image.
        String iconId = "matching_drag_icon_" + iconResId;
        // The drawable is loaded and added to the style only when style.g returns null for this
        // id; otherwise nothing is loaded.
        if (  style.g( iconId ) == null  ) {
            Drawable drawable = ContextCompat.getDrawable( this.context, iconResId );
            // A missing drawable adds no image, yet the symbols below are still created with this
            // id.
            if ( drawable != null ) {
                Bitmap drawableToBitmap = DrawableKt.toBitmap( drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null );
                // If the bitmap conversion yields null, the error is reported and the method
                // returns before any listener is removed or any symbol is added.
                if ( drawableToBitmap == null ) {
                    ErrorHandler.report( "Provided drawable couldn't be converted to a Bitmap." );
                    return;
                }
                style.a( iconId, drawableToBitmap );
            }
        }
        SymbolOptions primaryOptions = new SymbolOptions();
        primaryOptions.geometry = Point.fromLngLat(  position.c(), position.b()  );
        primaryOptions.iconImage = iconId;
        primaryOptions.draggable = true;
        SymbolOptions secondaryOptions = new SymbolOptions();
        secondaryOptions.geometry = Point.fromLngLat(  position.c(), position.b()  );
        secondaryOptions.iconImage = iconId;
        secondaryOptions.iconSize = 1.5f;
        secondaryOptions.iconOpacity = 0.0f;
        secondaryOptions.draggable = false;
        removeDragListeners();
        this.dragPosition = position;
        Boolean boolValue = Boolean.TRUE;
        PropertyValue ignorePlacement = ViewFinder.iconIgnorePlacement();
        RouteLayerController symbolManager = this.symbolManager;
        // Each layout property is stored in the manager's properties map under its style key and
        // is also passed to the layer. This happens once for ignore-placement and once for
        // allow-overlap, which is set to true.
        symbolManager.properties.put( "icon-ignore-placement", ignorePlacement );
        ( (SymbolLayer) symbolManager.layer ).d( ignorePlacement );
        PropertyValue allowOverlap = ViewFinder.iconAllowOverlap( boolValue );
        symbolManager.properties.put( "icon-allow-overlap", allowOverlap );
        ( (SymbolLayer) symbolManager.layer ).d( allowOverlap );
        // These references now point to the new symbols, which are the ones moveDragIcon updates.
        this.dragSymbol = (MapSymbol) symbolManager.addSymbol( primaryOptions );
        this.lineSymbol = (MapSymbol) symbolManager.addSymbol( secondaryOptions );
        GoalSetBrowserFragment dragFragment = this.dragListener;
        symbolManager.dragListeners.add( dragFragment );
        MarkerDragListener markerDragListener = this.dragStateListener;
        symbolManager.dragStateListeners.add( markerDragListener );
    }

    public final void moveDragIcon( LatLng newPosition ) {
        // dragPosition changes even when no symbols exist yet, for example before the first
        // showDragIcon call.
        this.dragPosition = newPosition;
        MapSymbol secondarySymbol = this.lineSymbol;
        if ( secondarySymbol != null ) {
            // Both symbols get the same new geometry, but only dragSymbol is then passed to
            // updateSymbol.
            secondarySymbol.geometry = Point.fromLngLat(  newPosition.c(), newPosition.b()  );
        }
        MapSymbol primarySymbol = this.dragSymbol;
        if ( primarySymbol != null ) {
            primarySymbol.geometry = Point.fromLngLat(  newPosition.c(), newPosition.b()  );
        }
        MapSymbol dragSymbol = this.dragSymbol;
        if ( dragSymbol != null ) {
            this.symbolManager.updateSymbol( dragSymbol );
        }
    }
}
