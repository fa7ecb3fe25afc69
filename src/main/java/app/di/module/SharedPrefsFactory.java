package app.di.module;

import android.content.Context;

import app.location2.SampleDataSource;

public final class SharedPrefsFactory implements k70.c_2<SampleDataSource> {
  private final l70.a_2<Context> contextProvider;

  public SharedPrefsFactory(l70.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPrefsFactory create(l70.a_2<Context> contextProvider) {
    return new SharedPrefsFactory(contextProvider);
  }

  /**
   * Static, so a caller holding a Context can build the data source without a factory instance.
   * get() delegates here.
   */
  public static SampleDataSource provideSharedPrefs(Context context) {
    return k70.f_2.e(
        PlacesModule.INSTANCE.provideAppStorage(context));
  }

  @Override
  public SampleDataSource get() {
    return provideSharedPrefs(contextProvider.get());
  }
}
