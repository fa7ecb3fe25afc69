/*
 * Dagger factory for AlwaysAcceptAdReward. getInstance() returns one ServiceProvider, which the
 * nested holder builds lazily on first use, while get() and newInstance() build a new object on
 * every call and cache nothing.
 */
package app.rewards;

public final class ServiceProvider implements dagger.internal.Factory<AlwaysAcceptAdReward> {

    public static ServiceProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static AlwaysAcceptAdReward newInstance() {
        return new AlwaysAcceptAdReward();
    }

    @Override
    public AlwaysAcceptAdReward get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ServiceProvider INSTANCE = new ServiceProvider();

        static ServiceProvider getInstance() {
            return INSTANCE;
        }
    }
}
