/*
 * Declares an Animation subclass that adds no members or overrides.
 */
package app.animation2

import android.view.animation.Animation

class PlainAnimation : Animation()
