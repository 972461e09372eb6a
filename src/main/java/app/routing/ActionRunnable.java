/*
 * Wraps one deferred action in a Runnable. run() switches on index, casts target and argument to
 * the types that case expects, and then calls into activities, WorkManager, map, cache, analytics
 * or UI code. All three fields are final, so an instance can be posted to a handler or executor
 * and run later on whatever thread picks it up. A mismatch between index and the objects passed
 * shows up only when run() executes, as a ClassCastException. Case 24 is the largest: it stamps a
 * logo and attribution onto a map snapshot before handing it to the waiting callback. Cases 10, 11
 * and 15 read private WorkManager fields through libraryField.
 */
package app.routing;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.c3_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.k_2;
import androidx.lifecycle.d1_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.compose.BalloonKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

import org.maplibre.android.log.Logger;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.mibevel.R;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import org.mibevel.lib.ui.favorites.AddFavoriteActivity;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.view.map.MibevelMapView;

import app.route.Way2;
import app.route.RouteSelection;
import app.ui3.BackHandler;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.room.TransactionExecutor;
import app.contest2.ContestItem;
import app.coroutines.ContestLoadCoroutine;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.Processor;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.TimeLimiter;
import app.ui.screens.BaseActivity;
import app.log.ErrorHandler;
import attribution.AttributionPlacement;
import attribution.LogoPositioner;
import attribution.ResourceHolder;
import builders.StringBuilders;
import collections.CollectionUtils;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import logging.AppLogger;
import network.ResultCallback;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import streams.Item;
import streams.Sink;
import androidx.work.impl.constraints.ConstraintListener;
import tasks.RepositoryTasks;

/**
 * Runnable that performs one of several actions, selected by index, on a target and an argument.
 */
public final class ActionRunnable implements Runnable {

	/**
	 * Chooses the branch that run() takes; 0 to 28 each have their own case, and any other value
	 * goes to the default branch.
	 */
	public final int index;
	/**
	 * Cast inside each case to the type that case needs, so a wrong type fails only at run time.
	 */
	public final Object target;
	/**
	 * Second operand; cases 3 and 13 do the same work with the executor and the task swapped
	 * between target and argument.
	 */
	public final Object argument;

