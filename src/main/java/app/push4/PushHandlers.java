package app.push4;

import androidx.annotation.NonNull;

import collection.IterableSource;

/**
 * Singleton class for initializing and holding Push Handlers
 */
public class PushHandlers {

    /**
     * Created eagerly, but handlers stay null until init() runs, so init() must come before
     * getHandlers().
     */
    private static final PushHandlers instance = new PushHandlers();

    private PushHandlers() {
    }

    @NonNull
    private static IterableSource<PushHandler> buildHandlers() {
        // The chain iterates in this add order, so InvertedPushHandler is always first.
        return new PushHandlerChain.Builder()
                .add(new InvertedPushHandler())
                .add(new LogLevelPushHandler())        // handle log level
                .add(new SilentPushHandler())          // handle silent messages
                .add(new CancelNotificationHandler()) // handle cancel push messages
                .build();
    }

    @NonNull
    public static IterableSource<PushHandler> getHandlers() {
        return instance.handlers;
    }

    private IterableSource<PushHandler> handlers;

    /**
     * Each call builds a new chain and replaces the previous one.
     */
    public static void init() {
        instance.handlers = buildHandlers();
    }

}
