// Stand-in: R8-merged kotlin.text isBlank; hands on to kotlin.text.StringsKt.
package text;

public final class TextChecks {
    private TextChecks() {}

    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
