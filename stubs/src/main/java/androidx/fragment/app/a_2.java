// Stand-in: R8-renamed BackStackRecord; hands on to FragmentManager.beginTransaction().
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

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
    }

    public int j() {
        return transaction.commit();
    }
}
