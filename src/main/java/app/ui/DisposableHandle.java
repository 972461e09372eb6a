/*
 * Cleanup handle for a Compose disposable effect. dispose runs one teardown, picked by
 * switching_field, against target, whose type depends on that field. The teardowns release
 * listeners, dismiss dialogs and dispose their compositions, cancel a pending continuation, and
 * clear or set fields on holders. Values 13 and above all take the last branch, which removes a
 * popup view through popupView.g.
 */
package app.ui;

import android.view.ActionMode;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import org.mibevel.R;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

public final class DisposableHandle implements DisposableEffectResult {
    public final int switching_field;
    public final Object target;

    public DisposableHandle(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.switching_field) {
            case 0: {
                LayoutListener listener = (LayoutListener) this.target;
                View view = listener.view;
                // The global layout listener is removed only while registered is true, and the
                // flag is reset to match. The attach-state listener is removed whatever the flag
                // says.
                if (listener.registered) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    listener.registered = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                return;
            }
            case 1: {
                b1.q0_2 dialog = (b1.q0_2) this.target;
                // Dismiss runs before the composition held in d is disposed; branch 12 repeats
                // this order for u3.y_2.
                dialog.dismiss();
                dialog.d.disposeComposition();
                return;
            }
            case 2: {
                kotlinx.coroutines.CancellableContinuation callback = ((ProgressState) this.target).callback;
                // A null callback makes this branch do nothing; otherwise it is cancelled with a
                // null cause.
                if (callback != null) {
                    callback.cancel(null);
                }
                return;
            }
            case 3:
                ((c.c_2) this.target).e();
                return;
            case 4:
                ((c.h_2) this.target).e();
                return;
            case 5:
                ((h0.y_2) this.target).d = null;
                return;
            case 6: {
                h0.o0_2 holder = (h0.o0_2) this.target;
                f1.w0_2 entry = holder.c;
                // The entry's a flag is set false before holder.c is dropped, so the entry itself
                // is updated even though the holder no longer refers to it.
                if (entry != null) {
                    entry.a = false;
                }
                holder.c = null;
                return;
            }
            case 7:
                ((h0.k0_2) this.target).f = true;
                return;
            case 8:
                ((x0.t0_2) this.target).o();
                return;
            case 9: {
                r0.g_2 manager = (r0.g_2) this.target;
                // Teardown order: dispose the handle in tracker.h if there is one, call
                // tracker.a(), then finish any open ActionMode and clear manager.h.
                SnapshotStateObserver tracker = manager.e;
                s1.g_2 handle = tracker.h;
                if (handle != null) {
                    handle.dispose();
                }
                tracker.a();
                ActionMode actionMode = manager.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                manager.h = null;
                return;
            }
            case 10: {
                t0.b_2 value = (t0.b_2) ((t0.c_2) this.target).c.getValue();
                // Only a non-null value read from c is closed.
                if (value != null) {
                    value.close();
                }
                return;
            }
            case 11:
                ((u2.n1_2) this.target).b.invoke();
                return;
            case 12: {
                u3.y_2 dialog = (u3.y_2) this.target;
                dialog.dismiss();
                dialog.d.disposeComposition();
                return;
            }
            default: {
                u3.b0_2 popupView = (u3.b0_2) this.target;
                popupView.disposeComposition();
                // The composition is disposed first, then the lifecycle-owner tag is cleared, and
                // the view is removed immediately.
                popupView.setTag(R.id_2.view_tree_lifecycle_owner, null);
                popupView.g.removeViewImmediate(popupView);
                return;
            }
        }
    }
}
