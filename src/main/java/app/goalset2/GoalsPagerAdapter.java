/*
 * Serves two pages, a location goal and a quantitative goal, to a ViewPager, tracking each page's
 * fragment and saved state by position. f attaches a page's fragment, restoring saved state, and a
 * detaches one while recording its state. k moves menu visibility and the resumed state to the new
 * primary page. All three only add to one shared pending transaction, which nothing commits until
 * b runs. j writes the states and added fragments into a Bundle, and i rebuilds both lists from
 * it.
 */
package app.goalset2;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import pages.PageEntry;

import java.util.ArrayList;

import org.mibevel.R;

import checks.ViewPagerChecks;

import format.Strings;

import pager.PagerAdapter;

public final class GoalsPagerAdapter extends PagerAdapter {
    /**
     * Created on demand by a, f and k, shared until b commits it, then set back to null.
     */
    public androidx.fragment.app.a_2 transaction = null;
    /**
     * Indexed by page position. A slot is null when its fragment was not added at removal time, so
     * no state is restored for it.
     */
    public final ArrayList savedStates = new ArrayList();
    /**
     * Live fragment per position. a sets the slot to null, and f fills it again.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * Last fragment passed to k, whose menu is visible. a clears it when that fragment is removed.
     */
    public Fragment currentPrimary = null;

    public final FragmentManager fragmentManager;

    /**
     * Always 1 here, so f and k always take the o branches with STARTED and RESUMED. The
     * setUserVisibleHint branches are never reached.
     */
    public final int behavior;

    public final ArrayList pages;

    /**
     * When true, c reports one page less, so of the two pages only the location page is shown.
     */
    public boolean hideLastPage;

    /**
     * Set while b commits, so a nested call to b does not commit a second time.
     */
    public boolean executingFinishUpdate;

    public GoalsPagerAdapter(FragmentManager fragmentManager, FragmentActivity activity) {
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.pages = new ArrayList();
        ArrayList arrayList = this.pages;
        String locationTitle = activity.getString(R.string.GoalsCreationLocationGoalTitle);
        // Order fixes positions: 0 is the location page and 1 the quantitative page. Each fragment
        // instance is created once and reused for its position.
        arrayList.add(new PageEntry(new GoalSelectionLocationFragment(), locationTitle));
        String quantitativeTitle = activity.getString(R.string.GoalsCreationQuantitativeGoalTitle);
        arrayList.add(new PageEntry(new GoalQuantitativeFragment(), quantitativeTitle));
    }

