/*
 * Builds an app.activity.ResultListener by handing eight dependencies to
 * AppModule.INSTANCE.provideInviteHandler: a contact provider, an image picker, a user data
 * cleaner, an invite sender, a location permission controller, a geofence registrar, a
 * GoogleServicesHelper and a push permission result handler. Each dependency sits behind its own
 * provider, and get() resolves all eight on every call. The module method therefore runs once per
 * request, and nothing is cached. The constructor, create, provideResultListener and get all list
 * the eight dependencies in the same order, and any change to one must be carried through to the
 * others.
 */
package app.di4;

public final class ProvideReportingFactory implements dagger.internal.Factory<app.activity.ResultListener> {
  private final javax.inject.Provider<app.contacts2.ContactProvider> contactProviderProvider;

  private final javax.inject.Provider<app.profile.data.ImagePicker> imagePickerProvider;

  private final javax.inject.Provider<app.profile.data.UserDataCleaner> userDataCleanerProvider;

  private final javax.inject.Provider<app.di.factories.InviteSender> inviteSenderProvider;

  private final javax.inject.Provider<app.location4.LocationPermissionController> locationPermissionControllerProvider;

  private final javax.inject.Provider<app.location4.GeofenceRegistrar> geofenceRegistrarProvider;

  /**
   * Supplies the GoogleServicesHelper, the same type ProvideCacheFactory produces; it is passed to
   * the module as cache.
   */
  private final javax.inject.Provider<googleservices.GoogleServicesHelper> cacheProvider;

  /**
   * Supplies the PushRequestPermissionResultHandler, which is passed to the module as appSettings.
   */
  private final javax.inject.Provider<pushpermission.PushRequestPermissionResultHandler> appSettingsProvider;

  /**
   * Stores the eight providers only; nothing is resolved until get() runs.
   */
  public ProvideReportingFactory(javax.inject.Provider<app.contacts2.ContactProvider> contactProviderProvider,
      javax.inject.Provider<app.profile.data.ImagePicker> imagePickerProvider,
      javax.inject.Provider<app.profile.data.UserDataCleaner> userDataCleanerProvider,
      javax.inject.Provider<app.di.factories.InviteSender> inviteSenderProvider,
      javax.inject.Provider<app.location4.LocationPermissionController> locationPermissionControllerProvider,
      javax.inject.Provider<app.location4.GeofenceRegistrar> geofenceRegistrarProvider,
      javax.inject.Provider<googleservices.GoogleServicesHelper> cacheProvider, javax.inject.Provider<pushpermission.PushRequestPermissionResultHandler> appSettingsProvider) {
    this.contactProviderProvider = contactProviderProvider;
    this.imagePickerProvider = imagePickerProvider;
    this.userDataCleanerProvider = userDataCleanerProvider;
    this.inviteSenderProvider = inviteSenderProvider;
    this.locationPermissionControllerProvider = locationPermissionControllerProvider;
    this.geofenceRegistrarProvider = geofenceRegistrarProvider;
    this.cacheProvider = cacheProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static ProvideReportingFactory create(
      javax.inject.Provider<app.contacts2.ContactProvider> contactProviderProvider,
      javax.inject.Provider<app.profile.data.ImagePicker> imagePickerProvider,
      javax.inject.Provider<app.profile.data.UserDataCleaner> userDataCleanerProvider,
      javax.inject.Provider<app.di.factories.InviteSender> inviteSenderProvider,
      javax.inject.Provider<app.location4.LocationPermissionController> locationPermissionControllerProvider,
      javax.inject.Provider<app.location4.GeofenceRegistrar> geofenceRegistrarProvider,
      javax.inject.Provider<googleservices.GoogleServicesHelper> cacheProvider, javax.inject.Provider<pushpermission.PushRequestPermissionResultHandler> appSettingsProvider) {
    return new ProvideReportingFactory(contactProviderProvider, imagePickerProvider, userDataCleanerProvider, inviteSenderProvider, locationPermissionControllerProvider, geofenceRegistrarProvider, cacheProvider, appSettingsProvider);
  }

  public static app.activity.ResultListener provideResultListener(
      app.contacts2.ContactProvider contactProvider, app.profile.data.ImagePicker imagePicker,
      app.profile.data.UserDataCleaner userDataCleaner, app.di.factories.InviteSender inviteSender,
      app.location4.LocationPermissionController locationPermissionController,
      app.location4.GeofenceRegistrar geofenceRegistrar, googleservices.GoogleServicesHelper cache,
      pushpermission.PushRequestPermissionResultHandler appSettings) {
    // checkNotNullFromProvides throws a NullPointerException if provideInviteHandler returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInviteHandler(contactProvider, imagePicker, userDataCleaner, inviteSender, locationPermissionController, geofenceRegistrar, cache, appSettings));
  }

  @Override
  public app.activity.ResultListener get() {
    // Providers are resolved left to right in field order, contacts first and the push permission
    // handler last. An exception from one stops the later ones from being resolved, and the module
    // is then not called.
    return provideResultListener(contactProviderProvider.get(), imagePickerProvider.get(), userDataCleanerProvider.get(), inviteSenderProvider.get(), locationPermissionControllerProvider.get(), geofenceRegistrarProvider.get(), cacheProvider.get(), appSettingsProvider.get());
  }
}
