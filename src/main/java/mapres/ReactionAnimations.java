package mapres;

import app.R;

/**
 * Lottie animations (raw) of the quick-message reactions on the map.
 */
public final class ReactionAnimations {
    public static final int loveYou = R.raw.reaction_love_you;
    public static final int callMe = R.raw.reaction_call_me;
    public static final int beSafe = R.raw.reaction_be_safe;
    public static final int eta = R.raw.reaction_eta;
}
