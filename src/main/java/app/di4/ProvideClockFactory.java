/*
 * Supplies a JoinDialogLauncher to Dagger through one shared factory instance reached by
 * getInstance.
 */
package app.di4;

/**
 * Stateless; each get() calls SingletonModule.INSTANCE.provideTimeZoneProvider() for a
 * JoinDialogLauncher and keeps nothing.
 */
public final class ProvideClockFactory implements dagger.internal.Factory<app.dialogs.JoinDialogLauncher> {
  public static ProvideClockFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static app.dialogs.JoinDialogLauncher provideJoinDialogLauncher() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideTimeZoneProvider());
  }

  @Override
  public app.dialogs.JoinDialogLauncher get() {
    return provideJoinDialogLauncher();
  }

  /**
   * The holder class is initialized on the first getInstance call, and the JVM runs that
   * initialization only once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final ProvideClockFactory instance = new ProvideClockFactory();

    static ProvideClockFactory getInstance() {
      return instance;
    }
  }
}
