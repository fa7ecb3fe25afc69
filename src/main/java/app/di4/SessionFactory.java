/*
 * Supplies the OrganicInstallAttribute from PromoModule.provideOrganicInstallAttribute, with no
 * other inputs. AppComponentFactory takes it as its notifier.
 */
package app.di4;

import app.promo8.OrganicInstallAttribute;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<OrganicInstallAttribute> {
    private final PromoModule module;

    public SessionFactory(PromoModule module) {
        this.module = module;
    }

    public static SessionFactory create(PromoModule module) {
        return new SessionFactory(module);
    }

    public static OrganicInstallAttribute provide(PromoModule module) {
        // The module is the only dependency, so get() and provide differ only in where the module
        // comes from.
        return Preconditions.checkNotNullFromProvides(module.provideOrganicInstallAttribute());
    }

    @Override
    public OrganicInstallAttribute get() {
        return provide(module);
    }
}
