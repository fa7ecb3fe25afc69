/*
 * Supplies vertical slides sized by the view's own height: out moves down by that height, and in
 * rises from it to rest.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideTransition extends BaseSlideTransition {
    @Override
    Animation createOutAnimation(View view) {
        // Height is read when the animation is created, so a view not yet laid out reports 0 and
        // does not move.
        return new TranslateAnimation(0, 0, 0, view.getHeight());
    }

    @Override
    Animation createInAnimation(View view){
        return new TranslateAnimation(0, 0, view.getHeight(), 0);
    }
}
