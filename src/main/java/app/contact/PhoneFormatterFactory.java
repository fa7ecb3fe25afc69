package app.contact;

import dagger.internal.Factory;

/**
 * Dagger factory: PhoneFormatter takes no inputs, so each get() simply builds a new one.
 */
public final class PhoneFormatterFactory implements Factory<PhoneFormatter> {
  public static PhoneFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneFormatter newInstance() {
    return new PhoneFormatter();
  }

  @Override
  public PhoneFormatter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PhoneFormatterFactory INSTANCE = new PhoneFormatterFactory();
  }
}
