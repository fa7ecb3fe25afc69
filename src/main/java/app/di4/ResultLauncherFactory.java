package app.di4;

import app.dialogs.ResultLauncher;

public final class ResultLauncherFactory implements k70.c_2<ResultLauncher> {
  /**
   * Stateless, so all callers share one instance, created by the holder class on first use.
   */
  public static ResultLauncherFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ResultLauncher provideResultLauncher() {
    return k70.f_2.e(SingletonModule.INSTANCE.provideConnectivityChecker());
  }

  @Override
  public ResultLauncher get() {
    return provideResultLauncher();
  }

  private static final class SingletonHolder {
    private static final ResultLauncherFactory INSTANCE = new ResultLauncherFactory();
  }
}
