// Stand-in: R8-renamed BackStackRecord; hands on to FragmentManager.beginTransaction(). g: added to the back stack,
// h: adding to the back stack allowed, r.A: the manager's immediate commit.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

public final class a_2 {
    private final FragmentTransaction transaction;

    /**
     * Setting g by hand does not put the transaction on the back stack; only d() does, whereas
     * BackStackRecord reads this flag when it commits.
     */
    public boolean g;

    public boolean h = true;

    public final Committer r = new Committer();

    public a_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    public void g() {
        transaction.setReorderingAllowed(true);
    }

    public void f(Fragment fragment, int containerViewId) {
        transaction.replace(containerViewId, fragment);
    }

    public void d(String name) {
        transaction.addToBackStack(name);
        g = true;
    }

    public int j() {
        return transaction.commit();
    }

    /** doAddOp: opcmd 1 adds, 2 replaces */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public void n(Fragment fragment) {
        transaction.remove(fragment);
    }

    public void o(Fragment fragment, Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
    }

    public final class Committer {
        /** execSingleAction: commits the record now */
        public void A(a_2 record, boolean allowStateLoss) {
            if (!record.h) {
                record.transaction.disallowAddToBackStack();
            }
            if (allowStateLoss) {
                record.transaction.commitNowAllowingStateLoss();
            } else {
                record.transaction.commitNow();
            }
        }
    }
}
