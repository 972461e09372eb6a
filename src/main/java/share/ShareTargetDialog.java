/*
 * Renders a sheet headed by the ShareSendTo string, holding one clickable row labelled with the
 * same string resource that ShareTarget.getLabel uses. The row's click handler is a DispatchThunk
 * bound to this dialog. ShareController.share() creates the dialog in DEVICE mode and passes its
 * channel wrapped in v0_2. onCreate launches an ActivityCoroutine in the activity's lifecycle
 * scope as the dialog is created, and sendToDevice launches an OfflineMapsTask in that scope. Both
 * do nothing once the weak activity reference has been cleared.
 */
package share;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.d1_2;

import app.coroutines5.ActivityCoroutine;
import app.extras.OfflineMapsTask;
import app.offlinemaps3.SheetDialog;
import app.route.Way2;
import app.state2.DispatchThunk;


import d0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.state.m_2;
import androidx.compose.runtime.Composer;
import app.state.s_2;
import app.state.y1_2;

import app.coroutines2.d0_2;

import java.lang.ref.WeakReference;

import app.contest.ui.ComposeLabelsKt;

import lc.v0_2;

import androidx.compose.runtime.CompositionLocalMap;

import org.mibevel.R;

import androidx.compose.ui.Modifier;

/**
 * Dialog that lists the targets a way can be sent to.
 */
public final class ShareTargetDialog extends SheetDialog {
	public final ShareController controller;
	public final Way2 way;
	/**
	 * The controller's channel, wrapped in v0_2 by ShareController.share().
	 */
	public final v0_2 state;
	/**
	 * Weak, like the controller's reference, so the dialog does not keep the activity alive.
	 */
	public final WeakReference<FragmentActivity> activityRef;

	/**
	 * Constructor.
	 *
	 * @param activity   The activity.
	 * @param controller The share controller.
	 * @param way        The way.
	 * @param state      The sharing state.
	 */
	public ShareTargetDialog(final FragmentActivity activity, final ShareController controller, final Way2 way, final v0_2 state) {
		super(activity, R.style.ThemeOverlay_Material3_SideSheetDialog);
		this.controller = controller;
		this.way = way;
		this.state = state;
		this.activityRef = new WeakReference<>(activity);
	}

	@Override
	public final void drawContent(final Composer composer, final int changed) {
		s_2 composerImpl = s_2.of(composer);
		composerImpl.a0(1609254640);
		// With changed 0 and a false check, dirty is 2, so (dirty & 3) == 2 and O gets false as
		// its second argument.
		int dirty = changed | (composerImpl.h(this) ? 4 : 2);
		if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
			MeasurePolicy sheetState = t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0);
			long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
			// XOR of the key's upper and lower halves; 0xFFFFFFFF00000000 gives -1 as an int.
			int keyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
			CompositionLocalMap localMap = composerImpl.l();
			Modifier.Companion modifier = Modifier.Companion;
			androidx.compose.ui.Modifier modifier2 = u1.a_2.c(composerImpl, modifier);
			kotlin.jvm.functions.Function0 factory = t2.g_2.b;
			composerImpl.c0();
			if (composerImpl.getInserting()) {
				composerImpl.k(factory);
			} else {
				composerImpl.m0();
			}
			f1.t_2.D(composerImpl, sheetState, t2.g_2.f);
			f1.t_2.D(composerImpl, localMap, t2.g_2.e);
			f1.t_2.t(composerImpl, keyHash, t2.g_2.g);
			f1.t_2.z(composerImpl, t2.g_2.h);
			f1.t_2.D(composerImpl, modifier2, t2.g_2.d);
			ComposeLabelsKt.VerticalSpacerPreview(composerImpl, 0);
			ComposeLabelsKt.TintedLabel(null, e8.u_2.Y(composerImpl, R.string.ShareSendTo), (androidx.compose.ui.text.style.TextAlign) stubs.ui.MaterialBridge.boxTextAlign(3), 0L, composerImpl, 0, 9);
			ComposeLabelsKt.VerticalSpacerPreview(composerImpl, 0);
			String label = e8.u_2.Y(composerImpl, R.string.IntegrationHuaweiHealth);
			boolean invalid = composerImpl.h(this);
			Object onClick = composerImpl.L();
			// Only the dialog feeds this check, so a new DispatchThunk with code 17 is made when h
			// on this is true or L returned m_2.a; otherwise the stored handler is reused.
			if (invalid || onClick == m_2.a) {
				onClick = new DispatchThunk(this, 17);
				composerImpl.j0(onClick);
			}
			// dirty << 6 & 0x380 moves bits 1 to 3 of dirty up to bits 7 to 9: dirty 2 becomes
			// 128.
			showComposeContent(label, x.o_2.j(modifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 15), composerImpl, dirty << 6 & 0x380);
			composerImpl.p(true);
		} else {
			composerImpl.R();
		}
		y1_2 endRestartGroup = composerImpl.r();
		if (endRestartGroup != null) {
			// The redraw re-enters drawContent with changed, with bit 0 set, passed through
			// app.state.t_2.G.
			endRestartGroup.d = (kotlin.jvm.functions.Function2) (rc, rf) -> { drawContent((androidx.compose.runtime.Composer) rc, app.state.t_2.G(changed | 1)); return kotlin.Unit.INSTANCE; };
		}
	}

	/**
	 * Launches an OfflineMapsTask bound to this dialog and the activity, passing the activity's
	 * lifecycle scope, nc.m_2.a and flag value 2 to d0_2.D. It does nothing once the activity is
	 * gone.
	 */
	public final void sendToDevice() {
		FragmentActivity activity = activityRef.get();
		if (activity == null) {
			return;
		}

		LifecycleCoroutineScope lifecycleOwner = d1_2.g(activity);

		d0_2.D(
				lifecycleOwner,
				nc.m_2.a,
				null,
				new OfflineMapsTask(
						this,
						activity,
						null,
						1
				),
				2
		);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first, so the base dialog is set up before anything is launched;
		// without an activity, nothing is launched.
		super.onCreate(savedInstanceState);

		FragmentActivity activity = activityRef.get();
		if (activity == null) {
			return;
		}

		LifecycleCoroutineScope lifecycleOwner = d1_2.g(activity);

		// An ActivityCoroutine with code 8 bound to this dialog is passed to d0_2.D together with
		// the activity's lifecycle scope and flag value 3.
		d0_2.D(
				lifecycleOwner,
				null,
				null,
				new ActivityCoroutine(8, this, null),
				3
		);

	}
}
