/*
 * Turns a TrackerDatabase into the PlaceActionQueue binding by calling provideDatabaseService on
 * the DataModule handed to the constructor. get() resolves the database on each call and passes
 * the module and the database to the static provide. provide throws NullPointerException if the
 * module returns null.
 */
package app.di4;

import app.data.PlaceActionQueue;
import com.dradario.familytracker.db.TrackerDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideDatabaseDaoFactory implements Factory<PlaceActionQueue> {
	private final DataModule module;
	private final Provider<TrackerDatabase> databaseProvider;

	public ProvideDatabaseDaoFactory(DataModule module, Provider<TrackerDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public PlaceActionQueue get() {
		return provide(module, databaseProvider.get());
	}

	public static ProvideDatabaseDaoFactory create(DataModule module, Provider<TrackerDatabase> databaseProvider) {
		return new ProvideDatabaseDaoFactory(module, databaseProvider);
	}

	public static PlaceActionQueue provide(DataModule m, TrackerDatabase database) {
		return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideDatabaseService(database));
	}
}
