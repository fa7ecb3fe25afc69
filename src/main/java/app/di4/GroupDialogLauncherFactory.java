/*
 * Supplies a GroupDialogLauncher from SingletonModule.INSTANCE with no inputs, so create() hands
 * out one shared factory held in a lazily loaded nested class. Each get() still asks the module
 * again.
 */
package app.di4;

import app.dialogs.GroupDialogLauncher;

public final class GroupDialogLauncherFactory implements dagger.internal.Factory<GroupDialogLauncher> {
  public static GroupDialogLauncherFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static GroupDialogLauncher provideGroupDialogLauncher() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideSecurityChecker());
  }

  @Override
  public GroupDialogLauncher get() {
    return provideGroupDialogLauncher();
  }

  private static final class SingletonHolder {
    private static final GroupDialogLauncherFactory INSTANCE = new GroupDialogLauncherFactory();
  }
}
