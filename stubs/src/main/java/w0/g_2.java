// Stand-in: minified grab-bag; n() is the inlined Layout node update (set composite key hash, then reconcile), as Updater.set/reconcile do;
// e(), i(), j() and l() are R8 outlines of a data class hashCode step and of string building; q() shows a Material dialog with one OK button; b() is AnchoredDragScope.dragTo with its default velocity; h() reads a string resource inside its own replace group.
// p() is the end of an inlined DrawScope.withTransform (canvas restore, size set back);
// e(), i(), j() and l() are R8 outlines of a data class hashCode step and of string building; q() shows a Material dialog with one OK button; h() reads a string resource inside its own replace group.
package w0;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static void n(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 reconcile) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
        nodeComposer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> {
            reconcile.invoke(node);
            return Unit.INSTANCE;
        });
    }

    public static int e(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder l(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void q(com.google.android.material.dialog.MaterialAlertDialogBuilder builder, String ok) {
        builder.setPositiveButton(ok, null).show();
    }

    public static String h(Composer composer, int key, int id, Composer inner, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = e8.u_2.Y(inner, id);
        if (isNode) inner.endNode(); else inner.endReplaceGroup();
        return text;
    }

    public static String k(StringBuilder builder, String a, int b, String c, int d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** AnchoredDragScope.dragTo(newOffset) in its $default form: lastKnownVelocity at its default, 0. */
    public static void b(androidx.compose.foundation.gestures.AnchoredDragScope scope, float newOffset) {
        scope.dragTo(newOffset, 0.0F);
    }

    public static void p(androidx.compose.ui.graphics.drawscope.DrawContext drawContext, long previousSize) {
        stubs.ui.UiBridge.restoreDrawContext(drawContext, previousSize);
    }
}
