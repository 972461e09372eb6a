/*
 * Map compass image that rotates with the camera bearing and, when dimWhenNorth is on, fades out
 * after the heading settles within a degree of north. updateBearing stores the heading and either
 * shows and rotates the view or posts this Runnable 500 ms later. run then checks the heading
 * again and builds the fade animation kept in fadeAnimator. Every path that shows or hides the
 * view cancels that animation first. While notifyCameraMoves is set, each visible bearing update
 * calls onCameraMove through cameraHolder, and run clears the flag before calling onCameraIdle.
 */
package app.ui.compass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import anim.ActionModeAnimListener;

import org.maplibre.android.maps.e_2;
import org.maplibre.android.maps.p0_2;

public final class CompassView extends ImageView implements Runnable {
    /**
     * Last bearing in degrees; setEnabled reuses it.
     */
    public float heading;
    public boolean dimWhenNorth;
    public p0_2 cameraHolder;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public boolean notifyCameraMoves;

    public CompassView(Context context) {
        super(context);
    }

    public final void updateBearing(double bearing) {
        this.heading = (float) bearing;
        if (isEnabled()) {
            if (isNearNorth()) {
                // Already hidden (View.INVISIBLE), so nothing is done. Otherwise a delayed run is
                // posted only while fadeAnimator is null, and a fade already in progress is left
                // alone.
                if (getVisibility() == 4) {
                    return;
                }
                if (this.fadeAnimator == null) {
                    postDelayed(this, 500L);
                    return;
                }
                return;
            }
            // Away from north, any fade is cancelled and the view is shown fully opaque
            // (View.VISIBLE) before it rotates.
            cancelFadeAnimation();
            setAlpha(1.0f);
            setVisibility(0);
            if (this.notifyCameraMoves) {
                ((e_2) this.cameraHolder.b).onCameraMove();
            }
            setRotation(this.heading);
        }
    }

    public final void cancelFadeAnimation() {
        ViewPropertyAnimatorCompat animator = this.fadeAnimator;
        if (animator != null) {
            animator.b();
        }
        this.fadeAnimator = null;
    }

    public final boolean isNearNorth() {
        // Near north means within one degree either side: an absolute heading of at most 1 or at
        // least 359. Example: 359.5 and -0.5 count, 2.0 does not. Always false while dimWhenNorth
        // is off.
        return this.dimWhenNorth && (Math.abs(this.heading) >= 359.0d || Math.abs(this.heading) <= 1.0d);
    }

    @Override
    public final void run() {
        // Checked again because the bearing may have moved away from north during the 500 ms
        // delay.
        if (isNearNorth()) {
            p0_2 cameraHolder = this.cameraHolder;
            CompassView compassView = cameraHolder.a.o;
            if (compassView != null) {
                compassView.notifyCameraMoves = false;
            }
            ((e_2) cameraHolder.b).onCameraIdle();
            cancelFadeAnimation();
            // Layer type 2 is View.LAYER_TYPE_HARDWARE, set before the animation below is built.
            setLayerType(2, null);
            ViewPropertyAnimatorCompat animator = ViewCompat.b(this);
            animator.a(0.0f);
            animator.c(500L);
            this.fadeAnimator = animator;
            animator.d(new ActionModeAnimListener(this, 3));
        }
    }

    public void setCompassImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public Drawable getCompassImage() {
        return getDrawable();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling, or enabling while near north, hides the view at alpha 0. Enabling away from
        // north shows it and reapplies the stored heading through updateBearing.
        if (!enabled || isNearNorth()) {
            cancelFadeAnimation();
            setAlpha(0.0f);
            setVisibility(4);
        } else {
            cancelFadeAnimation();
            setAlpha(1.0f);
            setVisibility(0);
            updateBearing(this.heading);
        }
    }
}
