// Stand-in: R8-minified emoji2 EmojiProcessor.EmojiProcessCallback shape (package-private in emoji2), with the members its implementers use.
package k5;

public interface o_2 {
    boolean b(CharSequence text, int start, int end, w_2 state);

    Object getResult();
}
