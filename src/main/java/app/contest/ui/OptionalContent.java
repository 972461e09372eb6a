/*
 * When invoked with a Composer and a flag word, either calls the stored n1.d_2 content with $key
 * or calls composerImpl.R instead.
 */
package app.contest.ui;

public final class OptionalContent implements kotlin.jvm.functions.Function3 {
    public final int $$dirty;
    public final n1.d_2 $content;
    public final Object $key;

    public OptionalContent(n1.d_2 content, Object key, int dirty) {
        this.$content = content;
        this.$key = key;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = (Integer) obj3;
        // notSkipped is false only when the bits 0x11 read exactly 0x10. So i = 16 gives false,
        // while i = 17 or i = 0 gives true.
        boolean notSkipped = (i & 0x11) != 16;
        int forceFlag = i & 1;
        f1.s_2 composerImpl = f1.s_2.of(composer);
        if (composerImpl.O(forceFlag, notSkipped)) {
            // Only the 8 bit of the captured flags is passed on: 0x0E gives 8 and 0x06 gives 0.
            Integer num = this.$$dirty & 8;
            this.$content.invoke(this.$key, composerImpl, num);
        } else {
            composerImpl.R();
        }
        return hb.y_2.a;
    }
}
