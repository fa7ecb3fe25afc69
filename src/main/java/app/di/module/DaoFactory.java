package app.di.module;

import app.location.MapTypeRepository;
import app.profile.data.CompletableProvider;
import com.dradario.familytracker.db.TrackerDatabase;

public final class DaoFactory
implements k70.c_2<CompletableProvider> {
    /**
     * Only a static provide is declared here; callers supply both dependencies directly.
     */
    public static CompletableProvider provide(TrackerDatabase trackerDatabase, MapTypeRepository mapTypeRepository) {
        return k70.f_2.e(DataModule.INSTANCE.provideMapRepository(trackerDatabase, mapTypeRepository));
    }
}
