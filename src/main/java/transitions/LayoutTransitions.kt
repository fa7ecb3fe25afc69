package transitions

import android.transition.TransitionManager
import android.view.ViewGroup

/**
 * Layout changes made right after [animate] in the given view group are animated.
 */
object LayoutTransitions {
    fun animate(sceneRoot: ViewGroup) {
        TransitionManager.beginDelayedTransition(sceneRoot)
    }
}
