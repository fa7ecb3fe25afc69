package app.di4;

import ui.reward.RewardOfferProvider;
import k70.c_2;
import k70.f_2;

/**
 * Holds no state, so create() always returns the single Holder instance.
 */
public final class DefaultRegistryFactory implements c_2<RewardOfferProvider> {
    public static DefaultRegistryFactory create() {
        return Holder.getInstance();
    }

    /**
     * SingletonModule.provideWorkManager is called on each request.
     */
    public static RewardOfferProvider provide() {
        return f_2.e(SingletonModule.INSTANCE.provideWorkManager());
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
