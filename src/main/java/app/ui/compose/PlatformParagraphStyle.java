/*
 * An immutable value holding two paragraph settings, a font-padding flag and an integer
 * emoji-match code, with equality, hashing and text built from both fields.
 */
package app.ui.compose;

public final class PlatformParagraphStyle {
    /**
     * The int argument comes first, so this is emojiSupportMatch 0 with padding off, the same
     * values the no-argument constructor sets.
     */
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;
    public PlatformParagraphStyle () {
        includeFontPadding = false;
        emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) other;
        if (this.includeFontPadding != platformParagraphStyle.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // The flag maps to 1231 or 1237, as Boolean.hashCode does, and the match code is then
        // added. For example, padding on with match 2 gives 1231 * 31 + 2 = 38163.
        return (this.includeFontPadding ? 1231 : 1237) * 31 + this.emojiSupportMatch;
    }

    @Override
    public final String toString() {
        // The match code is printed through EmojiSupportMatch.name rather than as the raw int.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatch.name(this.emojiSupportMatch) + ")";
    }

    /**
     * The parameter order is the reverse of the field declaration order: emojiSupportMatch first,
     * then includeFontPadding.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
