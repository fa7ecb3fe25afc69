package app.di.main;

import app.drivemode3.PurchaseCompleteRelay;

import app.trigger.Trigger;

/**
 * Builds a PurchaseCompleteRelay from one Trigger. ComponentFactory uses it wrapped in k70.b_2.c.
 */
public final class PurchaseCompleteRelayFactory implements k70.c_2<PurchaseCompleteRelay> {
    private final l70.a_2<Trigger> triggerProvider;

    public PurchaseCompleteRelayFactory(l70.a_2<Trigger> triggerProvider) {
        this.triggerProvider = triggerProvider;
    }

    public static PurchaseCompleteRelayFactory create(l70.a_2<Trigger> triggerProvider) {
        return new PurchaseCompleteRelayFactory(triggerProvider);
    }

    public static PurchaseCompleteRelay provideRelay(Trigger trigger) {
        return k70.f_2.e(DriveModeModule.instance.providePurchaseInterceptor(trigger));
    }

    @Override
    public PurchaseCompleteRelay get() {
        // Each call reads the trigger provider again and asks the module for a relay.
        return provideRelay(this.triggerProvider.get());
    }
}
