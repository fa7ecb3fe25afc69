package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides CreateGroupUseCase, which needs the GroupRepository and a SelectGroupById.
 * NetworkStateFactory builds SelectGroupById from a GroupRepository.
 */
public final class CacheEntryFactory implements BindingFactory<CreateGroupUseCase> {
  private final InstanceProvider<GroupRepository> storeProvider;

  private final InstanceProvider<SelectGroupById> cacheProvider;

  public CacheEntryFactory(InstanceProvider<GroupRepository> storeProvider,
      InstanceProvider<SelectGroupById> cacheProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  public static CacheEntryFactory create(InstanceProvider<GroupRepository> storeProvider,
      InstanceProvider<SelectGroupById> cacheProvider) {
    return new CacheEntryFactory(storeProvider, cacheProvider);
  }

  public static CreateGroupUseCase newInstance(GroupRepository store, SelectGroupById cache) {
    return new CreateGroupUseCase(store, cache);
  }

  @Override
  public CreateGroupUseCase get() {
    // Each call asks both providers again and returns a new use case.
    return newInstance(storeProvider.get(), cacheProvider.get());
  }
}
