/*
 * Supplies an InviteFlowFactory from SingletonModule.INSTANCE's provideTaskScheduler without any
 * inputs, so create() always returns the one shared factory. Each get() calls the module again and
 * rejects null.
 */
package app.di4;

import app.invite13.InviteFlowFactory;

public final class InviteFlowFactoryFactory implements dagger.internal.Factory<InviteFlowFactory> {
  public static InviteFlowFactoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static InviteFlowFactory provideInviteFlowFactory() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideTaskScheduler());
  }

  @Override
  public InviteFlowFactory get() {
    return provideInviteFlowFactory();
  }

  private static final class SingletonHolder {
    private static final InviteFlowFactoryFactory INSTANCE = new InviteFlowFactoryFactory();
  }
}
