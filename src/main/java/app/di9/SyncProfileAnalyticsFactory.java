package app.di9;

import app.profile.data.UserProfileRepository;
import app.tracking2.UserPropertyTracker;
import app.tracking2.UserTagTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SyncProfileAnalytics from its providers.
 */
public final class SyncProfileAnalyticsFactory implements Factory<SyncProfileAnalytics> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<UserPropertyTracker> userPropertyTrackerProvider;

  private final Provider<UserTagTracker> userTagTrackerProvider;

  public SyncProfileAnalyticsFactory(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<UserPropertyTracker> userPropertyTrackerProvider, Provider<UserTagTracker> userTagTrackerProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.userPropertyTrackerProvider = userPropertyTrackerProvider;
    this.userTagTrackerProvider = userTagTrackerProvider;
  }

  public static SyncProfileAnalyticsFactory create(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<UserPropertyTracker> userPropertyTrackerProvider, Provider<UserTagTracker> userTagTrackerProvider) {
    return new SyncProfileAnalyticsFactory(userProfileRepositoryProvider, userPropertyTrackerProvider, userTagTrackerProvider);
  }

  public static SyncProfileAnalytics newInstance(UserProfileRepository userProfileRepository, UserPropertyTracker userPropertyTracker, UserTagTracker userTagTracker) {
    return new SyncProfileAnalytics(userProfileRepository, userPropertyTracker, userTagTracker);
  }

  @Override
  public SyncProfileAnalytics get() {
    return newInstance(userProfileRepositoryProvider.get(), userPropertyTrackerProvider.get(), userTagTrackerProvider.get());
  }
}
