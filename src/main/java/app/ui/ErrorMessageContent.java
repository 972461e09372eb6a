/*
 * Renders an error message container as a restartable composable body. When the composer says the
 * call can't be skipped, it builds the outer modifier, picks a container color, and wraps the
 * inner slots in a remembered composable lambda before handing everything to
 * MessageContainer.render. The modifier chain starts with the caller's modifier. It adds top
 * padding and a click handler only when leading content exists, and semantics carrying the default
 * error string only when enabled. It always ends with a minimum size. When skipping is allowed,
 * skipToGroupEnd runs and nothing is rebuilt.
 */
package app.ui;

import org.mibevel.R;

import app.format.DimensionValues;
import app.format.StringUtils;
import app.flow.EventEmitter;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import java.lang.Object;
import androidx.compose.ui.text.TextStyle;
import app.graphics.ColorsHolder;
import app.graphics.SolidColor;
import app.click.ClickHandler;
import app.click.ClickableModifier;
import app.layout.DimensionUnits;
import app.layout.SizeModifiers;
import kotlin.Unit;
import app.text.IconStyle;
import app.text.InteractionSource;
import app.material.MessageContainer;
import app.material.ShapeSet;
import app.material.TypographyStyle;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
    public final Modifier modifier;
    public final Function2 leading;
    public final boolean enabled;
    public final ButtonColors colors;
    public final InteractionSource interaction;
    public final Function1 label;
    public final boolean visible;
    public final TextStyle icon;
    public final TypographyStyle typography;
    public final ShapeSet shapes;
    public final boolean hasTrailing;
    /**
     * padding and minSize go only to MessageContainer.render; no layout size is derived from them
     * here.
     */
    public final int padding;
    public final int minSize;
    public final IconStyle iconStyle;
    public final EventEmitter border;
    public final Function2 trailing;
    public final Function2 content;
    public final ColorsHolder background;

    public ErrorMessageContent(Modifier modifier2, Function2 function2, boolean enabled, ButtonColors buttonColors, InteractionSource interactionSource, Function1 function1, boolean visible, TextStyle textStyleValue, TypographyStyle typographyStyle, ShapeSet shapeSet, boolean hasTrailing, int padding, int minSize, IconStyle iconStyle, EventEmitter emitter, Function2 trailing, Function2 content, ColorsHolder colorsHolder) {
        this.modifier = modifier2;
        this.leading = function2;
        this.enabled = enabled;
        this.colors = buttonColors;
        this.interaction = interactionSource;
        this.label = function1;
        this.visible = visible;
        this.icon = textStyleValue;
        this.typography = typographyStyle;
        this.shapes = shapeSet;
        this.hasTrailing = hasTrailing;
        this.padding = padding;
        this.minSize = minSize;
        this.iconStyle = iconStyle;
        this.border = emitter;
        this.trailing = trailing;
        this.content = content;
        this.background = colorsHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Same skip test as in the other restartable bodies: low bits equal to 2 mean the
        // parameters are unchanged, so an int of 2 yields false and 0, while 3 yields true and 1.
        final boolean parametersChanged = ((intValue & 3) != 2);
        final int flags = intValue & 1;
        final ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            Modifier leadingPadding;
            // With leading content, a remembered label callback is wrapped in a ClickHandler and
            // padded at the top. Without it, an empty group with a different key is opened and
            // closed, and the base Modifier.Companion is used.
            if (this.leading != null) {
                composerImpl.startReplaceGroup(-1901539802);
                Object labelCallback = composerImpl.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // The ErrorLabelLambda is created once, while the slot is still empty, and is then
                // reused on recomposition, so the ClickHandler keeps getting the same callback.
                if (labelCallback == empty) {
                    labelCallback = new ErrorLabelLambda(2);
                    composerImpl.updateRememberedValue(labelCallback);
                }
                // Only the top padding is non-zero, read from DimensionValues.topPadding for the
                // current composer.
                leadingPadding = SizeModifiers.padding(new ClickHandler((Function1) labelCallback, true), 0.0f, DimensionValues.topPadding(composerImpl), 0.0f, 0.0f, 13);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1901156115);
                composerImpl.end(false);
                leadingPadding = Modifier.Companion;
            }

            Modifier modifier2 = (leadingPadding);
            // The caller's modifier comes first, so the padding and click handling are applied
            // after whatever it already carries.
            Modifier modifier3 = this.modifier.then(modifier2);
            // The default error message is resolved on every execution, but it is only passed on
            // to the semantics action when enabled.
            String message = StringUtils.stringResource(composerImpl, R.string.default_error_message);
            final boolean enabled = this.enabled;
            if (enabled) {
                final String s = message;
                final Modifier modifier4 = modifier3;
                // semantics is called with false as its second argument and a WorkQueryAction
                // built from the message.
                modifier3 = ClickableModifier.semantics(modifier4, false, new WorkQueryAction(s, 8));
            }

            final float spacing = DimensionValues.spacing;
            // The minimum width and height come from ContentPaddings and are applied last, after
            // semantics.
            final Modifier modifier5 = DimensionUnits.defaultMinSize(modifier3, ContentPaddings.minWidth, ContentPaddings.minHeight);
            final ButtonColors buttonColors = this.colors;
            // Enabled selects errorContainerColor and disabled selects containerColor. The chosen
            // value is wrapped in a SolidColor for the container.
            long l = enabled ? buttonColors.errorContainerColor : buttonColors.containerColor;
            final SolidColor solidColor = new SolidColor(l);
            final ColorsHolder colorsHolder = this.background;
            final boolean contentEnabled = this.enabled;
            final IconStyle iconStyle = this.iconStyle;
            final EventEmitter emitter = this.border;
            final boolean visible = this.visible;
            final boolean trailingShown = this.hasTrailing;
            final InteractionSource interactionSource = this.interaction;
            final Function2 function3 = this.leading;
            final Function2 trailing = this.trailing;
            final Function2 content = this.content;
            // The inner lambda captures the interaction source, visibility, trailing flag, icon
            // style, emitter, enabled state, the three content slots and both color objects. It is
            // remembered under a fixed key so it isn't rebuilt on each execution.
            final ComposableLambda fieldContent = ComposableLambdas.rememberComposableLambda(674541106, true, new ErrorContentLambda(interactionSource, visible, trailingShown, iconStyle, emitter, contentEnabled, function3, trailing, content, buttonColors, colorsHolder, 1), composerImpl);
            // render receives the assembled modifier, the SolidColor and the inner lambda, with
            // null in the slot before the emitter and 0 as its flag value; the other arguments
            // come straight from fields.
            MessageContainer.render(this.interaction, this.label, modifier5, this.visible, this.icon, this.typography, this.shapes, this.hasTrailing, this.padding, this.minSize, this.iconStyle, null, this.border, solidColor, fieldContent, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
