/*
 * Bundles twenty behaviours behind one Function3. The constructor stores a kind code and two
 * captured objects, and invoke switches on kind, casts receiver and captured to what that branch
 * expects, and reads its three arguments to match. Most branches are Compose content bodies taking
 * (scope or padding, Composer, changed flags); they use the flags to choose between emitting UI
 * and calling R(). Other branches compute a pager snap bound, return a Modifier, or set a
 * TypefaceSpan. Callback objects are rebuilt only when a tracked input changes or L() returns
 * composerKey, and are then passed to j0.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.na_2;
import app.ui.u8_2;
import androidx.compose.material3.SwipeToDismissBoxState;
import app.ui.z8_2;
import app.actions.ActionDispatcher;
import app.buttons.ButtonContents;
import app.contest.ui.ComposeLabelsKt;
import app.contest.ui.ContestComposables;
import app.contest2.ContestInfo;
import app.contest2.ContestItem;
import app.coroutines.AlertDialogHost;
import app.coroutines.ContestBaseActivity;
import app.coroutines.ContestWebViewClient;
import app.offline.download.DownloadState;
import app.route.Way2;
import app.sorting.FilteredWaysFragment;
import app.sorting.WayListActions;
import contest.team.ui.ContestTeamScreens;
import org.mibevel.lib.databinding.WaypointSelectMapViewBinding;
import org.mibevel.lib.ui.HuaweiAuthWebViewActivity;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity;

/**
 * Three-argument lambdas merged into one class; {@link #kind} selects the body.
 */
public final class ComposableLambda2 implements kotlin.jvm.functions.Function3 {
	/**
	 * Branch selector read once per invoke. Values 0 to 18 pick a matching case, and every other
	 * value, negative ones included, runs the default branch.
	 */
	public final int kind;
	/**
	 * First captured object. Its type depends on kind, so a value that does not match its branch
	 * fails with ClassCastException at the cast.
	 */
	public final Object receiver;
	/**
	 * Second captured object. It is cast per branch in the same way as receiver, and it may be a
	 * State, a plain value or a callback.
	 */
	public final Object captured;

	/**
	 * Stores the three values without checking them; any mismatch between kind and the object
	 * types only shows up later, when invoke casts them.
	 */
	public ComposableLambda2(int kind, Object receiver, Object captured) {
		this.kind = kind;
		this.receiver = receiver;
		this.captured = captured;
	}

