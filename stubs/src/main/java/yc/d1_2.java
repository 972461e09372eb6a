// Stand-in: minified kotlinx.serialization StringSerializer holder (field a); hands on to StringSerializer.
package yc;

import kotlinx.serialization.internal.StringSerializer;

public final class d1_2 {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private d1_2() {}
}
