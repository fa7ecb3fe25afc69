/*
 * Supplies PlacesAvailabilityProvider objects wrapping an ObservePlacesOfActiveGroup. Each get()
 * call resolves that dependency from the stored provider and builds a new instance through
 * newInstance; the factory keeps no instance.
 */
package app.dashboard;

import app.groups.ObservePlacesOfActiveGroup;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlacesAvailabilityProviderFactory implements Factory<PlacesAvailabilityProvider> {
    private final Provider<ObservePlacesOfActiveGroup> provider;

    public PlacesAvailabilityProviderFactory(Provider<ObservePlacesOfActiveGroup> provider) {
        this.provider = provider;
    }

    public static PlacesAvailabilityProviderFactory create(Provider<ObservePlacesOfActiveGroup> provider) {
        return new PlacesAvailabilityProviderFactory(provider);
    }

    /**
     * Direct construction path for callers that already hold that dependency.
     */
    public static PlacesAvailabilityProvider newInstance(ObservePlacesOfActiveGroup observePlacesOfActiveGroup) {
        return new PlacesAvailabilityProvider(observePlacesOfActiveGroup);
    }

    @Override
    public PlacesAvailabilityProvider get() {
        return newInstance(this.provider.get());
    }
}
