/*
 * Compose content for one favorite location row, run as a two-argument function whose index
 * selects the stage. Index 0 wraps a new index-1 instance in AppThemeContent. Index 1 draws
 * showFavoriteItem with a row action that is always present. Only when selected is true does it
 * also pass two extra arguments, a FavoriteEditAction(0) callback and a FavoriteEditSuspendLambda;
 * with selected false, both are passed as null. selected comes from the adapter's showDetails
 * flag.
 */
package app.favorites.edit;

import app.contest.ui.ComposeLabelsKt;
import app.favorite.FavoriteLocation2;
import app.spacing.AppTheme;
import app.ui.FavoriteEditSuspendLambda;

import app.state.s_2;

import hb.y_2;

import kotlin.jvm.functions.Function3;

public final class ListItemContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set from the constructor's action argument: 0 for the themed wrapper, and any other value
     * for the row.
     */
    public final int index;
    public final boolean selected;
    public final ComposeItemHolder owner;
    public final FavoriteLocation2 item;

    public ListItemContent(boolean selected, ComposeItemHolder favorites, FavoriteLocation2 location, int action) {
        this.index = action;
        this.selected = selected;
        this.owner = favorites;
        this.item = location;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z2;
        switch (index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // z2 is false only when the two low bits of the flags equal 2. O, called with bit
                // 0 and z2, then decides between composing and calling R.
                if ((intValue & 3) != 2) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                s_2 composable = s_2.of(composer);
                if (composable.O(intValue & 1, z2)) {
                    AppTheme.AppThemeContent(null, n1.e_2.d(1066519958, true, new ListItemContent(selected, owner, item, 1), composable), composable, 48);
                } else {
                    composable.R();
                }
                return y_2.a;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                s_2 composable = s_2.of(composer);
                if (composable.O(intValue & 1, z2)) {
                    ComposeItemHolder composeView = owner;
                    FavoriteLocation2 location2 = item;
                    boolean selected = this.selected;
                    Function3 items = null;
                    java.lang.Object composerFactory2 = f1.m_2.a;
                    kotlin.jvm.functions.Function0 callback = null;
                    // The FavoriteEditAction(0) callback is rebuilt and stored with j0 when holder
                    // or location changed according to h, or when L returned the f1.m_2.a marker;
                    // otherwise the stored instance is reused.
                    if (selected) {
                        composable.Y(-1471835221);
                        boolean changed = composable.h(composeView) | composable.h(location2);
                        Object element = composable.L();
                        if (changed || element == composerFactory2) {
                            element = new FavoriteEditAction(composeView, location2, 0);
                            composable.j0(element);
                        }
                        callback = (kotlin.jvm.functions.Function0) element;
                        composable.p(false);
                    } else {
                        // The unselected branch still brackets with Y and p under its own key, but
                        // leaves callback null.
                        composable.Y(-1471735929);
                        composable.p(false);
                    }
                    // The same caching pattern, keyed on the holder alone, produces the
                    // FavoriteEditSuspendLambda passed as the fourth argument.
                    if (this.selected) {
                        composable.Y(-1471670580);
                        boolean z4 = composable.h(composeView);
                        Object sectionViewModel = composable.L();
                        if (z4 || sectionViewModel == composerFactory2) {
                            sectionViewModel = new FavoriteEditSuspendLambda(3, composeView, null);
                            composable.j0(sectionViewModel);
                        }
                        items = (Function3) sectionViewModel;
                        composable.p(false);
                    } else {
                        composable.Y(-1471541497);
                        composable.p(false);
                    }
                    // The row action FavoriteEditAction(1) is built whatever the value of
                    // selected, and is cached by holder and location.
                    boolean d0 = composable.h(composeView) | composable.h(location2);
                    Object element4 = composable.L();
                    if (d0 || element4 == composerFactory2) {
                        element4 = new FavoriteEditAction(composeView, location2, 1);
                        composable.j0(element4);
                    }
                    // element4 enters through the Modifier made by x.o_2.j, and the location,
                    // callback and items follow as the remaining arguments.
                    ComposeLabelsKt.showFavoriteItem(x.o_2.j(androidx.compose.ui.Modifier.Companion, false, null, null, (kotlin.jvm.functions.Function0) element4, 15), location2, callback, items, composable, 0);
                } else {
                    composable.R();
                }
                return y_2.a;
            }
        }
    }
}
