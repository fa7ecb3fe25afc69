/*
 * Builds a HistoryModelProcessor for Dagger from seven dependencies. get() resolves each Provider
 * in declaration order (Context, UserIdMapper, HistoryTextProvider2, DateStringFormatter,
 * DateFormatter, DurationConverter, DistanceCalculator) and passes the results positionally to
 * provideInstance, which forwards them to HistoryModule.INSTANCE.provideHistoryModelProcessor. The
 * factory holds only the providers and caches nothing, so each get() call asks the module anew.
 */
package app.component2;

import android.content.Context;

import app.history3.HistoryModelProcessor;
import app.history3.HistoryTextProvider2;
import distance.DistanceCalculator;
import app.time.DateFormatter;
import app.time.DateStringFormatter;
import app.time.DurationConverter;
import user.identity.UserIdMapper;

@SuppressWarnings("all")

public final class ControllerFactory implements dagger.internal.Factory<HistoryModelProcessor> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Field names do not follow the supplied types: clientProvider yields the UserIdMapper,
   * managerProvider the HistoryTextProvider2, jobProvider the DateStringFormatter, configProvider
   * the DateFormatter, storageProvider the DurationConverter and busProvider the
   * DistanceCalculator.
   */
  private final javax.inject.Provider<UserIdMapper> clientProvider;

  private final javax.inject.Provider<HistoryTextProvider2> managerProvider;

  private final javax.inject.Provider<DateStringFormatter> jobProvider;

  private final javax.inject.Provider<DateFormatter> configProvider;

  private final javax.inject.Provider<DurationConverter> storageProvider;

  private final javax.inject.Provider<DistanceCalculator> busProvider;

  public ControllerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserIdMapper> clientProvider,
      javax.inject.Provider<HistoryTextProvider2> managerProvider,
      javax.inject.Provider<DateStringFormatter> jobProvider,
      javax.inject.Provider<DateFormatter> configProvider,
      javax.inject.Provider<DurationConverter> storageProvider,
      javax.inject.Provider<DistanceCalculator> busProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.managerProvider = managerProvider;
    this.jobProvider = jobProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.busProvider = busProvider;
  }

  public static ControllerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserIdMapper> clientProvider,
      javax.inject.Provider<HistoryTextProvider2> managerProvider,
      javax.inject.Provider<DateStringFormatter> jobProvider,
      javax.inject.Provider<DateFormatter> configProvider,
      javax.inject.Provider<DurationConverter> storageProvider,
      javax.inject.Provider<DistanceCalculator> busProvider) {
    return new ControllerFactory(contextProvider, clientProvider, managerProvider, jobProvider, configProvider, storageProvider, busProvider);
  }

  public static HistoryModelProcessor provideInstance(Context context, UserIdMapper client,
      HistoryTextProvider2 manager, DateStringFormatter job, DateFormatter config,
      DurationConverter storage, DistanceCalculator bus) {
    // The module result is checked here; a null return throws NullPointerException rather than
    // being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryModelProcessor(context, client, manager, job, config, storage, bus));
  }

  @Override
  public HistoryModelProcessor get() {
    // Providers are resolved left to right, so any side effects of their get() calls happen in
    // this order, before the module runs.
    return provideInstance(contextProvider.get(), clientProvider.get(), managerProvider.get(), jobProvider.get(), configProvider.get(), storageProvider.get(), busProvider.get());
  }
}
