/*
 * Captures every argument of one FieldLayouts.decorate call, including two flag words, and replays
 * that call whenever invoke receives a Composer. The second invoke argument is ignored, Unit is
 * returned, and the arguments are passed in the same order the constructor takes them.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.Action3;
import lambdas.ComposableBlock;
import androidx.compose.foundation.layout.PaddingValues;
import pickers.ProgressValue;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class WrappedCallFunction implements Function2 {
    /**
     * textField, placeholder, leading, trailing, prefix, suffix and supporting are Function2
     * slots, label is an Action3 and container a ComposableBlock; all are forwarded as given.
     */
    public final Function2 textField;
    public final Action3 label;
    public final Function2 placeholder;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final LabelPlacement labelPosition;
    public final ProgressValue labelProgress;
    public final Function1 onLabelMeasured;
    public final ComposableBlock container;
    public final Function2 supporting;
    public final PaddingValues padding;
    public final int flags;
    public final int flags1;

    public WrappedCallFunction(Function2 textField, Action3 label, Function2 placeholder, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, LabelPlacement labelPosition, ProgressValue labelProgress, Function1 onLabelMeasured, ComposableBlock container, Function2 supporting, PaddingValues padding, int flags, int flags1) {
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
        // The two flag words are converted separately on each replay, and only flags gets its low
        // bit forced on before conversion.
        int changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
        int changed1 = ComposeHelpers.updateChangedFlags(this.flags1);
        FieldLayouts.decorate(this.textField, this.label, this.placeholder, this.leading, this.trailing, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.onLabelMeasured, this.container, this.supporting, this.padding, scope, changed, changed1);
        return Unit.INSTANCE;
    }
}
