package app.groups;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides GroupNameStream from ObserveActiveGroupUseCase alone; AccountStateFactory takes it as
 * an input.
 */
public final class LoaderFactory implements BindingFactory<GroupNameStream> {
  private final InstanceProvider<ObserveActiveGroupUseCase> observeActiveGroupProvider;

  public LoaderFactory(InstanceProvider<ObserveActiveGroupUseCase> observeActiveGroupProvider) {
    this.observeActiveGroupProvider = observeActiveGroupProvider;
  }

  public static LoaderFactory create(InstanceProvider<ObserveActiveGroupUseCase> observeActiveGroupProvider) {
    return new LoaderFactory(observeActiveGroupProvider);
  }

  public static GroupNameStream newInstance(ObserveActiveGroupUseCase observeActiveGroup) {
    return new GroupNameStream(observeActiveGroup);
  }

  @Override
  public GroupNameStream get() {
    // Each call asks the provider again and wraps the result in a new GroupNameStream.
    return newInstance(observeActiveGroupProvider.get());
  }
}
