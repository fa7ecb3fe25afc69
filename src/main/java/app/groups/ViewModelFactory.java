package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides GetActiveGroupStatusUseCase from GetActiveGroupId and the GroupRepository.
 * GetActiveGroupId wraps GetActiveGroup, which needs SelectActiveGroupUseCase, so one get()
 * resolves that whole chain.
 */
public final class ViewModelFactory implements BindingFactory<GetActiveGroupStatusUseCase> {
  private final InstanceProvider<GetActiveGroupId> activeGroupIdProvider;

  private final InstanceProvider<GroupRepository> clockProvider;

  public ViewModelFactory(InstanceProvider<GetActiveGroupId> activeGroupIdProvider, InstanceProvider<GroupRepository> clockProvider) {
    this.activeGroupIdProvider = activeGroupIdProvider;
    this.clockProvider = clockProvider;
  }

  public static ViewModelFactory create(InstanceProvider<GetActiveGroupId> activeGroupIdProvider,
      InstanceProvider<GroupRepository> clockProvider) {
    return new ViewModelFactory(activeGroupIdProvider, clockProvider);
  }

  public static GetActiveGroupStatusUseCase newInstance(GetActiveGroupId activeGroupId,
      GroupRepository groupsRepository) {
    return new GetActiveGroupStatusUseCase(activeGroupId, groupsRepository);
  }

  @Override
  public GetActiveGroupStatusUseCase get() {
    // A new use case is built on every call.
    return newInstance(activeGroupIdProvider.get(), clockProvider.get());
  }
}
