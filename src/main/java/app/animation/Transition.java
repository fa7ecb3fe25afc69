package app.animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Both methods take the outgoing view first and the incoming view second.
 */
public interface Transition {
    
    /**
     * Executes a slide transition animation.
     */
    void slide(View out, View in);

    /**
     * Executes a slide transition with animation listener.
     */
    void slideWithListener(View out, View in, Animation.AnimationListener listener);
}
