/*
 * Implements a two-argument function whose behaviour is fixed by the index given at construction.
 * Most branches read arg1 as a Composer and arg2 as a Number of change flags. Each such branch
 * either emits one small UI piece (icon, divider, text, card or spacer preview) or skips its
 * group. Several branches are written as accumulation steps: arg1 is the value built so far, arg2
 * is a CoroutineContext Element, and the result is the new accumulated value. The rest convert
 * saved state, pager offsets, color stops and arrangement inputs. Nothing in the instance changes
 * after construction; only case 20 writes into an object it is given.
 */
package contest.team.ui;

import api.ArrayListFactory;

import app.contest.ui.ComposeLabelsKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.ContinuationInterceptor.Key;

import kotlin.coroutines.ContinuationInterceptor;

import app.db.CursorUtil;

import app.graphics.ColorStop;
import androidx.compose.ui.graphics.painter.Painter;

import app.layout.Arranger;

import app.pager.PagerScope;

import app.profile.queries.RemoteViewsUtils;

import androidx.compose.runtime.saveable.SaverScope;

import app.spacing.AppColorProviders;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;

import theme.AppTheme;

import kotlinx.coroutines.ThreadContextElement;
import app.threadlocal.ThreadLocalState;

import app.ui.ComposableHelpersKt;
import app.ui.IconComposables;

import app.ui.compose.AnimationConverters;
import app.ui.compose.WayAttributeCompanion;

import app.ui4.GoalSetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.mibevel.R;

import swipe.ScopeUpdateScope;

import java.util.Map;

// Several two-argument lambdas sharing one class; caseIndex picks the body.
public final class ScreenActionRenderer implements Function2 {

    /**
     * Set once and read only by the switch in invoke, so one instance always runs the same branch;
     * 0 to 28 select listed branches (1 and 3 share one) and any other value reaches the default
     * spacer preview.
     */
    public final int caseIndex;

