// App lambda written from its caller (ContestComposables.RefreshablePagingList): the pull-to-refresh box's content,
// which shows the same PagingList that the non-refreshable path calls directly.
package app.contest.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RefreshableListContent implements Function3<Object, Object, Object, Unit> {
    private final PaddingValues padding;
    private final LazyPagingItems items;
    private final Function2 emptyContent;
    private final Function2 headerContent;
    private final Function2 footerContent;
    private final LazyListState listState;
    private final n1.d_2 itemContent;

    public RefreshableListContent(PaddingValues padding, LazyPagingItems items, Function2 emptyContent,
                                  Function2 headerContent, Function2 footerContent, LazyListState listState,
                                  n1.d_2 itemContent) {
        this.padding = padding;
        this.items = items;
        this.emptyContent = emptyContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.listState = listState;
        this.itemContent = itemContent;
    }

    @Override
    public Unit invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 0x11) == 0x10 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ContestComposables.PagingList(padding, items, emptyContent, headerContent, footerContent, listState, itemContent,
                    Modifier.Companion, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
