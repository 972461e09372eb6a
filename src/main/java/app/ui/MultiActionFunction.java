/*
 * Gathers seven behaviours behind one Function2: a drawing call, building swipe anchors, and
 * composing content for a contest list, a contest ranking list, a list item, an offline maps
 * screen and a generic screen. Every branch reads only the receiver and flag captured at
 * construction plus the invoke arguments. The composing branches take a Composer as the first
 * argument and return Unit, while the anchor branch returns a pair of anchor table and current
 * swipe value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;

import actions.ActivityCallback;
import anchors.AnchorsBuilder;
import checks.Guards;
import content.ItemState;
import kotlin.Unit;
import core.ValuePair;
import drawing.DrawArea;
import foundation.AnchorTable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geometry.PointBox;
import gestures.Clickables;
import material.Items;

import androidx.compose.ui.Modifier;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import runtime.ComposeScopeImpl;
import runtime.RememberMarkers;
import screens.ScreenContent;
import units.PackedConstraints;
import units.PackedSize;
import widgets.Boxes;

/**
 * One Function2 shared by several call sites. kind chooses the branch in invoke and how receiver,
 * first and second are cast, so a kind paired with the wrong receiver type throws
 * ClassCastException.
 */
public final class MultiActionFunction implements Function2 {
    public final int kind;
    public final Object receiver;
    /**
     * Passed on by every branch, with a meaning set by kind, such as the colour choice in kind 0
     * or whether a StartToEnd anchor exists in kind 1.
     */
    public final boolean flag;

    public MultiActionFunction(boolean flag, ContestListActivity receiver) {
        this.kind = 2;
        this.flag = flag;
        this.receiver = receiver;
    }

    public MultiActionFunction(Object receiver, boolean flag, int marker, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.flag = flag;
    }

    public MultiActionFunction(int kind, Object receiver, boolean flag) {
        this.kind = kind;
        this.receiver = receiver;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                IndicatorColors colors = (IndicatorColors) this.receiver;
                DrawArea drawArea = (DrawArea) first;
                PointBox center = (PointBox) second;
                IndicatorDefaults defaults = IndicatorDefaults.INSTANCE;
                // The colour depends on flag; the radius handed on is half of dotRadius after toPx
                // conversion.
                long color = colors.colorFor(this.flag, true);
                float radius = IndicatorDefaults.dotRadius;
                long position = center.packed;
                com.google.protobuf.a_2.g(drawArea, color, drawArea.toPx(radius) / 2.0f, position, null, 120);
                return Unit.INSTANCE;
            }
            case 1: {
                SwipeState swipeState = (SwipeState) this.receiver;
                PackedSize packedSize = (PackedSize) first;
                PackedConstraints constraints = (PackedConstraints) second;
                AnchorsBuilder builder = new AnchorsBuilder(1);
                // The high 32 bits of the packed size are read as an int and widened to float.
                // Example: width 400 gives anchors Settled 0, StartToEnd 400 and EndToStart -400;
                // with flag false StartToEnd is left out.
                float width = (int) (packedSize.packed >> 32);
                builder.add(SwipeValue.Settled, 0.0f);
                boolean startToEnd = this.flag;
                if (startToEnd) {
                    builder.add(SwipeValue.StartToEnd, width);
                }
                builder.add(SwipeValue.EndToStart, -width);
                float[] positions = (float[]) builder.positions;
                ArrayList arrayList = (ArrayList) builder.keys;
                int size = arrayList.size();
                // The positions array is checked against the key count and trimmed to one position
                // per key before the table is built.
                Guards.checkRange(size, positions.length);
                float[] copyOfRange = Arrays.copyOfRange(positions, 0, size);
                AnchorTable anchorTable = new AnchorTable(arrayList, copyOfRange);
                SwipeValue currentValue = (SwipeValue) swipeState.anchored.currentValueState.getValue();
                return new ValuePair(anchorTable, currentValue);
            }
            case 2: {
                ContestListActivity contestListActivity = (ContestListActivity) this.receiver;
                Composer scope = (Composer) first;
                int intValue = (Integer) second;
                int defaultIndex = ContestListActivity.DEFAULT_INDEX;
                // The low two bits of second decide whether the content must run; the value 2 lets
                // shouldRun skip it.
                boolean changed = (intValue & 3) != 2;
                int rerun = intValue & 1;
                ComposeScopeImpl impl = ComposeScopeImpl.of(scope);
                if (impl.shouldRun(rerun, changed)) {
                    // The two branches open groups with different keys, so each flag value keeps
                    // its own group; endGroup below closes whichever was opened.
                    if (this.flag) {
                        impl.startGroup(-89197266);
                        boolean activityChanged = impl.changedInstance(contestListActivity);
                        Object remembered = impl.rememberedValue();
                        // The click callback is recreated only when the activity instance changes.
                        if (activityChanged || remembered == RememberMarkers.EMPTY) {
                            remembered = new ActivityCallback(contestListActivity, 1);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        Boxes.box(Clickables.clickable(Modifier.Companion, false, null, null, onClick, 15), impl, 0);
                    } else {
                        impl.startGroup(-97523959);
                    }
                    impl.endGroup(false);
                } else {
                    impl.skipToEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ContestRankingListActivity contestRankingListActivity = (ContestRankingListActivity) this.receiver;
                Composer scope = (Composer) first;
                int initialPage = ContestRankingListActivity.INITIAL_PAGE;
                // Unlike kind 2, kinds 3 to 6 delegate the whole body and pass a flag word
                // converted from the constant 1.
                contestRankingListActivity.drawContent(this.flag, scope, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ItemState itemState = (ItemState) this.receiver;
                Composer scope = (Composer) first;
                Items.item(itemState, this.flag, scope, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                OfflineMapsActivity offlineMapsActivity = (OfflineMapsActivity) this.receiver;
                Composer scope = (Composer) first;
                int defaultIndex = OfflineMapsActivity.DEFAULT_INDEX;
                offlineMapsActivity.drawContent(this.flag, scope, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.receiver;
                Composer scope = (Composer) first;
                ScreenContent.render(ComposeHelpers.updateChangedFlags(1), scope, modifier, this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
