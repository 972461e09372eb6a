/*
 * Implements one two-argument function whose behavior is picked by kind in a switch. Most kinds
 * are composable bodies taking a Composer and an Integer of changed flags. These emit only when
 * composer.O accepts the low bits of the flags, call composer.R() otherwise, and return hb.y_2.a.
 * Kinds 14, 15, 16 and 19 are saver functions taking a SaverScope. Kind 18 takes a konfetti
 * PartySystem. ContentLambdas wraps kinds 0 to 8, and kind 27 skips the flag guard.
 */
package app.goalset2;

import app.ui.pd_2;
import app.ui.w6_2;

import app.contest.ui.ComposeLabelsKt;


import java.util.Map;

import org.mibevel.R;

import theme.AppTheme;

import androidx.compose.foundation.ScrollState;

// Composable content and saver lambdas, selected by kind.
public final class RouteScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 27 have their own case; any other value, including anything above 27 or below 0,
     * falls to the default send icon.
     */
    public final int kind;

    // Always selects the spacer content (kind 27).
    public RouteScreenContent(int i) {
        this.kind = 27;
    }

    /**
     * Takes kind as given with no range check; ContentLambdas builds kinds 0 to 8 this way.
     */
    public RouteScreenContent(byte b, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                // With changed = 2 the second argument to O is false, because 2 & 3 equals 2; with
                // changed 0, 1 or 3 it is true. Kind 27 does not use this guard, and kinds 20 and
                // 21 use it only to decide whether to call R().
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ComposeLabelsKt.ListProgressIndicator(null, composer, 0, 1);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 1: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // This call differs from kinds 11, 12, 13, 23, 24 and 25 only in its first
                    // argument, the localized string; all of them end with 262142.
                    pd_2.b(e8.u_2.Y(composer, R.string.GlobalSearch), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 2: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Passes 0L as the tint and 12 as the last argument, as kind 22 does, while
                    // the action icons pass actionIconTint and 4.
                    w6_2.a(c7.h0_2.F(composer, R.drawable.ic_close), e8.u_2.Y(composer, R.string.GlobalDiscard), null,
                            0L, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 12);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 3: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kinds 3 to 7 and the default case differ only in drawable and label. All of
                    // them tint with AppTheme.colors(composer).actionIconTint and end with 4.
                    w6_2.a(c7.h0_2.F(composer, R.drawable.ic_edit), e8.u_2.Y(composer, R.string.GlobalEdit), null,
                            AppTheme.colors(composer).actionIconTint, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 4);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 4: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    w6_2.a(c7.h0_2.F(composer, R.drawable.ic_share), e8.u_2.Y(composer, R.string.GlobalShare), null,
                            AppTheme.colors(composer).actionIconTint, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 4);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 5: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The bookmark action pairs the ic_download drawable with the GlobalBookmark
                    // label.
                    w6_2.a(c7.h0_2.F(composer, R.drawable.ic_download), e8.u_2.Y(composer, R.string.GlobalBookmark),
                            null, AppTheme.colors(composer).actionIconTint, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 4);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 6: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    w6_2.a(c7.h0_2.F(composer, R.drawable.ic_delete), e8.u_2.Y(composer, R.string.GlobalDelete), null,
                            AppTheme.colors(composer).actionIconTint, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 4);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 7: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    w6_2.a(c7.h0_2.F(composer, R.drawable.ic_save), e8.u_2.Y(composer, R.string.GlobalSave), null,
                            AppTheme.colors(composer).actionIconTint, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 4);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 8: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Same composable as kind 27, but this one passes 0 as the second argument and
                    // runs only inside the guard.
                    ComposeLabelsKt.VerticalSpacerPreview(composer, 0);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            // Renders exactly as kind 0 does, so either kind can back a loading indicator.
            case 9: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ComposeLabelsKt.ListProgressIndicator(null, composer, 0, 1);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 10: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The label, its color and the padding are all read from the composer's theme
                    // on each composition before the text call.
                    String sortingLabel = e8.u_2.Y(composer, R.string.WaySortingButton);
                    long textColor = AppTheme.colors(composer).sortingTextColor;
                    float padding = AppTheme.dimensions(composer).defaultPadding;
                    // The padding is applied through d0.d_2.y with 0.0F and 2, and the last
                    // argument is 262136 rather than the 262142 of the plain labels.
                    pd_2.b(sortingLabel, d0.d_2.y(androidx.compose.ui.Modifier.Companion, padding, 0.0F, 2), textColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262136);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 11: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kinds 11, 12 and 13 each show one fixed filter label and nothing else.
                    pd_2.b(e8.u_2.Y(composer, R.string.WayFilterCalculated), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 12: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    pd_2.b(e8.u_2.Y(composer, R.string.WayFilterRecordedSelf), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 13: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    pd_2.b(e8.u_2.Y(composer, R.string.WayFilterRecorded), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            // Saver for a state holder. Only s1.o_2 instances are handled, and the saved value is
            // paired with that state's policy in a new mutable state (mutableStateOf).
            case 14: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) p1;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) p2;
                // The check is on SnapshotMutableState, the type that exposes getPolicy(); any
                // other MutableState takes the else branch.
                if (state instanceof androidx.compose.runtime.snapshots.SnapshotMutableState) {
                    androidx.compose.runtime.snapshots.SnapshotMutableState snapshotState = (androidx.compose.runtime.snapshots.SnapshotMutableState) state;
                    Object value = snapshotState.getValue();
                    // The held value goes through the TextFieldValue saver. The saved form it
                    // returns becomes the content of the new state, not the original value.
                    Object saved = ((androidx.compose.runtime.saveable.Saver) androidx.compose.ui.text.input.TextFieldValue.Companion.getSaver()).save(saverScope, value);
                    // A null saved form skips the wrapping, and the case returns null.
                    if (saved != null) {
                        java.lang.Object policy = snapshotState.getPolicy();
                        // getClass() throws NullPointerException on a null policy, so mutableStateOf never
                        // receives a null policy.
                        policy.getClass();
                        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(saved, (androidx.compose.runtime.SnapshotMutationPolicy) policy);
                    }
                } else {
                    // Any other MutableState passes this message to qj.s0_2.u; if that call
                    // returns, the case falls through to return null.
                    qj.s0_2.u("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return null;
            }
            case 15: {
                // Saver for an r1.c_2 holder. Each registry in its scatter map b is saved with
                // performSave(), and the resulting map is written into map a under the same key. a
                // is changed in place and returned.
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) p1;
                r1.c_2 holder = (r1.c_2) p2;
                Map result = holder.a;
                androidx.collection.MutableScatterMap registries = holder.b;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // A metadata array of length 1 gives lastGroup -1, so the scan is skipped and a is
                // returned unchanged, or null if it is empty.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Skips groups whose slots are all empty or deleted
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last one. With
                            // lastGroup 2 at group 0, ~(0 - 2) is 1, 1 >>> 31 is 0, so 8 slots. At
                            // group 2, ~0 is -1, which >>> 31 gives 1, so 7 slots.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of slots describes the current slot. A value below
                                // 128, meaning its top bit is clear, marks a slot whose key and
                                // value are read.
                                if ((0xffL & slots) < 128L) {
                                    // Each group covers 8 consecutive array entries, so group 1,
                                    // slot 3 reads index 11.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map stateMap = ((androidx.compose.runtime.saveable.SaveableStateRegistry) values[index]).performSave();
                                    // An empty saved map removes the key from a, so an entry from
                                    // an earlier save does not outlive a registry that now has
                                    // nothing to save.
                                    if (stateMap.isEmpty()) {
                                        result.remove(key);
                                    } else {
                                        result.put(key, stateMap);
                                    }
                                }
                                // Shifts the next slot's metadata byte into the low 8 bits for the
                                // next iteration.
                                slots >>= 8;
                            }
                            // Only the last group has a slot count other than 8, so this break
                            // ends the scan right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Ends the scan when the last group was skipped by the empty-group test,
                        // which bypasses the break above.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Returns null rather than an empty map when no registry has state to keep.
                return result.isEmpty() ? null : result;
            }
            case 16: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) p1;
                // Identity saver: returns p2 unchanged.
                return p2;
            }
            case 17: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.graphics.painter.Painter painterId = c7.h0_2.F(composer, R.drawable.ic_settings);
                    String settingsTitle = e8.u_2.Y(composer, R.string.SettingsTitle);
                    long tint = AppTheme.colors(composer).settingsIconTint;
                    float padding = AppTheme.dimensions(composer).defaultPadding;
                    // The only icon case that passes a modifier, built by d0.d_2.w from the
                    // theme's defaultPadding. It also uses settingsIconTint and 0 as the last
                    // argument.
                    w6_2.a(painterId, settingsTitle, d0.d_2.w(androidx.compose.ui.Modifier.Companion, padding), tint, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 0);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 18: {
                // Unboxing the Integer and calling getClass() on the system throw on null;
                // otherwise both arguments are only checked before hb.y_2.a is returned.
                nl.dionsegijn.konfetti.core.PartySystem it5 = (nl.dionsegijn.konfetti.core.PartySystem) p1;
                ((Integer) p2).intValue();
                it5.getClass();
                return hb.y_2.a;
            }
            case 19: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) p1;
                // Saves a ScrollState as its current scroll position from getValue().
                return ((ScrollState) p2).getValue();
            }
            // Kinds 20 and 21 emit no content; when the guard passes they return without any
            // further call.
            case 20: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 21: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 22: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Back arrow labeled GlobalClose, drawn with the same 0L tint and 12 as kind
                    // 2.
                    w6_2.a(c7.h0_2.F(composer, R.drawable.ic_arrow_back), e8.u_2.Y(composer, R.string.GlobalClose),
                            null, 0L, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 12);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 23: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kinds 23 and 24 supply the GlobalGPSNotAvailableDlgTitle and
                    // GlobalGPSNotAvailableDlgMsg strings as plain labels.
                    pd_2.b(e8.u_2.Y(composer, R.string.GlobalGPSNotAvailableDlgTitle), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 24: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    pd_2.b(e8.u_2.Y(composer, R.string.GlobalGPSNotAvailableDlgMsg), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 25: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Shows the GlobalError string with the same arguments as the other plain
                    // labels.
                    pd_2.b(e8.u_2.Y(composer, R.string.GlobalError), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 26: {
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Unlike the plain labels, this call passes 2 and 1 in the ninth and eleventh
                    // positions and ends with 24960 and 241662.
                    pd_2.b(e8.u_2.Y(composer, R.string.WaySurfaceChartViewShowOnMapText), null, 0L, 0L, null, 0L,
                            null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
            case 27: {
                // Runs without the O/R guard. The Integer is only null-checked via getClass(), and
                // f1.t_2.G(1) supplies the second argument to VerticalSpacerPreview.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                ComposeLabelsKt.VerticalSpacerPreview(composer, f1.t_2.G(1));
                return hb.y_2.a;
            }
            default: {
                // Any kind without its own case draws the send icon with the action tint.
                f1.s_2 composer = f1.s_2.of(p1);
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    w6_2.a(c7.h0_2.F(composer, R.drawable.ic_send), e8.u_2.Y(composer, R.string.GlobalSend), null,
                            AppTheme.colors(composer).actionIconTint, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 4);
                } else {
                    composer.R();
                }
                return hb.y_2.a;
            }
        }
    }
}
