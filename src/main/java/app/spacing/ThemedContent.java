/*
 * Composable body used by the theme, where each kind runs the wrapped content in a different way.
 * Kind 0 nests a kind 1 instance inside h7_2.b. Kinds 1 and 2 call the content with the composer
 * and 0, and kind 3 passes t0_2.a ahead of the composer. Any other kind hands the content to
 * m_2.c.
 */
package app.spacing;

import app.ui.h7_2;

import d0.t0_2;

import androidx.compose.runtime.Composer;
import app.state.s_2;
import app.state.t_2;

import app.ui4.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
    public final n1.d_2 content;

    public final int kind;

    /**
     * Sets kind 4 whatever mode holds, so instances built this way always take the default branch.
     */
    public ThemedContent(n1.d_2 content, int mode) {
        this.kind = 4;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        var composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        return switch (kind) {
            case 0 -> {
                int flags = changed;
                var composerImpl = s_2.of(composer);
                // The guard is false only when changed has bit 2 set and bit 1 clear: changed 2
                // takes the else branch, while 0, 1 or 3 run the body.
                if (composerImpl.O(flags & 1, (flags & 3) != 2)) {
                    h7_2.b(vd.b_2.o(composerImpl), null, null, n1.e_2.d(1875312289, true, new ThemedContent(content, 1, (byte) 0), composerImpl), composerImpl, 3072);
                } else {
                    composerImpl.R();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                int flags = changed;
                var composerImpl = s_2.of(composer);
                if (composerImpl.O(flags & 1, (flags & 3) != 2)) {
                    content.invoke(composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                int flags = changed;
                var body = s_2.of(composer);
                if (body.O(flags & 1, (flags & 3) != 2)) {
                    content.invoke(body, 0);
                } else {
                    body.R();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                int flags = changed;
                var body = s_2.of(composer);
                if (body.O(flags & 1, (flags & 3) != 2)) {
                    content.invoke(t0_2.a, body, 6);
                } else {
                    body.R();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                // This branch does not read changed and passes t_2.G(7) as the flags to m_2.c
                // instead.
                int nextKey = t_2.G(7);
                m_2.c(this.content, composer, nextKey);
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Keeps n as the kind, so this is the constructor that reaches kinds 0 to 3.
     */
    public ThemedContent(n1.d_2 composableLambda, int n, byte b) {
        this.kind = n;
        this.content = composableLambda;
    }
}
