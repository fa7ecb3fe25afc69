/*
 * Hands out the InviteDialogLauncher returned by
 * SingletonModule.INSTANCE.provideAdvertisingIdProvider(), through one shared factory created
 * lazily on the first getInstance call.
 */
package app.di4;

public final class ProvideSettingsFactory implements dagger.internal.Factory<app.dialogs.InviteDialogLauncher> {
  public static ProvideSettingsFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static app.dialogs.InviteDialogLauncher provideSettings() {
    // A null from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideAdvertisingIdProvider());
  }

  @Override
  public app.dialogs.InviteDialogLauncher get() {
    return provideSettings();
  }

  private static final class InstanceHolder {
    private static final ProvideSettingsFactory instance = new ProvideSettingsFactory();

    static ProvideSettingsFactory getInstance() {
      return instance;
    }
  }
}
