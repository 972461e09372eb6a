package app.ui;

import core.UnitValue;
import functions.Action1;
import functions.Action2;
import functions.Action3;
import lambdas.ComposableBlock;
import androidx.compose.foundation.layout.PaddingValues;
import pickers.ProgressValue;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

/**
 * Captures every argument of FieldLayouts.decorate so the call can be replayed with the same
 * values.
 */
public final class WrappedCallFunction implements Action2 {
    public final Action2 textField;
    public final Action3 label;
    public final Action2 placeholder;
    public final Action2 leading;
    public final Action2 trailing;
    public final Action2 prefix;
    public final Action2 suffix;
    public final boolean singleLine;
    public final LabelPlacement labelPosition;
    public final ProgressValue labelProgress;
    public final Action1 onLabelMeasured;
    public final ComposableBlock container;
    public final Action2 supporting;
    public final PaddingValues padding;
    public final int flags;
    public final int flags1;

    public WrappedCallFunction(Action2 textField, Action3 label, Action2 placeholder, Action2 leading, Action2 trailing, Action2 prefix, Action2 suffix, boolean singleLine, LabelPlacement labelPosition, ProgressValue labelProgress, Action1 onLabelMeasured, ComposableBlock container, Action2 supporting, PaddingValues padding, int flags, int flags1) {
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.onLabelMeasured = onLabelMeasured;
        this.container = container;
        this.supporting = supporting;
        this.padding = padding;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer scope = (Composer) first;
        // Bit 1 is forced into the first flags word only. flags1 is updated as given, and second
        // is never read.
        int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
        int changed1 = ComposeHelpers.updateChangedFlags(this.flags1);
        FieldLayouts.decorate(this.textField, this.label, this.placeholder, this.leading, this.trailing, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.onLabelMeasured, this.container, this.supporting, this.padding, scope, changed, changed1);
        return UnitValue.INSTANCE;
    }
}
