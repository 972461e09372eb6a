// App class no file holds, written from its caller (RouteUtils2): the code keeps some strings encrypted and decodes them
// here. Hidden strings are not decoded in this build: no key is derived and nothing is decrypted, so RouteUtils2.uuid
// (the routing key) is empty and the local routing server asks for none.
package app.security;

public final class CipherUtil {
    private CipherUtil() {}

    public static byte[] keyBytes(String seed) {
        return new byte[0];
    }

    public static byte[] decrypt(byte[] encrypted, byte[] key) {
        return new byte[0];
    }
}
