/*
 * Builds ObserveGroupMembersUseCase objects that pair an ObserveGroupById with a
 * UserProfileRepository. The providers are stored unresolved. get() reads observeGroupProvider and
 * then settingsProvider and hands both to newInstance.
 */
package app.groups;

import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeStateFactory implements Factory<ObserveGroupMembersUseCase> {
  private final Provider<ObserveGroupById> observeGroupProvider;

  /**
   * Supplies the UserProfileRepository, which is passed on as the use case's profileRepository
   * argument.
   */
  private final Provider<UserProfileRepository> settingsProvider;

  public ThemeStateFactory(Provider<ObserveGroupById> observeGroupProvider,
      Provider<UserProfileRepository> settingsProvider) {
    this.observeGroupProvider = observeGroupProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ThemeStateFactory create(Provider<ObserveGroupById> observeGroupProvider,
      Provider<UserProfileRepository> settingsProvider) {
    return new ThemeStateFactory(observeGroupProvider, settingsProvider);
  }

  /**
   * Argument order follows the target constructor: the observer first, the profile repository
   * second.
   */
  public static ObserveGroupMembersUseCase newInstance(ObserveGroupById observeGroup,
      UserProfileRepository profileRepository) {
    return new ObserveGroupMembersUseCase(observeGroup, profileRepository);
  }

  @Override
  public ObserveGroupMembersUseCase get() {
    return newInstance(observeGroupProvider.get(), settingsProvider.get());
  }
}
