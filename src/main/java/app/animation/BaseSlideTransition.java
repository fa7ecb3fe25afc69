/*
 * Base for view transitions, where subclasses supply the animations and the two methods here time
 * and start them. Both start their animation on the outgoing view with a fixed 300 ms duration;
 * the listener variant also attaches the caller's listener so the caller learns when the slide
 * ends.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;

public abstract class BaseSlideTransition implements Transition {

    abstract Animation createOutAnimation(View out);
    abstract Animation createInAnimation(View in);

    @Override
    public void slide(View out, View in) {
        Animation animation = createInAnimation(in);
        if (animation != null) {
            // This overrides any duration the subclass factory may have set, so every slide from
            // this class lasts 300 ms.
            animation.setDuration(300);
            if (out != null) {
                out.startAnimation(animation);
            }
        }
    }

    @Override
    public void slideWithListener(View out, View in, Animation.AnimationListener animationListener) {
        // out is used without a null check, so it must be non-null whenever createOutAnimation
        // returns an animation.
        Animation slideDownAnimation = createOutAnimation(out);
        if (slideDownAnimation != null) {
            slideDownAnimation.setDuration(300);
            slideDownAnimation.setAnimationListener(animationListener);
            out.startAnimation(slideDownAnimation);
        }
    }
}
