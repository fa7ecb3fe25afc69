/*
 * Builds GetPlacesOrTutorial objects from the GetActiveGroupPlaces lookup and a SampleDataSource.
 * The two providers are stored at construction and read only in get(), the places lookup first and
 * then the sample source. newInstance then passes both to the GetPlacesOrTutorial constructor,
 * producing a new object per call.
 */
package app.dashboard;

import app.groups.GetActiveGroupPlaces;
import app.location2.SampleDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPlacesOrTutorialFactory implements Factory<GetPlacesOrTutorial> {
    private final Provider<GetActiveGroupPlaces> firstProvider;
    private final Provider<SampleDataSource> secondProvider;

    public GetPlacesOrTutorialFactory(Provider<GetActiveGroupPlaces> firstProvider, Provider<SampleDataSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static GetPlacesOrTutorialFactory create(Provider<GetActiveGroupPlaces> firstProvider, Provider<SampleDataSource> secondProvider) {
        return new GetPlacesOrTutorialFactory(firstProvider, secondProvider);
    }

    /**
     * Bypasses the providers when both values are already built.
     */
    public static GetPlacesOrTutorial newInstance(GetActiveGroupPlaces getActiveGroupPlaces, SampleDataSource sampleDataSource) {
        return new GetPlacesOrTutorial(getActiveGroupPlaces, sampleDataSource);
    }

    @Override
    public GetPlacesOrTutorial get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
