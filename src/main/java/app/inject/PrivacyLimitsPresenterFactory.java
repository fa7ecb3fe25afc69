package app.inject;

import androidx.lifecycle.ViewModel;

import app.di9.ConsentStatusSupplier;
import app.flow.FlowNavigator;

import consent2.ConsentManager;

/**
 * Builds the privacy-limits view model from three providers. Nothing is cached between calls to
 * get().
 */
public final class PrivacyLimitsPresenterFactory implements k70.c_2<ViewModel> {
    private final l70.a_2<FlowNavigator> flowNavigatorProvider;
    private final l70.a_2<ConsentStatusSupplier> consentStatusSupplierProvider;
    private final l70.a_2<ConsentManager> consentManagerProvider;

    public PrivacyLimitsPresenterFactory(l70.a_2<FlowNavigator> flowNavigatorProvider, l70.a_2<ConsentStatusSupplier> consentStatusSupplierProvider, l70.a_2<ConsentManager> consentManagerProvider) {
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.consentStatusSupplierProvider = consentStatusSupplierProvider;
        this.consentManagerProvider = consentManagerProvider;
    }

    public static PrivacyLimitsPresenterFactory create(l70.a_2<FlowNavigator> flowNavigatorProvider, l70.a_2<ConsentStatusSupplier> consentStatusSupplierProvider, l70.a_2<ConsentManager> consentManagerProvider) {
        return new PrivacyLimitsPresenterFactory(flowNavigatorProvider, consentStatusSupplierProvider, consentManagerProvider);
    }

    /**
     * Static, so it needs no factory instance. The PresenterFactory.INSTANCE result passes through
     * k70.f_2.e before being returned.
     */
    public static ViewModel provideViewModel(FlowNavigator flowNavigator, ConsentStatusSupplier consentStatusSupplier, ConsentManager consentManager) {
        return k70.f_2.e(PresenterFactory.INSTANCE.createPrivacyPresenter(flowNavigator, consentStatusSupplier, consentManager));
    }

    @Override
    public ViewModel get() {
        // Resolves the providers in parameter order on every call. In AppComponent the consent
        // status supplier is itself built from the consent manager provider.
        return provideViewModel(this.flowNavigatorProvider.get(), this.consentStatusSupplierProvider.get(), this.consentManagerProvider.get());
    }
}
