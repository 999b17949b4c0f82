package drawable;

import android.graphics.drawable.ColorDrawable;

/** Stands in for an animatable progress drawable: whether it animates. */
public class AnimatedDrawable extends ColorDrawable {
    public boolean animating;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
