// Stand-in: R8-merged kotlin.text isBlank; hands on to kotlin.text.StringsKt.
package strings;

public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
