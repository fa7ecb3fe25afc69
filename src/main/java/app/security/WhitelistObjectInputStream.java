/*
 * Deserializes only classes whose names pass its filters: resolveClass checks each class
 * descriptor the stream meets before loading it. Deny filters are checked first, then allow
 * filters, and a name that matches none is rejected. allowClasses must therefore name every class
 * expected in the stream before readObject is called.
 */
package app.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

public class WhitelistObjectInputStream extends ObjectInputStream {
    private final List<CallerFilter> allowedFilters = new ArrayList<>();
    private final List<CallerFilter> deniedFilters = new ArrayList<>();

    public WhitelistObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    /**
     * A deny match wins even when an allow filter would also match.
     */
    private void checkClassName(String className) {
        // Check deniedFilters list
        for (CallerFilter filter : deniedFilters) {
            if (filter.matches(className)) {
                reject(className);
                return;
            }
        }

        // Check allowed list
        for (CallerFilter filter : allowedFilters) {
            if (filter.matches(className)) {
                return;
            }
        }
        reject(className);
    }

    /**
     * Adds one exact-name filter per class using Class.getName, for example java.util.ArrayList,
     * and returns this for chaining.
     */
    public WhitelistObjectInputStream allowClasses(Class<?>... classes) {
        for (Class<?> clazz : classes) {
            allowedFilters.add(new SetCallerFilter(clazz.getName()));
        }
        return this;
    }

    protected void reject(String className) {
        // doThrow lets the checked InvalidClassException leave reject without a throws clause. Its
        // generic cast is erased, so the exception is rethrown unchanged.
        throw doThrow(new InvalidClassException("Class name not accepted: " + className));
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        checkClassName(desc.getName());
        return super.resolveClass(desc);
    }

    private static <T extends Throwable> RuntimeException doThrow(Throwable t) throws T {
        throw (T) t;
    }
}
