package app.dashboard;

import app.groups.ObservePlacesOfActiveGroup;

import k70.c_2;
import l70.a_2;

/**
 * Each get() builds a new PlacesAvailabilityProvider around an ObservePlacesOfActiveGroup. That
 * dependency is taken fresh from its provider every time.
 */
public final class PlacesAvailabilityProviderFactory implements c_2<PlacesAvailabilityProvider> {
    private final a_2<ObservePlacesOfActiveGroup> provider;

    public PlacesAvailabilityProviderFactory(a_2<ObservePlacesOfActiveGroup> provider) {
        this.provider = provider;
    }

    public static PlacesAvailabilityProviderFactory create(a_2<ObservePlacesOfActiveGroup> provider) {
        return new PlacesAvailabilityProviderFactory(provider);
    }

    /**
     * The observer is passed through without a null check.
     */
    public static PlacesAvailabilityProvider newInstance(ObservePlacesOfActiveGroup observePlacesOfActiveGroup) {
        return new PlacesAvailabilityProvider(observePlacesOfActiveGroup);
    }

    @Override
    public PlacesAvailabilityProvider get() {
        return newInstance(this.provider.get());
    }
}
