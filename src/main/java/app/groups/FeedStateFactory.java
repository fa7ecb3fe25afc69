/*
 * Builds GetOtherMemberName instances from a GroupRepository and a ProfileWithCacheFallbackAlt,
 * the latter from the app.di9 package. Both providers stay unresolved until get(), which reads the
 * repository first and then the profile value.
 */
package app.groups;

import app.groups.data.GroupRepository;
import app.di9.ProfileWithCacheFallbackAlt;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedStateFactory implements Factory<GetOtherMemberName> {
  private final Provider<GroupRepository> clockProvider;

  private final Provider<ProfileWithCacheFallbackAlt> profileProvider;

  public FeedStateFactory(Provider<GroupRepository> clockProvider,
      Provider<ProfileWithCacheFallbackAlt> profileProvider) {
    this.clockProvider = clockProvider;
    this.profileProvider = profileProvider;
  }

  public static FeedStateFactory create(Provider<GroupRepository> clockProvider,
      Provider<ProfileWithCacheFallbackAlt> profileProvider) {
    return new FeedStateFactory(clockProvider, profileProvider);
  }

  /**
   * Takes already-resolved values, so tests or other factories can build the use case without any
   * Provider wrappers.
   */
  public static GetOtherMemberName newInstance(GroupRepository groupsRepository,
      ProfileWithCacheFallbackAlt profile) {
    return new GetOtherMemberName(groupsRepository, profile);
  }

  @Override
  public GetOtherMemberName get() {
    return newInstance(clockProvider.get(), profileProvider.get());
  }
}
