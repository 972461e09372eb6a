/*
 * Suspendable block that runs one of two blocking network jobs on a file and returns the outcome;
 * the mode set at construction is carried into every copy. Mode 0 sends the file to
 * getGeometryFromGeoFile, turns the returned Geodata into a hidden, uploaded bookmark way, inserts
 * it through the content resolver and returns an ImportResult. Any other mode uploads the file
 * through the profile-image call and returns the resulting URL string or null. invoke makes a
 * fresh instance through create and runs invokeSuspend on it at once.
 */
package fileio;

import android.content.ContentUris;
import android.content.Context;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines4.SuspendLambda;
import app.route.UploadState;
import app.route.Way2;
import app.route.WaySource;
import app.userprofile.ProfileDefaults2;
import app.userprofile.QueryBuilder;

import kotlin.text.Charsets;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import app.collections.ResultUtils;

import io.swagger.client.model.Geodata;
import io.swagger.client.model.UploadResponse;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;
import org.mibevel.lib.userprofile.UserProfileDatabase;

import kotlin.jvm.functions.Function2;

public final class GeodataImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Context $context;
    public final File $file;

    public GeodataImportCoroutine(Context context, File file, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.$context = context;
        this.$file = file;
    }

    /**
     * Copies the context, file and mode into a new instance bound to the given continuation; the
     * first argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new GeodataImportCoroutine(this.$context, this.$file, continuation, 0);
            default:
                return new GeodataImportCoroutine(this.$context, this.$file, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                return ((GeodataImportCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GeodataImportCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ResultUtils.throwOnFailure(obj);
                    File file = this.$file;
                    Context context = this.$context;
                    // Mode 0 of RemoteImportTask counts the call as successful when
                    // getGeometryFromGeoFile returns a non-null reply.
                    RemoteImportTask task = new RemoteImportTask(context, file, 0);
                    task.runWithRetry();
                    ImportResult importResult;
                    if (task.succeeded) {
                        Geodata geodata = (Geodata) task.result;
                        List geom;
                        // A missing Geodata and a missing geometry both fall back to an empty
                        // list, so the stored geom is the two bytes of [] rather than null.
                        if (geodata == null || (geom = geodata.getGeom()) == null) {
                            geom = EmptyList.INSTANCE;
                        }
                        JSONArray json = new JSONArray(geom);
                        String s = geodata != null ? geodata.getName() : null;
                        Double km;
                        double d;
                        // Distance defaults to 0.0 when the Geodata or its km is null; a km of
                        // 12.5 is stored as 12.5.
                        if (geodata != null && (km = geodata.getKm()) != null) {
                            d = km;
                        } else {
                            d = 0.0d;
                        }
                        Way2 way = new Way2(0);
                        String s2 = json.toString();
                        byte[] bytes = s2.getBytes(Charsets.UTF_8);
                        way.geom = bytes;
                        if (s != null) {
                            way.setTitle(s);
                        }
                        way.distance = d;
                        // Creation and modification times get one shared value in whole seconds;
                        // for example, 1234567 ms becomes 1234.
                        way.tstamp = way.crdate = System.currentTimeMillis() / 1000;
                        // The way is tagged with the bookmark source, marked as uploaded, and
                        // hidden.
                        way.waySource = WaySource.BOOKMARKS.getValue();
                        way.wayType = UploadState.UPLOADED.getValue();
                        way.hidden = 1;
                        UserProfileDatabase database = ProfileDefaults2.INSTANCE.getDatabase(context);
                        QueryBuilder query = new QueryBuilder(database, null, 1);
                        // Blocks the current thread until the QueryBuilder block yields a Number,
                        // whose int value becomes the private-way setting.
                        way.setPrivateWay(((Number) Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, query)).intValue());
                        // The id of the new row is parsed from the URI that insert returns and is
                        // kept as localId.
                        way.localId = ContentUris.parseId(context.getContentResolver().insert(ResultUtils.waysUri, way.toContentValues()));
                        // Success carries an empty message and code 0.
                        importResult = new ImportResult(way, "", 0);
                    } else {
                        // On failure no way is built or stored; the task's message and error code
                        // are returned instead.
                        String s3 = task.getErrorMessage();
                        importResult = new ImportResult(null, s3, task.errorCode);
                    }
                    return importResult;
                }
            default:
                {
                    ResultUtils.throwOnFailure(obj);
                    // The two-argument constructor puts the task in mode 2, which calls
                    // uploadProfileImage on the file.
                    RemoteImportTask uploadTask = new RemoteImportTask(this.$context, this.$file);
                    uploadTask.runWithRetry();
                    UploadResponse response = (UploadResponse) uploadTask.result;
                    // Returns null when the upload failed or gave no response; otherwise returns
                    // the response URL.
                    return (uploadTask.succeeded && response != null) ? response.getUrl() : null;
                }
        }
    }
}
