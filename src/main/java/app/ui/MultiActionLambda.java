/*
 * Defers one of four composable calls behind a Function2 that takes a Composer and an int: a
 * divider, a button layout, a swipe container or an item card. Each constructor sets kind and
 * spreads its arguments over seven untyped slots, plus a shared modifier, boolean, changed and
 * defaultFlags. invoke casts the slots back for the chosen branch. The int passed to invoke is
 * always discarded: kinds 0, 2 and 3 derive their flag from changed with bit 0 set, while kind 1
 * uses a fixed value.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;
import app.lazylist.ContestSyncController;
import app.contest.ui.ComposeLabelsKt;
import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import swipe.SwipeState;
import app.math.MathUtils;
import app.timer.PollingTimer;
import app.graphics.ColorsHolder;
import app.layout.Alignment;

import kotlin.Unit;
import app.text.IconStyle;
import app.material.ShapeSet;
import app.material.TypographyStyle;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.scroll.ScrollConfig;
import app.scroll.ScrollStateProvider;

public final class MultiActionLambda implements Function2 {
    /**
     * 0, 1 and 2 have their own branches; 3, and any other value, reaches the default item-card
     * branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * changed and defaultFlags are captured at construction. In kinds 0, 2 and 3, changed becomes
     * the updated flag and defaultFlags is passed as the final argument.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Kind 3 layout: name, item callback, image URL, order type, typography, category and timer
     * fill the first through seventh slots in order, and flag holds the builtin value.
     */
    public MultiActionLambda(String firstArg, Function1 secondArg, String thirdArg, boolean flag, String fourthArg, Modifier modifier, TypographyStyle fifthArg, String sixthArg, PollingTimer seventhArg, int changed, int defaultFlags) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 layout: the controller goes into firstArg and the second Modifier into sixthArg,
     * while the first Modifier becomes the shared modifier field.
     */
    public MultiActionLambda(Modifier modifier, ContestSyncController firstArg, Modifier sixthArg, Alignment secondArg, ModifierCore thirdArg, SwipeState fourthArg, boolean flag, ScrollConfig fifthArg, Function1 seventhArg, int changed, int defaultFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.fifthArg = fifthArg;
        this.seventhArg = seventhArg;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 0 layout: the callback goes in firstArg; colors, tab, divider style and scroll provider
     * in the second through fifth slots; the second Modifier in sixthArg; and the content function
     * in seventhArg.
     */
    public MultiActionLambda(Function0 firstArg, Modifier modifier, boolean flag, ColorsHolder secondArg, WayPlanningTab thirdArg, DividerStyle fourthArg, ScrollStateProvider fifthArg, Modifier sixthArg, Function3 seventhArg, int changed, int defaultFlags) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 layout: secondArg and seventhArg receive the ColorsHolder and ButtonColors given near
     * the end of the parameter list, not in positional order.
     */
    public MultiActionLambda(Function1 firstArg, Modifier modifier, boolean flag, TextStyle thirdArg, IconStyle fourthArg, TypographyStyle fifthArg, ShapeSet sixthArg, int changed, int defaultFlags, ColorsHolder secondArg, ButtonColors seventhArg, int flags) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.secondArg = secondArg;
        this.seventhArg = seventhArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object firstArg;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                firstArg = this.firstArg;
                Function0 actionCallback = (Function0) firstArg;
                ColorsHolder colorsHolder = (ColorsHolder) this.secondArg;
                WayPlanningTab wayPlanningTab = (WayPlanningTab) this.thirdArg;
                DividerStyle dividerStyle = (DividerStyle) this.fourthArg;
                ScrollStateProvider scrollStateProvider = (ScrollStateProvider) this.fifthArg;
                Modifier mapPaddingProvider = (Modifier) this.sixthArg;
                Function3 function3 = (Function3) this.seventhArg;
                int dividerFlags = this.changed;
                // A changed of 6 becomes 7 before the update, and defaultFlags goes through
                // unchanged as the trailing argument.
                DividerComponent.showDivider(actionCallback, modifier, this.flag, colorsHolder, wayPlanningTab, dividerStyle, scrollStateProvider, mapPaddingProvider, function3, composer, ScopeDispatcher.updateChangedFlags(dividerFlags | 1), this.defaultFlags);
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                firstArg = this.firstArg;
                Function1 function1 = (Function1) firstArg;
                TextStyle textStyleValue = (TextStyle) this.thirdArg;
                IconStyle iconStyle = (IconStyle) this.fourthArg;
                TypographyStyle typographyStyle = (TypographyStyle) this.fifthArg;
                ShapeSet shapeSet = (ShapeSet) this.sixthArg;
                ColorsHolder colorsHolder2 = (ColorsHolder) this.secondArg;
                ButtonColors buttonColors = (ButtonColors) this.seventhArg;
                int buttonFlags = this.changed;
                // Unlike the other branches, changed and defaultFlags are ordinary arguments here,
                // placed after the shape set, and the flag argument is the fixed value 439.
                ButtonLayout.layoutButton(function1, modifier, this.flag, textStyleValue, iconStyle, typographyStyle, shapeSet, buttonFlags, this.defaultFlags, colorsHolder2, buttonColors, composer2, ScopeDispatcher.updateChangedFlags(439));
                break;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                ContestSyncController contestSyncController = (ContestSyncController) this.firstArg;
                Modifier mapPaddingProvider2 = (Modifier) this.sixthArg;
                Alignment alignment = (Alignment) this.secondArg;
                ModifierCore modifierCore = (ModifierCore) this.thirdArg;
                SwipeState swipeState = (SwipeState) this.fourthArg;
                ScrollConfig scrollConfig = (ScrollConfig) this.fifthArg;
                Function1 function12 = (Function1) this.seventhArg;
                int swipeFlags = this.changed;
                // The argument order differs from the slot order: sixthArg is passed third and
                // flag seventh, following swipeContent's parameter order.
                MathUtils.swipeContent(modifier, contestSyncController, mapPaddingProvider2, alignment, modifierCore, swipeState, this.flag, scrollConfig, function12, composer3, ScopeDispatcher.updateChangedFlags(swipeFlags | 1), this.defaultFlags);
                break;
            default:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                firstArg = this.firstArg;
                String name = (String) firstArg;
                Function1 item = (Function1) this.secondArg;
                String imageUrl = (String) this.thirdArg;
                boolean builtin = this.flag;
                String orderType = (String) this.fourthArg;
                TypographyStyle typography = (TypographyStyle) this.fifthArg;
                String category = (String) this.sixthArg;
                PollingTimer animSpec = (PollingTimer) this.seventhArg;
                int cardFlags = this.changed;
                // The shared modifier sits sixth, between the order type and the typography, and
                // flag is passed fourth as builtin.
                ComposeLabelsKt.showItemCard(name, item, imageUrl, builtin, orderType, modifier, typography, category, animSpec, composer4, ScopeDispatcher.updateChangedFlags(cardFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
