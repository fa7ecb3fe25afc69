package app.push4;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import collection.IterableSource;

/**
 * Ordered collection of push handlers assembled through Builder and iterated in insertion order,
 * since the backing list is an ArrayList.
 */
public class PushHandlerChain implements IterableSource<PushHandler> {

    private final Collection<PushHandler> handlers;

    private PushHandlerChain(@NonNull Collection<PushHandler> handlers) {
        this.handlers = handlers;
    }

    @Override
    public Iterator<PushHandler> iterator() {
        return handlers.iterator();
    }

    public static final class Builder {
        private final Collection<PushHandler> handlers = new ArrayList<>();

        /**
         * Package-private, so only code in this package can add handlers.
         */
        Builder add(PushHandler handler) {
            handlers.add(handler);
            return this;
        }

        /**
         * The chain keeps the builder's own list, so adding after build also changes the built
         * chain.
         */
        public PushHandlerChain build() {
            return new PushHandlerChain(handlers);
        }
    }
}
