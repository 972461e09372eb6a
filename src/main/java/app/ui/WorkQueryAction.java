/*
 * Holds one string and one integer code, and on each invoke runs the action the code selects
 * against the object passed in, so one Function1 class serves as many small callbacks. Most
 * branches prepare a single SQL statement with the string bound as its parameter, step it, copy
 * the needed columns into plain values or objects, and close the statement in a finally block.
 * Every result is fully copied out before that close, so a caller never receives anything that
 * still reads from the statement. Both fields are final, and no state carries over between calls.
 */
package app.ui;

import api.ArrayListFactory;
import app.favorite.FavoriteLocation2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.work.impl.model.WorkTypeConverters;
import kotlin.Unit;
import dbutil.CursorUtil;
import app.devices.BluetoothDeviceBase;
import app.devices.BluetoothDeviceInfo;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.reflect.KProperty;
import semantics.SemanticsKeys;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.SemanticsSetters;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import strings.StringUtils;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.Data;
import androidx.work.Constraints;
import androidx.work.WorkInfo;

/**
 * Applies one of several operations, chosen by the operation code, to the given
 * object using the stored string argument.
 */
public final class WorkQueryAction implements Function1 {
    /**
     * Codes 0 to 28 each have their own case. Any other value, including a negative one, falls
     * through to the default branch.
     */
    public final int operation;
    /**
     * Becomes the semantics text, the bound SQL parameter, or the base string of case 12,
     * depending on the operation.
     */
    public final String argument;

    /**
     * The parameters come in the order (argument, operation), the reverse of the field order. For
     * example, new WorkQueryAction("x", 9) selects case 9 with "x" as its text.
     */
    public WorkQueryAction(String argument, int operation) {
        this.operation = operation;
        this.argument = argument;
    }

