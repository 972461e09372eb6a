// Stand-in: R8-minified emoji2 processing state (package-private in emoji2); c holds the state bits its users read and set.
package k5;

public class w_2 {
    public int c;
}
