/*
 * Serves two kinds. Kind 0 sets scale, alpha and transform origin on a graphics layer, and kind 1
 * fills a lazy list with search results and an optional extra item. The constructors give the
 * shared fields different roles. host is a transition state in kind 0 and the activity in kind 1.
 * titleState holds the transform origin in kind 0 and an optional string in kind 1.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.State;
import app.waypoint.IndexedItemGetter;
import app.waypoint.SearchResultsComposable;
import composable.ComposableLambda;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.animation.core.MutableTransitionState;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

public final class WaypointSearchContent implements Function1 {
    /**
     * Fixed by the constructor: 0 for the layer block and 1 for the list block. invoke runs the
     * list block for any nonzero kind.
     */
    public final int kind;
    public final boolean selected;
    public final Object host;
    public final State resultsState;
    public final State alphaState;
    public final State titleState;

    public WaypointSearchContent(boolean selected, MutableTransitionState transition, MutableState titleState, State resultsState, State alphaState) {
        this.kind = 0;
        this.selected = selected;
        this.host = transition;
        this.titleState = titleState;
        this.resultsState = resultsState;
        this.alphaState = alphaState;
    }

    public WaypointSearchContent(State stateFlowRef, boolean selected, WaypointSearchActivity waypointSearchActivity, State stateHolder, State stateFlowRef2) {
        this.kind = 1;
        this.resultsState = stateFlowRef;
        this.selected = selected;
        this.host = waypointSearchActivity;
        this.alphaState = stateHolder;
        this.titleState = stateFlowRef2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) object;
                State titleState = this.titleState;
                State resultsState = this.resultsState;
                // The transition is a MutableTransitionState<Boolean>; its target state is read on each use.
                MutableTransitionState transition = (MutableTransitionState) this.host;
                boolean z = this.selected;
                // When not selected, the animated value in resultsState is the scale. When
                // selected, the scale follows the transition target: 1 if true and 0.8 if false.
                float scaleX = !z ? ((Number) resultsState.getValue()).floatValue() : ((Boolean) transition.getTargetState()).booleanValue() ? 1.0f : 0.8f;
                layerScope.setScaleX(scaleX);
                // Y uses the same rule, reading the states again rather than reusing scaleX.
                layerScope.setScaleY(!z ? ((Number) resultsState.getValue()).floatValue() : ((Boolean) transition.getTargetState()).booleanValue() ? 1.0f : 0.8f);

                // Alpha follows the same pattern: alphaState when not selected, or 1 and 0 from
                // the target when selected.
                float alpha = !z ? ((Number) alphaState.getValue()).floatValue() : ((Boolean) transition.getTargetState()).booleanValue() ? 1.0f : 0.0f;
                layerScope.setAlpha(alpha);
                stubs.ui.UiBridge.setTransformOrigin(layerScope, titleState.getValue());
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope listScope = (LazyListScope) object;
                int i = WaypointSearchActivity.INIT_MARKER;
                // The list is read once, so the count and each item come from the same list.
                List list = (List) this.resultsState.getValue();
                int size = list.size();
                IndexedItemGetter itemGetter = new IndexedItemGetter(list, 0);
                SearchResultsComposable searchResults = new SearchResultsComposable(list, this.selected, (WaypointSearchActivity) this.host, this.alphaState);
                ComposableLambda listItemComposable = new ComposableLambda(802480018, searchResults, true);
                // A null key keys items by position, and itemGetter goes in the content type
                // position.
                listScope.items(size, null, itemGetter, listItemComposable);
                String str = (String) this.titleState.getValue();
                // The extra item, built from the string, is added after all results and only when
                // the string is non-null.
                if (str != null) {
                    ScreenLambda hint = new ScreenLambda(str, 3);
                    ComposableLambda headerComposable = new ComposableLambda(-573160995, hint, true);
                    listScope.item(null, null, headerComposable);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
