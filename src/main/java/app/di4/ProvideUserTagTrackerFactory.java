/*
 * Exposes the no-argument tracker method of AnalyticsModule.INSTANCE as the UserTagTracker
 * binding; with no inputs, it keeps one factory in the nested holder, created on the first
 * getInstance(), and fails with NullPointerException on a null result.
 */
package app.di4;

import app.tracking2.UserTagTracker;
import dagger.internal.Factory;

public final class ProvideUserTagTrackerFactory implements Factory<UserTagTracker> {

	@Override
	public UserTagTracker get() {
		return provide();
	}

	public static ProvideUserTagTrackerFactory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static UserTagTracker provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(
				AnalyticsModule.INSTANCE.providePushwooshAnalytics());
	}

	private static final class InstanceHolder {

		private static final ProvideUserTagTrackerFactory INSTANCE = new ProvideUserTagTrackerFactory();

		static ProvideUserTagTrackerFactory getInstance() {
			return INSTANCE;
		}
	}
}
