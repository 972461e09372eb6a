/*
 * Turns text into plain ASCII by spelling out lowercase umlauts, sharp s and barred L, then
 * decomposing and stripping every remaining non-ASCII character, so "Café" becomes "Cafe".
 */
package com.ixvibex.dvision.util;

import kotlin.text.Regex;
import text.StringUtils;

import java.text.Normalizer;

public final class UtilsKt {

    private static final Regex REGEX = new Regex("[^\\p{ASCII}]");

    public static final String cleanASCII(String str) {

        // Composing first lets an umlaut written as a letter plus a combining mark match the
        // single-character replacements below.
        String str2 = Normalizer.normalize(str, Normalizer.Form.NFC);

        String s = StringUtils.replace(
                StringUtils.replace(
                        StringUtils.replace(
                                StringUtils.replace(
                                        StringUtils.replace(
                                                StringUtils.replace(str2, "ä", "ae"),
                                                "ö", "oe"),
                                        "ü", "ue"),
                                "ß", "ss"),
                        "ł", "l"),
                "Ł", "L");

        return REGEX.replace(Normalizer.normalize(s, Normalizer.Form.NFD), "");
    }
}