	public ActionRunnable(int index, Object target, Object argument) {
		this.index = index;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (index) {

			// ────────────────────────────────────────────────────────────────
			// WayPlanningAndDetailsActivity
			// ────────────────────────────────────────────────────────────────

			case 0: {
				// Starts the recorder for this route with its local id as the "_id" extra, then
				// logs a start_recorder analytics event tagged as navigation.
				var activity = (WayPlanningAndDetailsActivity) target;
				var route = (Way2) argument;
				Intent intent = new Intent(
						activity.getApplicationContext(),
						RecorderActivity.class);
				intent.putExtra("_id", route.localId);
				activity.startActivity(intent);
				Bundle bundle = new Bundle();
				bundle.putString("recorder_type", "navigation");
				AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("start_recorder", bundle);
				break;
			}

			case 1: {
				var activity = (WayPlanningAndDetailsActivity) target;
				var routeItem = (RouteItem) argument;
				var viewModel = activity.viewModel;
				// RouteItem is cast down to RouteSelection, so an item of any other kind throws
				// ClassCastException here.
				var selection = (RouteSelection) routeItem;
				// The map selection happens first; the view model's route is then cleared and the
				// planning index set to the selection's index.
				MibevelMapView.selectRoute(selection);
				viewModel.clearRoute();
				activity.getPlanningViewModel().selectedIndex.setValue(selection.getIndex());
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// BackHandler
			// ────────────────────────────────────────────────────────────────

			case 2: {
				var handler = (ComponentActivity) target;
				var callback = (OnBackPressedDispatcher) argument;
				BackHandler._access$addObserverForBackInvoker(handler, callback);
				break;
			}

			case 3: {
				var task = (Runnable) target;
				var mutex = (TransactionExecutor) argument;
				// The finally block moves the executor on to its next queued task even when this
				// task throws, so one failing task cannot stall the queue.
				try { task.run(); } finally { mutex.scheduleNext(); }
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// JobInfoSchedulerService
			// ────────────────────────────────────────────────────────────────

			case 4: {
				var service = (JobInfoSchedulerService) target;
				var params = (JobParameters) argument;
				// false tells the job scheduler not to reschedule this job.
				service.jobFinished(params, false);
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// RemovalListeners
			// ────────────────────────────────────────────────────────────────

			case 5: {
				var listener = (RemovalListener) target;
				var notification = (RemovalNotification) argument;
				// Forwards the notification unchanged to the listener, on the thread that runs
				// this Runnable.
				listener.onRemoval(notification);
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// UserMetadata
			// ────────────────────────────────────────────────────────────────

			case 6: {
				var metadata = (UserMetadata) target;
				var fields = (List) argument;
				UserMetadata.b(metadata, fields);
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// Balloon
			// ────────────────────────────────────────────────────────────────

			case 7: {
				var balloon = (Balloon) target;
				var anchor = (View) argument;
				// Shows the balloon aligned below the anchor view.
				balloon.showAlignBottom(anchor);
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// BalloonKt
			// ────────────────────────────────────────────────────────────────

			case 8: {
				var builder = (kotlin.jvm.functions.Function1) target;
				var composeView = (ComposeView) argument;
				builder.invoke(composeView); // balloon-compose hands the anchor view to its callback
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// ContestDetailsActivity
			// ────────────────────────────────────────────────────────────────

			case 9: {
				var activity = (ContestDetailsActivity) target;
				var contest = (ContestItem) argument;
				ic.d0_2.D(d1_2.g(activity), null, null, new ContestLoadCoroutine(activity, contest, null, 1), 3);
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// WorkManager Processor (runOnExecuted)
			// ────────────────────────────────────────────────────────────────

			case 10: {
				var broadcaster = (Processor) target;
				var event = (WorkGenerationalId) argument;
				// Both private fields are read by reflection. Looping while holding the
				// Processor's lock object serializes this loop with any other code that
				// synchronizes on it. Each outer listener gets onExecuted with false for the same
				// id.
				synchronized (libraryField(broadcaster, "mLock")) {
					for (var listener : (List<ExecutionListener>) libraryField(broadcaster, "mOuterListeners")) {
						listener.onExecuted(event, false);
					}
				}
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// WorkManager TimeLimiter (track: the timed-out work stops with STOP_REASON_TIMEOUT, 3)
			// ────────────────────────────────────────────────────────────────

			case 11: {
				// The launcher is a private field read through libraryField, and the token picks
				// the work to stop.
				var dispatcher = (TimeLimiter) target;
				var payload = (StartStopToken) argument;
				((WorkLauncher) libraryField(dispatcher, "launcher")).stopWork(payload, 3);
				break;
			}

			case 12: {
				var first = (Runnable) target;
				var second = (Runnable) argument;
				// Runs first and then second, skipping whichever is null; if first throws, second
				// does not run.
				if (first != null) first.run();
				if (second != null) second.run();
				break;
			}

			case 13: {
				var mutex = (TransactionExecutor) target;
				var task = (Runnable) argument;
				// Same as case 3, with the executor as target and the task as argument.
				try { task.run(); } finally { mutex.scheduleNext(); }
				break;
			}

			// ────────────────────────────────────────────────────────────────
			// AddFavoriteActivity
			// ────────────────────────────────────────────────────────────────

			case 14: {
				var intent = (Intent) target;
				var activity = (AddFavoriteActivity) argument;
				// The extra and RESULT_OK are set before finish() so the calling activity receives
				// them with its result.
				intent.putExtra("addedNewFavorite", true);
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
				break;
			}

			case 15:  {
				var list = (List) target;
				var notification = (ConstraintTracker) argument;
				// WorkManager ConstraintTracker's state setter: subscribers receive the same payload
				// in list order. An exception from one subscriber stops delivery to the rest.
				Iterator<ConstraintListener> it =  ((Iterable<ConstraintListener>) list).iterator();
				while (it.hasNext()) {
					ConstraintListener subscriber = it.next();
					subscriber.onConstraintChanged(libraryField(notification, "currentState"));
				}
				break;
			}
			case 16: {
				var cancellableContinuation = (kotlinx.coroutines.CancellableContinuation) target;
				// resumeUndispatched resumes the continuation directly in the current thread when
				// its dispatcher is the given one, instead of posting the resume through that
				// dispatcher.
				cancellableContinuation.resumeUndispatched((kotlinx.coroutines.MainCoroutineDispatcher) argument, hb.y_2.a);
				break;
			}
			// ────────────────────────────────────────────────────────────────
			// OfflineManager
			// ────────────────────────────────────────────────────────────────

			case 17: {
				var manager = (OfflineManager) target;
				var callback = (OfflineManager.FileSourceCallback) argument;
				manager.a.deactivate();
				// The success callback runs only after the deactivate call returns without
				// throwing.
				callback.onSuccess();
				break;
			}
			case 18: {
				var region = (OfflineRegion) target;
				var callback = (OfflineRegion.OfflineRegionDeleteCallback) argument;
				region.b.deactivate();
				// onDelete runs before the explicit finalize() call on the region.
				callback.onDelete();
				region.finalize();
				break;
			}

			case 19: {
				OfflineRegion.OfflineRegionObserver offlineRegionObserver = (OfflineRegion.OfflineRegionObserver) target;
				OfflineRegionError offlineRegionError = (OfflineRegionError) argument;
				// A null observer is allowed, and in that case the error is dropped.
				if (offlineRegionObserver != null) {
					offlineRegionObserver.onError(offlineRegionError);
				}
				break;
			}

			case 20: {
				OfflineRegion.OfflineRegionObserver offlineRegionObserver = (OfflineRegion.OfflineRegionObserver) target;
				OfflineRegionStatus offlineRegionStatus = (OfflineRegionStatus) argument;
				// As in case 19, a missing observer means the status update is dropped.
				if (offlineRegionObserver != null) {
					offlineRegionObserver.onStatusChanged(offlineRegionStatus);
				}
				break;
			}
			case 21: {
				var  wrapper = (OfflineRegion.OfflineRegionUpdateMetadataCallback) target;
				var  errorMessage = (String) argument;
				wrapper.onError(errorMessage);
				break;
			}

			case 22: {
				var callback = (androidx.core.content.res.ResourcesCompat.FontCallback) target;
				var font = (Typeface) argument;
				callback.onFontRetrieved(font);
				break;
			}

			case 23: {
				var profileRepository = (WorkManagerImpl) target;
				var profileId = (UUID) argument;
				// The UUID is passed in its canonical string form.
				RepositoryTasks.process(profileRepository, profileId.toString());
				break;
			}

			case 24: {
				var snapshotter = (MapSnapshotter) target;
				var mapSnapshot = (MapSnapshot) argument;
				// Nothing is rendered when no ready callback is stored, for instance after an
				// earlier result has already cleared it.
				var resultCallback = snapshotter.d;
				if (resultCallback != null) {
					Bitmap result = mapSnapshot.getBitmap();
					Canvas canvas = new Canvas(result);
					Context context = snapshotter.a_4;
					DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
					// The cast applies to density before the multiplication, so a density of 2.75
					// truncates to 2 and gives an 8 px margin.
					int margin = (int) displayMetrics.density * 4;

					Drawable drawable = context.getResources().getDrawable(R.drawable.maplibre_logo_icon, null);
					Bitmap logo = null;
					if (drawable != null) {
						int width = drawable.getIntrinsicWidth();
						int height = drawable.getIntrinsicHeight();
						if (drawable instanceof BitmapDrawable) {
							BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
							if (bitmapDrawable.getBitmap() == null) {
								ErrorHandler.report("bitmap is null");
								// Returns without calling either callback, and both stay stored.
								return;
							}
							// The drawable's own bitmap is reused when it already has the
							// intrinsic size; otherwise a filtered copy is scaled to that size.
							if ((width == bitmapDrawable.getBitmap().getWidth()) && (height == bitmapDrawable.getBitmap().getHeight())) {
								logo = bitmapDrawable.getBitmap();
							} else {
								logo = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
							}
						} else {
							Rect bounds = drawable.getBounds();
							int left = bounds.left;
							int top = bounds.top;
							int right = bounds.right;
							int bottom = bounds.bottom;
							// Other drawables are rendered into a new ARGB_8888 bitmap at
							// intrinsic size. Their bounds are saved first and restored
							// afterwards, because draw() paints into the current bounds.
							logo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
							drawable.setBounds(0, 0, width, height);
							drawable.draw(new Canvas(logo));
							drawable.setBounds(left, top, right, bottom);
						}
					}

					DisplayMetrics metrics = context.getResources().getDisplayMetrics();
					// Both ratios are computed in integer arithmetic before widening, so a 1080 px
					// wide screen and a 512 px wide snapshot give 2, not 2.11.
					float widthScale = metrics.widthPixels / result.getWidth();
					float heightScale = metrics.heightPixels / result.getHeight();

					float btmpWidth = logo.getWidth() / widthScale;
					float btmpHeight = logo.getHeight() / heightScale;
					float xScale = btmpWidth / logo.getWidth();
					float yScale = btmpHeight / logo.getHeight();

					// xScale and yScale reduce to 1/widthScale and 1/heightScale, so scale is 2
					// divided by the larger ratio. Ratio 2 gives 1, ratio 3 gives about 0.67, and
					// ratio 4 gives 0.5, which is raised to the 0.6 floor.
					float scale = Math.min(xScale, yScale) * 2;

					if (scale > 1) {
						scale = 1;
					} else if (scale < 0.6f) {
						scale = 0.6f;
					}

					// One uniform matrix shrinks both logo bitmaps, so their sizes relative to
					// each other stay fixed.
					Matrix matrix = new Matrix();
					matrix.postScale(scale, scale);

					Bitmap mediumLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.maplibre_logo_helmet, null);
					Bitmap smallLogo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
					smallLogo.getClass();
					mediumLogo = Bitmap.createBitmap(mediumLogo, 0, 0, mediumLogo.getWidth(), mediumLogo.getHeight(), matrix, true);
					mediumLogo.getClass();

					TextView largeAttribution = snapshotter.a(mapSnapshot, false, scale);
					TextView smallAttribution = snapshotter.a(mapSnapshot, true, scale);

					LogoPositioner logoPositioner = new LogoPositioner();
					logoPositioner.snapshot = result;
					logoPositioner.logo = smallLogo;
					logoPositioner.helmetLogo = mediumLogo;
					logoPositioner.longText = largeAttribution;
					logoPositioner.shortText = smallAttribution;
					logoPositioner.margin = margin;

					// Candidates are tried in order of preference: the first logo with long then
					// short text, the helmet logo with long then short text, text alone long then
					// short, and finally nothing. The first candidate that fits wins.
					Iterator iterator = Arrays.asList(
							new ResourceHolder(0),
							new ResourceHolder(1),
							new ResourceHolder(5),
							new ResourceHolder(6),
							new ResourceHolder(2),
							new ResourceHolder(4),
							new ResourceHolder(3)
					).iterator();

					AttributionPlacement layout;
					// Case 3 always yields a placement, so the loop stops there at the latest, and
					// the exhausted-iterator branch is not reached for this list.
					while (true) {
						if (!iterator.hasNext()) {
							layout = null;
							break;
						}

						switch (((ResourceHolder) iterator.next()).value) {
							case 0: {  // LARGE_LOGO_AND_LARGE_ATTRIBUTION
								Bitmap bitmap = logoPositioner.logo;
								// The width needed is the text plus three margins plus the logo,
								// and long text must fit in 80 percent of the snapshot width,
								// computed in integer math. Example: text 300, margin 8 and logo
								// 100 need 424, which exceeds the 409 allowed for a 512 px
								// snapshot, so the next candidate is tried.
								float widthSum = logoPositioner.longText.getMeasuredWidth() + logoPositioner.margin
										+ (2.0F * logoPositioner.margin + bitmap.getWidth());
								if (widthSum <= logoPositioner.snapshot.getWidth() * 8 / 10) {
									PointF anchor = LogoPositioner.calculateAnchorPoint(
											logoPositioner.snapshot,
											logoPositioner.longText,
											logoPositioner.margin);
									layout = new AttributionPlacement(bitmap, anchor, false);
								} else {
									layout = null;
								}
								break;
							}
							case 1: {  // LARGE_LOGO_AND_SMALL_ATTRIBUTION
								Bitmap bitmap = logoPositioner.logo;
								// Short text only has to fit the full snapshot width: text 150
								// with the same logo and margin needs 274, which fits within 512.
								float widthSum = logoPositioner.shortText.getMeasuredWidth() + logoPositioner.margin
										+ (2.0F * logoPositioner.margin + bitmap.getWidth());
								if (widthSum <= logoPositioner.snapshot.getWidth()) {
									PointF anchor = LogoPositioner.calculateAnchorPoint(
											logoPositioner.snapshot,
											logoPositioner.shortText,
											logoPositioner.margin);
									// The third argument is true for exactly the short-text
									// candidates; it is read back below as useShortText.
									layout = new AttributionPlacement(bitmap, anchor, true);
								} else {
									layout = null;
								}
								break;
							}
							case 2: {  // NO_LOGO_AND_LARGE_ATTRIBUTION
								// Without a logo, only the text and two margins count toward the
								// width.
								float widthSum = logoPositioner.longText.getMeasuredWidth() + logoPositioner.margin + logoPositioner.margin;
								if (widthSum <= logoPositioner.snapshot.getWidth() * 8 / 10) {
									PointF anchor = LogoPositioner.calculateAnchorPoint(
											logoPositioner.snapshot,
											logoPositioner.longText,
											logoPositioner.margin);
									layout = new AttributionPlacement(null, anchor, false);
								} else {
									layout = null;
								}
								break;
							}
							case 3: {  // NO_LOGO_AND_NO_ATTRIBUTION
								// A placement with no logo and no anchor: no logo is drawn, and
								// the attribution falls through to the logged error below.
								layout = new AttributionPlacement(null, null, false);
								break;
							}
							case 4: {  // NO_LOGO_AND_SMALL_ATTRIBUTION
								float widthSum = logoPositioner.shortText.getMeasuredWidth() + logoPositioner.margin + logoPositioner.margin;
								if (widthSum <= logoPositioner.snapshot.getWidth()) {
									PointF anchor = LogoPositioner.calculateAnchorPoint(
											logoPositioner.snapshot,
											logoPositioner.shortText,
											logoPositioner.margin);
									layout = new AttributionPlacement(null, anchor, true);
								} else {
									layout = null;
								}
								break;
							}
							case 5: {  // SMALL_LOGO_AND_LARGE_ATTRIBUTION
								Bitmap bitmap = logoPositioner.helmetLogo;
								float widthSum = logoPositioner.longText.getMeasuredWidth() + logoPositioner.margin
										+ (2.0F * logoPositioner.margin + bitmap.getWidth());
								if (widthSum <= logoPositioner.snapshot.getWidth() * 8 / 10) {
									PointF anchor = LogoPositioner.calculateAnchorPoint(
											logoPositioner.snapshot,
											logoPositioner.longText,
											logoPositioner.margin);
									layout = new AttributionPlacement(bitmap, anchor, false);
								} else {
									layout = null;
								}
								break;
							}
							default: {  // SMALL_LOGO_AND_SMALL_ATTRIBUTION (case 6)
								float widthSum = logoPositioner.shortText.getMeasuredWidth() + logoPositioner.margin
										+ (2.0F * logoPositioner.margin + logoPositioner.helmetLogo.getWidth());
								if (widthSum <= logoPositioner.snapshot.getWidth()) {
									PointF anchor = LogoPositioner.calculateAnchorPoint(
											logoPositioner.snapshot,
											logoPositioner.shortText,
											logoPositioner.margin);
									layout = new AttributionPlacement(logoPositioner.helmetLogo, anchor, true);
								} else {
									layout = null;
								}
								break;
							}
						}
						if (layout != null) {
							break;
						}
					}

					logoPositioner.useShortText = layout.visible;
					if (mapSnapshot.isShowLogo()) {
						Bitmap bitmap = mapSnapshot.getBitmap();
						Bitmap logoBitmap = layout.logo;
						if (logoBitmap != null) {
							// Draws the logo in the bottom-left corner, inset by margin from both
							// edges: y is the bitmap height minus the logo height minus the
							// margin.
							canvas.drawBitmap(logoBitmap, margin, bitmap.getHeight() - logoBitmap.getHeight() - margin, null);
						}
					}

					if (mapSnapshot.isShowAttribution()) {
						PointF anchorPoint = layout.anchorPoint;
						TextView view;
						if (anchorPoint != null) {
							// save and restore confine the translation to this one draw, so later
							// drawing on the canvas is not shifted.
							canvas.save();
							canvas.translate(anchorPoint.x, anchorPoint.y);
							view = logoPositioner.useShortText ? logoPositioner.shortText : logoPositioner.longText;
							view.draw(canvas);
							canvas.restore();
						} else {
							// With no anchor, no text is drawn; instead the snapshot size and the
							// joined source attributions are logged as an error.
							Bitmap bitmap = mapSnapshot.getBitmap();
							int width = bitmap.getWidth();
							int height = bitmap.getHeight();
							String attribution = kotlin.collections.ArraysKt.joinToString(mapSnapshot.getAttributions(), ", ", "", "", -1, "...", null);
							Logger.e("Mbgl-MapSnapshotter", StringBuilders.build("Could not generate attribution for snapshot size: ", width, " x ", height, ". You are required to provide your own attribution for the used sources: ").append(attribution).toString());
						}
					}

					MapSnapshotter.SnapshotReadyCallback callback = snapshotter.d;
					callback.getClass();
					AppLogger.instance.info("Preview generated successfully");
					callback.onSnapshotReady(mapSnapshot);
					// Clearing both fields makes any later case 24 or 25 for this snapshotter do
					// nothing, so only one result reaches the caller.
					snapshotter.d = null;
					snapshotter.e = null;
				}
				break;
			}

			case 25: {
				var snapshotter = (MapSnapshotter) target;
				var failureMessage = (String) argument;
				// Runs only while an error callback is still stored, and afterwards clears it
				// together with the ready callback.
				MapSnapshotter.ErrorHandler callback = snapshotter.e;
				if (callback != null) {
					AppLogger.instance.warn("Cannot create preview: ".concat(failureMessage));
					callback.onError(failureMessage);
					snapshotter.d = null;
					snapshotter.e = null;
				}
				break;
			}
			case 26: {
				var sink = (Sink) target;
				var item = (Item) argument;
				sink.emit(item, hb.y_2.a);
				break;
			}

			case 27: {
				var view = (View) target;
				var state = (c3_2) argument;
				// GONE also removes the view from layout, not just from sight.
				view.setVisibility(View.GONE);
				state.b = false;
				break;
			}
			case 28: {
				var holder = (AndroidContentCaptureManager) target;
				var largeArray = (LongSparseArray) argument;
				k_2.a(holder, largeArray);
				break;
			}
			// Reached for any index other than 0 to 28.
			default: {
				var view = (View) target;
				var activity = (BaseActivity) argument;
				// (R8 read ViewCompat's static view map here only to load the class.)
				WindowInsetsCompat prevInsets = ViewCompat.getRootWindowInsets(view);
				// Root insets are null while the view is not attached, and then neither activity
				// callback fires.
				if (prevInsets != null) {
					WindowInsetsCompat compat = prevInsets;
					androidx.core.graphics.Insets prevTypes = compat.getInsets(8);
					prevTypes.getClass();
					// When the type-8 insets are visible the activity's onInsetsRemoved receives
					// them, otherwise onInsetsApplied does; both receive the same Insets value.
					if (compat.isVisible(8)) {
						activity.onInsetsRemoved(prevTypes);
					} else {
						activity.onInsetsApplied(prevTypes);
					}
				}
				break;
			}
		}
	}

	/** A private field of a WorkManager object its merged lambdas read (the library keeps them private). */
	private static Object libraryField(Object owner, String name) {
		// Walks from the runtime class up through its superclasses, so the field declared closest
		// to the runtime class wins.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				java.lang.reflect.Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				// declared further up
			} catch (IllegalAccessException e) {
				// An access failure is rethrown unchecked, so call sites need no try block.
				throw new IllegalStateException(e);
			}
		}
		// Reached only when no class in the chain declares a field with this name.
		throw new IllegalStateException("no field " + name + " in " + owner.getClass());
	}
}
