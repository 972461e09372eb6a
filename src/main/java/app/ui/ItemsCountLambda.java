/*
 * Takes an ItemListScope, counts the entries of the stored index range, and registers that many
 * items in the scope. A single ItemContentLambda renders all of them and receives the same range
 * and every other stored value. That content is wrapped in a ComposableBlock and passed to
 * scope.items with the default item type. The call always returns Unit.
 */
package app.ui;

import api.ArrayListFactory;
import composable.ComposableBlock;
import kotlin.Unit;
import app.format.LocaleFormatter;
import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Iterator;
import lazylist.DefaultItemType;
import lazylist.ItemListScope;
import ranges.IndexRange;
import ranges.IndexRangeIterator;

public final class ItemsCountLambda implements Function1 {
    public final IndexRange items;
    public final LocaleFormatter itemProvider;
    public final int startIndex;
    public final int endIndex;
    public final Function1 itemContent;
    public final ItemStyle stateHolder;
    public final LayoutStyle composer;

    public ItemsCountLambda(IndexRange indexRange, LocaleFormatter localeFormatter, int startIndex, int endIndex, Function1 itemContent, ItemStyle stateHolder, LayoutStyle composer) {
        this.items = indexRange;
        this.itemProvider = localeFormatter;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.itemContent = itemContent;
        this.stateHolder = stateHolder;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemListScope scope = (ItemListScope) obj;
        IndexRange indexRange = this.items;
        indexRange.getClass();
        int count;
        // Count the range by iterating unless it is already a collection.
        if (!((Object) indexRange instanceof Collection)) {
            // Here the range is not a Collection, so its size is unknown. The iterator is walked
            // once, and each element is counted and then discarded.
            Iterator it = indexRange.iterator();
            count = 0;
            while (true) {
                // The iterator must be an IndexRangeIterator because its hasNext field is read
                // directly. Any other iterator type throws ClassCastException.
                IndexRangeIterator rangeIterator = (IndexRangeIterator) it;
                if (!rangeIterator.hasNext) {
                    break;
                }
                rangeIterator.next();
                // Once more than Integer.MAX_VALUE elements are counted, the increment wraps to a
                // negative value. That case goes to ArrayListFactory.throwCountOverflow instead of
                // returning a wrong count.
                if (++count < 0) {
                    ArrayListFactory.throwCountOverflow();
                    throw null;
                }
            }
        } else {
            // A range that is also a Collection reports its own size, so it is not iterated.
            count = ((Collection) (Object) indexRange).size();
        }
        ItemContentLambda content = new ItemContentLambda(indexRange, this.itemProvider, this.startIndex, this.endIndex, this.itemContent, this.stateHolder, this.composer);
        ComposableBlock lambda = new ComposableBlock(674613074, content, true);
        // An empty range gives a count of 0, which is passed on unchanged.
        scope.items(count, DefaultItemType.INSTANCE, lambda);
        return Unit.INSTANCE;
    }
}
