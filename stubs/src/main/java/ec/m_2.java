// Stand-in: an R8-named holder of paging's load-state listeners (b, the listener list the paged adapter registers in).
package ec;

import java.util.concurrent.CopyOnWriteArrayList;

public final class m_2 {
    public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();
}
