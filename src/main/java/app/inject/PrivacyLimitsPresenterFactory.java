/*
 * Builds the privacy-limits ViewModel. get() resolves three providers, and provideViewModel hands
 * their values to PresenterFactory.INSTANCE.createPrivacyPresenter, throwing NullPointerException
 * if that returns null.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import app.di9.ConsentStatusSupplier;
import app.flow.FlowNavigator;

import consent2.ConsentManager;

public final class PrivacyLimitsPresenterFactory implements dagger.internal.Factory<ViewModel> {
    private final javax.inject.Provider<FlowNavigator> flowNavigatorProvider;
    private final javax.inject.Provider<ConsentStatusSupplier> consentStatusSupplierProvider;
    private final javax.inject.Provider<ConsentManager> consentManagerProvider;

    public PrivacyLimitsPresenterFactory(javax.inject.Provider<FlowNavigator> flowNavigatorProvider, javax.inject.Provider<ConsentStatusSupplier> consentStatusSupplierProvider, javax.inject.Provider<ConsentManager> consentManagerProvider) {
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.consentStatusSupplierProvider = consentStatusSupplierProvider;
        this.consentManagerProvider = consentManagerProvider;
    }

    public static PrivacyLimitsPresenterFactory create(javax.inject.Provider<FlowNavigator> flowNavigatorProvider, javax.inject.Provider<ConsentStatusSupplier> consentStatusSupplierProvider, javax.inject.Provider<ConsentManager> consentManagerProvider) {
        // Static wrapper over the constructor; no provider is called yet.
        return new PrivacyLimitsPresenterFactory(flowNavigatorProvider, consentStatusSupplierProvider, consentManagerProvider);
    }

    /**
     * Static, so it needs no factory instance. The PresenterFactory.INSTANCE result passes through
     * dagger.internal.Preconditions.e before being returned.
     */
    public static ViewModel provideViewModel(FlowNavigator flowNavigator, ConsentStatusSupplier consentStatusSupplier, ConsentManager consentManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.createPrivacyPresenter(flowNavigator, consentStatusSupplier, consentManager));
    }

    @Override
    public ViewModel get() {
        // Providers resolve in argument order: the flow navigator, then the consent status
        // supplier, then the consent manager.
        return provideViewModel(this.flowNavigatorProvider.get(), this.consentStatusSupplierProvider.get(), this.consentManagerProvider.get());
    }
}
