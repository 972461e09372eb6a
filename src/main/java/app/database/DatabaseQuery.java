/*
 * Puts several unrelated one-argument callbacks behind one Function1: kind picks the branch and
 * value supplies the single long it needs, such as a way id, a category id, a parent id, a
 * timestamp or a plain number. Each database branch prepares one statement, binds value to its
 * only parameter and reads the rows. The statement is then closed in a finally block, so it is
 * released even when a read throws. Any throwable from any branch is passed to sneakyThrow, which
 * rethrows it unchanged rather than wrapped.
 */
package app.database;

import app.ui.AnimationStepLambda;

import android.app.Application;

import androidx.glance.appwidget.protobuf.d1_2;
import androidx.lifecycle.m1_2;

import graphics.BitmapPainter;
import graphics.NavigationHost;

import semantics.PropertyReceiver;

import work.Constraints;

import lang.ResultFailure;
import kotlin.Unit;

import java.util.ArrayList;

import model.WorkSpec;

import handles.HandleType;

import app.log.ErrorHandler;

import app.recorder.RecorderViewModel;

import kotlin.jvm.functions.Function1;

import selection.HandleAnchor;
import selection.HandleInfo;
import selection.SelectionKeys;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dbutil.CursorUtil;
import converters.CipherUtil;
import util.BindingAdapters;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.bootstrap.PoiCategory;
import app.state.PendingCallback;
import app.coroutines2.CancellableContinuation;
import ui.graphics.painter.DrawCacheScope;

/**
 * kind selects the behaviour and the expected argument type. Kinds 0, 1, 2 and 4 take a
 * SQLiteConnection, 3 a PendingCallback, 5 ignores it, 6 a DrawCacheScope, 7 a PropertyReceiver,
 * and anything else CreationData. A mismatched argument throws ClassCastException.
 */
public final class DatabaseQuery implements Function1 {
    /**
     * Set once in the constructor; invoke switches on it on every call.
     */
    public final int kind;
    /**
     * The only input each branch uses; its meaning depends on kind.
     */
    public final long value;

