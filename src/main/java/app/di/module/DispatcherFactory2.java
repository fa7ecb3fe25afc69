/*
 * Supplies a CodeErrorRelay from SimpleModule.provideDefaultDependency and needs no inputs.
 * create() hands out one lazily built shared factory, yet every get() still calls the module
 * method afresh.
 */
package app.di.module;

import app.events2.CodeErrorRelay;

public final class DispatcherFactory2 implements dagger.internal.Factory<CodeErrorRelay> {
  @Override
  public CodeErrorRelay get() {
    return provideDispatcher();
  }

  public static DispatcherFactory2 create() {
    return DispatcherFactory2.SingletonHolder.INSTANCE;
  }

  public static CodeErrorRelay provideDispatcher() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        SimpleModule.INSTANCE.provideDefaultDependency());
  }

  private static final class SingletonHolder {
    private static final DispatcherFactory2 INSTANCE = new DispatcherFactory2();
  }
}
