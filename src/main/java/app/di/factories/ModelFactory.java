package app.di.factories;

import k70.c_2;

import l70.a_2;

/**
 * Each get() wraps the GroupsSource currently returned by sourceProvider in a new
 * CountryCodeLoader. No instance is reused.
 */
public final class ModelFactory implements c_2<CountryCodeLoader> {

    private final a_2<GroupsSource> sourceProvider;

    public ModelFactory(a_2<GroupsSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ModelFactory create(a_2<GroupsSource> sourceProvider) {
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
