package app.groups;

import app.profile.data.UserProfileRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides ObserveGroupMembersUseCase from ObserveGroupById and the UserProfileRepository.
 * PanelStateFactory builds ObserveGroupById from the GroupRepository only, so this path skips the
 * active-group chain.
 */
public final class ThemeStateFactory implements BindingFactory<ObserveGroupMembersUseCase> {
  private final InstanceProvider<ObserveGroupById> observeGroupProvider;

  private final InstanceProvider<UserProfileRepository> settingsProvider;

  public ThemeStateFactory(InstanceProvider<ObserveGroupById> observeGroupProvider,
      InstanceProvider<UserProfileRepository> settingsProvider) {
    this.observeGroupProvider = observeGroupProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ThemeStateFactory create(InstanceProvider<ObserveGroupById> observeGroupProvider,
      InstanceProvider<UserProfileRepository> settingsProvider) {
    return new ThemeStateFactory(observeGroupProvider, settingsProvider);
  }

  public static ObserveGroupMembersUseCase newInstance(ObserveGroupById observeGroup,
      UserProfileRepository profileRepository) {
    return new ObserveGroupMembersUseCase(observeGroup, profileRepository);
  }

  @Override
  public ObserveGroupMembersUseCase get() {
    // Both providers are asked anew on each call.
    return newInstance(observeGroupProvider.get(), settingsProvider.get());
  }
}
