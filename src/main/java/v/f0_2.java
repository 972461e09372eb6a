package v;

import org.mibevel.lib.ui.PermissionDisclosureActivity;

/**
 * A merged lambda group under the name the code uses (v.f0_2); kind 11, the one the tree calls (ScreenContent kind 4),
 * is the disclosure pager's page count, written from its caller and PermissionItemContent: one page per requested
 * permission.
 */
public final class f0_2 implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public f0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 11) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return ((PermissionDisclosureActivity) target).getRequestedPermissions().size();
    }
}
