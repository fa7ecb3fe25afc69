package app.di5;

import android.content.Context;

import app.contact.ContactConverter;

@SuppressWarnings("all")

public final class DatabaseFactory implements dagger.internal.Factory<ContactConverter> {
  /**
   * Static entry only; the context helper comes from ContextHelperModule and is typed as
   * ContactConverter.
   */
  public static ContactConverter provideInstance(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ContextHelperModule.INSTANCE.provideContextHelper(context));
  }
}
