/*
 * Supplies CreateGroupUseCase instances from a GroupRepository and a SelectGroupById. Both are
 * resolved through providers only when get() runs and are passed to newInstance in the target
 * constructor's argument order.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheEntryFactory implements Factory<CreateGroupUseCase> {
  private final Provider<GroupRepository> storeProvider;

  private final Provider<SelectGroupById> cacheProvider;

  public CacheEntryFactory(Provider<GroupRepository> storeProvider,
      Provider<SelectGroupById> cacheProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  public static CacheEntryFactory create(Provider<GroupRepository> storeProvider,
      Provider<SelectGroupById> cacheProvider) {
    return new CacheEntryFactory(storeProvider, cacheProvider);
  }

  /**
   * Lets callers build the use case directly from resolved values, without providers; get() goes
   * through here too.
   */
  public static CreateGroupUseCase newInstance(GroupRepository store, SelectGroupById cache) {
    return new CreateGroupUseCase(store, cache);
  }

  @Override
  public CreateGroupUseCase get() {
    return newInstance(storeProvider.get(), cacheProvider.get());
  }
}
