/*
 * Supplies RenameDefaultGroupUseCase instances, which need a FindActiveGroup, an Android Context
 * and a RenameGroupUseCase. The three providers are held and resolved together in get(), in that
 * order, then passed to newInstance. The RenameGroupUseCase comes through its own provider, so
 * each get() asks that provider for an instance rather than reusing one held here.
 */
package app.groups;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<RenameDefaultGroupUseCase> {
  private final Provider<FindActiveGroup> findActiveGroupProvider;

  /**
   * The Context is whatever the graph binds; this factory neither checks nor converts it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RenameGroupUseCase> renameGroupProvider;

  public ContextBoundFactory(Provider<FindActiveGroup> findActiveGroupProvider, Provider<Context> contextProvider,
      Provider<RenameGroupUseCase> renameGroupProvider) {
    this.findActiveGroupProvider = findActiveGroupProvider;
    this.contextProvider = contextProvider;
    this.renameGroupProvider = renameGroupProvider;
  }

  public static ContextBoundFactory create(Provider<FindActiveGroup> findActiveGroupProvider,
      Provider<Context> contextProvider, Provider<RenameGroupUseCase> renameGroupProvider) {
    return new ContextBoundFactory(findActiveGroupProvider, contextProvider, renameGroupProvider);
  }

  public static RenameDefaultGroupUseCase newInstance(FindActiveGroup findActiveGroup,
      Context context, RenameGroupUseCase renameGroupUseCase) {
    return new RenameDefaultGroupUseCase(findActiveGroup, context, renameGroupUseCase);
  }

  @Override
  public RenameDefaultGroupUseCase get() {
    return newInstance(findActiveGroupProvider.get(), contextProvider.get(), renameGroupProvider.get());
  }
}
