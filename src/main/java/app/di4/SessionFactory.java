package app.di4;

import app.promo8.OrganicInstallAttribute;
import k70.c_2;
import k70.f_2;

/**
 * Supplies the OrganicInstallAttribute from PromoModule alone. AppComponentFactory takes this type
 * as its notifier dependency.
 */
public final class SessionFactory implements c_2<OrganicInstallAttribute> {
    private final PromoModule module;

    public SessionFactory(PromoModule module) {
        this.module = module;
    }

    public static SessionFactory create(PromoModule module) {
        return new SessionFactory(module);
    }

    public static OrganicInstallAttribute provide(PromoModule module) {
        return f_2.e(module.provideOrganicInstallAttribute());
    }

    @Override
    public OrganicInstallAttribute get() {
        return provide(module);
    }
}
