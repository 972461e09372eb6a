/*
 * A Compose content lambda with two modes in one class. SheetDialog.onCreate installs mode 0,
 * which wraps its content in AppThemeContent and nests a mode 1 renderer for the same sheet. Mode
 * 1, and any value other than 0, calls the sheet's drawContent, so the subclass body always draws
 * inside the theme. In both modes y_2.a is returned.
 */
package app.offlinemaps3;

import app.spacing.AppTheme;

import hb.y_2;

import kotlin.jvm.functions.Function2;

public final class SheetContentRenderer implements Function2 {
    public final int mode;
    public final SheetDialog sheet;

    public SheetContentRenderer(SheetDialog sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        switch (mode) {
            case 0: {
                // The composer may skip when the low two bits of changed equal 2; if O returns
                // false, R is called and nothing is emitted for this pass.
                boolean shouldRender = (changed & 3) != 2;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(changed & 1, shouldRender)) {
                    // The nested renderer gets a fixed integer key and 48 as its change flags, so
                    // the themed wrapper and the sheet content form separate groups.
                    AppTheme.AppThemeContent(null, n1.e_2.d(-1248943663, true, new SheetContentRenderer(this.sheet, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.R();
                }
                return y_2.a;
            }
            default: {
                boolean shouldRender = (changed & 3) != 2;
                f1.s_2 composerImpl2 = f1.s_2.of(composer);
                if (composerImpl2.O(changed & 1, shouldRender)) {
                    this.sheet.drawContent(composerImpl2, 0);
                } else {
                    composerImpl2.R();
                }
                return y_2.a;
            }
        }
    }
}
