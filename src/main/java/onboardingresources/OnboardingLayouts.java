package onboardingresources;

/**
 * Layouts of the onboarding helper views.
 */
public final class OnboardingLayouts {
    public static final int animatedMarker = R.layout.view_animated_marker;
}
