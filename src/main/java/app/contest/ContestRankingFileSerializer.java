package app.contest;

import androidx.datastore.core.UncloseableOutputStream;
import androidx.datastore.core.Serializer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.serialization.SerializationException;

import app.utils.AppUtils;

import uj.AppLogger;

/**
 * Stores contest ranking info as JSON text for an androidx DataStore, and a missing file yields
 * Loading. readFrom decodes the whole stream; if the JSON is malformed, it logs the error and
 * returns Unavailable. writeTo encodes the value and writes the bytes straight to the underlying
 * file stream.
 */
public final class ContestRankingFileSerializer implements Serializer {
    public static final ContestRankingFileSerializer INSTANCE = new ContestRankingFileSerializer();

    @Override
    public final Object getDefaultValue() {
        return ContestRankingInfo.Loading.INSTANCE;
    }

    @Override
    public final Object readFrom(InputStream inputStream, kotlin.coroutines.Continuation continuation) {
        try {
            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
            kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) ContestRankingInfo.Companion.serializer();
            byte[] bytes = kotlin.io.ByteStreamsKt.readBytes(inputStream);
            // Only SerializationException is caught. Other failures, such as an IOException while
            // reading, still reach the caller.
            return (ContestRankingInfo) json.decodeFromString(serializer, new String(bytes, fc.a_2.a));
        } catch (SerializationException e) {
            AppLogger.INSTANCE.logError(e);
            return ContestRankingInfo.Unavailable.INSTANCE;
        }
    }

    @Override
    public final Object writeTo(Object obj, OutputStream outputStream, kotlin.coroutines.Continuation continuation) {
        ContestRankingInfo contestRanking = (ContestRankingInfo) obj;
        try {
            byte[] bytes = fc.q_2.i0(kotlinx.serialization.json.Json.Default.encodeToString((kotlinx.serialization.KSerializer) ContestRankingInfo.Companion.serializer(), contestRanking));
            ((FileOutputStream) ((UncloseableOutputStream) outputStream).getFileOutputStream()).write(bytes);
        } catch (Throwable th) {
            try {
                throw ContestRankingFileSerializer.<RuntimeException>rethrow(th);
            } finally {
                // Runs before the failure leaves writeTo, handing the stream and the original
                // Throwable to ud.b_2.n.
                ud.b_2.n(outputStream, th);
            }
        }
        return hb.y_2.a;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
