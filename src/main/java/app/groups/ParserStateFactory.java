/*
 * Supplies SelectActiveGroupUseCase instances from a GroupRepository and a SelectGroupById. get()
 * resolves storeProvider before cacheProvider and passes both to newInstance, which forwards them
 * unchanged to the target constructor.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParserStateFactory implements Factory<SelectActiveGroupUseCase> {
  private final Provider<GroupRepository> storeProvider;

  /**
   * Holds a provider of SelectGroupById, so each get() asks it for an instance rather than reusing
   * one stored here.
   */
  private final Provider<SelectGroupById> cacheProvider;

  public ParserStateFactory(Provider<GroupRepository> storeProvider,
      Provider<SelectGroupById> cacheProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ParserStateFactory create(Provider<GroupRepository> storeProvider,
      Provider<SelectGroupById> cacheProvider) {
    return new ParserStateFactory(storeProvider, cacheProvider);
  }

  public static SelectActiveGroupUseCase newInstance(GroupRepository store, SelectGroupById cache) {
    return new SelectActiveGroupUseCase(store, cache);
  }

  @Override
  public SelectActiveGroupUseCase get() {
    return newInstance(storeProvider.get(), cacheProvider.get());
  }
}
