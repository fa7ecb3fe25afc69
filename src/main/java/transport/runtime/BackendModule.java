package transport.runtime;

import bv.f_2;
import ev.a_2;

/**
 * Only static methods. BackendConfigProvider calls it without an instance.
 */
public abstract class BackendModule {
    static f_2 provideBackendConfig(a_2 config) {
        return f_2.f(config);
    }
}
