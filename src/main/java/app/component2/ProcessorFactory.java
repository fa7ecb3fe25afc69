/*
 * Supplies a DateFormatter from HistoryModule.INSTANCE.provideDateFormatter, which takes no
 * arguments, so one stateless factory serves every caller.
 */
package app.component2;

import app.time.DateFormatter;

@SuppressWarnings("all")

public final class ProcessorFactory implements dagger.internal.Factory<DateFormatter> {
  public static ProcessorFactory create() {
    return ProcessorSingletonHolder.getInstance();
  }

  public static DateFormatter provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideDateFormatter());
  }

  @Override
  public DateFormatter get() {
    return provideInstance();
  }

  /**
   * Holder class: the shared factory is created on first getInstance call and returned by every
   * create().
   */
  private static final class ProcessorSingletonHolder {
    private static final ProcessorFactory INSTANCE = new ProcessorFactory();

    static ProcessorFactory getInstance() {
      return INSTANCE;
    }
  }
}
