/*
 * Matches class names exactly against a fixed set supplied at construction.
 */
package app.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class SetCallerFilter implements CallerFilter {
    private final Set<String> mCallerNames;

    public SetCallerFilter(String... callerNames) {
        // Copied into a HashSet, so duplicates collapse and later changes to the caller's array do
        // not affect matching.
        mCallerNames = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(callerNames)));
    }

    @Override
    public boolean matches(String className) {
        return mCallerNames.contains(className);
    }
}
