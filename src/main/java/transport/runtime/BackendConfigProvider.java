package transport.runtime;

import bv.f_2;
import l70.a_2;
import wu.b_2;

/**
 * Each get() resolves the delegate again and builds a new config from it.
 */
public final class BackendConfigProvider implements b_2<f_2> {
    private final a_2<ev.a_2> delegateProvider;

    public BackendConfigProvider(a_2<ev.a_2> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public f_2 get() {
        return provideNonNullConfig(delegateProvider.get());
    }

    public static BackendConfigProvider create(a_2<ev.a_2> delegateProvider) {
        return new BackendConfigProvider(delegateProvider);
    }

    /**
     * The message passed with the result states that this provider must not yield null.
     */
    public static f_2 provideNonNullConfig(ev.a_2 config) {
        return wu.d_2.c(BackendModule.provideBackendConfig(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
