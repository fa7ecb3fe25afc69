/*
 * Holds a single fixed int constant, ANIM_ID, and no other members.
 */
package app.res.ids3;

public final class AnimIds {

    public static final int ANIM_ID = 2130903360;
}
