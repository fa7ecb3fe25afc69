package app.di4;

import app.onboarding6.OnboardingScreenFactory;
import k70.c_2;
import k70.f_2;

/**
 * Holds no state, so create() shares the Holder instance. Each get() builds the
 * OnboardingScreenFactory from SingletonModule.provideAppConfig.
 */
public final class FallbackFactory implements c_2<OnboardingScreenFactory> {
    public static FallbackFactory create() {
        return Holder.getInstance();
    }

    public static OnboardingScreenFactory provide() {
        return f_2.e(SingletonModule.INSTANCE.provideAppConfig());
    }

    @Override
    public OnboardingScreenFactory get() {
        return provide();
    }

    private static final class Holder {
        private static final FallbackFactory INSTANCE = new FallbackFactory();

        static FallbackFactory getInstance() {
            return INSTANCE;
        }
    }
}
