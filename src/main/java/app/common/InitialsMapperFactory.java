package app.common;

import dagger.internal.Factory;

/**
 * Dagger factory: InitialsMapper takes no inputs, so each get() simply builds a new one.
 */
public final class InitialsMapperFactory implements Factory<InitialsMapper> {
  public static InitialsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialsMapper newInstance() {
    return new InitialsMapper();
  }

  @Override
  public InitialsMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final InitialsMapperFactory INSTANCE = new InitialsMapperFactory();
  }
}
