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

public final class ControllerFactory implements k70.c_2<HistoryModelProcessor> {
  /**
   * Field names do not follow their types; the position in provideInstance is what connects each
   * provider to its dependency.
   */
  private final l70.a_2<Context> contextProvider;

  private final l70.a_2<UserIdMapper> clientProvider;

  private final l70.a_2<HistoryTextProvider2> managerProvider;

  private final l70.a_2<DateStringFormatter> jobProvider;

  private final l70.a_2<DateFormatter> configProvider;

  private final l70.a_2<DurationConverter> storageProvider;

  private final l70.a_2<DistanceCalculator> busProvider;

  /**
   * Only stores references; no provider is resolved until get() is called.
   */
  public ControllerFactory(l70.a_2<Context> contextProvider,
      l70.a_2<UserIdMapper> clientProvider,
      l70.a_2<HistoryTextProvider2> managerProvider,
      l70.a_2<DateStringFormatter> jobProvider,
      l70.a_2<DateFormatter> configProvider,
      l70.a_2<DurationConverter> storageProvider,
      l70.a_2<DistanceCalculator> busProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.managerProvider = managerProvider;
    this.jobProvider = jobProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.busProvider = busProvider;
  }

  /**
   * Same as the constructor, with the same seven arguments in the same order.
   */
  public static ControllerFactory create(l70.a_2<Context> contextProvider,
      l70.a_2<UserIdMapper> clientProvider,
      l70.a_2<HistoryTextProvider2> managerProvider,
      l70.a_2<DateStringFormatter> jobProvider,
      l70.a_2<DateFormatter> configProvider,
      l70.a_2<DurationConverter> storageProvider,
      l70.a_2<DistanceCalculator> busProvider) {
    return new ControllerFactory(contextProvider, clientProvider, managerProvider, jobProvider, configProvider, storageProvider, busProvider);
  }

  public static HistoryModelProcessor provideInstance(Context context, UserIdMapper client,
      HistoryTextProvider2 manager, DateStringFormatter job, DateFormatter config,
      DurationConverter storage, DistanceCalculator bus) {
    // Passes context, id mapper, text provider, both date formatters, duration converter and
    // distance calculator to HistoryModule in this order.
    return k70.f_2.e(HistoryModule.instance.provideHistoryModelProcessor(context, client, manager, job, config, storage, bus));
  }

  @Override
  public HistoryModelProcessor get() {
    // Resolves all seven providers in declared order on each call, and that order must match
    // provideInstance's parameters.
    return provideInstance(contextProvider.get(), clientProvider.get(), managerProvider.get(), jobProvider.get(), configProvider.get(), storageProvider.get(), busProvider.get());
  }
}
