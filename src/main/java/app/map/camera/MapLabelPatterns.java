/*
 * Holds constants for label text: a set of language codes and three regular expressions that match
 * map style expression text. NAME_PATTERN matches ["to-string", ["get", field]] for one of six
 * name fields. The two concat patterns match ["concat", ["get", a], separator, ["get", b]], where
 * a and b are each name:latin or name:nonlatin and the separator is a space or a newline
 * character. Whitespace after each comma may vary.
 */
package app.map.camera;

import java.util.Set;

public abstract class MapLabelPatterns {
   public static final Set NON_LATIN_LANGUAGES = ib.k_2.w0(new String[]{"am", "ar", "hy", "be", "bg", "zh", "ka",
           "el", "he", "ja", "ja_kana", "kn", "kk", "ko", "mk", "ru", "sr", "th", "uk"});
   public static final kotlin.text.Regex NAME_PATTERN = new kotlin.text.Regex("\\[\"to-string\",\\s*\\[\"get\",\\s*\"(name|name_en|name_de|name_int|name:latin|name:nonlatin)\"]]");
   public static final kotlin.text.Regex CONCAT_SPACE_PATTERN = new kotlin.text.Regex("\\[\"concat\",\\s*\\[\"get\",\\s*\"(name:latin|name:nonlatin)\"],\\s*\" \",\\s*\\[\"get\",\\s*\"(name:latin|name:nonlatin)\"]]");
   public static final kotlin.text.Regex CONCAT_NEWLINE_PATTERN = new kotlin.text.Regex("\\[\"concat\",\\s*\\[\"get\",\\s*\"(name:latin|name:nonlatin)\"],\\s*\"\\n\",\\s*\\[\"get\",\\s*\"(name:latin|name:nonlatin)\"]]");
}
