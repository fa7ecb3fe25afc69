/*
 * Builds and recognises numbered event names: formatters append an integer to a fixed prefix, and
 * checks require the whole name to be that prefix plus digits.
 */
package app.events3;

import java.util.Locale;
import java.util.regex.Pattern;

public final class SessionEventNames {
    private static final Pattern adPerformedInterPattern = Pattern.compile("ad_performed_inter_[\\d]+");
    private static final Pattern sessionsStartPattern = Pattern.compile("sessions_start_[\\d]+");
    private static final Pattern onboardingBoardingPattern = Pattern.compile("onboarding_boarding_[\\d]+");

    /**
     * Locale.US keeps digits ASCII; 3 gives onboarding_boarding_3, while -1 gives
     * onboarding_boarding_-1, which a digits-only pattern would reject.
     */
    public static String onboardingBoardingName(int numberOfTimes) {
        return String.format(Locale.US, "onboarding_boarding_%d", numberOfTimes);
    }

    public static String sessionsStartName(int sessionsCount) {
        return String.format(Locale.US, "sessions_start_%d", sessionsCount);
    }

    public static boolean isAdPerformedInter(String name) {
        return adPerformedInterPattern.matcher(name).matches();
    }

    public static boolean isSessionsStart(String name) {
        return sessionsStartPattern.matcher(name).matches();
    }
}
