/*
 * Returns the FlowControllerStorage that the held AppModule2 gives back from
 * provideSessionTracker, which needs no arguments. The module is asked again on each get(), and a
 * null result raises a NullPointerException.
 */
package app.di4;

import app.flowcontrol.FlowControllerStorage;

public final class FlowControllerStorageFactory implements dagger.internal.Factory<FlowControllerStorage> {
  private final AppModule2 module;

  public FlowControllerStorageFactory(AppModule2 module) {
    this.module = module;
  }

  public static FlowControllerStorageFactory create(AppModule2 module) {
    return new FlowControllerStorageFactory(module);
  }

  public static FlowControllerStorage provideFlowControllerStorage(AppModule2 instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSessionTracker());
  }

  @Override
  public FlowControllerStorage get() {
    return provideFlowControllerStorage(module);
  }
}