    /**
     * The index is stored as given with no range check, so an out-of-range value is not rejected
     * here but runs the default branch on every call.
     */
    public ScreenActionRenderer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The branch decides how arg1 and arg2 are cast, so arguments of a type the branch does not
     * expect fail with ClassCastException at the cast; Composer branches return Unit and the
     * others return a computed value or null.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Shared result for every Composer branch, which produce their output only as side effects
        // on the composer.
        Unit unit = Unit.INSTANCE;
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer) arg1;
                // flags carries the caller's change bits: the low two bits together give changed,
                // and bit 0 alone gives force.
                int flags = ((Number) arg2).intValue();
                // changed is false only when the low two bits are exactly binary 10; flags 2 gives
                // changed false and force 0, flags 3 gives changed true and force 1, and flags 0
                // gives changed true and force 0.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // When shouldExecute returns false for these two values, nothing is emitted and
                // skipToGroupEnd is called instead so the composer still moves past this group;
                // every Composer branch below uses this same pattern.
                if(composerImpl.shouldExecute(force, changed)) {
                    // Close icon labelled with the discard string and tint 0L; case 27 repeats
                    // this body exactly.
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_close), ArrayListFactory.stringResource(composerImpl, R.string.GlobalDiscard), null, 0L, composerImpl, Painter.$stable, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            // Cases 1 and 3 fall into one body, so both indexes draw the same divider.
            case 3: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // The color is the primary entry of the AppColorProviders read from the
                    // LocalAppColors composition local, so it follows whichever provider is
                    // current at this point in the tree.
                    CursorUtil.showDivider(null, ((AppColorProviders) composerImpl.consume(app.spacing.AppTheme.LocalAppColors)).primary, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // The string is resolved through the Android Context read from the Glance
                    // LocalContext local, then drawn in the onBackground color of the current
                    // AppColorProviders.
                    RemoteViewsUtils.renderText(((android.content.Context) composerImpl.consume(androidx.glance.CompositionLocalsKt.getLocalContext())).getString(R.string.InfoViewLoginInOrderToSync), null, ((AppColorProviders) composerImpl.consume(app.spacing.AppTheme.LocalAppColors)).onBackground, 0, composerImpl, 0, 10);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Only arg2 is read in this branch; the states come from the view model.
                Map map = ((GoalSetViewModel) arg2).saveStates();
                // An empty map becomes null, so callers receive either a non-empty map or null,
                // never an empty map.
                return !map.isEmpty() ? map : null;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // Back-arrow drawable paired with the close label, with tint 0L as in case 0.
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_arrow_back), ArrayListFactory.stringResource(composerImpl, R.string.GlobalClose), null, 0L, composerImpl, Painter.$stable, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // Goal card that sets only the subscription-change text; every other argument
                    // is a zero, null or false value together with the constant 0x3FFFE, and case
                    // 26 makes the same call with the search text.
                    ComposableHelpersKt.renderGoalCard(ArrayListFactory.stringResource(composerImpl, R.string.PurchaseSubscriptionChange), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                PagerScope pager = (PagerScope) arg2;
                // The scroll offset goes through coerceIn with bounds -0.5 and 0.5 before
                // pageOffset combines it with the page size and spacing.
                return ArrayListFactory.pageOffset(pager.pageSize(), ArrayListFactory.coerceIn(pager.scrollOffset(), -0.5f, 0.5f), pager.pageSpacing());
            }
            case 8: {
                Boolean bool = (Boolean) arg1;
                // Unboxing throws NullPointerException when the accumulator is null; otherwise the
                // same Boolean is returned whatever the element is.
                bool.booleanValue();
                Element element = (Element) arg2;
                return bool;
            }
            case 9: {
                CoroutineContext context = (CoroutineContext) arg1;
                Element element = (Element) arg2;
                // The element is added with the standard CoroutineContext plus, so an element
                // whose key is already present replaces the earlier one.
                return context.plus(element);
            }
            case 10: {
                CoroutineContext context = (CoroutineContext) arg1;
                Element element = (Element) arg2;
                // Same body as case 9.
                return context.plus(element);
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // Check icon with the save label, tinted with the AppTheme onSurface color;
                    // cases 12, 21 to 25 and 28 use this same call with other drawables and
                    // labels.
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_check), ArrayListFactory.stringResource(composerImpl, R.string.GlobalSave), null, AppTheme.colors(composerImpl).onSurface, composerImpl, Painter.$stable, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_add), ArrayListFactory.stringResource(composerImpl, R.string.GlobalAdd), null, AppTheme.colors(composerImpl).onSurface, composerImpl, Painter.$stable, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                SaverScope scope = (SaverScope) arg1;
                ColorStop colorStop = (ColorStop) arg2;
                // The color and the position, wrapped in WayAttributeCompanion, are each saved
                // through their own converter with the same SaverScope, and the two results are
                // combined into one value.
                return ArrayListFactory.combine(AnimationConverters.convert(colorStop.color, AnimationConverters.colorConverter, scope), AnimationConverters.convert(new WayAttributeCompanion(colorStop.position), AnimationConverters.wayAttributeConverter, scope));
            }
            case 14: {
                String acc = (String) arg1;
                Element element = (Element) arg2;
                // Calling getClass on each argument throws NullPointerException as soon as either
                // is null, before any string is built.
                acc.getClass();
                element.getClass();
                // Joins element descriptions with a comma and a space: starting from an empty
                // string, elements A then B give "A" and then "A, B", so the first entry never has
                // a leading separator.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 15: {
                CoroutineContext result = (CoroutineContext) arg1;
                Element element7 = (Element) arg2;
                CoroutineContext result2 = element7;
                result.getClass();
                result2.getClass();
                // Any element with the same key is removed first, so the new element replaces an
                // existing one rather than duplicating it.
                CoroutineContext left2 = result.minusKey(element7.getKey());
                EmptyCoroutineContext emptyCurrent = EmptyCoroutineContext.INSTANCE;
                // When left2 is EmptyCoroutineContext.INSTANCE, nothing else remains and element7 is
                // returned alone.
                if (left2 != emptyCurrent) {
                    Key key = ContinuationInterceptor.Key;
                    // The interceptor, if present, is taken out so that it can be added back as
                    // the last, outermost element of the result.
                    ContinuationInterceptor cont = (ContinuationInterceptor) left2.get(key);
                    // With nothing stored under Key.INSTANCE, element7 is combined directly with
                    // the rest.
                    // The library's CombinedContext takes (left, element), the reverse of the order written here before.
                    if (cont == null) {
                        result2 = new CombinedContext(left2, element7);
                    } else {
                        CoroutineContext newLeft = left2.minusKey(key);
                        if (newLeft == emptyCurrent) {
                            result2 = new CombinedContext(result2, cont);
                        } else {
                            result2 = new CombinedContext(new CombinedContext(newLeft, element7), cont);
                        }
                    }
                }
                return result2;
            }
            case 16: {
                Arranger arranger = (Arranger) arg2;
                boolean canScroll = arranger.lazyState.canScrollForward();
                // getValue is cast to ScopeUpdateScope and compared by reference with Vertical, so
                // any other orientation or a null gives false; a value of another type throws
                // ClassCastException.
                boolean vertical = (ScopeUpdateScope) arranger.orientation.getValue() == ScopeUpdateScope.Vertical;
                // arrangeWith receives whether the lazy state can still scroll forward and whether
                // the layout is vertical.
                return ArrayListFactory.arrangeWith(canScroll, vertical);
            }
            case 17: {
                int ctx = ((Number) arg1).intValue();
                Element element = (Element) arg2;
                // The element is ignored and one is added, so starting from 0 over three elements
                // gives 3.
                return ctx + 1;
            }
            case 18: {
                Element element = (Element) arg2;
                if(element instanceof ThreadContextElement) {
                    Object threadState = arg1;
                    // arg1 is either an Integer count or, after the first match, the
                    // ThreadContextElement itself. Any non-Integer counts as 1.
                    Integer n = arg1 instanceof Integer ? (Integer) threadState : null;

                    Object result3;
                    // Starting from 0, the first ThreadContextElement returns the element itself;
                    // the next sees a non-Integer and returns 2, and the one after returns 3, so
                    // one such element yields that element and k of them yield the Integer k.
                    int count = n != null ? n.intValue() : 1;
                    if(count == 0) {
                        result3 = element;
                    } else {
                        result3 = count + 1;
                    }
                    return result3;
                }
                else {
                    // Elements that are not ThreadContextElement leave the accumulator as it was.
                    return arg1;
                }
            }
            case 19: {
                ThreadContextElement t = (ThreadContextElement) arg1;
                Element element = (Element) arg2;
                // The first ThreadContextElement found is kept and later ones never replace it. Null
                // means none has been seen yet.
                if(t != null) {
                    return t;
                }
                if(element instanceof ThreadContextElement) {
                    return element;
                }
                // Null is returned while no ThreadContextElement has been found.
                return null;
            }
            case 20: {
                ThreadLocalState threadState = (ThreadLocalState) arg1;
                Element element = (Element) arg2;
                if(element instanceof ThreadContextElement) {
                    ThreadContextElement inst = (ThreadContextElement) element;
                    CoroutineContext ctx2 = threadState.context;
                    // The element applies its own update and returns the previous state, otherwise
                    // it would be lost.
                    Object previous = inst.updateThreadContext(ctx2);
                    Object[] values = threadState.values;
                    int index = threadState.index;
                    // values and elements share one index, so slot i pairs the old value with the
                    // element that replaced it. Both arrays need a slot for every
                    // ThreadContextElement, or this store throws ArrayIndexOutOfBoundsException.
                    values[index] = previous;
                    ThreadContextElement[] elements = threadState.elements;
                    // index was read into a local before this increment, so values and elements
                    // are both written at the same old slot and the next element lands one slot
                    // later.
                    threadState.index = index + 1;
                    elements[index] = inst;
                }
                // The same ThreadLocalState object is returned for every element, so its arrays
                // fill in the order the elements arrive.
                return threadState;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // Search icon in the onSurface tint; case 28 repeats this body exactly.
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_search), ArrayListFactory.stringResource(composerImpl, R.string.GlobalSearch), null, AppTheme.colors(composerImpl).onSurface, composerImpl, Painter.$stable, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // Upload icon with the upload label in the onSurface tint.
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_upload), ArrayListFactory.stringResource(composerImpl, R.string.GlobalUpload), null, AppTheme.colors(composerImpl).onSurface, composerImpl, Painter.$stable, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_edit), ArrayListFactory.stringResource(composerImpl, R.string.GlobalEdit), null, AppTheme.colors(composerImpl).onSurface, composerImpl, Painter.$stable, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // Same add icon and label as case 12.
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_add), ArrayListFactory.stringResource(composerImpl, R.string.GlobalAdd), null, AppTheme.colors(composerImpl).onSurface, composerImpl, Painter.$stable, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // Public drawable labelled with the goals browser title string.
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_public), ArrayListFactory.stringResource(composerImpl, R.string.GoalsBrowserTitle), null, AppTheme.colors(composerImpl).onSurface, composerImpl, Painter.$stable, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // Goal card with the search text and otherwise the same arguments as case 6.
                    ComposableHelpersKt.renderGoalCard(ArrayListFactory.stringResource(composerImpl, R.string.GlobalSearch), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 0x3FFFE);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_close), ArrayListFactory.stringResource(composerImpl, R.string.GlobalDiscard), null, 0L, composerImpl, Painter.$stable, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_search), ArrayListFactory.stringResource(composerImpl, R.string.GlobalSearch), null, AppTheme.colors(composerImpl).onSurface, composerImpl, Painter.$stable, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by every caseIndex that no case lists, including negative values and values
            // above 28.
            default: {
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if(composerImpl.shouldExecute(force, changed)) {
                    // The spacer preview receives only the composer and a zero.
                    ComposeLabelsKt.VerticalSpacerPreview(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
