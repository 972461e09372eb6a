// Stand-in: R8-minified PagingConfig constructor (pageSize folded in as 20; prefetchDistance, initialLoadSize and the defaults mask kept); builds an androidx.paging.PagingConfig.
package p6;

public final class f1_2 {
    public final androidx.paging.PagingConfig config;

    public f1_2(int prefetchDistance, int initialLoadSize, int mask) {
        int pageSize = 20;
        config = new androidx.paging.PagingConfig(pageSize, (mask & 2) != 0 ? pageSize : prefetchDistance, (mask & 4) != 0,
                (mask & 8) != 0 ? pageSize * 3 : initialLoadSize);
    }
}
