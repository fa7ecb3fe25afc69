/*
 * Builds the SampleDataSource from an Android Context through
 * PlacesModule.provideSampleDataSource. get() fetches the Context on each call and passes it to
 * the static provideSharedPrefs, which throws a NullPointerException rather than return a null
 * source.
 */
package app.di.module;

import android.content.Context;

import app.location2.SampleDataSource;

public final class SharedPrefsFactory implements dagger.internal.Factory<SampleDataSource> {
  private final javax.inject.Provider<Context> contextProvider;

  public SharedPrefsFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPrefsFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SharedPrefsFactory(contextProvider);
  }

  public static SampleDataSource provideSharedPrefs(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.provideSampleDataSource(context));
  }

  @Override
  public SampleDataSource get() {
    return provideSharedPrefs(contextProvider.get());
  }
}
