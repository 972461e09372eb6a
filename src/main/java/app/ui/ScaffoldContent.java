package app.ui;

/**
 * Captures every argument of ScaffoldLayout.render so that it can be called again with the same
 * values.
 */
public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final f1.k1_2 stateHolder;
    public final v.b_2 animation;
    public final f1.d1_2 primaryFlow;
    public final f1.d1_2 secondaryFlow;
    public final u1.r_2 modifier;
    public final n1.d_2 leadingContent;
    public final b2.v0_2 colors;
    public final LayoutState layoutState;
    public final float minWidth;
    public final float minHeight;
    public final d0.l2_2 colorScheme;
    public final n1.d_2 trailingContent;
    public final int changed;
    public final int changedDefaults;

    public ScaffoldContent(v.b_2 animation, f1.k1_2 stateHolder, f1.d1_2 primaryFlow,
                           f1.d1_2 secondaryFlow, u1.r_2 modifier, n1.d_2 leadingContent, b2.v0_2 colors, LayoutState layoutState, float f, float f2, d0.l2_2 colorScheme, n1.d_2 trailingContent, int i, int i2) {
        this.animation = animation;
        this.stateHolder = stateHolder;
        this.primaryFlow = primaryFlow;
        this.secondaryFlow = secondaryFlow;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.colors = colors;
        this.layoutState = layoutState;
        this.minWidth = f;
        this.minHeight = f2;
        this.colorScheme = colorScheme;
        this.trailingContent = trailingContent;
        this.changed = i;
        this.changedDefaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is forced on in changed before G converts it, while changedDefaults is converted
        // as it is.
        int intValue = f1.t_2.G(this.changed | 1);
        int i = this.changedDefaults;
        kotlin.Unit unit = hb.y_2.a;
        ScaffoldLayout.render(this.animation, this.stateHolder, this.primaryFlow, this.secondaryFlow,
                this.modifier, this.leadingContent, this.colors, this.layoutState, this.minWidth,
                this.minHeight, this.colorScheme, this.trailingContent, (f1.n_2) obj,
                intValue, f1.t_2.G(i));
        return unit;
    }
}
