/*
 * Dagger factory for AdRewardToTrueSingle. The nested holder creates the single ClientProvider
 * when getInstance() first runs, and get() delegates to newInstance(), so it builds a new object
 * on every call.
 */
package app.rewards;

public final class ClientProvider implements dagger.internal.Factory<AdRewardToTrueSingle> {

    public static ClientProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static AdRewardToTrueSingle newInstance() {
        return new AdRewardToTrueSingle();
    }

    @Override
    public AdRewardToTrueSingle get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ClientProvider INSTANCE = new ClientProvider();

        static ClientProvider getInstance() {
            return INSTANCE;
        }
    }
}
