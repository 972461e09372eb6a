/*
 * A mixed set of helpers: a watchdog timeout queue (a schedules a node, e blocks until one
 * expires), hex and UTF-8 byte-string builders, path conversion, a chart baseline, lazy
 * singletons, a grid-tile JSON migration and a piecewise linear lookup. Instances carry an int a
 * that picks a variant in toString, m and n, while the interface overrides return zero or a zero
 * duration. Both queue methods share TimeoutNode's heap, sentinel and condition, with the earliest
 * node at index 1.
 */
package org.maplibre.android.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import arrays.CollectionUtils;
import kotlin.coroutines.Continuation;
import async.DelayProvider;
import chart.LineData;
import chart.PluginSwitchState;
import checks.Diagnostics;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;

import androidx.sqlite.db.SupportSQLiteDatabase;
import download.DownloadManager;
import app.file.Buffer;
import app.file.ByteString2;
import app.file.FilePath;
import fileio.TimeoutNode;
import fileio.WatchdogThread;
import java.time.Instant;
import logging.AppLogger;
import paths.HexDigits;
import fs.path.PathUtils;
import app.persistence.UserPrefs;
import app.core.RetryConfig;
import androidx.sqlite.db.SimpleSQLiteQuery;
import tags.Tagged;
import kotlin.text.Charsets;
import text.StringUtils;
import units.DurationValue;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.mibevel.R;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;

public final class c_2 implements DelayProvider, Tagged, androidx.glance.appwidget.protobuf.w_2 {

    public static c_2 b;
    public static c_2 c;
    public static c_2 d;
    public static c_2 e;

    /**
     * Variant selector: 18 changes toString, 13 switches m to java.time, 20 makes n read an
     * EditTextPreference.
     */
    public final int a;

    public c_2(int id) {
        a = id;
    }

