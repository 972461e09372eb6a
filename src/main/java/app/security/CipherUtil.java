// App class no file holds, written from its caller (RouteUtils2): the code keeps some strings encrypted and decodes them
// here. Hidden strings are not decoded in this build: both members throw.
package app.security;

public final class CipherUtil {
    private CipherUtil() {}

    public static byte[] keyBytes(String seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static byte[] decrypt(byte[] encrypted, byte[] key) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
