/*
 * Exposes SingletonModule.INSTANCE.provideLocaleProvider() as the CheckInDialogLauncher binding;
 * it takes no inputs, so one factory object, created lazily by the nested holder class, serves
 * callers of getInstance().
 */
package app.di4;

import app.dialogs.CheckInDialogLauncher;
import dagger.internal.Factory;

public final class ProvideCheckInDialogLauncherFactory implements Factory<CheckInDialogLauncher> {

	@Override
	public CheckInDialogLauncher get() {
		return provide();
	}

	public static ProvideCheckInDialogLauncherFactory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static CheckInDialogLauncher provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(
				SingletonModule.INSTANCE.provideLocaleProvider());
	}

	private static final class InstanceHolder {

		/**
		 * Class initialization runs once, on the first getInstance(), so this instance is created
		 * lazily and without locking.
		 */
		private static final ProvideCheckInDialogLauncherFactory INSTANCE = new ProvideCheckInDialogLauncherFactory();

		static ProvideCheckInDialogLauncherFactory getInstance() {
			return INSTANCE;
		}
	}
}
