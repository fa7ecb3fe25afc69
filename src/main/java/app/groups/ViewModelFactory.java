/*
 * Supplies GetActiveGroupStatusUseCase objects from a GetActiveGroupId and a GroupRepository.
 * get() resolves the id provider first and then the repository, and newInstance passes both on in
 * that order.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<GetActiveGroupStatusUseCase> {
  /**
   * Asked on each get(), so every new use case receives whatever GetActiveGroupId the provider
   * returns at that moment.
   */
  private final Provider<GetActiveGroupId> activeGroupIdProvider;

  private final Provider<GroupRepository> clockProvider;

  public ViewModelFactory(Provider<GetActiveGroupId> activeGroupIdProvider, Provider<GroupRepository> clockProvider) {
    this.activeGroupIdProvider = activeGroupIdProvider;
    this.clockProvider = clockProvider;
  }

  public static ViewModelFactory create(Provider<GetActiveGroupId> activeGroupIdProvider,
      Provider<GroupRepository> clockProvider) {
    return new ViewModelFactory(activeGroupIdProvider, clockProvider);
  }

  public static GetActiveGroupStatusUseCase newInstance(GetActiveGroupId activeGroupId,
      GroupRepository groupsRepository) {
    return new GetActiveGroupStatusUseCase(activeGroupId, groupsRepository);
  }

  /**
   * Returns a new object on every call; the factory caches nothing.
   */
  @Override
  public GetActiveGroupStatusUseCase get() {
    return newInstance(activeGroupIdProvider.get(), clockProvider.get());
  }
}
