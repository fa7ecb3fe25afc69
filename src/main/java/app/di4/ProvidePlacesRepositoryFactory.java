/*
 * Builds the PlacesRepository binding from a TrackerDatabase by calling provideTrackerDao on the
 * DataModule given at construction. Each get() resolves the database and runs the module method
 * again, so this class holds no repository itself. A null return raises NullPointerException in
 * provide.
 */
package app.di4;

import app.groups4.PlacesRepository;
import com.dradario.familytracker.db.TrackerDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidePlacesRepositoryFactory implements Factory<PlacesRepository> {
	private final DataModule module;
	private final Provider<TrackerDatabase> databaseProvider;

	public ProvidePlacesRepositoryFactory(DataModule module, Provider<TrackerDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public PlacesRepository get() {
		return provide(module, databaseProvider.get());
	}

	public static ProvidePlacesRepositoryFactory create(DataModule module, Provider<TrackerDatabase> databaseProvider) {
		return new ProvidePlacesRepositoryFactory(module, databaseProvider);
	}

	public static PlacesRepository provide(DataModule m, TrackerDatabase database) {
		return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideTrackerDao(database));
	}
}
