/*
 * Supplies RewardOfferProvider from SingletonModule.INSTANCE.provideWorkManager, with no
 * dependencies and a single shared factory object.
 */
package app.di4;

import ui.reward.RewardOfferProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultRegistryFactory implements Factory<RewardOfferProvider> {
    /**
     * Always returns the same Holder instance. The nested class defers building it until first
     * use, and class initialization makes that happen once.
     */
    public static DefaultRegistryFactory create() {
        return Holder.getInstance();
    }

    public static RewardOfferProvider provide() {
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideWorkManager());
    }

    @Override
    public RewardOfferProvider get() {
        return provide();
    }

    private static final class Holder {
        private static final DefaultRegistryFactory INSTANCE = new DefaultRegistryFactory();

        static DefaultRegistryFactory getInstance() {
            return INSTANCE;
        }
    }
}
