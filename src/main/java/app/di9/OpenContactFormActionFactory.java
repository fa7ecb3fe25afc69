package app.di9;

import dagger.internal.Factory;

/**
 * Dagger factory: OpenContactFormAction takes no inputs, so each get() simply builds a new one.
 */
public final class OpenContactFormActionFactory implements Factory<OpenContactFormAction> {
  public static OpenContactFormActionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenContactFormAction newInstance() {
    return new OpenContactFormAction();
  }

  @Override
  public OpenContactFormAction get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final OpenContactFormActionFactory INSTANCE = new OpenContactFormActionFactory();
  }
}
