/*
 * Bundles several unrelated one-argument jobs behind a single Function1, picked by kind and driven
 * by the one int argument. The jobs are: returning argument as is, loading a drawable resource as
 * a coil Image, and reading from and deleting in SQLite tables. It can also create an
 * AddFavoriteViewModel from CreationExtras or schedule nested list prefetches. Each SQL branch
 * prepares a statement, binds argument to its single placeholder, maps rows to objects and closes
 * the statement in a finally block. Any throwable from a branch, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Application;
import androidx.work.impl.utils.NetworkRequestCompat;
import app.bootstrap.PoiCategory;
import app.devices.BluetoothDeviceBase;
import app.devices.BluetoothDeviceInfo;
import app.favorite.FavoriteLocation2;
import app.favoritelocation.ui.AddFavoriteViewModel;
import app.lazylist.ContestSyncController;
import app.log.ErrorHandler;
import androidx.compose.runtime.snapshots.Snapshot;
import app.session.Sessions;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.work.impl.model.WorkTypeConverters;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;
import coil3.request.ImageRequest;
import util.CursorUtil;
import coil3.Image_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.Data;
import androidx.work.Constraints;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

public final class DbQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 8 each have a case, and every other value runs the
     * workspec query in default.
     */
    public final int kind;
    /**
     * The one parameter each branch uses: a value to return, a drawable resource id, the first
     * prefetch index, a bound SQL parameter, or the view model's second constructor argument.
     */
    public final int argument;

    /**
     * Takes argument before kind, the reverse of the field order, so callers must pass them in
     * that order.
     */
    public DbQueryFunction(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Always yields kind 4, the prefetch branch, with argument as the first index to prefetch.
     */
    public DbQueryFunction(ContestSyncController controller, int argument) {
        this.kind = 4;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // Wrapping the whole switch lets every failure reach sneakyThrow, including a
        // ClassCastException when input has the wrong type.
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            int argument = this.argument;
            switch (kind) {
                // The unboxing makes a null or non-Integer input throw. Otherwise the input's
                // value is dropped, and the result is argument boxed as an Integer.
                case 0:
                    ((Integer) input).intValue();
                    return argument;
                case 1:
                    // Looks up the drawable whose resource id is argument in the request's context
                    // and wraps it as a coil Image.
                    return Image_androidKt.asImage(coil3.util.ContextsKt.getDrawableCompat(((ImageRequest) input).getContext(), argument));
                // Same steps and result as kind 1.
                case 2:
                    return Image_androidKt.asImage(coil3.util.ContextsKt.getDrawableCompat(((ImageRequest) input).getContext(), argument));
                // Loads the top-level categories (parent_id IS NULL) of the section given by
                // argument, in whatever order SQLite returns them. No matching rows gives an empty
                // list.
                case 3: {
                    SQLiteConnection db = (SQLiteConnection) input;
                    String sql = "SELECT * FROM poi_category WHERE parent_id IS NULL AND section = ?";
                    final SQLiteStatement cursor = db.prepare(sql);
                    ArrayList arrayList;
                    try {
                        cursor.bindLong(1, argument);
                        // Column indexes are resolved once by name before the loop, so each row is
                        // then read only by index.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "section");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "trans_key");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_name");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "is_paid_search");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "is_paid_overlay");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "bring_to_top");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "solr_core");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "distance_filter");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "has_children");
                        arrayList = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(columnIndexOrThrow);
                            // parent_id and solr_core are the only columns checked for NULL here
                            // and become null fields; the other columns are read as stored.
                            Long parentId = cursor.isNull(columnIndexOrThrow2) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow2));
                            int section = (int) cursor.getLong(columnIndexOrThrow3);
                            String name = cursor.getText(columnIndexOrThrow4);
                            String transKey = cursor.getText(columnIndexOrThrow5);
                            String iconName = cursor.getText(columnIndexOrThrow6);
                            // Integer flag columns map to booleans by a nonzero test, so 1 and 2
                            // both give true and only 0 gives false.
                            boolean paidSearch = ((int) cursor.getLong(columnIndexOrThrow7)) != 0;
                            boolean paidOverlay = ((int) cursor.getLong(columnIndexOrThrow8)) != 0;
                            boolean bringToTop = ((int) cursor.getLong(columnIndexOrThrow9)) != 0;
                            String solrCore = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getText(columnIndexOrThrow10);
                            boolean distanceFilter = ((int) cursor.getLong(columnIndexOrThrow11)) != 0;
                            boolean hasChildren = ((int) cursor.getLong(columnIndexOrThrow12)) != 0;
                            arrayList.add(new PoiCategory(id, parentId, section, name, transKey, iconName, paidSearch, paidOverlay, bringToTop, solrCore, distanceFilter, hasChildren));
                        }
                    } finally {
                        // Closing in finally frees the statement even when a read or a constructor
                        // throws. The list is returned only after the loop completes.
                        cursor.close();
                    }
                    return arrayList;
                }
                case 4: {
                    NestedPrefetchScope batch = (NestedPrefetchScope) input;
                    // The nested item count is read while the snapshot from Sessions.makeCurrent
                    // is installed. Sessions.restore then runs in finally with the previous
                    // snapshot and read observer, even if the read throws.
                    Snapshot session = Sessions.current();
                    // Default number of items to prefetch when the batch reports -1.
                    int count = 2;
                    Function1 observer = session != null ? session.getReadObserver() : null;
                    Snapshot previous = Sessions.makeCurrent(session);
                    int requested;
                    try {
                        requested = batch.getNestedPrefetchItemCount();
                    } finally {
                        Sessions.restore(session, previous, observer);
                    }
                    // Any value other than -1 is used as is, so a count of 0 or a negative count
                    // schedules nothing.
                    if (requested != -1) {
                        count = requested;
                    }
                    // Schedules consecutive indexes starting at argument: with argument 10 and the
                    // default count, indexes 10 and 11.
                    for (int i = 0; i < count; i++) {
                        batch.schedulePrefetch(argument + i);
                    }
                    return unit;
                }
                case 5: {
                    // Lists external devices whose device_type matches argument. The integer is
                    // bound to LIKE, which SQLite compares as text. With no wildcard, a type of 3
                    // matches rows whose device_type reads as 3.
                    SQLiteConnection db = (SQLiteConnection) input;
                    String sql2 = "Select * from external_devices where device_type like ?";
                    final SQLiteStatement cursor = db.prepare(sql2);
                    ArrayList arrayList;
                    try {
                        cursor.bindLong(1, argument);
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "device_name");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "device_address");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "device_type");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        arrayList = new ArrayList();
                        while (cursor.step()) {
                            int id = (int) cursor.getLong(columnIndexOrThrow);
                            String deviceName = cursor.getText(columnIndexOrThrow2);
                            String deviceAddress = cursor.getText(columnIndexOrThrow3);
                            int deviceType = (int) cursor.getLong(columnIndexOrThrow4);
                            // The device is built from device_name and device_address. Its name
                            // and address fields are then set from the separate name and address
                            // columns.
                            BluetoothDeviceBase bluetoothDeviceInfo = new BluetoothDeviceInfo(id, deviceType, deviceName, deviceAddress);
                            String name = cursor.getText(columnIndexOrThrow5);
                            bluetoothDeviceInfo.name = name;
                            String address = cursor.getText(columnIndexOrThrow6);
                            bluetoothDeviceInfo.address = address;
                            arrayList.add(bluetoothDeviceInfo);
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
                // Deletes every external device of that type. One step runs the statement, and the
                // result is Unit with no count of removed rows.
                case 6: {
                    SQLiteConnection db = (SQLiteConnection) input;
                    String sql3 = "Delete from external_devices where device_type like ?";
                    final SQLiteStatement cursor = db.prepare(sql3);
                    try {
                        cursor.bindLong(1, argument);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return unit;
                }
                case 7: {
                    CreationExtras extras = (CreationExtras) input;
                    // The Application is taken from the extras by key, and the view model receives
                    // it together with argument.
                    Object value = extras.get(androidx.lifecycle.m1_2.e);
                    AddFavoriteViewModel viewModel;
                    if (value != null) {
                        Application application = (Application) value;
                        viewModel = new AddFavoriteViewModel(application, argument);
                    } else {
                        // When the extras hold no Application, ErrorHandler.fail is called with a
                        // message, and null is returned if that call comes back.
                        ErrorHandler.fail("Required value was null.");
                        viewModel = null;
                    }
                    return viewModel;
                }
                case 8: {
                    // Fetches one favorite location by id; no matching row gives null.
                    SQLiteConnection db = (SQLiteConnection) input;
                    String sql4 = "SELECT * FROM favorite_location WHERE id = ?";
                    final SQLiteStatement cursor = db.prepare(sql4);
                    FavoriteLocation2 favoriteLocation;
                    try {
                        cursor.bindLong(1, argument);
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_name");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "sorting");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                        // A single step reads only the first row, and any further rows are
                        // ignored.
                        if (cursor.step()) {
                            int id = (int) cursor.getLong(columnIndexOrThrow);
                            String uuid = cursor.getText(columnIndexOrThrow2);
                            String favoriteName = cursor.getText(columnIndexOrThrow3);
                            String name = cursor.getText(columnIndexOrThrow4);
                            String address = cursor.getText(columnIndexOrThrow5);
                            double longitude = cursor.getDouble(columnIndexOrThrow6);
                            double latitude = cursor.getDouble(columnIndexOrThrow7);
                            int sorting = (int) cursor.getLong(columnIndexOrThrow8);
                            boolean synced = ((int) cursor.getLong(columnIndexOrThrow9)) != 0;
                            favoriteLocation = new FavoriteLocation2(id, uuid, favoriteName, name, address, longitude, latitude, sorting, synced);
                        } else {
                            favoriteLocation = null;
                        }
                    } finally {
                        cursor.close();
                    }
                    return favoriteLocation;
                }
                default: {
                    SQLiteConnection db = (SQLiteConnection) input;
                    // Picks rows with state 0 whose schedule_requested_at is -1, oldest
                    // last_enqueue_time first. The LIMIT is argument minus the count of rows that
                    // are already scheduled, have no content URI triggers and have a state outside
                    // 2, 3 and 5, floored at 0. With argument 20 and 15 such rows the limit is 5.
                    // With 25 such rows it is MAX(-5, 0) = 0, so the list is empty.
                    String sql5 = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))";
                    final SQLiteStatement cursor = db.prepare(sql5);
                    ArrayList arrayList;
                    try {
                        // The only placeholder sits inside the LIMIT subquery, so argument acts as
                        // a total budget there, not as a row filter.
                        cursor.bindLong(1, argument);
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "worker_class_name");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "input_merger_class_name");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "input");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "output");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "initial_delay");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "interval_duration");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "flex_duration");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "run_attempt_count");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "backoff_policy");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "backoff_delay_duration");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "last_enqueue_time");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "minimum_retention_duration");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "schedule_requested_at");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "run_in_foreground");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "out_of_quota_policy");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "period_count");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "generation");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "next_schedule_time_override");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "next_schedule_time_override_generation");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "stop_reason");
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "trace_tag");
                        int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "backoff_on_system_interruptions");
                        int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "required_network_type");
                        int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "required_network_request");
                        int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "requires_charging");
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "requires_device_idle");
                        int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "requires_battery_not_low");
                        int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "requires_storage_not_low");
                        int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_content_update_delay");
                        int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_max_content_delay");
                        int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "content_uri_triggers");
                        arrayList = new ArrayList();
                        while (cursor.step()) {
                            String id = cursor.getText(columnIndexOrThrow);
                            // The integer columns for state, backoff policy, quota policy and
                            // network type are mapped to their types through WorkTypeConverters.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) cursor.getLong(columnIndexOrThrow2));
                            String workerClassName = cursor.getText(columnIndexOrThrow3);
                            String inputMergerClassName = cursor.getText(columnIndexOrThrow4);
                            byte[] inputBlob = cursor.getBlob(columnIndexOrThrow5);
                            Data empty = Data.EMPTY;
                            // Input and output are stored as blobs and turned back into Data
                            // objects.
                            Data inputData = Data.fromByteArray(inputBlob);
                            Data outputData = Data.fromByteArray(cursor.getBlob(columnIndexOrThrow6));
                            long initialDelay = cursor.getLong(columnIndexOrThrow7);
                            long intervalDuration = cursor.getLong(columnIndexOrThrow8);
                            long flexDuration = cursor.getLong(columnIndexOrThrow9);
                            int runAttemptCount = (int) cursor.getLong(columnIndexOrThrow10);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) cursor.getLong(columnIndexOrThrow11));
                            long backoffDelayDuration = cursor.getLong(columnIndexOrThrow12);
                            long lastEnqueueTime = cursor.getLong(columnIndexOrThrow13);
                            long minimumRetentionDuration = cursor.getLong(columnIndexOrThrow14);
                            long scheduleRequestedAt = cursor.getLong(columnIndexOrThrow15);
                            boolean runInForeground = ((int) cursor.getLong(columnIndexOrThrow16)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) cursor.getLong(columnIndexOrThrow17));
                            int periodCount = (int) cursor.getLong(columnIndexOrThrow18);
                            int generation = (int) cursor.getLong(columnIndexOrThrow19);
                            long nextScheduleTimeOverride = cursor.getLong(columnIndexOrThrow20);
                            int nextScheduleTimeOverrideGeneration = (int) cursor.getLong(columnIndexOrThrow21);
                            int stopReason = (int) cursor.getLong(columnIndexOrThrow22);
                            // trace_tag and backoff_on_system_interruptions are read as nullable.
                            // A NULL flag stays null instead of becoming false.
                            String traceTag = cursor.isNull(columnIndexOrThrow23) ? null : cursor.getText(columnIndexOrThrow23);
                            Number backoffFlag = cursor.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow24));
                            Boolean backoffOnSystemInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
                            // Both the network type and the network request are restored, and both
                            // go into the Constraints.
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) cursor.getLong(columnIndexOrThrow25));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(cursor.getBlob(columnIndexOrThrow26));
                            boolean requiresCharging = ((int) cursor.getLong(columnIndexOrThrow27)) != 0;
                            boolean requiresDeviceIdle = ((int) cursor.getLong(columnIndexOrThrow28)) != 0;
                            boolean requiresBatteryNotLow = ((int) cursor.getLong(columnIndexOrThrow29)) != 0;
                            boolean requiresStorageNotLow = ((int) cursor.getLong(columnIndexOrThrow30)) != 0;
                            long triggerContentUpdateDelay = cursor.getLong(columnIndexOrThrow31);
                            long triggerMaxContentDelay = cursor.getLong(columnIndexOrThrow32);
                            byte[] blob = cursor.getBlob(columnIndexOrThrow33);
                            // The content URI triggers are decoded from a blob and join the other
                            // requirement columns in the Constraints.
                            java.util.Set<Constraints.ContentUriTrigger> triggers = WorkTypeConverters.byteArrayToSetOfTriggers(blob);
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, triggers);
                            // WorkManager 2.10's WorkSpec has no backoff_on_system_interruptions: the value read above is
                            // not kept.
                            arrayList.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag));
                        }
                    } finally {
                        // close runs even when a column conversion throws.
                        cursor.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword lets the compiler see that the catch
            // block ends the method.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates as is,
        // without wrapping, checked exceptions included.
        throw (T) thrown;
    }
}
