// Stand-in: an R8-merged one-method callback interface (b) the library of which is not identified; only
// app.routing.WayPlanningCallbacks implements it, beside e.b_2 whose b it shares.
package z4;

public interface g_2 {
    void b(Object value);
}
