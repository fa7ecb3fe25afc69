package app.di.factory;

import analytics.Analyst;

import k70.c_2;

/**
 * Produces SosAnalytics from an Analyst provider.
 */
public final class RepositoryFactory implements c_2<SosAnalytics> {
    private final l70.a_2<Analyst> provider;

    public RepositoryFactory(l70.a_2<Analyst> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(l70.a_2<Analyst> provider) {
        return new RepositoryFactory(provider);
    }

    /**
     * Calls the provider and constructs a new SosAnalytics on every call. Nothing is cached here.
     */
    @Override
    public SosAnalytics get() {
        return newInstance(this.provider.get());
    }

    public static SosAnalytics newInstance(Analyst client) {
        return new SosAnalytics(client);
    }
}
