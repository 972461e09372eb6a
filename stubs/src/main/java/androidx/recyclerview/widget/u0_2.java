// Stand-in: R8-minified recyclerview ListAdapter (a = its list differ, whose f is the current list); hands on to
// androidx.recyclerview's ListAdapter.
package androidx.recyclerview.widget;

import java.util.AbstractList;
import java.util.List;

public abstract class u0_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Differ a = new Differ(this);

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected u0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** The differ as the subclasses reach it: f is the list shown. */
    public static final class Differ {
        public final List<Object> f;

        Differ(u0_2 adapter) {
            f = new AbstractList<Object>() {
                @Override
                public Object get(int index) { return adapter.getCurrentList().get(index); }

                @Override
                public int size() { return adapter.getCurrentList().size(); }
            };
        }
    }
}