    /**
     * Dispatches on operation. The argument type depends on the branch: cases 0 to 8 expect a
     * SemanticsPropertyReceiver, case 12 a String, and every other branch an SQLiteConnection. A wrong
     * type throws ClassCastException. Side-effect branches return Unit.INSTANCE, and query
     * branches return their result.
     */
    @Override
    public final Object invoke(Object obj) {
        int op = this.operation;
        // Every branch that only has side effects returns this shared Unit value.
        Unit unit = Unit.INSTANCE;
        // This local copy lets case 12 reassign str without touching the final field.
        String str = this.argument;
        switch (op) {
            // Sets live region mode 0 before the content description. Case 4 runs the same two
            // calls in the same order.
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsSetters.setLiveRegion(receiver, 0);
                SemanticsSetters.setContentDescription(receiver, str);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // Wraps the argument in an AnnotatedString with an empty span list. It is then
                // stored under TEXT as a one-element list, and role 0 is set. Case 2 repeats these
                // steps exactly.
                AnnotatedString text = new AnnotatedString(str, java.util.Collections.emptyList());
                KProperty[] properties = SemanticsSetters.properties;
                receiver.set(SemanticsKeys.TEXT, ArrayListFactory.singletonList(text));
                SemanticsSetters.setRole(receiver, 0);
                return unit;
            }
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                AnnotatedString text = new AnnotatedString(str, java.util.Collections.emptyList());
                KProperty[] properties = SemanticsSetters.properties;
                receiver.set(SemanticsKeys.TEXT, ArrayListFactory.singletonList(text));
                SemanticsSetters.setRole(receiver, 0);
                return unit;
            }
            case 3:
                // Sets only the state description. Case 5 does the same.
                SemanticsSetters.setStateDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 4: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsSetters.setLiveRegion(receiver, 0);
                SemanticsSetters.setContentDescription(receiver, str);
                return unit;
            }
            case 5:
                SemanticsSetters.setStateDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            // Sets the content description and then role 5, with no live region change.
            case 6: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsSetters.setContentDescription(receiver, str);
                SemanticsSetters.setRole(receiver, 5);
                return unit;
            }
            // Unlike cases 0 and 4, this branch uses live region mode 1 and sets a state
            // description rather than a content description.
            case 7: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsSetters.setLiveRegion(receiver, 1);
                SemanticsSetters.setStateDescription(receiver, str);
                return unit;
            }
            case 8: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = SemanticsSetters.properties;
                // Writes the raw argument under TAG directly on the receiver, without going
                // through a SemanticsSetters helper.
                receiver.set(SemanticsKeys.TAG, str);
                return unit;
            }
            case 9: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // The statement has no WHERE clause, so every row of user_profile receives the
                // argument as its contests value.
                SQLiteStatement sqlCursor = databaseConnection.prepare("UPDATE user_profile SET contests = ?");
                try {
                    sqlCursor.bindText(1, str);
                    sqlCursor.step();
                } finally {
                    // The finally block closes the statement even when bindText or step throws, so
                    // a failed write still releases it.
                    sqlCursor.close();
                }
                return unit;
            }
            case 10: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT parent_id FROM poi_category WHERE name = ?");
                try {
                    sqlCursor.bindText(1, str);
                    // When step finds no row, isNull is never reached. The branch then yields null
                    // both for a missing row and for a NULL parent_id. Only the first matching row
                    // is read.
                    Long parentId = (!sqlCursor.step() || sqlCursor.isNull(0)) ? null : Long.valueOf(sqlCursor.getLong(0));
                    return parentId;
                } finally {
                    sqlCursor.close();
                }
            }
            case 11: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // This works like case 10, except that LIMIT 1 stops SQLite after the first match
                // and the column is read as text.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT trans_key FROM poi_category WHERE name = ? LIMIT 1");
                try {
                    sqlCursor.bindText(1, str);
                    String transKey = (!sqlCursor.step() || sqlCursor.isNull(0)) ? null : sqlCursor.getText(0);
                    return transKey;
                } finally {
                    sqlCursor.close();
                }
            }
            case 12: {
                // The incoming piece must be non-null, or getClass throws NullPointerException.
                String piece = (String) obj;
                piece.getClass();
                // For a non-empty piece, the longer string wins, and a tie goes to the piece. For
                // example, with argument "ab", the piece "xy" returns "xy" and the piece "x"
                // returns "ab".
                if (StringUtils.isNotEmpty(piece)) {
                    if (piece.length() >= str.length()) {
                        str = piece;
                    }
                } else {
                    // This path is taken when StringUtils.isNotEmpty rejects the piece, which is
                    // then appended to the argument. For a zero-length piece, the argument is
                    // returned unchanged.
                    str = str.concat(piece);
                }
                return str;
            }
            case 13: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // No wildcards are added around the argument. So it matches whole addresses unless
                // the caller includes % or _ itself, and SQLite's LIKE ignores ASCII case.
                SQLiteStatement sqlCursor = databaseConnection.prepare("Select * from external_devices where device_address like ?");
                try {
                    sqlCursor.bindText(1, str);
                    // Each column index is looked up once, before stepping, and then reused for
                    // every row.
                    int idColumn = CursorUtil.columnIndex(sqlCursor, "id");
                    int deviceNameColumn = CursorUtil.columnIndex(sqlCursor, "device_name");
                    int deviceAddressColumn = CursorUtil.columnIndex(sqlCursor, "device_address");
                    int deviceTypeColumn = CursorUtil.columnIndex(sqlCursor, "device_type");
                    int nameColumn = CursorUtil.columnIndex(sqlCursor, "name");
                    int addressColumn = CursorUtil.columnIndex(sqlCursor, "address");
                    ArrayList arrayList = new ArrayList();
                    while (sqlCursor.step()) {
                        // The stored integers are read as long and narrowed to int.
                        int deviceId = (int) sqlCursor.getLong(idColumn);
                        String deviceName = sqlCursor.getText(deviceNameColumn);
                        String deviceAddress = sqlCursor.getText(deviceAddressColumn);
                        int deviceType = (int) sqlCursor.getLong(deviceTypeColumn);
                        // The constructor takes the device_name and device_address columns. The
                        // separate name and address columns then overwrite the matching fields of
                        // the new object.
                        BluetoothDeviceBase bluetoothDeviceBase = new BluetoothDeviceInfo(deviceId, deviceType, deviceName, deviceAddress);
                        String name = sqlCursor.getText(nameColumn);
                        // A null name or address from the row throws NullPointerException here,
                        // which aborts the whole query after the finally block closes the
                        // statement.
                        name.getClass();
                        bluetoothDeviceBase.name = name;
                        String address = sqlCursor.getText(addressColumn);
                        address.getClass();
                        bluetoothDeviceBase.address = address;
                        arrayList.add(bluetoothDeviceBase);
                    }
                    return arrayList;
                } finally {
                    sqlCursor.close();
                }
            }
            case 14: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // The argument is matched as a substring of name, favorite_name or address, so
                // "park" finds "Central Park". Rows come back ordered by ascending sorting, and
                // within equal sorting values, rows with is_synced set come first.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT * FROM favorite_location WHERE name LIKE '%' || ? || '%' OR favorite_name LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%' ORDER BY sorting ASC, is_synced DESC");
                try {
                    // The same string must be bound to all three placeholders, because SQLite
                    // numbers them 1, 2 and 3 separately.
                    sqlCursor.bindText(1, str);
                    sqlCursor.bindText(2, str);
                    sqlCursor.bindText(3, str);
                    int idColumn = CursorUtil.columnIndex(sqlCursor, "id");
                    int uuidColumn = CursorUtil.columnIndex(sqlCursor, "uuid");
                    int favoriteNameColumn = CursorUtil.columnIndex(sqlCursor, "favorite_name");
                    int nameColumn = CursorUtil.columnIndex(sqlCursor, "name");
                    int addressColumn = CursorUtil.columnIndex(sqlCursor, "address");
                    int longitudeColumn = CursorUtil.columnIndex(sqlCursor, "longitude");
                    int latitudeColumn = CursorUtil.columnIndex(sqlCursor, "latitude");
                    int sortingColumn = CursorUtil.columnIndex(sqlCursor, "sorting");
                    int isSyncedColumn = CursorUtil.columnIndex(sqlCursor, "is_synced");
                    ArrayList arrayList = new ArrayList();
                    while (sqlCursor.step()) {
                        // Any nonzero is_synced value becomes true, and 0 becomes false.
                        arrayList.add(new FavoriteLocation2((int) sqlCursor.getLong(idColumn), sqlCursor.getText(uuidColumn), sqlCursor.getText(favoriteNameColumn), sqlCursor.getText(nameColumn), sqlCursor.getText(addressColumn), sqlCursor.getDouble(longitudeColumn), sqlCursor.getDouble(latitudeColumn), (int) sqlCursor.getLong(sortingColumn), ((int) sqlCursor.getLong(isSyncedColumn)) != 0));
                    }
                    return arrayList;
                } finally {
                    sqlCursor.close();
                }
            }
            case 15: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // COUNT(*) > 0 always produces exactly one row, holding 1 or 0.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT COUNT(*) > 0 FROM favorite_location WHERE favorite_name = ?");
                try {
                    sqlCursor.bindText(1, str);
                    // Checking step first keeps the read safe even if no row arrives. In that case
                    // the result falls back to false.
                    boolean exists = sqlCursor.step() && ((int) sqlCursor.getLong(0)) != 0;
                    return Boolean.valueOf(exists);
                } finally {
                    sqlCursor.close();
                }
            }
            case 16: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // A uuid lookup is treated as a single-record read. Only the first row, if any, is
                // mapped.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT * FROM favorite_location WHERE uuid = ?");
                try {
                    sqlCursor.bindText(1, str);
                    int idColumn = CursorUtil.columnIndex(sqlCursor, "id");
                    int uuidColumn = CursorUtil.columnIndex(sqlCursor, "uuid");
                    int favoriteNameColumn = CursorUtil.columnIndex(sqlCursor, "favorite_name");
                    int nameColumn = CursorUtil.columnIndex(sqlCursor, "name");
                    int addressColumn = CursorUtil.columnIndex(sqlCursor, "address");
                    int longitudeColumn = CursorUtil.columnIndex(sqlCursor, "longitude");
                    int latitudeColumn = CursorUtil.columnIndex(sqlCursor, "latitude");
                    int sortingColumn = CursorUtil.columnIndex(sqlCursor, "sorting");
                    int isSyncedColumn = CursorUtil.columnIndex(sqlCursor, "is_synced");
                    // With no matching row, the result is null rather than an empty object.
                    FavoriteLocation2 favoriteLocation2 = sqlCursor.step() ? new FavoriteLocation2((int) sqlCursor.getLong(idColumn), sqlCursor.getText(uuidColumn), sqlCursor.getText(favoriteNameColumn), sqlCursor.getText(nameColumn), sqlCursor.getText(addressColumn), sqlCursor.getDouble(longitudeColumn), sqlCursor.getDouble(latitudeColumn), (int) sqlCursor.getLong(sortingColumn), ((int) sqlCursor.getLong(isSyncedColumn)) != 0) : null;
                    return favoriteLocation2;
                } finally {
                    sqlCursor.close();
                }
            }
            case 17: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // The result is true when at least one dependency row names the argument as its
                // prerequisite.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    sqlCursor.bindText(1, str);
                    boolean hasDependents = sqlCursor.step() && ((int) sqlCursor.getLong(0)) != 0;
                    return Boolean.valueOf(hasDependents);
                } finally {
                    sqlCursor.close();
                }
            }
            case 18: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // Returns the ids of the work specs that list the argument as a prerequisite, or
                // an empty list when there are none.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    sqlCursor.bindText(1, str);
                    ArrayList arrayList = new ArrayList();
                    while (sqlCursor.step()) {
                        arrayList.add(sqlCursor.getText(0));
                    }
                    return arrayList;
                } finally {
                    sqlCursor.close();
                }
            }
            case 19: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // COUNT(*)=0 yields 1 when none of this work spec's prerequisites is in a state
                // other than 2. A work spec with no dependency rows at all also gives a count of
                // 0, so the result is true.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    sqlCursor.bindText(1, str);
                    boolean prerequisitesDone = sqlCursor.step() && ((int) sqlCursor.getLong(0)) != 0;
                    return Boolean.valueOf(prerequisitesDone);
                } finally {
                    sqlCursor.close();
                }
            }
            case 20: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    sqlCursor.bindText(1, str);
                    // Yields null when no Preference row has this key or when its long_value is
                    // NULL.
                    Long longValue = (!sqlCursor.step() || sqlCursor.isNull(0)) ? null : Long.valueOf(sqlCursor.getLong(0));
                    return longValue;
                } finally {
                    sqlCursor.close();
                }
            }
            case 21: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // Removes every SystemIdInfo row that belongs to the given work spec id.
                SQLiteStatement sqlCursor = databaseConnection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    sqlCursor.bindText(1, str);
                    // The result is Unit whether or not any row was deleted. Case 23 behaves
                    // the same way.
                    sqlCursor.step();
                } finally {
                    sqlCursor.close();
                }
                return unit;
            }
            case 22: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // Collects every name recorded for the work spec, in the order SQLite returns
                // them.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    sqlCursor.bindText(1, str);
                    ArrayList arrayList = new ArrayList();
                    while (sqlCursor.step()) {
                        arrayList.add(sqlCursor.getText(0));
                    }
                    return arrayList;
                } finally {
                    sqlCursor.close();
                }
            }
            case 23: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // Removes every WorkProgress row that belongs to the given work spec id.
                SQLiteStatement sqlCursor = databaseConnection.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    sqlCursor.bindText(1, str);
                    sqlCursor.step();
                } finally {
                    sqlCursor.close();
                }
                return unit;
            }
            case 24: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    sqlCursor.bindText(1, str);
                    // All column indexes are resolved before the single step, so the record is
                    // built from one row and later rows are ignored.
                    int idColumn = CursorUtil.columnIndex(sqlCursor, "id");
                    int stateColumn = CursorUtil.columnIndex(sqlCursor, "state");
                    int workerClassNameColumn = CursorUtil.columnIndex(sqlCursor, "worker_class_name");
                    int inputMergerClassNameColumn = CursorUtil.columnIndex(sqlCursor, "input_merger_class_name");
                    int inputColumn = CursorUtil.columnIndex(sqlCursor, "input");
                    int outputColumn = CursorUtil.columnIndex(sqlCursor, "output");
                    int initialDelayColumn = CursorUtil.columnIndex(sqlCursor, "initial_delay");
                    int intervalDurationColumn = CursorUtil.columnIndex(sqlCursor, "interval_duration");
                    int flexDurationColumn = CursorUtil.columnIndex(sqlCursor, "flex_duration");
                    int runAttemptCountColumn = CursorUtil.columnIndex(sqlCursor, "run_attempt_count");
                    int backoffPolicyColumn = CursorUtil.columnIndex(sqlCursor, "backoff_policy");
                    int backoffDelayDurationColumn = CursorUtil.columnIndex(sqlCursor, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = CursorUtil.columnIndex(sqlCursor, "last_enqueue_time");
                    int minimumRetentionDurationColumn = CursorUtil.columnIndex(sqlCursor, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = CursorUtil.columnIndex(sqlCursor, "schedule_requested_at");
                    int runInForegroundColumn = CursorUtil.columnIndex(sqlCursor, "run_in_foreground");
                    int outOfQuotaPolicyColumn = CursorUtil.columnIndex(sqlCursor, "out_of_quota_policy");
                    int periodCountColumn = CursorUtil.columnIndex(sqlCursor, "period_count");
                    int generationColumn = CursorUtil.columnIndex(sqlCursor, "generation");
                    int nextScheduleTimeOverrideColumn = CursorUtil.columnIndex(sqlCursor, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = CursorUtil.columnIndex(sqlCursor, "next_schedule_time_override_generation");
                    int stopReasonColumn = CursorUtil.columnIndex(sqlCursor, "stop_reason");
                    int traceTagColumn = CursorUtil.columnIndex(sqlCursor, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = CursorUtil.columnIndex(sqlCursor, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = CursorUtil.columnIndex(sqlCursor, "required_network_type");
                    int requiredNetworkRequestColumn = CursorUtil.columnIndex(sqlCursor, "required_network_request");
                    int requiresChargingColumn = CursorUtil.columnIndex(sqlCursor, "requires_charging");
                    int requiresDeviceIdleColumn = CursorUtil.columnIndex(sqlCursor, "requires_device_idle");
                    int requiresBatteryNotLowColumn = CursorUtil.columnIndex(sqlCursor, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = CursorUtil.columnIndex(sqlCursor, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = CursorUtil.columnIndex(sqlCursor, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = CursorUtil.columnIndex(sqlCursor, "trigger_max_content_delay");
                    int contentUriTriggersColumn = CursorUtil.columnIndex(sqlCursor, "content_uri_triggers");
                    WorkSpec workRecord = null;
                    if (sqlCursor.step()) {
                        String id = sqlCursor.getText(idColumn);
                        // Stored integers are turned into WorkInfo.State, BackoffPolicy,
                        // OutOfQuotaPolicy and NetworkType through the WorkTypeConverters
                        // mappings, not by ordinal position here.
                        WorkInfo.State workState = WorkTypeConverters.intToState((int) sqlCursor.getLong(stateColumn));
                        String workerClassName = sqlCursor.getText(workerClassNameColumn);
                        String inputMergerClassName = sqlCursor.getText(inputMergerClassNameColumn);
                        byte[] inputBlob = sqlCursor.getBlob(inputColumn);
                        Data emptyData = Data.EMPTY;
                        // The input and output blobs are decoded with Data.fromByteArray.
                        Data inputData = Data.fromByteArray(inputBlob);
                        Data outputData = Data.fromByteArray(sqlCursor.getBlob(outputColumn));
                        long initialDelay = sqlCursor.getLong(initialDelayColumn);
                        long intervalDuration = sqlCursor.getLong(intervalDurationColumn);
                        long flexDuration = sqlCursor.getLong(flexDurationColumn);
                        int runAttemptCount = (int) sqlCursor.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) sqlCursor.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = sqlCursor.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = sqlCursor.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = sqlCursor.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = sqlCursor.getLong(scheduleRequestedAtColumn);
                        boolean runInForeground = ((int) sqlCursor.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) sqlCursor.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) sqlCursor.getLong(periodCountColumn);
                        int generation = (int) sqlCursor.getLong(generationColumn);
                        long nextScheduleTimeOverride = sqlCursor.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) sqlCursor.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) sqlCursor.getLong(stopReasonColumn);
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked for NULL, so these two values can be absent. The second one
                        // becomes a three-way Boolean that is null, true or false.
                        String traceTag = sqlCursor.isNull(traceTagColumn) ? null : sqlCursor.getText(traceTagColumn);
                        Integer backoffOnSystemInterruptionsValue = sqlCursor.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) sqlCursor.getLong(backoffOnSystemInterruptionsColumn));
                        Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                        NetworkType networkType = WorkTypeConverters.intToNetworkType((int) sqlCursor.getLong(requiredNetworkTypeColumn));
                        // The network request blob, network type, four boolean requirements, the
                        // two trigger delays and the decoded trigger set together make up the
                        // Constraints object.
                        NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(sqlCursor.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = ((int) sqlCursor.getLong(requiresChargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) sqlCursor.getLong(requiresDeviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) sqlCursor.getLong(requiresBatteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) sqlCursor.getLong(requiresStorageNotLowColumn)) != 0;
                        long triggerContentUpdateDelay = sqlCursor.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = sqlCursor.getLong(triggerMaxContentDelayColumn);
                        java.util.Set<Constraints.ContentUriTrigger> contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(sqlCursor.getBlob(contentUriTriggersColumn));
                        Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // WorkManager 2.10's WorkSpec has no backoff_on_system_interruptions: the value read
                        // above is not kept.
                        workRecord = new WorkSpec(id, workState, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag);
                    }
                    // This is null when no workspec row has the given id.
                    return workRecord;
                } finally {
                    sqlCursor.close();
                }
            }
            case 25: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    sqlCursor.bindText(1, str);
                    if (sqlCursor.step()) {
                        // A NULL state column is treated like a missing row, and both give null.
                        Integer stateValue = sqlCursor.isNull(0) ? null : Integer.valueOf((int) sqlCursor.getLong(0));
                        if (stateValue != null) {
                            return WorkTypeConverters.intToState(stateValue);
                        }
                    }
                    return null;
                } finally {
                    sqlCursor.close();
                }
            }
            case 26: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // Returns the ids of work specs that carry the given name and whose state is not
                // 2, 3 or 5.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    sqlCursor.bindText(1, str);
                    ArrayList arrayList = new ArrayList();
                    while (sqlCursor.step()) {
                        arrayList.add(sqlCursor.getText(0));
                    }
                    return arrayList;
                } finally {
                    sqlCursor.close();
                }
            }
            case 27: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // SQLite evaluates the CASE against the row's old state. So a row in state 1 gets
                // stop_reason 1, a row in any other state gets -256, and both end in state 5.
                SQLiteStatement sqlCursor = databaseConnection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    sqlCursor.bindText(1, str);
                    sqlCursor.step();
                    // This read has to follow step so that the UPDATE has already run. The count
                    // is returned boxed as an Integer.
                    Integer changedRows = Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(databaseConnection));
                    return changedRows;
                } finally {
                    sqlCursor.close();
                }
            }
            case 28: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // This is the same filter as case 26, but matched through the worktag table by tag
                // instead of by name.
                SQLiteStatement sqlCursor = databaseConnection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    sqlCursor.bindText(1, str);
                    ArrayList arrayList = new ArrayList();
                    while (sqlCursor.step()) {
                        arrayList.add(sqlCursor.getText(0));
                    }
                    return arrayList;
                } finally {
                    sqlCursor.close();
                }
            }
            default: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                // Any code outside 0 to 28 ends here. It resets run_attempt_count to 0 for the
                // given id and then returns the changed-row count, read after step as in case 27.
                SQLiteStatement sqlCursor = databaseConnection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    sqlCursor.bindText(1, str);
                    sqlCursor.step();
                    int countChanges = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(databaseConnection);
                    return Integer.valueOf(countChanges);
                } finally {
                    sqlCursor.close();
                }
            }
        }
    }
}
