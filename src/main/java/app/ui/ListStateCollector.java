/*
 * Keeps the q_2 list in step with a flow of h_2 events. Some event types are added to the list as
 * they arrive, and others remove the object held in their a field. switching_field picks which
 * event types are handled. Types a mode does not test for leave the list unchanged, and emit
 * returns hb.y_2.a without suspending.
 */
package app.ui;

import app.flow.a_2;
import app.flow.b_2;
import app.flow.c_2;
import app.flow.d_2;
import app.flow.e_2;
import app.flow.f_2;
import app.flow.g_2;
import app.flow.h_2;
import app.flow.j_2;
import app.flow.k_2;
import app.flow.l_2;
import app.session.q_2;

public final class ListStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 handles f_2, g_2, d_2, e_2, k_2, l_2 and j_2; 1 handles those plus b_2, c_2 and a_2; any
     * other value handles only k_2, l_2, j_2, b_2, c_2 and a_2.
     */
    public final int switching_field;
    public final q_2 list;

    public ListStateCollector(q_2 list, int i) {
        this.switching_field = i;
        this.list = list;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                h_2 engineState = (h_2) obj;
                boolean z = engineState instanceof f_2;
                q_2 collection = this.list;
                if (z) {
                    // Add events store the event object itself, while remove events pass their a
                    // field rather than the event.
                    collection.add(engineState);
                } else if (engineState instanceof g_2) {
                    collection.remove(((g_2) engineState).a);
                } else if (engineState instanceof d_2) {
                    collection.add(engineState);
                } else if (engineState instanceof e_2) {
                    collection.remove(((e_2) engineState).a);
                } else if (engineState instanceof k_2) {
                    collection.add(engineState);
                } else if (engineState instanceof l_2) {
                    collection.remove(((l_2) engineState).a);
                } else if (engineState instanceof j_2) {
                    // j_2 has no paired add type; it only removes.
                    collection.remove(((j_2) engineState).a);
                }
                return hb.y_2.a;
            case 1:
                h_2 engineState2 = (h_2) obj;
                boolean z2 = engineState2 instanceof f_2;
                q_2 collection2 = this.list;
                if (z2) {
                    collection2.add(engineState2);
                } else if (engineState2 instanceof g_2) {
                    collection2.remove(((g_2) engineState2).a);
                } else if (engineState2 instanceof d_2) {
                    collection2.add(engineState2);
                } else if (engineState2 instanceof e_2) {
                    collection2.remove(((e_2) engineState2).a);
                } else if (engineState2 instanceof k_2) {
                    collection2.add(engineState2);
                } else if (engineState2 instanceof l_2) {
                    collection2.remove(((l_2) engineState2).a);
                } else if (engineState2 instanceof j_2) {
                    collection2.remove(((j_2) engineState2).a);
                } else if (engineState2 instanceof b_2) {
                    // b_2 adds, and c_2 or a_2 remove, following the earlier pattern; these types
                    // are handled only in mode 1 and the default mode.
                    collection2.add(engineState2);
                } else if (engineState2 instanceof c_2) {
                    collection2.remove(((c_2) engineState2).a);
                } else if (engineState2 instanceof a_2) {
                    collection2.remove(((a_2) engineState2).a);
                }
                return hb.y_2.a;
            default:
            {
                h_2 engineState3 = (h_2) obj;
                // This mode tests k_2 first, so f_2, g_2, d_2 and e_2 events leave the list
                // unchanged.
                boolean z3 = engineState3 instanceof k_2;
                q_2 collection3 = this.list;
                if (z3) {
                    collection3.add(engineState3);
                } else if (engineState3 instanceof l_2) {
                    collection3.remove(((l_2) engineState3).a);
                } else if (engineState3 instanceof j_2) {
                    collection3.remove(((j_2) engineState3).a);
                } else if (engineState3 instanceof b_2) {
                    collection3.add(engineState3);
                } else if (engineState3 instanceof c_2) {
                    collection3.remove(((c_2) engineState3).a);
                } else if (engineState3 instanceof a_2) {
                    collection3.remove(((a_2) engineState3).a);
                }
                return hb.y_2.a;
            }
        }
    }
}
