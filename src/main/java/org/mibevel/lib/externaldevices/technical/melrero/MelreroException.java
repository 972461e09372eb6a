// App class no file holds: the error the Melrero protocol throws for a malformed packet or header (a checked exception with a message).
package org.mibevel.lib.externaldevices.technical.melrero;

public class MelreroException extends Exception {
    public MelreroException(String message) {
        super(message);
    }
}