    @Override
    public final void a(ViewPager viewPager, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.transaction == null) {
            this.fragmentManager.getClass();
            this.transaction = new androidx.fragment.app.a_2(this.fragmentManager);
        }
        ArrayList arrayList;
        while (true) {
            arrayList = this.savedStates;
            // Pads with nulls until the index exists. For position 1 on an empty list, two nulls
            // are added before the set.
            if (arrayList.size() > position) {
                break;
            } else {
                arrayList.add(null);
            }
        }
        // A state is saved only for an added fragment; otherwise the slot becomes null.
        arrayList.set(position, fragment.isAdded() ? this.fragmentManager.saveFragmentInstanceState(fragment) : null);
        this.fragments.set(position, null);
        this.transaction.n(fragment);
        // Clearing the primary lets a later k treat any fragment as new.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void b() {
        androidx.fragment.app.a_2 transaction = this.transaction;
        if (transaction != null) {
            if (!this.executingFinishUpdate) {
                try {
                    this.executingFinishUpdate = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.r.A(transaction, true);
                } finally {
                    this.executingFinishUpdate = false;
                }
            }
            // The field is cleared even on the nested path, which skips the commit while the outer
            // call is already committing the same transaction.
            this.transaction = null;
        }
    }

    @Override
    public final int c() {
        return this.hideLastPage ? this.pages.size() - 1 : this.pages.size();
    }

    @Override
    public final CharSequence e(int position) {
        // No bounds check: a position past the two pages throws IndexOutOfBoundsException.
        return ((PageEntry) this.pages.get(position)).title;
    }

    @Override
    public final Object f(ViewPager viewPager, int position) {
        ArrayList arrayList = this.fragments;
        if (arrayList.size() > position) {
            Fragment existing = (Fragment) arrayList.get(position);
            if (existing != null) {
                return existing;
            }
        }
        if (this.transaction == null) {
            this.fragmentManager.getClass();
            this.transaction = new androidx.fragment.app.a_2(this.fragmentManager);
        }
        ArrayList arrayList2 = this.pages;
        // The same fragment object from pages is reused on every call, rather than a new instance.
        Fragment fragment = ((PageEntry) arrayList2.get(position)).fragment;
        ArrayList arrayList3 = this.savedStates;
        if (arrayList3.size() > position) {
            Fragment.SavedState savedState = (Fragment.SavedState) arrayList3.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        // Pads with nulls so that set below cannot go out of bounds.
        while (arrayList.size() <= position) {
            arrayList.add(null);
        }
        fragment.setMenuVisibility(false);
        int behavior = this.behavior;
        if (behavior == 0) {
            fragment.setUserVisibleHint(false);
        }
        arrayList.set(position, fragment);
        // The ViewPager's id is the container id, which is why m rejects a pager whose id is -1.
        this.transaction.e(viewPager.getId(), fragment, null, 1);
        if (behavior == 1) {
            this.transaction.o(fragment, Lifecycle.State.STARTED);
        }
        return fragment;
    }

    @Override
    public final boolean g(View view, Object obj) {
        // A page object belongs to a view only when its fragment's root view is that exact
        // instance.
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void i(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            ArrayList arrayList = this.savedStates;
            arrayList.clear();
            ArrayList arrayList2 = this.fragments;
            arrayList2.clear();
            if (parcelableArray != null) {
                for (int index = 0; index < parcelableArray.length; index++) {
                    arrayList.add((Fragment.SavedState) parcelableArray[index]);
                }
            }
            for (String str : bundle.keySet()) {
                // Keys are "f" followed by the position, as j writes them. For "f1" the position
                // is 1. Any other key starting with "f" would make parseInt throw.
                if (str.startsWith("f")) {
                    int position = Integer.parseInt(str.substring(1));
                    FragmentManager fragmentManager = this.fragmentManager;
                    fragmentManager.getClass();
                    String string = bundle.getString(str);
                    Fragment fragment;
                    if (string == null) {
                        fragment = null;
                    } else {
                        fragment = fragmentManager.getFragment(bundle, str);
                        if (fragment == null) {
                            // A key that names a fragment id the manager can no longer find is
                            // treated as a hard error, not skipped.
                            throw new IllegalStateException(Strings.concat("Fragment no longer exists for key ", str, ": unique id ", string));
                        }
                    }
                    if (fragment != null) {
                        while (arrayList2.size() <= position) {
                            arrayList2.add(null);
                        }
                        fragment.setMenuVisibility(false);
                        arrayList2.set(position, fragment);
                    } else {
                        // Reached only when the stored value was null; that key is logged and
                        // skipped.
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(str));
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable j() {
        ArrayList arrayList = this.savedStates;
        Bundle bundle = null;
        // With no states and no added fragments, the method returns null instead of an empty
        // Bundle.
        if (arrayList.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] savedStateArray = new Fragment.SavedState[arrayList.size()];
            arrayList.toArray(savedStateArray);
            bundle.putParcelableArray("states", savedStateArray);
        }
        int position = 0;
        while (true) {
            ArrayList arrayList2 = this.fragments;
            if (position >= arrayList2.size()) {
                return bundle;
            }
            Fragment fragment = (Fragment) arrayList2.get(position);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The key must be "f" plus the position, because i parses exactly that form back.
                this.fragmentManager.putFragment(bundle, Strings.prefixed(position, "f"), fragment);
            }
            position++;
        }
    }

    @Override
    public final void k(Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment previous = this.currentPrimary;
        // Passing the current primary again changes nothing and adds no transaction.
        if (fragment != previous) {
            FragmentManager fragmentManager = this.fragmentManager;
            int behavior = this.behavior;
            if (previous != null) {
                previous.setMenuVisibility(false);
                if (behavior == 1) {
                    if (this.transaction == null) {
                        fragmentManager.getClass();
                        this.transaction = new androidx.fragment.app.a_2(fragmentManager);
                    }
                    this.transaction.o(this.currentPrimary, Lifecycle.State.STARTED);
                } else {
                    this.currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (this.transaction == null) {
                    fragmentManager.getClass();
                    this.transaction = new androidx.fragment.app.a_2(fragmentManager);
                }
                this.transaction.o(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void m(ViewPager viewPager) {
        // -1 is View.NO_ID. The fragments are added into the pager's id, so a pager without one
        // cannot host them.
        if (viewPager.getId() == -1) {
            ViewPagerChecks.fail(this, "ViewPager with adapter ", " requires a view id");
        }
    }
}
