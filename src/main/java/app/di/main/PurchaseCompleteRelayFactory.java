/*
 * Supplies PurchaseCompleteRelay values by passing one Trigger to
 * DriveModeModule.INSTANCE.providePurchaseInterceptor and null-checking the result. get() fetches
 * the trigger anew each time; the component's wrapper limits this to one successful build.
 */
package app.di.main;

import app.drivemode3.PurchaseCompleteRelay;

import app.trigger.Trigger;

/**
 * Builds a PurchaseCompleteRelay from one Trigger. ComponentFactory uses it wrapped in dagger.internal.DoubleCheck.c.
 */
public final class PurchaseCompleteRelayFactory implements dagger.internal.Factory<PurchaseCompleteRelay> {
    private final javax.inject.Provider<Trigger> triggerProvider;

    public PurchaseCompleteRelayFactory(javax.inject.Provider<Trigger> triggerProvider) {
        this.triggerProvider = triggerProvider;
    }

    public static PurchaseCompleteRelayFactory create(javax.inject.Provider<Trigger> triggerProvider) {
        return new PurchaseCompleteRelayFactory(triggerProvider);
    }

    /**
     * A null relay from the module becomes a NullPointerException here.
     */
    public static PurchaseCompleteRelay provideRelay(Trigger trigger) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.providePurchaseInterceptor(trigger));
    }

    @Override
    public PurchaseCompleteRelay get() {
        return provideRelay(this.triggerProvider.get());
    }
}
