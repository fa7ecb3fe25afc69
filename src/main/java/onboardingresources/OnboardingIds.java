package onboardingresources;

/**
 * View ids of OnboardingLayouts.animatedMarker.
 */
public final class OnboardingIds {
    public static final int markerView = R.id.animated_marker;
}
