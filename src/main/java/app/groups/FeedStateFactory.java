package app.groups;

import app.groups.data.GroupRepository;
import app.di9.ProfileWithCacheFallbackAlt;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides GetOtherMemberName from the GroupRepository and a ProfileWithCacheFallbackAlt. The
 * latter comes from app.di9, not from the profile data package.
 */
public final class FeedStateFactory implements BindingFactory<GetOtherMemberName> {
  private final InstanceProvider<GroupRepository> clockProvider;

  private final InstanceProvider<ProfileWithCacheFallbackAlt> profileProvider;

  public FeedStateFactory(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<ProfileWithCacheFallbackAlt> profileProvider) {
    this.clockProvider = clockProvider;
    this.profileProvider = profileProvider;
  }

  public static FeedStateFactory create(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<ProfileWithCacheFallbackAlt> profileProvider) {
    return new FeedStateFactory(clockProvider, profileProvider);
  }

  /**
   * The two parameter types differ, so the compiler checks the argument order.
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
