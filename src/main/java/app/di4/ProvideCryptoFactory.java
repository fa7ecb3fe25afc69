/*
 * Hands out the TutorialStateProvider that SingletonModule.INSTANCE.provideRemoteFlags() returns,
 * through one lazily created shared factory; a null from the module raises a NullPointerException.
 */
package app.di4;

public final class ProvideCryptoFactory implements dagger.internal.Factory<app.tutorial.TutorialStateProvider> {
  public static ProvideCryptoFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static app.tutorial.TutorialStateProvider provideCrypto() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideRemoteFlags());
  }

  @Override
  public app.tutorial.TutorialStateProvider get() {
    return provideCrypto();
  }

  /**
   * Created on the first getInstance call; JVM class initialization makes this happen once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ProvideCryptoFactory instance = new ProvideCryptoFactory();

    static ProvideCryptoFactory getInstance() {
      return instance;
    }
  }
}
