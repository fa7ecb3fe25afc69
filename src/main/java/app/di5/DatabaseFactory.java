/*
 * Supplies a ContactConverter from ContextHelperModule.INSTANCE.provideContextHelper, given a
 * Context resolved from contextProvider on each get(). provideInstance is static so the object can
 * be built without a factory; a null module result throws NullPointerException.
 */
package app.di5;

import android.content.Context;

import app.contact.ContactConverter;

@SuppressWarnings("all")

public final class DatabaseFactory implements dagger.internal.Factory<ContactConverter> {
  private final javax.inject.Provider<Context> contextProvider;

  public DatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new DatabaseFactory(contextProvider);
  }

  public static ContactConverter provideInstance(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ContextHelperModule.INSTANCE.provideContextHelper(context));
  }

  @Override
  public ContactConverter get() {
    return provideInstance(contextProvider.get());
  }
}
