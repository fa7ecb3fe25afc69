/*
 * Supplies OnboardingScreenFactory from SingletonModule.INSTANCE.provideAppConfig. The factory is
 * stateless, so a single factory object serves all create() calls.
 */
package app.di4;

import app.onboarding6.OnboardingScreenFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FallbackFactory implements Factory<OnboardingScreenFactory> {
    public static FallbackFactory create() {
        return Holder.getInstance();
    }

    public static OnboardingScreenFactory provide() {
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideAppConfig());
    }

    @Override
    public OnboardingScreenFactory get() {
        // get() delegates to the static provide, so the module is asked again on every call and a
        // null result throws.
        return provide();
    }

    private static final class Holder {
        private static final FallbackFactory INSTANCE = new FallbackFactory();

        static FallbackFactory getInstance() {
            return INSTANCE;
        }
    }
}
