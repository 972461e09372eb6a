// App class no file holds, written from its caller (GetWeatherForecastWorker): the code keeps some strings encrypted and
// decodes them here. Hidden strings are not decoded in this build: no key is derived and nothing is decrypted (as
// app.security.CipherUtil), so the weather API key is empty and the forecast is asked without it. closeWithSuppressed is
// kotlin.io's closeFinally, merged in.
package crypto;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {
    private CipherUtil() {}

    public static SecretKeySpec deriveKey(String seed) {
        return null;
    }

    public static byte[] decrypt(byte[] encrypted, SecretKeySpec key) {
        return new byte[0];
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            if (cause != null) {
                cause.addSuppressed(e);
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new UncheckedIOException((IOException) e);
            }
        }
    }
}
