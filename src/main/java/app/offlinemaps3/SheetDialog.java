/*
 * Base class for bottom sheet dialogs whose body is written in Compose. onCreate inflates
 * sheet_view_compose, sets its root as the content, and gives the layout's ComposeView a mode 0
 * SheetContentRenderer, which applies AppTheme and then calls the subclass's drawContent.
 * setContentView tags the BottomSheetDialog's private container view with this dialog as lifecycle
 * owner and saved state registry owner, which Compose looks up in the view tree.
 * showComposeContent is a composable helper that draws a full-width row, filled with the surface
 * colour and padded horizontally, holding the given title.
 */
package app.offlinemaps3;

import androidx.compose.material3.Typography;
import app.ui.ComposableRestart;
import app.ui.ke;
import app.ui.pd_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.spacing.AppTheme;

import b2.f0_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import d0.b2_2;
import d0.u1_2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import app.state.y1_2;

import org.mibevel.R;
import org.mibevel.lib.databinding.SheetViewComposeBinding;

import java.lang.reflect.Field;

abstract public class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Called from within the themed composition with the composer and change flags; subclasses
     * emit the sheet body here.
     */
    public abstract void drawContent(androidx.compose.runtime.Composer composer, int changed);

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so that setContentView below attaches it and
        // then tags the container.
        SheetViewComposeBinding sheetViewComposeBinding = (SheetViewComposeBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sheet_view_compose, null, false);
        View root = sheetViewComposeBinding.getRoot();
        root.getClass();
        setContentView(root);

        ComposeView contentComposeView = sheetViewComposeBinding.contentComposeView;
        int mode = 0;
        SheetContentRenderer sheetContentRenderer = new SheetContentRenderer(this, mode);

        // The content is a wrapper holding the mode 0 renderer with a fixed key, and that renderer
        // runs on each composition of the view.
        contentComposeView.setContent((kotlin.jvm.functions.Function2) new n1.d_2(-2145640825, sheetContentRenderer, true));
    }

    // Registers the dialog as lifecycle and saved state owner on the sheet container for the Compose content.
    @Override // android.app.Dialog
    public final void setContentView(View view) {
        try {
            view.getClass();
            super.setContentView(view);
            // container is read only after super.setContentView has placed the view inside it; if
            // the field were missing, getDeclaredField would throw NoSuchFieldException.
            Field declaredField = BottomSheetDialog.class.getDeclaredField("container");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(this);
            obj.getClass();
            View view2 = (View) obj;
            view2.setTag(R.id.view_tree_lifecycle_owner, this);
            view2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        } catch (Throwable throwable) {
            // Any Throwable, checked reflection exceptions included, is rethrown unchanged and
            // undeclared through the generic cast in sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    public final void showComposeContent(final String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        int flags;
        title.getClass();

        f1.s_2 compositor = f1.s_2.of(composer);
        compositor.a0(844055774);

        // Bits 6 hold the title's change state and bits 48 the modifier's; if the caller left them
        // unset, 4 or 32 is added when f reports a change, else 2 or 16. For example, changed 0
        // with only the title changed gives flags 4 | 16 = 20.
        if ((changed & 6) == 0) {
            flags = changed | (!compositor.f(title) ? 2 : 4);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= !compositor.f(modifier) ? 16 : 32;
        }

        // Drawing is skipped only when flags & 19 equals 18: changed 0 with neither argument
        // changed gives 2 | 16 = 18, so O receives false and R runs; with flags 20 the row is
        // emitted.
        if (!compositor.O(flags & 1, (flags & 19) != 18)) {
            compositor.R();
        } else {
            androidx.compose.ui.Alignment.Vertical centerVertically = u1.c_2.o;
            androidx.compose.ui.Modifier backgroundModifier = x.o_2.f(b2_2.b(b2_2.t(b2_2.e(modifier, 1.0F)), 0.0F, 58, 1), theme.AppTheme.colors(compositor).surface, f0_2.b);
            androidx.compose.ui.Modifier paddedModifier = d0.d_2.y(backgroundModifier, theme.AppTheme.dimensions(compositor).horizontal, 0.0F, 2);
            MeasurePolicy rowPolicy = u1_2.a(d0.h_2.a, centerVertically, compositor, 48);
            long compoundKey = compositor.getCompositeKeyHashCode();
            // The 64-bit key is folded into an int by XORing its high 32 bits into its low 32
            // bits.
            int compositeKeyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            androidx.compose.runtime.CompositionLocalMap localMap = compositor.l();
            androidx.compose.ui.Modifier materializedModifier = u1.a_2.c(compositor, paddedModifier);
            t2.h_2.h0.getClass();
            kotlin.jvm.functions.Function0 constructor = t2.g_2.b;
            compositor.c0();

            // getInserting decides between creating the node through constructor and calling m0;
            // either way the D, t and z calls that follow write the row policy, locals, key hash
            // and modifier onto it.
            if (compositor.getInserting()) {
                compositor.k(constructor);
            } else {
                compositor.m0();
            }

            f1.t_2.D(compositor, rowPolicy, t2.g_2.f);
            f1.t_2.D(compositor, localMap, t2.g_2.e);
            f1.t_2.t(compositor, compositeKeyHash, t2.g_2.g);
            f1.t_2.z(compositor, t2.g_2.h);
            f1.t_2.D(compositor, materializedModifier, t2.g_2.d);
            TextStyle textStyle = AppTheme.titleTextStyle((Typography) compositor.j(ke.a));
            long onSurface = theme.AppTheme.colors(compositor).onSurface;

            // The text gets a full-width modifier, the onSurface colour and the title style;
            // (flags & 14) | 48 keeps the title's change bits and adds 48 for the second argument.
            pd_2.b(
                    title,
                    b2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F),
                    onSurface,
                    0L,
                    null,
                    0L,
                    new p3.k_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    compositor,
                    (flags & 14) | 48,
                    0,
                    130040
            );
            // Closes the node group opened by c0 above; it has to be balanced before the restart
            // group is ended.
            compositor.p(true);
        }

        // When r returns a restart scope, it is given a ComposableRestart holding this dialog, the
        // title, the modifier and the original changed value, so this call can be run again by
        // itself.
        y1_2 endRestartGroup = compositor.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableRestart(this, title, modifier, changed, 14);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
