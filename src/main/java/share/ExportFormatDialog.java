/*
 * Renders a sheet with one clickable row for each entry of MimeTypes.mimeTypes, under a heading
 * from the ExportChooseFileFormat string. Each row is labelled with a dot and the type's
 * extension. ShareController.share() builds the dialog in EXPORT mode and hands it the activity's
 * lifecycle scope, the controller and the way. Each row's ActionDispatcher is bound to this dialog
 * and its type, so it can reach these fields. drawContent writes the whole column in one restart
 * group and, when that group comes back, registers a callback that redraws with the same
 * arguments.
 */
package share;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.actions.ActionDispatcher;
import app.files.MimeType;
import app.files.MimeTypes;
import app.offlinemaps3.SheetDialog;
import app.route.Way2;


import d0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.state.m_2;
import androidx.compose.runtime.Composer;
import app.state.s_2;
import app.state.y1_2;

import app.contest.ui.ComposeLabelsKt;

import androidx.compose.runtime.CompositionLocalMap;

import org.mibevel.R;

import androidx.compose.ui.Modifier;

/**
 * Dialog that displays export formats.
 */
public final class ExportFormatDialog extends SheetDialog {
	/**
	 * Comes from d1_2.g(activity) in ShareController.share().
	 */
	public final LifecycleCoroutineScope lifecycleOwner;
	public final ShareController controller;
	public final Way2 way;

	/**
	 * Constructor.
	 *
	 * @param activity       The activity.
	 * @param lifecycleOwner The lifecycle scope of the activity.
	 * @param controller     The share controller.
	 * @param way            The way.
	 */
	public ExportFormatDialog(final FragmentActivity activity, final LifecycleCoroutineScope lifecycleOwner, final ShareController controller, final Way2 way) {
		super(activity, R.style.ThemeOverlay_Material3_SideSheetDialog);
		this.lifecycleOwner = lifecycleOwner;
		this.controller = controller;
		this.way = way;
	}

	@Override
	public final void drawContent(final Composer composer, final int changed) {
		s_2 composerImpl = s_2.of(composer);
		composerImpl.a0(-647715930);
		// Adds 4 or 2 to changed depending on the check on this; e.g. changed 0 and a true check
		// give dirty 4, so (dirty & 3) != 2 and O gets true as its second argument.
		int dirty = changed | (composerImpl.h(this) ? 4 : 2);
		if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
			MeasurePolicy sheetState = t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0);
			long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
			// Folds the 64-bit key into an int by XOR of its two halves: 0x0000000100000002 gives
			// 1 ^ 2 = 3.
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
			ComposeLabelsKt.TintedLabel(null, e8.u_2.Y(composerImpl, R.string.ExportChooseFileFormat), (androidx.compose.ui.text.style.TextAlign) stubs.ui.MaterialBridge.boxTextAlign(3), 0L, composerImpl, 0, 9);
			ComposeLabelsKt.VerticalSpacerPreview(composerImpl, 0);
			composerImpl.Y(1936625579);
			for (MimeType type : MimeTypes.mimeTypes) {
				// An extension of gpx, for example, gives the label .gpx.
				String label = ".".concat(type.extension);
				boolean invalid = composerImpl.h(this) | composerImpl.h(type);
				Object onClick = composerImpl.L();
				// A new ActionDispatcher with code 3, this dialog and the current type is created
				// only when either h check is true or L returned m_2.a; otherwise the object
				// stored earlier for this row is reused.
				if (invalid || onClick == m_2.a) {
					onClick = new ActionDispatcher(3, this, type);
					composerImpl.j0(onClick);
				}
				// dirty << 6 & 0x380 moves bits 1 to 3 of dirty up to bits 7 to 9: dirty 4 becomes
				// 256.
				showComposeContent(label, x.o_2.j(modifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 15), composerImpl, dirty << 6 & 0x380);
			}
			composerImpl.p(false);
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
}
