/*
 * Invokes the wrapped Function2 with the composer from the second argument and 0 when O allows it,
 * and otherwise calls R. The first argument is never read, and both values of $state take
 * identical steps.
 */
package app.contest.ui;

public final class ZeroIndexLambda implements kotlin.jvm.functions.Function3 {
    public final int $state;
    public final kotlin.jvm.functions.Function2 content;

    public ZeroIndexLambda(int n, kotlin.jvm.functions.Function2 function2) {
        this.$state = n;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        final int intValue = (Integer) object3;
        switch (this.$state) {
            case 0:
                {
                    final f1.s_2 composerImpl = f1.s_2.of(composer);
                    // For a flag word of 16, 16 & 0x11 is 16 and bit 0 is clear, so O gets 0 and
                    // false and R runs. For 17 the test gives 17, and content is invoked.
                    if (composerImpl.O(intValue & 1, (intValue & 0x11) != 16)) {
                        this.content.invoke(composerImpl, 0);
                    } else {
                        composerImpl.R();
                    }
                    return hb.y_2.a;
                }
            default:
                {
                    final f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(intValue & 1, (intValue & 0x11) != 16)) {
                        this.content.invoke(composerImpl, 0);
                    } else {
                        composerImpl.R();
                    }
                    return hb.y_2.a;
                }
        }
    }
}
