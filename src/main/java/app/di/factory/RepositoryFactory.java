/*
 * Builds a SosAnalytics around an Analyst. get() takes the Analyst from the held provider and
 * passes it to newInstance, which wraps it in a new SosAnalytics on every call.
 */
package app.di.factory;

import analytics.Analyst;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<SosAnalytics> {
    private final javax.inject.Provider<Analyst> provider;

    public RepositoryFactory(javax.inject.Provider<Analyst> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(javax.inject.Provider<Analyst> provider) {
        return new RepositoryFactory(provider);
    }

    @Override
    public SosAnalytics get() {
        return newInstance(this.provider.get());
    }

    public static SosAnalytics newInstance(Analyst client) {
        return new SosAnalytics(client);
    }
}