	/**
	 * Returns unit for most kinds. Kind 8 returns the chosen snap bound as a boxed Float, and
	 * kinds 10 and 15 return a Modifier. The meaning of arg1..arg3 differs per branch, and the
	 * composable branches read arg3 as an Integer flag mask.
	 */
	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3) {
		int kind = this.kind;
		kotlin.Unit completed = null;
		androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
		int changedDefault = 2;
		// Sentinel value. Each cached slot is compared against it by identity, and a match means
		// nothing has been stored yet, so the branch builds a fresh object and passes it to j0.
		java.lang.Object composerKey = f1.m_2.a;
		boolean falseFlag = false;
		boolean trueFlag = true;
		// Shared return value for the branches that produce no result of their own.
		kotlin.Unit unit = hb.y_2.a;
		Object capturedObject = captured;
		Object receiverObject = this.receiver;
		switch (kind) {
			case 0:
				{
					// Builds a rounded-rectangle outline into the given Path, with corner rounding
					// that shrinks as the animation value grows.
					androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) receiverObject;
					v.b_2 animatable = (v.b_2) capturedObject;
					androidx.compose.ui.graphics.Path drawScope = (androidx.compose.ui.graphics.Path) arg1;
					long size = stubs.ui.InternalsBridge.unboxSize(arg2);
					androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) arg3;
					float cornerSize = na_2.a;
					// The radius shrinks as the animated value grows. At 1 it is 0, and at 0 it is
					// the full na_2.a in pixels.
					float radius = density.getDensity() * ((1 - ((Number) animatable.d()).floatValue()) * cornerSize);
					// Outline bounds run from offset 0 to the unboxed size, so the shape covers
					// the whole area it is given.
					androidx.compose.ui.geometry.Rect bounds = stubs.ui.InternalsBridge.rectOf(0L, size);
					// corner radius packed as two float bit patterns (x in the high, y in the low half)
					long packedRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
					// Unpacking gives back exactly the same radius in both halves. For example,
					// density 2 and an animated value of 0.5 give radiusX = radiusY = 2 × 0.5 ×
					// na_2.a.
					float radiusX = Float.intBitsToFloat((int) (packedRadius >> 32));
					float radiusY = Float.intBitsToFloat((int) (packedRadius & 0xffffffffL));
					float left = bounds.getLeft();
					float top = bounds.getTop();
					float right = bounds.getRight();
					float bottom = bounds.getBottom();
					// Masking the low half with 0xffffffffL stops a negative bit pattern from
					// sign-extending and overwriting radiusX in the high 32 bits.
					long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32
							| 0xffffffffL & Float.floatToRawIntBits(radiusY);
					// The same packed radius goes to all four corners, so every corner is rounded
					// equally.
					stubs.ui.InternalsBridge.addRoundRect(drawScope, left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
					return unit;
				}
			case 1:
				{
					WaypointSelectMapViewBinding binding = (WaypointSelectMapViewBinding) receiverObject;
					WaypointSelectFromMapActivity activity = (WaypointSelectFromMapActivity) capturedObject;
					androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					int mapFlags = WaypointSelectFromMapActivity.$stable;
					// Bits 1 to 3 (mask 6) describe the padding argument. When the caller left
					// them at zero, the branch adds 4 if f(padding) returns true, otherwise 2.
					if ((changed & 6) == 0) {
						changed |= (f1.s_2.of(composer)).f(padding) ? 4 : changedDefault;
					}
					// The body is skipped only when the bits masked by 0x13 equal exactly 18. For
					// example, changed = 0x12 gives 18 and takes the R() path, while changed =
					// 0x14 gives 0x10 and runs. Bit 0 is also passed on as force.
					boolean shouldExecute = (changed & 0x13) != 18;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.j(u2.k1_2.n);
						boolean bindingChanged = composerImpl.h(binding);
						Object factory = composerImpl.L();
						// The view factory only returns the binding's root view, so it is rebuilt
						// only when the binding instance changes or the slot is still empty.
						if (bindingChanged || factory == composerKey) {
							factory = (kotlin.jvm.functions.Function1) context -> binding.getRoot();
							composerImpl.j0(factory);
						}
						kotlin.jvm.functions.Function1 factoryFunction = (kotlin.jvm.functions.Function1) factory;
						float topPadding = stubs.ui.UiBridge.topPadding(padding);
						// Only the top padding is applied here; the other three sides are passed
						// as 0.
						androidx.compose.ui.Modifier paddedModifier = d0.d_2.A(androidx.compose.ui.Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
						// The update callback depends on the activity, on padding (its flag bits
						// equal 4 when f(padding) reported a change) and on the layout direction
						// ordinal. A change in any of them replaces it.
						boolean updateChanged = composerImpl.h(activity) | (changed & 0xe) == 4 | composerImpl.d(layoutDirection.ordinal());
						Object update = composerImpl.L();
						if (updateChanged || update == composerKey) {
							update = new LambdaDispatcher2(activity, 5, padding, layoutDirection);
							composerImpl.j0(update);
						}
						t3.h_2.a(factoryFunction, paddedModifier, (kotlin.jvm.functions.Function1) update, composerImpl, 0, 0);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 2:
				{
					ContestDetailsActivity activity = (ContestDetailsActivity) receiverObject;
					// Loading flag shared with the activity. It drives the progress indicator
					// below, and it is set to true when no contest is available.
					kotlinx.coroutines.flow.MutableStateFlow loading = activity.getLoadingState();
					androidx.compose.runtime.State contestState = (androidx.compose.runtime.MutableState) capturedObject;
					androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					if ((changed & 6) == 0) {
						changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
					}
					boolean shouldExecute = (changed & 0x13) != 18;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						ContestItem contest = (ContestItem) contestState.getValue();
						// With no contest the group is opened and closed empty, and completed
						// stays null, which triggers the loading update after this block.
						if (contest == null) {
							composerImpl.Y(1826217560);
							composerImpl.p(false);
						} else {
							composerImpl.Y(1826217561);
							// Creating the scroll modifier also stores the new scroll state on the
							// activity as a side effect, and this happens on every pass through
							// this path.
							androidx.compose.ui.Modifier columnModifier = d0.d_2.v(x.o_2.p(modifierCompanion, activity.scrollState = x.o_2.o(composerImpl), true), padding);
							androidx.compose.ui.layout.MeasurePolicy measurePolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composerImpl, 0);
							long compoundKey = composerImpl.getCompositeKeyHashCode();
							// Folds the 64-bit key into an int by XOR-ing its halves. For example,
							// 0x0000000100000002 becomes 1 ^ 2 = 3.
							int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
							androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.l();
							androidx.compose.ui.Modifier materializedModifier = u1.a_2.c(composerImpl, columnModifier);
							kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
							composerImpl.c0();
							// A new layout node is created through the factory only while
							// getInserting() is true; otherwise m0() runs for the existing node.
							if (composerImpl.getInserting()) {
								composerImpl.k(nodeFactory);
							} else {
								composerImpl.m0();
							}
							f1.t_2.D(composerImpl, measurePolicy, t2.g_2.f);
							f1.t_2.D(composerImpl, localMap, t2.g_2.e);
							f1.t_2.t(composerImpl, keyHash, t2.g_2.g);
							f1.t_2.z(composerImpl, t2.g_2.h);
							f1.t_2.D(composerImpl, materializedModifier, t2.g_2.d);
							androidx.compose.runtime.State loadingState = k9.a_2.m(loading, composerImpl);
							// The progress indicator is emitted only while the loading flow holds
							// true. Each outcome uses its own Y key, and both are closed by the
							// same p(false).
							if ((Boolean) loadingState.getValue()) {
								composerImpl.Y(1929722453);
								u8_2.d(d0.b2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composerImpl, 6, 30);
							} else {
								composerImpl.Y(1923235734);
							}
							composerImpl.p(false);
							Object factory = composerImpl.L();
							// The inflate reference depends on no inputs, so it is built once, the
							// first time the slot is found empty.
							if (factory == composerKey) {
								factory = (kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, org.mibevel.lib.databinding.ContestDetailsViewBinding>) org.mibevel.lib.databinding.ContestDetailsViewBinding::inflate;
								composerImpl.j0(factory);
							}
							kotlin.jvm.functions.Function3 factoryFunction = (kotlin.jvm.functions.Function3) factory;
							boolean updateChanged = composerImpl.h(activity) | composerImpl.h(contest);
							Object update = composerImpl.L();
							// The update callback captures both the activity and the current
							// contest, so a new ContestItem instance replaces it.
							if (updateChanged || update == composerKey) {
								update = new SwitchCallback(24, activity, contest);
								composerImpl.j0(update);
							}
							t3.h_2.c(factoryFunction, null, (kotlin.jvm.functions.Function1) update, composerImpl, 6, 2);
							// ComposeContent reads the same loading State again, so it sees the
							// value that also controlled the indicator above.
							activity.ComposeContent((Boolean) loadingState.getValue(), composerImpl, 0);
							composerImpl.p(true);
							composerImpl.p(false);
							completed = unit;
						}
						// completed is non-null only after the content path has run, so this loop
						// runs only when the contest was null.
						if (completed == null) {
							// no contest yet: mark as loading
							Object current;
							// Retries compareAndSet against the value just read until one attempt
							// succeeds, so the flow ends up TRUE even if another writer changes it
							// in between.
							do {
								current = loading.getValue();
							} while (!loading.compareAndSet(current, Boolean.TRUE));
						}
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 3:
				{
					ContestBaseActivity contestActivity = (ContestBaseActivity) receiverObject;
					androidx.compose.runtime.State disabledState = (androidx.compose.runtime.MutableState) capturedObject;
					ContestInfo contestInfo = (ContestInfo) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					boolean disabled = (Boolean) disabledState.getValue();
					androidx.compose.ui.Modifier cellModifier = androidx.compose.ui.Modifier.Companion;
					// A disabled cell keeps a plain Modifier. Only an enabled cell gets a click
					// action, which is rebuilt when the activity or the contest info changes.
					if (disabled) {
						f1.s_2 composerImpl = f1.s_2.of(composer);
						composerImpl.Y(498057173);
						composerImpl.p(false);
					} else {
						f1.s_2 composerImpl = f1.s_2.of(composer);
						composerImpl.Y(498058043);
						boolean clickChanged = composerImpl.h(contestActivity) | composerImpl.h(contestInfo);
						Object onClick = composerImpl.L();
						if (clickChanged || onClick == composerKey) {
							onClick = new TaskRunner(10, contestActivity, contestInfo);
							composerImpl.j0(onClick);
						}
						cellModifier = x.o_2.j(cellModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 15);
						composerImpl.p(false);
					}
					// The flags are masked with 0xe so only the bits for the first argument,
					// contestInfo, are passed on.
					ContestComposables.ContestCellTitle(contestInfo, cellModifier, composer, changed & 0xe);
					return unit;
				}
			case 4:
				{
					String url = (String) receiverObject;
					AlertDialogHost host = (AlertDialogHost) capturedObject;
					androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					if ((changed & 6) == 0) {
						changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
					}
					boolean shouldExecute = (changed & 0x13) != 18;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// The box fills the available width and applies only the top padding from
						// the scaffold.
						androidx.compose.ui.Modifier boxModifier = d0.d_2.A(d0.b2_2.d(modifierCompanion, 1.0F), 0.0F, stubs.ui.UiBridge.topPadding(padding), 0.0F, 0.0F, 13);
						androidx.compose.ui.layout.MeasurePolicy measurePolicy = d0.o_2.d(u1.c_2.a, false);
						long compoundKey = composerImpl.getCompositeKeyHashCode();
						int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
						androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.l();
						androidx.compose.ui.Modifier materializedModifier = u1.a_2.c(composerImpl, boxModifier);
						kotlin.jvm.functions.Function0 nodeFactory = t2.g_2.b;
						composerImpl.c0();
						if (composerImpl.getInserting()) {
							composerImpl.k(nodeFactory);
						} else {
							composerImpl.m0();
						}
						f1.t_2.D(composerImpl, measurePolicy, t2.g_2.f);
						f1.t_2.D(composerImpl, localMap, t2.g_2.e);
						f1.t_2.t(composerImpl, keyHash, t2.g_2.g);
						f1.t_2.z(composerImpl, t2.g_2.h);
						f1.t_2.D(composerImpl, materializedModifier, t2.g_2.d);
						// Web content needs both a non-null url and host.readyState to be true.
						// Each combination opens its own Y key, so the composer can tell the
						// shapes apart.
						if (url == null) {
							composerImpl.Y(-1300002813);
						} else {
							composerImpl.Y(-1300002812);
							if ((Boolean) k9.a_2.m(host.readyState, composerImpl).getValue()) {
								composerImpl.Y(715361863);
								// A new ContestWebViewClient around the host is built on each pass
								// that reaches this call.
								ComposeLabelsKt.renderWebContent(url, null, new ContestWebViewClient(host), composerImpl, 0, 2);
							} else {
								composerImpl.Y(713075954);
							}
							composerImpl.p(false);
						}
						composerImpl.p(false);
						// The busy indicator is emitted after the web content, in the same node,
						// and it is decided independently of the url check.
						if ((Boolean) k9.a_2.m(host.busyState, composerImpl).getValue()) {
							composerImpl.Y(-1299453213);
							u8_2.d(d0.b2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composerImpl, 6, 30);
						} else {
							composerImpl.Y(-1302125196);
						}
						composerImpl.p(false);
						// This final p(true) closes the node started with c0(), after the p(false)
						// that closes the busy group.
						composerImpl.p(true);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 5:
				{
					ContestRankingListActivity activity = (ContestRankingListActivity) receiverObject;
					Integer page = (Integer) capturedObject;
					androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					int initialPage = ContestRankingListActivity.INITIAL_PAGE;
					if ((changed & 6) == 0) {
						changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
					}
					boolean shouldExecute = (changed & 0x13) != 18;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// drawRankingList takes padding as its second parameter, so the first
						// argument's flag bits are shifted left by 3 into that slot. For example,
						// changed = 4 gives 32, and masking with 0x70 keeps 32.
						activity.drawRankingList(page, padding, composerImpl, changed << 3 & 0x70);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 6:
				{
					kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) receiverObject;
					androidx.compose.runtime.State visibleState = (androidx.compose.runtime.State) capturedObject;
					androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					// No parameter bits are computed here because the row scope is not tracked.
					// The body is skipped only when bits 0x11 equal 16, with bit 0 still acting as
					// force.
					boolean shouldExecute = (changed & 0x11) != 16;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// The button is emitted only while visibleState is true. Its click wrapper
						// around onToggle is rebuilt only when f(onToggle) reports a change.
						if ((Boolean) visibleState.getValue()) {
							composerImpl.Y(1910357845);
							boolean callbackChanged = composerImpl.f(onToggle);
							Object onClick = composerImpl.L();
							if (callbackChanged || onClick == composerKey) {
								onClick = new ToggleLambda(onToggle, 4);
								composerImpl.j0(onClick);
							}
							z8_2.e((kotlin.jvm.functions.Function0) onClick, null, false, null, null, ButtonContents.iconContent, composerImpl, 1572864, 62);
						} else {
							composerImpl.Y(1903501203);
						}
						composerImpl.p(false);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 7:
				{
					ContestTeamActivity activity = (ContestTeamActivity) receiverObject;
					ContestItem contest = (ContestItem) capturedObject;
					androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					boolean shouldExecute = (changed & 0x11) != 16;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// The contest is passed straight through with the boolean argument fixed
						// to true; the column scope is not used.
						ContestTeamScreens.TeamMembersList(activity, contest, true, null, composerImpl, 384, 4);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 8:
				{
					androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) receiverObject;
					androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) capturedObject;
					float velocity = (Float) arg1;
					float lowerBound = (Float) arg2;
					float upperBound = (Float) arg3;
					// forward starts as the boolean from c7.h0_2.D for this velocity and may be
					// inverted just below.
					boolean forward = c7.h0_2.D(pagerState, velocity);
					// horizontal layouts in right-to-left direction scroll the other way
					if (pagerState.getLayoutInfo().getOrientation() != androidx.compose.foundation.gestures.Orientation.Vertical && layoutDirection != androidx.compose.ui.unit.LayoutDirection.Ltr) {
						if (!forward) {
							forward = true;
						} else {
							forward = false;
						}
					}
					int pageSize = pagerState.getLayoutInfo().getPageSize();
					float pageOffset;
					// A page size of 0 would divide by zero, so the offset is treated as 0 in that
					// case.
					if (pageSize == 0) {
						pageOffset = 0.0F;
					} else {
						pageOffset = c7.h0_2.s(pagerState) / pageSize;
					}
					// Keeps only the part after the decimal point. For example, pageOffset 2.7
					// gives 0.7, and -1.3 gives -0.3 because the int cast truncates toward zero.
					float fraction = pageOffset - (int) pageOffset;
					androidx.compose.ui.unit.Density density = pagerState.getDensity$foundation();
					int direction;
					// A speed below the density-scaled minimum fling velocity counts as no fling
					// (0). Otherwise a positive velocity gives 1 and a negative one gives 2.
					if (Math.abs(velocity) < density.getDensity() * androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt.getMinFlingVelocityDp()) {
						direction = 0;
					} else if (velocity > 0.0F) {
						direction = 1;
					} else {
						direction = 2;
					}
					if (direction == 0) {
						// With no fling: when the fraction is more than half a page, forward
						// decides. Otherwise an offset past the smaller of the position threshold
						// and half a page selects !forward. Otherwise the bound nearer to zero
						// wins. A true result picks upperBound.
						if (Math.abs(fraction) > 0.5F ? forward
								: Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.getDensity$foundation().getDensity() * androidx.compose.foundation.pager.PagerStateKt.getDefaultPositionThreshold(), pagerState.getPageSizeWithSpacing$foundation() / 2.0F) / pagerState.getPageSizeWithSpacing$foundation()) ? !forward
								: !(Math.abs(lowerBound) < Math.abs(upperBound))) {
							lowerBound = upperBound;
						}
					} else if (direction != 1) {
						if (direction != 2) {
							lowerBound = 0.0F;
						}
					} else {
						// A positive fling always returns upperBound, and a negative fling keeps
						// lowerBound unchanged.
						lowerBound = upperBound;
					}
					return lowerBound;
				}
			case 9:
				{
					androidx.compose.material3.pulltorefresh.PullToRefreshState target = (androidx.compose.material3.pulltorefresh.PullToRefreshState) receiverObject;
					androidx.compose.runtime.State selectedState = (androidx.compose.runtime.MutableState) capturedObject;
					androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					int defaultIndex = HomeActivity.DEFAULT_INDEX;
					if ((changed & 6) == 0) {
						// The tracked first argument here is the box scope, not padding, but the
						// flag handling is otherwise the same as in the padding branches.
						changed |= (f1.s_2.of(composer)).f(boxScope) ? 4 : 2;
					}
					boolean shouldExecute = (changed & 0x13) != 18;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// The indicator is aligned within the box using u1.c_2.b and gets the
						// current boolean from selectedState along with the target state.
						stubs.ui.MaterialBridge.pullToRefreshIndicator(d0.s_2.a(modifierCompanion, u1.c_2.b), (Boolean) selectedState.getValue(), target, composerImpl, 0);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 10:
				{
					kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) receiverObject;
					androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) capturedObject;
					androidx.compose.ui.Modifier inputModifier = (androidx.compose.ui.Modifier) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					// Returns a Modifier instead of emitting UI. The opening Y call is matched by
					// the p(false) just before the return.
					composerImpl.Y(-102778667);
					Object scopeValue = composerImpl.L();
					// The coroutine scope and the null-initialised state are each created once,
					// the first time their slot is empty, and are then reused.
					if (scopeValue == composerKey) {
						scopeValue = f1.t_2.m(composerImpl);
						composerImpl.j0(scopeValue);
					}
					kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
					Object stateValue = composerImpl.L();
					if (stateValue == composerKey) {
						stateValue = f1.t_2.w(null);
						composerImpl.j0(stateValue);
					}
					androidx.compose.runtime.MutableState interactionState = (androidx.compose.runtime.MutableState) stateValue;
					androidx.compose.runtime.MutableState latestCallback = f1.t_2.B(onEvent, composerImpl);
					boolean sourceChanged = composerImpl.f(interactionSource);
					Object disposable = composerImpl.L();
					// The object passed to f1.t_2.d with interactionSource as key is rebuilt when
					// the source changes.
					if (sourceChanged || disposable == composerKey) {
						disposable = new g0.l_2(21, interactionState, interactionSource);
						composerImpl.j0(disposable);
					}
					f1.t_2.d(interactionSource, (kotlin.jvm.functions.Function1) disposable, composerImpl);
					boolean handlerChanged = composerImpl.h(coroutineScope) | composerImpl.f(interactionSource) | composerImpl.f(latestCallback);
					Object handlerValue = composerImpl.L();
					// The handler is rebuilt when the scope, the interaction source or the
					// latestCallback holder changes. It receives all four so it can launch work
					// and update interactionState.
					if (handlerChanged || handlerValue == composerKey) {
						handlerValue = new m0.j1_2(coroutineScope, interactionState, interactionSource, latestCallback);
						composerImpl.j0(handlerValue);
					}
					PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
					// Uses the interaction source as the pointerInput key, so a new source
					// restarts the pointer handling. The result is built on Modifier.Companion.
					androidx.compose.ui.Modifier pointerInput = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(androidx.compose.ui.Modifier.Companion, interactionSource, handler);
					composerImpl.p(false);
					return pointerInput;
				}
			case 11:
				{
					Spannable spannable = (Spannable) receiverObject;
					bi.m0_2 intrinsicsRef = (bi.m0_2) capturedObject;
					androidx.compose.ui.text.SpanStyle spanStyle = (androidx.compose.ui.text.SpanStyle) arg1;
					int start = (Integer) arg2;
					int end = (Integer) arg3;
					androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.getFontFamily();
					androidx.compose.ui.text.font.FontWeight styleWeight = spanStyle.getFontWeight();
					// Missing span attributes fall back to defaults: weight i3.k_2.c, style 0 and
					// synthesis 65535.
					androidx.compose.ui.text.font.FontWeight fontWeight = styleWeight == null ? i3.k_2.c : styleWeight;
					Integer fontStyle = stubs.ui.InternalsBridge.fontStyleOf(spanStyle);
					int style = fontStyle != null ? fontStyle : 0;
					Integer fontSynthesis = stubs.ui.InternalsBridge.fontSynthesisOf(spanStyle);
					int synthesis = fontSynthesis != null ? fontSynthesis : 65535;
					m3.c_2 intrinsics = (m3.c_2) intrinsicsRef.b;
					i3.r_2 resolved = ((i3.e_2) intrinsics.e).b(fontFamily, fontWeight, style, synthesis);
					Typeface typeface;
					// When resolved is an i3.r_2, its typeface is read from field a. Otherwise a
					// new a4.f_2 links it to the previous intrinsics.j entry, replaces that entry,
					// and supplies the typeface from c.
					if (!(resolved instanceof i3.r_2)) {
						a4.f_2 previous = intrinsics.j;
						Object value = (intrinsics.j = new a4.f_2(resolved, previous)).c;
						typeface = (Typeface) value;
					} else {
						Object value = resolved.a;
						typeface = (Typeface) value;
					}
					// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
					// of start..end does not pick up the typeface.
					spannable.setSpan(new androidx.compose.ui.text.android.style.TypefaceSpan(typeface), start, end, 33);
					return unit;
				}
			case 12:
				{
					Way2 way = (Way2) receiverObject;
					FilteredWaysFragment fragment = (FilteredWaysFragment) capturedObject;
					Way2 item = (Way2) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					// The sort key is read from the view model on each call and passed as the
					// label.
					String label = (String) fragment.getViewModel().sortKey.getValue();
					f1.s_2 composerImpl = f1.s_2.of(composer);
					boolean clickChanged = composerImpl.h(fragment) | composerImpl.h(item);
					Object onClick = composerImpl.L();
					// The click and select actions are separate WayListActions objects, with codes
					// 1 and 2. Each is rebuilt when the fragment or the item changes.
					if (clickChanged || onClick == composerKey) {
						onClick = new WayListActions(fragment, item, 1);
						composerImpl.j0(onClick);
					}
					kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) onClick;
					boolean selectChanged = composerImpl.h(fragment) | composerImpl.h(item);
					Object onSelect = composerImpl.L();
					if (selectChanged || onSelect == composerKey) {
						onSelect = new WayListActions(fragment, item, 2);
						composerImpl.j0(onSelect);
					}
					kotlin.jvm.functions.Function0 onSelectAction = (kotlin.jvm.functions.Function0) onSelect;
					// The select action is attached through the clickable modifier, while the
					// click action goes to showWeightedIcon as its own parameter.
					ComposeLabelsKt.showWeightedIcon(way, label, onClickAction, x.o_2.j(androidx.compose.ui.Modifier.Companion, false, null, null, onSelectAction, 15), composerImpl, 0);
					return unit;
				}
			case 13:
				{
					OfflineMapsActivity activity = (OfflineMapsActivity) receiverObject;
					androidx.compose.runtime.State downloadState = (androidx.compose.runtime.MutableState) capturedObject;
					androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int zeroValue = OfflineMapsActivity.zero;
					// MapsContent gets true only when the download state is exactly INACTIVE; any
					// other state, including in-progress ones, passes false.
					activity.MapsContent((DownloadState) downloadState.getValue() != DownloadState.INACTIVE ? false : trueFlag, composer, 0);
					return unit;
				}
			case 14:
				{
					HuaweiAuthWebViewActivity activity = (HuaweiAuthWebViewActivity) receiverObject;
					String url = (String) capturedObject;
					androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					// Same padding-flag handling as the other scaffold bodies: the padding bits
					// are added only when the caller left them unset.
					if ((changed & 6) == 0) {
						changed |= (f1.s_2.of(composer)).f(padding) ? 4 : 2;
					}
					boolean shouldExecute = (changed & 0x13) != 18;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// A new HeatmapWebViewClient is built on every pass that reaches this
						// line, because it is not kept in a slot.
						app.statistics.HeatmapWebViewClient callback = new app.statistics.HeatmapWebViewClient(activity, 1);
						// The web content fills the width and applies all four padding sides,
						// unlike the branches above that use only the top padding.
						ComposeLabelsKt.renderWebContent(url, d0.d_2.v(d0.b2_2.d(modifierCompanion, 1.0F), padding), callback, composerImpl, 0, 0);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 15:
				{
					kotlin.jvm.functions.Function0 positionProvider = (kotlin.jvm.functions.Function0) receiverObject;
					kotlin.jvm.functions.Function1 modifierFactory = (kotlin.jvm.functions.Function1) capturedObject;
					androidx.compose.ui.Modifier inputModifier = (androidx.compose.ui.Modifier) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					// Returns the Modifier built by modifierFactory. Every value cached in this
					// body lives inside this Y group, which p(false) closes before the return.
					composerImpl.Y(759876635);
					Object targetValue = composerImpl.L();
					if (targetValue == composerKey) {
						targetValue = f1.t_2.p(positionProvider);
						composerImpl.j0(targetValue);
					}
					androidx.compose.runtime.State targetState = (androidx.compose.runtime.State) targetValue;
					Object animatableValue = composerImpl.L();
					// The animatable starts at the target's first offset and uses the selection
					// magnifier's converter and displacement threshold. It is created only once,
					// so later target changes must reach it through the effect below.
					if (animatableValue == composerKey) {
						long initialPosition = stubs.ui.UiBridge.unboxOffset(targetState.getValue());
						Object initialOffset = stubs.ui.UiBridge.boxOffset(initialPosition);
						androidx.compose.animation.core.TwoWayConverter converter = androidx.compose.foundation.text.selection.SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
						long threshold = androidx.compose.foundation.text.selection.SelectionMagnifierKt.getOffsetDisplacementThreshold();
						Object visibilityThreshold = stubs.ui.UiBridge.boxOffset(threshold);
						animatableValue = new v.b_2(initialOffset, converter, visibilityThreshold, 8);
						composerImpl.j0(animatableValue);
					}
					v.b_2 animatable = (v.b_2) animatableValue;
					boolean animatableChanged = composerImpl.h(animatable);
					Object effect = composerImpl.L();
					if (animatableChanged || effect == composerKey) {
						// The effect links targetState to the animatable and is rebuilt only when
						// the animatable instance changes. It is passed to f1.t_2.f with unit as
						// key.
						effect = new w6.a_2(targetState, animatable, null, 7);
						composerImpl.j0(effect);
					}
					f1.t_2.f(composerImpl, unit, (kotlin.jvm.functions.Function2) effect);
					androidx.compose.runtime.State animationState = animatable.real.asState();
					boolean stateChanged = composerImpl.f(animationState);
					Object provider = composerImpl.L();
					if (stateChanged || provider == composerKey) {
						// Passing a reader of the animation state lets modifierFactory get the
						// current offset each time it asks, instead of one value captured now.
						provider = (kotlin.jvm.functions.Function0) animationState::getValue;
						composerImpl.j0(provider);
					}
					androidx.compose.ui.Modifier resultModifier = (androidx.compose.ui.Modifier) modifierFactory.invoke((kotlin.jvm.functions.Function0) provider);
					composerImpl.p(false);
					return resultModifier;
				}
			case 16:
				{
					kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) receiverObject;
					androidx.compose.foundation.contextmenu.ContextMenuColors state = (androidx.compose.foundation.contextmenu.ContextMenuColors) capturedObject;
					androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					boolean shouldExecute = (changed & 0x11) != 16;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// The context menu scope is created once and reused on every pass where
						// this body runs.
						Object scopeValue = composerImpl.L();
						if (scopeValue == composerKey) {
							scopeValue = stubs.ui.ContextMenuBridge.contextMenuScope();
							composerImpl.j0(scopeValue);
						}
						androidx.compose.foundation.contextmenu.ContextMenuScope itemScope = (androidx.compose.foundation.contextmenu.ContextMenuScope) scopeValue;
						// Clearing before content runs means the items content adds on this pass
						// are what Content then draws, and none pile up from earlier passes.
						itemScope.clear$foundation();
						content.invoke(itemScope);
						itemScope.Content$foundation(state, composerImpl, 0);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 17:
				{
					kotlin.jvm.functions.Function2 leading = (kotlin.jvm.functions.Function2) receiverObject;
					kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) capturedObject;
					androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					Integer noFlags = 0;
					boolean shouldExecute = (changed & 0x11) != 16;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// The leading slot is optional. A null leading opens an empty group under
						// its own key, and both outcomes close with the same p(false) before
						// content runs.
						if (leading == null) {
							composerImpl.Y(1534739393);
						} else {
							composerImpl.Y(1534739394);
							// Both lambdas get 0 as their changed flags, so they receive no skip
							// hints from this caller.
							leading.invoke(composerImpl, noFlags);
						}
						composerImpl.p(false);
						content.invoke(composerImpl, noFlags);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			case 18:
				{
					SwipeToDismissBoxState state = (SwipeToDismissBoxState) receiverObject;
					androidx.compose.runtime.State enabledState = (androidx.compose.runtime.MutableState) capturedObject;
					androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					int changed = (Integer) arg3;
					// The ternary keeps the usual rule: the body is skipped only when bits 0x11
					// equal 16.
					boolean shouldExecute = (changed & 0x11) != 16 ? true : falseFlag;
					int force = changed & 1;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					if (composerImpl.O(force, shouldExecute)) {
						// The enabled flag is read from the State on each pass, so a change in it
						// reaches renderSlideContent on the next pass.
						ComposeLabelsKt.renderSlideContent(state, (Boolean) enabledState.getValue(), composerImpl, 8);
					} else {
						composerImpl.R();
					}
					return unit;
				}
			default:
				{
					// Reached for every kind outside 0 to 18. It emits a button whose click action
					// is rebuilt when the coroutine scope or the swipe state changes.
					kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) receiverObject;
					SwipeToDismissBoxState state = (SwipeToDismissBoxState) capturedObject;
					androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) arg1;
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
					f1.s_2 composerImpl = f1.s_2.of(composer);
					boolean clickChanged = composerImpl.h(coroutineScope) | composerImpl.h(state);
					Object onClick = composerImpl.L();
					if (clickChanged || onClick == composerKey) {
						onClick = new ActionDispatcher(20, coroutineScope, state);
						composerImpl.j0(onClick);
					}
					// ActionDispatcher code 20 carries the scope and swipe state. The button
					// content comes from ContestComposables.cachedLambda18.
					z8_2.k((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ContestComposables.cachedLambda18, composerImpl, 805306368, 510);
					return unit;
				}
		}
	}
}
