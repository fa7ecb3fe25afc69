/*
 * Creates the TrackerDatabase from a Context by calling
 * DatabaseModule.INSTANCE.provideTrackerDatabase. The context is resolved on every get(), and this
 * factory keeps no database reference of its own.
 */
package app.di4;

import android.content.Context;

import com.dradario.familytracker.db.TrackerDatabase;

public final class ProvideTrackerDatabaseFactory implements dagger.internal.Factory<TrackerDatabase> {
  private final javax.inject.Provider<Context> contextProvider;

  public ProvideTrackerDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProvideTrackerDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ProvideTrackerDatabaseFactory(contextProvider);
  }

  public static TrackerDatabase provideTrackerDatabase(Context context) {
    // A null database from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTrackerDatabase(context));
  }

  @Override
  public TrackerDatabase get() {
    // Each call reaches the module again with a freshly resolved context.
    return provideTrackerDatabase(contextProvider.get());
  }
}
