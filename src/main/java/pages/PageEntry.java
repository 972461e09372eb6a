// The app's own pages.PageEntry, from its caller (the goal pager): one page, its fragment and its tab title.
package pages;

import androidx.fragment.app.Fragment;

public final class PageEntry {
    public final Fragment fragment;
    public final String title;

    public PageEntry(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
