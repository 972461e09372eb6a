/*
 * Modifier node for a selectable element that keeps an elevation animation and a lazily built
 * color animation, and draws through a cache draw node built from MultiLambda. t0 launches a press
 * job and derives the color animation, once per node, from enabled, selected and pressed.
 * launchAnimations starts two more jobs, and collectInteractions gathers events from
 * interactionSource through MultiCollector.
 */
package app.ui;

import java.util.ArrayList;

public final class PressAnimationNode extends t2.k_2 implements androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    /**
     * Starts from one of the two elevation fields, chosen by pressed && enabled at construction,
     * and uses v.c_2.l.
     */
    public final v.b_2 elevationAnimation;
    public boolean enabled;
    public SelectionColors colorProvider;
    public androidx.compose.ui.graphics.Shape colors;
    public androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    /**
     * Job launched by t0; each call to t0 replaces it with a new job.
     */
    public kotlinx.coroutines.Job pressJob;
    /**
     * Built at most once in t0 and kept afterwards, so later changes to colorProvider, enabled or
     * selected do not rebuild it there.
     */
    public v.b_2 pressAnimation;
    public float pressedElevation;
    public float restingElevation;
    public boolean selected;
    public boolean pressed;
    public final androidx.compose.ui.draw.CacheDrawModifierNode pointerNode;

    public PressAnimationNode(boolean z, boolean z2, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
                              SelectionColors colorProvider, androidx.compose.ui.graphics.Shape colors) {
        this.enabled = z;
        this.selected = z2;
        this.interactionSource = interactionSource;
        this.restingElevation = SelectionDefaults.RESTING_ELEVATION;
        this.pressedElevation = SelectionDefaults.PRESSED_ELEVATION;
        this.colorProvider = colorProvider;
        this.colors = colors;
        float initialValue = this.pressed && this.enabled ? this.restingElevation : this.pressedElevation;
        androidx.compose.ui.unit.Dp start = (androidx.compose.ui.unit.Dp) stubs.ui.UiBridge.boxDp(initialValue);
        v.p1_2 spring = v.c_2.l;
        this.elevationAnimation = new v.b_2(start, spring, null, 12);
        MultiLambda multiLambda = new MultiLambda(this, 1);
        androidx.compose.ui.draw.CacheDrawModifierNode node = androidx.compose.ui.draw.DrawModifierKt.CacheDrawModifierNode((kotlin.jvm.functions.Function1) multiLambda);
        // The cache draw node is passed to D0 and also kept in pointerNode.
        D0(node);
        this.pointerNode = node;
    }

    public static final Object collectInteractions(PressAnimationNode pressAnimationNode, kotlin.coroutines.Continuation suspendLambda) {
        // Each collection starts with pressed false and a new empty list that MultiCollector
        // shares with this node.
        pressAnimationNode.pressed = false;
        ArrayList pressedInteractions = new ArrayList();
        kotlinx.coroutines.flow.Flow flow = pressAnimationNode.interactionSource.getInteractions();
        MultiCollector multiCollector = new MultiCollector(0, pressedInteractions, pressAnimationNode);
        Object collect = flow.collect(multiCollector, suspendLambda);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is returned as is so the caller suspends; otherwise hb.y_2.a is
        // returned.
        if (collect == coroutineSingletons) {
            return collect;
        }
        return hb.y_2.a;
    }

    @Override
    public final boolean q0() {
        return false;
    }

    @Override
    public final void t0() {
        this.pressJob = ic.d0_2.D(p0(), null, null, new PressNodeJob(this, null, 2), 3);
        if (this.pressAnimation == null) {
            SelectionColors provider = this.colorProvider;
            // With no provider set, colors come from SelectionDefaults.defaultColors, using the
            // values read for LocalColorScheme and LocalTextSelectionColors through t2.l_2.h. This
            // fallback is not stored in colorProvider.
            if (provider == null) {
                SelectionDefaults defaults = SelectionDefaults.INSTANCE;
                androidx.compose.material3.ColorScheme themeColors = (androidx.compose.material3.ColorScheme) t2.l_2.h(this, androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
                androidx.compose.foundation.text.selection.TextSelectionColors environment = (androidx.compose.foundation.text.selection.TextSelectionColors) t2.l_2.h(this, androidx.compose.foundation.text.selection.TextSelectionColorsKt.getLocalTextSelectionColors());
                provider = SelectionDefaults.defaultColors(themeColors, environment);
            }
            long colorValue = provider.color(this.enabled, this.selected, this.pressed);
            androidx.compose.ui.graphics.Color color = (androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(colorValue);
            // The ColorSpace from b2.x_2.f feeds the a3.e_2 mapper, which together with u.c_2.f
            // forms the v.p1_2 used by the color animation.
            androidx.compose.ui.graphics.colorspace.ColorSpace brush = b2.x_2.f(colorValue);
            u.c_2 easing = u.c_2.f;
            a3.e_2 mapper = new a3.e_2(brush, 19);
            v.p1_2 spec = new v.p1_2(easing, mapper);
            this.pressAnimation = new v.b_2(color, spec, null, 12);
        }
    }

    public final void launchAnimations() {
        // PressNodeJob modes 0 and 1 start here; mode 2 is launched by t0.
        ic.d0_2.D(p0(), null, null, new PressNodeJob(this, null, 0), 3);
        ic.d0_2.D(p0(), null, null, new PressNodeJob(this, null, 1), 3);
    }
}
