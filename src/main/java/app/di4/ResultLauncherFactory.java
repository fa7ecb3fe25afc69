/*
 * Supplies a ResultLauncher from SingletonModule.INSTANCE with no inputs, so create() shares one
 * lazily built factory. Each get() calls the module again and rejects a null result.
 */
package app.di4;

import app.dialogs.ResultLauncher;

public final class ResultLauncherFactory implements dagger.internal.Factory<ResultLauncher> {
  public static ResultLauncherFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ResultLauncher provideResultLauncher() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideConnectivityChecker());
  }

  @Override
  public ResultLauncher get() {
    return provideResultLauncher();
  }

  private static final class SingletonHolder {
    private static final ResultLauncherFactory INSTANCE = new ResultLauncherFactory();
  }
}
