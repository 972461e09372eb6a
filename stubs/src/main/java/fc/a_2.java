// Stand-in: minified kotlin.text.Charsets holder (field a = UTF_8); hands on to kotlin.text.Charsets.
package fc;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {}
}
