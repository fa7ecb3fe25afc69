package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides SelectActiveGroupUseCase. GetActiveGroup, ObserveActiveGroupUseCase and
 * GetActiveGroupPlaces all take it, so changing its inputs affects those three factories too.
 */
public final class ParserStateFactory implements BindingFactory<SelectActiveGroupUseCase> {
  private final InstanceProvider<GroupRepository> storeProvider;

  private final InstanceProvider<SelectGroupById> cacheProvider;

  public ParserStateFactory(InstanceProvider<GroupRepository> storeProvider,
      InstanceProvider<SelectGroupById> cacheProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ParserStateFactory create(InstanceProvider<GroupRepository> storeProvider,
      InstanceProvider<SelectGroupById> cacheProvider) {
    return new ParserStateFactory(storeProvider, cacheProvider);
  }

  public static SelectActiveGroupUseCase newInstance(GroupRepository store, SelectGroupById cache) {
    return new SelectActiveGroupUseCase(store, cache);
  }

  @Override
  public SelectActiveGroupUseCase get() {
    // Both providers are asked again on every call.
    return newInstance(storeProvider.get(), cacheProvider.get());
  }
}
