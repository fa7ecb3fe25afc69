package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides ObserveActiveGroupUseCase from the GroupRepository and SelectActiveGroupUseCase.
 * CbDispatcher and GroupNameStream are built on it, so both depend on this chain.
 */
public final class ScreenStateFactory implements BindingFactory<ObserveActiveGroupUseCase> {
  private final InstanceProvider<GroupRepository> clockProvider;

  private final InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider;

  public ScreenStateFactory(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    this.clockProvider = clockProvider;
    this.selectActiveGroupProvider = selectActiveGroupProvider;
  }

  public static ScreenStateFactory create(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    return new ScreenStateFactory(clockProvider, selectActiveGroupProvider);
  }

  public static ObserveActiveGroupUseCase newInstance(GroupRepository groupsRepository,
      SelectActiveGroupUseCase selectActiveGroup) {
    return new ObserveActiveGroupUseCase(groupsRepository, selectActiveGroup);
  }

  @Override
  public ObserveActiveGroupUseCase get() {
    // Each call asks both providers again; this factory reuses no instance.
    return newInstance(clockProvider.get(), selectActiveGroupProvider.get());
  }
}
