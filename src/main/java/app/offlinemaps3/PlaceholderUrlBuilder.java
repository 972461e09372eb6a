/*
 * Builds a placehold.co image URL for a quest name. The list from fc.j_2.L0 over quest and the
 * strings space and hyphen is filtered, and the first character of each kept entry forms the text,
 * followed by a digits-only suffix. The theme attributes iconColorAccent and iconColorOutline give
 * the background and foreground hex parts, with a fixed 500 by 500 size and png format.
 */
package app.offlinemaps3;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mibevel.R;

public final class PlaceholderUrlBuilder {
    public static String buildUrl(Context context, String quest) {
        context.getClass();
        quest.getClass();

        PlaceholderImageConfig.instance.getClass();
        List split = fc.j_2.L0(quest, new String[]{" ", "-"});
        ArrayList<String> arrayList2 = new ArrayList<>(split);
        // The suffix is taken only when isDigitsOnly passes on the checked entry; that entry is
        // then removed from the end of the list, so it adds no initial of its own and is kept
        // whole for the text.
        String suffix = (TextUtils.isDigitsOnly((CharSequence) ib.m_2.B0(arrayList2)) ? arrayList2.remove(arrayList2.size() - 1) : "");

        ArrayList arrayList3 = new ArrayList();
        for (String str : arrayList2) {
            if (!fc.j_2.B0(str)) {
                arrayList3.add(str);
            }
        }

        ArrayList arrayList = new ArrayList(ib.n_2.d0(arrayList3, 10));
        for (String str2 : (ArrayList<String>) arrayList3) {
            str2.getClass();
            if (str2.length() != 0) {
                arrayList.add(Character.valueOf(str2.charAt(0)));
            } else {
                com.google.protobuf.b_2.n("Char sequence is empty.");
                return null;
            }
        }

        String concatenated = w0.g_2.i(ib.m_2.z0(arrayList, "", null, null, null, 62), suffix);

        // If the attribute does not resolve in the context's theme, MaterialColors.getColor
        // returns the default 0.
        int backgroundColor = MaterialColors.getColor(context, R.attr.iconColorAccent, 0);
        a.a_2.p(16);
        // Masking with 0xFFFFFFFFL widens the int colour to an unsigned long, so a colour with
        // alpha of 0x80 or more, which is a negative int, is not sign-extended; the first two
        // characters of the result are then cut off.
        String bgHexString = k9.a_2.U(16, backgroundColor & 0xFFFFFFFFL).substring(2);

        int foregroundColor = MaterialColors.getColor(context, R.attr.iconColorOutline, 0);
        a.a_2.p(16);

        String fgHexString = k9.a_2.U(16, foregroundColor & 0xFFFFFFFFL).substring(2);
        String format = "png";
        int width = 500;
        int height = 500;

        // Arrays.copyOf of the six values gives an equal array, and String.format inserts the text
        // as it is, without URL encoding.
        return String.format(
                "https://placehold.co/%dx%d/%s/%s.%s?text=%s",
                Arrays.copyOf(new Object[]{Integer.valueOf(width), Integer.valueOf(height), bgHexString, fgHexString, format, concatenated}, 6)
        );
    }
}
