/*
 * Exposes SingletonModule.INSTANCE.provideRetryPolicy() as the RatingPromptFactory binding; it
 * takes no inputs, so the nested holder keeps one factory created on the first getInstance(), and
 * a null result fails with NullPointerException.
 */
package app.di4;

import app.rating.RatingPromptFactory;
import dagger.internal.Factory;

public final class ProvideRatingPromptFactoryFactory implements Factory<RatingPromptFactory> {

	@Override
	public RatingPromptFactory get() {
		return provide();
	}

	public static ProvideRatingPromptFactoryFactory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static RatingPromptFactory provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(
				SingletonModule.INSTANCE.provideRetryPolicy());
	}

	private static final class InstanceHolder {

		private static final ProvideRatingPromptFactoryFactory INSTANCE = new ProvideRatingPromptFactoryFactory();

		static ProvideRatingPromptFactoryFactory getInstance() {
			return INSTANCE;
		}
	}
}
