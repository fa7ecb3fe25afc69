/*
 * Supplies a BroadcastReceiver from DriveModeModule.INSTANCE.provideDriveModeReceiver, which takes
 * no arguments, so one stateless factory serves all callers.
 */
package app.di5;

import android.content.BroadcastReceiver;

@SuppressWarnings("all")

public final class ReceiverFactory implements dagger.internal.Factory<BroadcastReceiver> {
  public static ReceiverFactory create() {
    return ReceiverSingletonHolder.getInstance();
  }

  public static BroadcastReceiver provideInstance() {
    // Each call asks the module again; a null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideDriveModeReceiver());
  }

  @Override
  public BroadcastReceiver get() {
    return provideInstance();
  }

  private static final class ReceiverSingletonHolder {
    private static final ReceiverFactory INSTANCE = new ReceiverFactory();

    static ReceiverFactory getInstance() {
      return INSTANCE;
    }
  }
}
