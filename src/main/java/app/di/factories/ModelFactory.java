/*
 * Makes a CountryCodeLoader from a GroupsSource. get() reads the single provider and constructs a
 * new CountryCodeLoader on each call, and provide does the same from an instance the caller
 * already holds.
 */
package app.di.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<CountryCodeLoader> {

    private final Provider<GroupsSource> sourceProvider;

    public ModelFactory(Provider<GroupsSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ModelFactory create(Provider<GroupsSource> sourceProvider) {
        return new ModelFactory(sourceProvider);
    }

    public static CountryCodeLoader provide(GroupsSource groupsSource) {
        return new CountryCodeLoader(groupsSource);
    }

    @Override
    public CountryCodeLoader get() {
        return provide(sourceProvider.get());
    }
}
