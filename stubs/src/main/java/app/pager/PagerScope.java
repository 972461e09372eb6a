// Stand-in: the pager state that ScreenActionRenderer's merged lambda (kind 7) reads, under the name the code uses:
// page size and spacing in pixels and the scroll offset as a fraction of a page. No caller in the tree builds one.
package app.pager;

public interface PagerScope {
    int pageSize();

    float scrollOffset();

    int pageSpacing();
}
