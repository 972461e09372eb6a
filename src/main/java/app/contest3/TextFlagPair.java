/*
 * Immutable pair of a text and a boolean flag; neither value is checked.
 */
package app.contest3;

public final class TextFlagPair
{
    public final boolean flag;
    public final String text;


    public TextFlagPair(String text, boolean flag)
    {
        this.flag = flag;
        this.text = text;
    }
}
