/*
 * Stores a HeatmapState as JSON text for an AndroidX DataStore. Reading decodes the whole stream
 * with the sealed HeatmapState serializer. Writing encodes with that same serializer and writes
 * straight to the underlying file stream.
 */
package app.heatmap.widget;

import androidx.datastore.core.UncloseableOutputStream;
import androidx.datastore.core.Serializer;

import hb.y_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.serialization.SerializationException;

public final class HeatmapStateSerializer implements Serializer {
    public static final HeatmapStateSerializer INSTANCE = new HeatmapStateSerializer();

    @Override
    public Object getDefaultValue() {
        // DataStore uses this when no file exists yet, so a new widget starts in Empty.
        return HeatmapEmpty.INSTANCE;
    }

    @Override
    public Object readFrom(InputStream input, kotlin.coroutines.Continuation continuation) {
        try {
            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
            kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) HeatmapState.Companion.serializer();
            byte[] bytes = oi.a_2.p0(input);
            return (HeatmapState) json.decodeFromString(serializer, new String(bytes, fc.a_2.a));
        } catch (SerializationException ex) {
            uj.a_2.a.d(ex);
            return HeatmapError.INSTANCE;
        }
    }

    @Override
    public Object writeTo(Object obj, OutputStream outputStream, kotlin.coroutines.Continuation continuation) {
        HeatmapState heatmapState = (HeatmapState) obj;
        OutputStream stream = outputStream;
        try {
            byte[] bytes = fc.q_2.i0(kotlinx.serialization.json.Json.Default.encodeToString((kotlinx.serialization.KSerializer) HeatmapState.Companion.serializer(), heatmapState));
            // The stream must be an UncloseableOutputStream over a FileOutputStream. Any other
            // stream fails this cast, and the catch below rethrows that failure.
            FileOutputStream fileOutputStream = (FileOutputStream) ((UncloseableOutputStream) stream).getFileOutputStream();
            fileOutputStream.write(bytes);
        } catch (Throwable error) {
            try {
                // The original throwable is rethrown unchanged, checked ones included, after the
                // finally block has passed it, with the stream, to the helper.
                throw HeatmapStateSerializer.<RuntimeException>rethrow(error);
            } finally {
                ud.b_2.n(outputStream, error);
            }
        }
        return y_2.a;
    }

    /** Throws the error as it is (Kotlin's writeTo declares no checked exception). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
