package app.dashboard;

import app.groups.GetActiveGroupPlaces;
import app.location2.SampleDataSource;

import k70.c_2;
import l70.a_2;

/**
 * Builds a new GetPlacesOrTutorial per get() from the active group places lookup and the sample
 * data source.
 */
public final class GetPlacesOrTutorialFactory implements c_2<GetPlacesOrTutorial> {
    private final a_2<GetActiveGroupPlaces> firstProvider;
    private final a_2<SampleDataSource> secondProvider;

    public GetPlacesOrTutorialFactory(a_2<GetActiveGroupPlaces> firstProvider, a_2<SampleDataSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static GetPlacesOrTutorialFactory create(a_2<GetActiveGroupPlaces> firstProvider, a_2<SampleDataSource> secondProvider) {
        return new GetPlacesOrTutorialFactory(firstProvider, secondProvider);
    }

    /**
     * Argument order must match the GetPlacesOrTutorial constructor: places lookup first, sample
     * source second.
     */
    public static GetPlacesOrTutorial newInstance(GetActiveGroupPlaces getActiveGroupPlaces, SampleDataSource sampleDataSource) {
        return new GetPlacesOrTutorial(getActiveGroupPlaces, sampleDataSource);
    }

    @Override
    public GetPlacesOrTutorial get() {
        // The places provider is queried before the sample source provider.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
