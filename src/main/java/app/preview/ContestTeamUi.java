// App class no file holds, written from its caller (MibevelMapTypeRadioButton's image request target): shows the
// loaded map-style picture above the radio button's text.
package app.preview;

import android.widget.CompoundButton;

import coil3.Image;
import coil3.Image_androidKt;
import coil3.target.Target;

public final class ContestTeamUi implements Target {
    public final CompoundButton button;

    public ContestTeamUi(CompoundButton button) {
        this.button = button;
    }

    @Override
    public void onSuccess(Image image) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, Image_androidKt.asDrawable(image, button.getResources()), null, null);
    }
}
