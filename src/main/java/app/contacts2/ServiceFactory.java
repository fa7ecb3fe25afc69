/*
 * Dagger factory that wraps a ContactProvider in a ContactProviderSupplier. get asks the stored
 * provider for a ContactProvider on every call and wraps whatever it returns then, while
 * newInstance does the same for a provider already in hand.
 */
package app.contacts2;

public final class ServiceFactory implements dagger.internal.Factory<ContactProviderSupplier> {
    private final javax.inject.Provider<ContactProvider> providerProvider;

    public ServiceFactory(javax.inject.Provider<ContactProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ServiceFactory create(javax.inject.Provider<ContactProvider> providerProvider) {
        return new ServiceFactory(providerProvider);
    }

    public static ContactProviderSupplier newInstance(ContactProvider provider) {
        return new ContactProviderSupplier(provider);
    }

    @Override
    public ContactProviderSupplier get() {
        return newInstance(providerProvider.get());
    }
}