    // Schedules the node on the watchdog queue, starting the watchdog on first use
    public static final void a(TimeoutNode node) {
        RetryConfig queue = TimeoutNode.queue;
        // A null sentinel marks that the watchdog has not been started, so the first call creates
        // it and launches the daemon thread, which cannot keep the JVM alive.
        if (TimeoutNode.sentinel == null) {
            TimeoutNode.sentinel = new TimeoutNode();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = node.timeoutNanos;
        boolean hasDeadline = node.hasDeadline;
        // With both a timeout and a deadline the earlier one wins: now 1000, timeout 500, deadline
        // at 1200 gives min(500, 200) + 1000 = 1200.
        if (timeoutNanos != 0L && hasDeadline) {
            node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = now + timeoutNanos;
        } else {
            // With neither a timeout nor a deadline the node is not queued at all.
            if (!hasDeadline) {
                com.google.protobuf.b_2.s();
                return;
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        RetryConfig heap = TimeoutNode.queue;
        // Size is bumped before insertion so the first node lands at index 1 and slot 0 stays
        // unused; the array is swapped for one twice as long when the new size reaches its length.
        int size = heap.size + 1;
        heap.size = size;
        TimeoutNode[] items = (TimeoutNode[]) heap.items;
        if (size == items.length) {
            TimeoutNode[] grown = new TimeoutNode[size * 2];
            CollectionUtils.copyInto(items, 0, grown, 0, 14);
            heap.items = grown;
        }
        heap.insertAt(size, node);
        // A node that lands at index 1 is the new earliest deadline, so the waiting watchdog is
        // woken to recompute how long to sleep.
        if (node.index == 1) {
            TimeoutNode.condition.signal();
        }
    }

    public static ByteString2 f(String string) {
        // Each byte takes two characters, so odd lengths are reported through Diagnostics.fail and
        // yield null if that call returns.
        if (string.length() % 2 != 0) {
            Diagnostics.fail("Unexpected hex string: ".concat(string));
            return null;
        }

        byte[] result = new byte[string.length() / 2];
        for (int i = 0; i < string.length() / 2; i++) {
            // The first character is the high nibble: digit values 1 and 15 combine as 16 + 15 =
            // 31.
            int d1 = HexDigits.valueOf(string.charAt(i * 2)) << 4;
            int d2 = HexDigits.valueOf(string.charAt(i * 2 + 1));
            result[i] = (byte) (d1 + d2);
        }

        return new ByteString2(result);
    }

    public static float j(PluginSwitchState pluginSwitchState, LineChart lineChart) {
        float yChartMax = lineChart.getYChartMax();
        float yChartMin = lineChart.getYChartMin();

        LineData data = lineChart.getLineData();
        float rawYMax = data.yMax;
        float rawYMin = data.yMin;

        // When the bounds straddle zero the baseline is zero; otherwise a data maximum above zero
        // zeroes the top, a data minimum below zero zeroes the bottom, and the lower bound picks
        // the side, so lowerBound 2 returns the possibly zeroed yChartMin.
        if (pluginSwitchState.upperBound > 0 && pluginSwitchState.lowerBound < 0) {
            return 0f;
        }

        if (rawYMax > 0) {
            yChartMax = 0f;
        }

        if (rawYMin < 0) {
            yChartMin = 0f;
        }

        return pluginSwitchState.lowerBound >= 0 ? yChartMin : yChartMax;
    }

    public synchronized UserPrefs k(Context context) {
        UserPrefs instance = UserPrefs.instance;
        // The context is used only when the shared instance is first built; later calls return it
        // unchanged.
        if (instance == null) {
            instance = new UserPrefs(context);
            UserPrefs.instance = instance;
        }
        return instance;
    }

    public static final boolean b(FilePath path) {
        FilePath root = h("/", false); // okio's ResourceFileSystem root
        // False only for names ending in .class; every other path is accepted.
        return !StringUtils.endsWith(path.name(), ".class", true);
    }

    public static FilePath i(File file) {
        String separator = FilePath.Companion.getSeparator();
        return h(file.toString(), false);
    }

    public static FilePath h(String string, boolean normalize) {
        ByteString2 separatorBytes = PathUtils.INSTANCE.getSLASH();
        Buffer buffer = new Buffer();
        // The string goes through a UTF-8 buffer so PathUtils can normalize it from bytes.
        buffer.writeUtf8(string);
        return PathUtils.INSTANCE.normalize(buffer, normalize);
    }

    public DownloadManager l(Context context) {
        // The weak reference is refreshed with the application context on every call, even when
        // the manager already exists.
        DownloadManager.contextRef = new WeakReference<>(context.getApplicationContext());
        DownloadManager current = DownloadManager.instance;
        if (current == null) {
            DownloadManager created;
            // Double-checked creation: the instance is read again under the lock so two racing
            // callers end up with the same manager.
            synchronized (this) {
                created = DownloadManager.instance;
                if (created == null) {
                    created = new DownloadManager();
                    DownloadManager.instance = created;
                }
            }
            return created;
        }

        return current;
    }

    @Override
    public Object H(long startEpochMilliseconds, final Continuation $completion) {
        return new DurationValue(0L);
    }

    @Override
    public Object Y(long consumed, long available, final Continuation $completion) {
        return new DurationValue(0L);
    }

    public static ByteString2 g(String string) {
        ByteString2 result = new ByteString2(string.getBytes(Charsets.UTF_8));
        result.utf8 = string;
        return result;
    }

    @Override
    public String toString() {
        switch (a) {
            case 18:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public static final void d(SupportSQLiteDatabase database,
                               String tableName,
                               String idColumn,
                               String gridTilesColumn) {
        // Every row of the table is scanned; the name is spliced into the SQL inside backticks, so
        // it must be a plain table name.
        Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT * FROM `" + tableName + "`"));

        try {
        while (cursor.moveToNext()) {
            Integer id = null;
            String oldGridTileJson = null;
            int idColumnIndex = cursor.getColumnIndex(idColumn);
            if (!cursor.isNull(idColumnIndex)) {
                id = cursor.getInt(idColumnIndex);
            }

            int gridTilesColumnIndex = cursor.getColumnIndex(gridTilesColumn);
            if (!cursor.isNull(gridTilesColumnIndex)) {
                oldGridTileJson = cursor.getString(gridTilesColumnIndex);
            }

            // Rows missing an id or holding null or empty JSON are left untouched.
            if (id != null && oldGridTileJson != null && !oldGridTileJson.isEmpty()) {
                GridTileEntity oldGridTile = new Gson().fromJson(oldGridTileJson, GridTileEntity.class);
                // Only x, y and z carry over, so the rewritten JSON holds whatever the
                // three-argument constructor sets for the other fields.
                GridTileEntity newGridTile = new GridTileEntity(oldGridTile.getX(), oldGridTile.getY(), oldGridTile.getZ());
                AppLogger.instance.log("Migration: Update " + oldGridTile + " with " + newGridTile + " on table " + tableName);

                ContentValues values = new ContentValues();
                values.put(gridTilesColumn, new Gson().toJson(newGridTile));
                database.update(tableName, 5, values, idColumn + " = ?", new Integer[]{id});
            }
        }
        } finally {
            // The cursor closes even when parsing or an update throws.
            cursor.close();
        }
    }

    @Override
    public long q(int source, long value) {
        return 0L;
    }

    // Waits for the next expired node and removes it from the queue
    public static TimeoutNode e() throws InterruptedException {
        RetryConfig queue = TimeoutNode.queue;
        // Index 1 holds the earliest timeoutAt; an empty slot means nothing is scheduled.
        TimeoutNode head = ((TimeoutNode[]) queue.items)[1];
        if (head == null) {
            long startNanos = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // The sentinel signals that the queue stayed empty for the whole idle period; null
            // means nothing is due yet.
            if (((TimeoutNode[]) queue.items)[1] == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos) {
                return TimeoutNode.sentinel;
            }
            return null;
        }

        long waitNanos = head.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            // Not due yet: sleep until its time or a signal, then return null because a newly
            // queued node may now be at the head.
            TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }

        // The node is due, so it leaves the heap and is marked with state 2 before being handed
        // back.
        queue.remove(head);
        head.state = 2;
        return head;
    }

    public kotlin.time.Instant m() {
        switch (a) {
            case 13: {
                Instant instant = Instant.now();
                kotlin.time.Instant min = kotlin.time.Instant.Companion.getMIN$kotlin_stdlib();
                long epochSecond = instant.getEpochSecond();
                return kotlin.time.Instant.Companion.fromEpochSeconds(epochSecond, instant.getNano());
            }
            default: {
                kotlin.time.Instant min = kotlin.time.Instant.Companion.getMIN$kotlin_stdlib();
                long currentTimeMillis = System.currentTimeMillis();
                // floorDiv and floorMod keep the fraction non-negative before the epoch: -1500 ms
                // gives -2 seconds and 500 ms, that is 500,000,000 ns.
                long seconds = Math.floorDiv(currentTimeMillis, 1000L);
                long millisOfSecond = Math.floorMod(currentTimeMillis, 1000L);
                // Clamp to the supported range
                if (seconds < -31557014167219200L) {
                    return kotlin.time.Instant.Companion.getMIN$kotlin_stdlib();
                }
                if (seconds > 31556889864403199L) {
                    return kotlin.time.Instant.Companion.getMAX$kotlin_stdlib();
                }
                return kotlin.time.Instant.Companion.fromEpochSeconds(seconds, (int) (millisOfSecond * 1000000));
            }
        }
    }

    @Override
    public long z(int source, long value, long coerceToLong) {
        return 0L;
    }

    public static final float c(float[] xTable, float[] yTable, float x_) {
        float x = Math.abs(x_);
        float sign = Math.signum(x_);

        // xTable must be sorted ascending for the binary search; the lookup uses the absolute
        // input and reapplies its sign, so the curve is symmetric about zero.
        int result = Arrays.binarySearch(xTable, x);
        if (result >= 0)
            return sign * yTable[result];

        int start;
        // A miss returns -(insertion point) - 1, so start is the index of the last x below the
        // input, or -1 when the input is below the first entry.
        start = -(result + 1) - 1;
        if (start >= xTable.length - 1) {
            float flatX = xTable[xTable.length - 1];
            float flatY = yTable[xTable.length - 1];
            if (flatX == 0) {
                return 0.0f;
            }
            // Past the last entry the result follows the line through the origin and the last
            // point: tables {1, 2} and {10, 30} at 4 give 30 / 2 * 4 = 60, with the signed input
            // keeping the sign.
            return flatY / flatX * x_;
        }

        float startX;
        float startY;
        float endX;
        float endY;

        if (start == -1) {
            // Below the first entry the segment starts at the origin, so with the same tables 0.5
            // gives 5.
            startX = 0;
            startY = 0;
            endX = xTable[0];
            endY = yTable[0];
        } else {
            startX = xTable[start];
            endX = xTable[start + 1];
            startY = yTable[start];
            endY = yTable[start + 1];
        }

        // Fraction along the segment, clamped to 0..1 and 0 for a zero-width segment: -1.5 falls
        // halfway between 1 and 2, giving 20, then -20 after the sign.
        float startend = (endX == startX) ? 0 : (x - startX) / (endX - startX);
        startend = Math.max(0, Math.min(1, startend));
        return (startY + (endY - startY) * startend) * sign;
    }

    public CharSequence n(Preference preference) {
        switch (a) {
            case 20: {
                // The casts mean variant 20 needs an EditTextPreference and every other variant a
                // ListPreference; empty text or entry shows the not_set string.
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(R.string.not_set) : editTextPreference.getText();
            }
            default: {
                ListPreference listPreference = (ListPreference) preference;
                return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(R.string.not_set) : listPreference.getEntry();
            }
        }
    }
}
