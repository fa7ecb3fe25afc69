package app.di4;

import android.app.Application;
import k70.c_2;
import k70.f_2;

/**
 * Supplies the Application from AppModule2. Several factories here take this type through a
 * provider.
 */
public final class ApplicationFactory implements c_2<Application> {
    private final AppModule2 module;

    public ApplicationFactory(AppModule2 module) {
        this.module = module;
    }

    public static ApplicationFactory create(AppModule2 module) {
        return new ApplicationFactory(module);
    }

    public static Application provide(AppModule2 module) {
        return f_2.e(module.provideApplication());
    }

    @Override
    public Application get() {
        return provide(module);
    }
}
