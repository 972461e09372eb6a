// Stand-in: androidx.viewpager's PagerAdapter under its R8-renamed members (a destroyItem, b finishUpdate, c getCount,
// e getPageTitle, f instantiateItem, g isViewFromObject, i restoreState, j saveState, k setPrimaryItem, m startUpdate);
// the framework calls hand on to them.
package pager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public abstract void a(ViewPager viewPager, int position, Object object);

    public abstract void b();

    public abstract int c();

    public abstract CharSequence e(int position);

    public abstract Object f(ViewPager viewPager, int position);

    public abstract boolean g(View view, Object object);

    public abstract void i(Parcelable state, ClassLoader loader);

    public abstract Parcelable j();

    public abstract void k(Object object);

    public abstract void m(ViewPager viewPager);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casting the container to ViewPager throws ClassCastException for any other ViewGroup,
        // though the library's method accepts any ViewGroup.
        a((ViewPager) container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        b();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return f((ViewPager) container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return g(view, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        i(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return j();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only the object reaches k; the container and position that the library passes are
        // dropped here.
        k(object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        m((ViewPager) container);
    }
}
