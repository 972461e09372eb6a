// Stand-in: appcompat's ActionMenuPresenter.SavedState (private in appcompat; R8 name m_2), as the merged creator
// app.geo.ParcelCreator (kind 6) reads it: a = the open sub-menu id.
package androidx.appcompat.widget;

public class m_2 {
    public int a;
}