    /**
     * Arguments come as value first, then kind, the reverse of the field order.
     */
    public DatabaseQuery(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Each case ends in a return or a throw, so none falls through into the next.
            switch (this.kind) {
                case 0:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // getClass() serves as a null check: a null connection throws
                    // NullPointerException before a statement is prepared.
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT * FROM unseen_way WHERE way_id = ?)");
                    try {
                        statement.bindLong(1, this.value);
                        // SELECT EXISTS yields one row holding 0 or 1, so for a way id that has a
                        // stored row the result is true, and otherwise false.
                        return Boolean.valueOf(statement.step() && ((int) statement.getLong(0)) != 0);
                    } finally {
                        statement.close();
                    }
                case 1:
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    connection2.getClass();
                    SQLiteStatement statement2 = connection2.prepare("SELECT * FROM poi_category WHERE id = ?");
                    try {
                        statement2.bindLong(1, this.value);
                        // Column indexes are looked up by name before stepping, so the reads below
                        // do not depend on the column order of SELECT *.
                        int categoryIdColumn = CursorUtil.columnIndex(statement2, "id");
                        int parentIdColumn = CursorUtil.columnIndex(statement2, "parent_id");
                        int sectionColumn = CursorUtil.columnIndex(statement2, "section");
                        int nameColumn = CursorUtil.columnIndex(statement2, "name");
                        int transKeyColumn = CursorUtil.columnIndex(statement2, "trans_key");
                        int iconNameColumn = CursorUtil.columnIndex(statement2, "icon_name");
                        int paidSearchColumn = CursorUtil.columnIndex(statement2, "is_paid_search");
                        int paidOverlayColumn = CursorUtil.columnIndex(statement2, "is_paid_overlay");
                        int bringToTopColumn = CursorUtil.columnIndex(statement2, "bring_to_top");
                        int solrCoreColumn = CursorUtil.columnIndex(statement2, "solr_core");
                        int distanceFilterColumn = CursorUtil.columnIndex(statement2, "distance_filter");
                        int hasChildrenColumn = CursorUtil.columnIndex(statement2, "has_children");
                        // Only the first row is read; an id with no row throws instead of
                        // returning null.
                        if (!statement2.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'org.mibevel.lib.categories.PoiCategory'.");
                        }
                        // parent_id and solr_core may be NULL and then map to null; each flag
                        // column maps to true when its int value is nonzero.
                        return new PoiCategory(statement2.getLong(categoryIdColumn), statement2.isNull(parentIdColumn) ? null : Long.valueOf(statement2.getLong(parentIdColumn)), (int) statement2.getLong(sectionColumn), statement2.getText(nameColumn), statement2.getText(transKeyColumn), statement2.getText(iconNameColumn), ((int) statement2.getLong(paidSearchColumn)) != 0, ((int) statement2.getLong(paidOverlayColumn)) != 0, ((int) statement2.getLong(bringToTopColumn)) != 0, statement2.isNull(solrCoreColumn) ? null : statement2.getText(solrCoreColumn), ((int) statement2.getLong(distanceFilterColumn)) != 0, ((int) statement2.getLong(hasChildrenColumn)) != 0);
                    } finally {
                        statement2.close();
                    }
                case 2:
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    connection3.getClass();
                    SQLiteStatement statement3 = connection3.prepare("SELECT MAX(section) FROM poi_category WHERE parent_id = ?");
                    try {
                        statement3.bindLong(1, this.value);
                        // Returns the highest section among categories whose parent is value, or 0
                        // when step() finds no row.
                        return statement3.step() ? Integer.valueOf((int) statement3.getLong(0)) : 0;
                    } finally {
                        statement3.close();
                    }
                case 3:
                    PendingCallback pending = (PendingCallback) obj;
                    Function1 function1 = pending.callback;
                    CancellableContinuation cont = pending.continuation;
                    // Runs only when both the callback and the continuation are set; otherwise
                    // this branch just returns Unit.
                    if (function1 != null && cont != null) {
                        // value is boxed as a Long and passed to the callback.
                        Object obj2 = this.value;
                        try {
                            obj2 = function1.invoke(obj2);
                        } catch (Throwable th) {
                            // Wrapping the throwable lets resumeWith hand it to the waiting
                            // continuation as a failure instead of letting it escape this call.
                            obj2 = new ResultFailure(th);
                        }
                        cont.resumeWith(obj2);
                    }
                    return Unit.INSTANCE;
                case 4:
                    SQLiteConnection connection4 = (SQLiteConnection) obj;
                    connection4.getClass();
                    // Selects work specs enqueued at or after the time in value whose state code
                    // is 2, 3 or 5, newest first.
                    SQLiteStatement statement4 = connection4.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    try {
                        statement4.bindLong(1, this.value);
                        int workIdColumn = CursorUtil.columnIndex(statement4, "id");
                        int stateColumn = CursorUtil.columnIndex(statement4, "state");
                        int workerClassNameColumn = CursorUtil.columnIndex(statement4, "worker_class_name");
                        int inputMergerColumn = CursorUtil.columnIndex(statement4, "input_merger_class_name");
                        int inputColumn = CursorUtil.columnIndex(statement4, "input");
                        int outputColumn = CursorUtil.columnIndex(statement4, "output");
                        int initialDelayColumn = CursorUtil.columnIndex(statement4, "initial_delay");
                        int intervalColumn = CursorUtil.columnIndex(statement4, "interval_duration");
                        int flexColumn = CursorUtil.columnIndex(statement4, "flex_duration");
                        int runAttemptColumn = CursorUtil.columnIndex(statement4, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtil.columnIndex(statement4, "backoff_policy");
                        int backoffDelayColumn = CursorUtil.columnIndex(statement4, "backoff_delay_duration");
                        int lastEnqueueColumn = CursorUtil.columnIndex(statement4, "last_enqueue_time");
                        int minimumRetentionColumn = CursorUtil.columnIndex(statement4, "minimum_retention_duration");
                        int scheduleRequestedColumn = CursorUtil.columnIndex(statement4, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtil.columnIndex(statement4, "run_in_foreground");
                        int outOfQuotaColumn = CursorUtil.columnIndex(statement4, "out_of_quota_policy");
                        int periodCountColumn = CursorUtil.columnIndex(statement4, "period_count");
                        int generationColumn = CursorUtil.columnIndex(statement4, "generation");
                        int overrideColumn = CursorUtil.columnIndex(statement4, "next_schedule_time_override");
                        int overrideGenerationColumn = CursorUtil.columnIndex(statement4, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtil.columnIndex(statement4, "stop_reason");
                        int traceTagColumn = CursorUtil.columnIndex(statement4, "trace_tag");
                        int backoffOnInterruptionsColumn = CursorUtil.columnIndex(statement4, "backoff_on_system_interruptions");
                        int networkTypeColumn = CursorUtil.columnIndex(statement4, "required_network_type");
                        int networkRequestColumn = CursorUtil.columnIndex(statement4, "required_network_request");
                        int chargingColumn = CursorUtil.columnIndex(statement4, "requires_charging");
                        int deviceIdleColumn = CursorUtil.columnIndex(statement4, "requires_device_idle");
                        int batteryNotLowColumn = CursorUtil.columnIndex(statement4, "requires_battery_not_low");
                        int storageNotLowColumn = CursorUtil.columnIndex(statement4, "requires_storage_not_low");
                        int contentUpdateDelayColumn = CursorUtil.columnIndex(statement4, "trigger_content_update_delay");
                        int maxContentDelayColumn = CursorUtil.columnIndex(statement4, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtil.columnIndex(statement4, "content_uri_triggers");
                        // One WorkSpec is added per row; with no matching rows the empty list is
                        // returned, never null.
                        ArrayList arrayList = new ArrayList();
                        while (statement4.step()) {
                            // Integer codes and blobs go through the CipherUtil converters, and
                            // the requires_ and trigger_ columns build the nested Constraints.
                            // trace_tag and backoff_on_system_interruptions are the two nullable
                            // columns, the latter giving a Boolean or null.
                            arrayList.add(new WorkSpec(statement4.getText(workIdColumn), CipherUtil.toWorkState((int) statement4.getLong(stateColumn)), statement4.getText(workerClassNameColumn), statement4.getText(inputMergerColumn), d1_2.z(statement4.getBlob(inputColumn)), d1_2.z(statement4.getBlob(outputColumn)), statement4.getLong(initialDelayColumn), statement4.getLong(intervalColumn), statement4.getLong(flexColumn), new Constraints(CipherUtil.toNetworkRequest(statement4.getBlob(networkRequestColumn)), CipherUtil.toNetworkType((int) statement4.getLong(networkTypeColumn)), ((int) statement4.getLong(chargingColumn)) != 0, ((int) statement4.getLong(deviceIdleColumn)) != 0, ((int) statement4.getLong(batteryNotLowColumn)) != 0, ((int) statement4.getLong(storageNotLowColumn)) != 0, statement4.getLong(contentUpdateDelayColumn), statement4.getLong(maxContentDelayColumn), CipherUtil.toContentUriTriggers(statement4.getBlob(contentUriTriggersColumn))), (int) statement4.getLong(runAttemptColumn), CipherUtil.toBackoffPolicy((int) statement4.getLong(backoffPolicyColumn)), statement4.getLong(backoffDelayColumn), statement4.getLong(lastEnqueueColumn), statement4.getLong(minimumRetentionColumn), statement4.getLong(scheduleRequestedColumn), ((int) statement4.getLong(runInForegroundColumn)) != 0, CipherUtil.toOutOfQuotaPolicy((int) statement4.getLong(outOfQuotaColumn)), (int) statement4.getLong(periodCountColumn), (int) statement4.getLong(generationColumn), statement4.getLong(overrideColumn), (int) statement4.getLong(overrideGenerationColumn), (int) statement4.getLong(stopReasonColumn), statement4.isNull(traceTagColumn) ? null : statement4.getText(traceTagColumn), statement4.isNull(backoffOnInterruptionsColumn) ? null : Boolean.valueOf(((int) statement4.getLong(backoffOnInterruptionsColumn)) != 0)));
                        }
                        return arrayList;
                    } finally {
                        statement4.close();
                    }
                case 5:
                    // Ignores the argument and returns value boxed as a Long.
                    return Long.valueOf(this.value);
                case 6:
                    DrawCacheScope scope = (DrawCacheScope) obj;
                    // Half of the width packed into the upper 32 bits of the size.
                    float halfWidth = Float.intBitsToFloat((int) (scope.params.packedSize() >> 32)) / 2.0f;
                    // The painter is made for the half width, and the same half width, the painter
                    // and a NavigationHost built from value go to the draw-behind step, whose
                    // result is returned.
                    BitmapPainter painter = BindingAdapters.createPainter(scope, halfWidth);
                    NavigationHost host = new NavigationHost(this.value, 5);
                    return scope.drawBehind(new AnimationStepLambda(halfWidth, painter, host, 2));
                case 7:
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    // Stores under HANDLE_INFO a HandleInfo of type Cursor that carries value and
                    // a Middle anchor.
                    receiver.set(SelectionKeys.HANDLE_INFO, new HandleInfo(HandleType.Cursor, this.value, HandleAnchor.Middle, true));
                    return Unit.INSTANCE;
                default:
                    CreationExtras extras = (CreationExtras) obj;
                    extras.getClass();
                    // Needs the Application from the creation extras; when it is missing,
                    // ErrorHandler.illegalState is called and null is returned if that call comes
                    // back.
                    Application application = (Application) extras.get(m1_2.e);
                    if (application != null) {
                        return new RecorderViewModel(application, this.value);
                    }
                    ErrorHandler.illegalState("Required value was null.");
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself and never returns; the throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a cursor) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so thrown leaves as it is, checked or
        // not, with no wrapper.
        throw (T) thrown;
    }
}
