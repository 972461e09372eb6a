// Stand-in: R8-merged statics (kotlin.coroutines intercepted, OkHttp RequestBody.create); hands on to IntrinsicsKt and RequestBody.
package util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class CipherUtil {
    private CipherUtil() {}

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static RequestBody createRequestBody(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
