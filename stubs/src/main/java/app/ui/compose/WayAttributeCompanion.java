// Stand-in: the boxed float (a colour stop's position) that ScreenActionRenderer's saver lambda hands to its saver,
// under the name the code uses.
package app.ui.compose;

public final class WayAttributeCompanion {
    public final float value;

    public WayAttributeCompanion(float value) {
        this.value = value;
    }
}
