// Stand-in: an unidentified library callback from an R8-merged Runnable group (app.routing.ActionRunnable case 26),
// under the name the code uses; it holds only what the code calls (emit with the item and kotlin.Unit).
package streams;

public interface Sink {
    void emit(Item item, Object unit);
}
