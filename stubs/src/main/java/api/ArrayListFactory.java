// Stand-in: R8-merged statics (Compose string resources, the app's remote picture, runtime-livedata, kotlin collections, Room flow, app content URI; showList, a placeholder); hands on to the real libraries.
package api;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.VelocityKt;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;

public final class ArrayListFactory {
    public static Uri routingRequestsUri;

    private ArrayListFactory() {}

    /** The app's remote picture (app.contest.ui.ComposeLabelsKt.remoteImage); defaults bit 1 = modifier, bit 2 = the float. */
    public static void remoteImage(Object url, androidx.compose.ui.Modifier modifier, float value, boolean dimmed, Composer composer, int changed, int defaults) {
        app.contest.ui.ComposeLabelsKt.remoteImage(url, modifier, value, dimmed, app.state.ComposerImpl.unwrap(composer), 0, defaults & 6);
    }

    public static String stringResource(Composer composer, int id) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources().getString(id);
    }

    public static String getString(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getResources().getString(id, args);
    }

    public static <T> State<T> observeAsState(LiveData<T> liveData, Composer composer) {
        return LiveDataAdapterKt.observeAsState(liveData, composer, 0);
    }

    public static <R, T extends R> State<R> observeAsState(LiveData<T> liveData, R initial, Composer composer, int changed) {
        return LiveDataAdapterKt.observeAsState(liveData, initial, composer, changed);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> ArrayList<T> create(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> fromArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> combine(T first, T second) {
        return CollectionsKt.listOf(first, second);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** A pager's offset in pixels: the page fraction times one page and its spacing (ScreenActionRenderer kind 7). */
    public static float pageOffset(int pageSize, float fraction, int pageSpacing) {
        return fraction * (pageSize + pageSpacing);
    }

    // no body in the tree: ScreenActionRenderer kind 16 hands it whether the list can scroll forward and whether it is
    // vertical; nothing says what it makes of them, so it returns the first (see README).
    public static Object arrangeWith(boolean canScrollForward, boolean vertical) {
        return canScrollForward;
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long pack(float x, float y) {
        return VelocityKt.Velocity(x, y);
    }

    public static <R> Flow<R> createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.Companion.createFlow(db, inTransaction, tableNames, callable);
    }

    /** Room 2.7's createFlow over a connection block (the app's QueryMapper lambdas). */
    public static <R> Flow<R> createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames,
            kotlin.jvm.functions.Function1<? super androidx.sqlite.SQLiteConnection, ? extends R> block) {
        return androidx.room.coroutines.FlowUtil.createFlow(db, inTransaction, tableNames, block);
    }

    /** no body in the tree: the list composable (modifier, items, two composable slots) of ContentLambda kind 4; composes nothing. */
    public static void showList(androidx.compose.ui.Modifier modifier, java.util.List items, kotlin.jvm.functions.Function2 first, kotlin.jvm.functions.Function2 second,
                                Composer composer, int changed) {
    }
}
