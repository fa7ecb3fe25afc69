/*
 * Returns a FragmentProviderFactory from SingletonModule.INSTANCE and needs no inputs, so create()
 * hands out one shared factory object.
 */
package app.di4;

import navigation.FragmentProviderFactory;

public final class FragmentProviderFactoryFactory implements dagger.internal.Factory<FragmentProviderFactory> {
  public static FragmentProviderFactoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static FragmentProviderFactory provideFragmentProviderFactory() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideFileStorage());
  }

  @Override
  public FragmentProviderFactory get() {
    return provideFragmentProviderFactory();
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this holder, and class initialization
   * makes that single build thread-safe.
   */
  private static final class SingletonHolder {
    private static final FragmentProviderFactoryFactory INSTANCE = new FragmentProviderFactoryFactory();
  }
}
