package app.groups;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides GetActiveGroupId, built from GetActiveGroup alone. Three factories here take it:
 * ViewModelFactory, LayoutStateFactory and UserPrefsFactory.
 */
public final class ModelFactory implements BindingFactory<GetActiveGroupId> {
  private final InstanceProvider<GetActiveGroup> sessionProvider;

  public ModelFactory(InstanceProvider<GetActiveGroup> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ModelFactory create(InstanceProvider<GetActiveGroup> sessionProvider) {
    return new ModelFactory(sessionProvider);
  }

  public static GetActiveGroupId newInstance(GetActiveGroup session) {
    return new GetActiveGroupId(session);
  }

  @Override
  public GetActiveGroupId get() {
    // A new instance is built on every call.
    return newInstance(sessionProvider.get());
  }
}
