package app.di5;

import android.content.Context;

import app.contact.ContactConverter;

@SuppressWarnings("all")

public final class DatabaseFactory implements k70.c_2<ContactConverter> {
  /**
   * Static entry only; the context helper comes from ContextHelperModule and is typed as
   * ContactConverter.
   */
  public static ContactConverter provideInstance(Context context) {
    return k70.f_2.e(ContextHelperModule.INSTANCE.provideContextHelper(context));
  }
}
