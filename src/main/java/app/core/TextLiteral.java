/*
 * Holds a string and a kind code fixed at construction. Through its two interfaces it returns the
 * string, tests it against a slice of input text, and returns itself as its result.
 */
package app.core;

import android.text.TextUtils;

import k5.o_2;
import k5.w_2;

import app.sqlite.d_2;
import app.sqlite.e_2;

public final class TextLiteral implements o_2, e_2 {
    public final int kind;
    public String text;

    public TextLiteral(int i) {
        this.kind = i;
    }

    public TextLiteral(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final String a() {
        return this.text;
    }

    @Override
    public final boolean b(CharSequence text, int pos, int end, w_2 st) {
        // TextUtils.equals compares the characters of the slice from pos to end with the stored
        // text, so a null stored text never matches a non-null slice. A match updates st.c and
        // returns false, so false signals the match.
        if (TextUtils.equals(text.subSequence(pos, end), this.text)) {
            // keep the two low bits and set bit 2
            st.c = (st.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public final void d(d_2 program) {
    }

    @Override
    public final Object getResult() {
        return this;
    }

    public final String toString() {
        // Only kind 5 has its own text form, built from the stored text. Every other kind falls
        // back to Object's toString.
        switch (this.kind) {
            case 5:
                return com.google.protobuf.a_2.F(new StringBuilder("<"), this.text, '>');
            default:
                return super.toString();
        }
    }
}
