// App class no file holds, written from its callers: R8 merged several small holders into it, and the callers' second
// constructor argument names which one; WeatherForecastLoader's request limiter (8) keeps its window start and count.
package app.core;

public final class RetryConfig {
    public final int kind;
    public Object windowStart;
    public int count;
    // Play Billing's SubscriptionUpdateParams (3), as ProductDetailsLauncher builds it: the old purchase token and the
    // replacement mode.
    public Object oldSkuValue;
    public int prorationMode;

    public RetryConfig(byte unused, int kind) {
        this.kind = kind;
    }

    // okio 3.16's AsyncTimeout queue, merged here by R8 (fileio.TimeoutNode holds the one in use): a binary heap of
    // nodes in items[1..size], the earliest wake-up time at 1; each node knows its slot.
    public int size;
    public Object[] items;

    /** Puts the node into slot index (the new last slot) and moves it up past every later parent. */
    public void insertAt(int index, fileio.TimeoutNode node) {
        int child = index;
        while (child > 1) {
            fileio.TimeoutNode parent = (fileio.TimeoutNode) items[child >> 1];
            if (parent.compareTo(node) <= 0) break;
            parent.index = child;
            items[child] = parent;
            child >>= 1;
        }
        node.index = child;
        items[child] = node;
    }

    /** Takes the node out of the heap and fills its slot with the last node, moved up or down into order. */
    public void remove(fileio.TimeoutNode node) {
        int index = node.index;
        fileio.TimeoutNode last = (fileio.TimeoutNode) items[size];
        node.index = -1;
        items[size] = null;
        size--;
        if (node == last) return;
        int order = last.compareTo(node);
        if (order < 0) {
            insertAt(index, last);
            return;
        }
        int parent = index;
        while (true) {
            int left = parent << 1;
            int right = left + 1;
            fileio.TimeoutNode smallest;
            if (right <= size && ((fileio.TimeoutNode) items[right]).compareTo((fileio.TimeoutNode) items[left]) < 0) {
                smallest = (fileio.TimeoutNode) items[right];
            } else if (left <= size) {
                smallest = (fileio.TimeoutNode) items[left];
            } else {
                break;
            }
            if (last.compareTo(smallest) <= 0) break;
            int slot = smallest.index;
            smallest.index = parent;
            items[parent] = smallest;
            parent = slot;
        }
        last.index = parent;
        items[parent] = last;
    }
}
