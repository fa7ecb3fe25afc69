package app.contacts2;

public final class ServiceFactory implements k70.c_2<ContactProviderSupplier> {
    private final l70.a_2<ContactProvider> providerProvider;

    public ServiceFactory(l70.a_2<ContactProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ServiceFactory create(l70.a_2<ContactProvider> providerProvider) {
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
