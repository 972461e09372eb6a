// Stand-in: androidx.viewpager's PagerAdapter with the container typed as ViewPager; hands the framework calls on to the ViewPager-typed members.
package app.pager;

import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter extends PagerAdapter {
    public abstract void destroyItem(ViewPager pager, int position, Object object);

    public abstract Object instantiateItem(ViewPager pager, int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((ViewPager) container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }
}
