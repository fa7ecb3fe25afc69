/*
 * Decides whether a failed config load should be retried, and reloads the config itself before
 * agreeing. apply receives the attempt count and the error. Above maxRetry it returns false;
 * otherwise it calls the loader with the stored request and the count, pushes the response into
 * ConfigManager, and returns true.
 */
package app.permission3;

import com.dradario.custompromos.loader.ConfigResponse;

import org.json.JSONException;

import remoteconfig.ConfigManager;
import app.loader.LoaderRequest;

public class RetryCondition implements io.reactivex.functions.BiFunction<Integer, Throwable, Boolean> {
    private io.reactivex.functions.BiFunction<LoaderRequest, Integer, ConfigResponse> loader;
    private int maxRetry;
    private ConfigManager configManager;
    private LoaderRequest request;

    public RetryCondition(ConfigManager configManager, LoaderRequest request,
                          io.reactivex.functions.BiFunction<LoaderRequest, Integer, ConfigResponse> loader, int maxRetry) {
        this.loader = loader;
        this.maxRetry = maxRetry;
        this.configManager = configManager;
        this.request = request;
    }

    @Override
    public Boolean apply(Integer integer, Throwable throwable) throws Exception {
        // The bound is inclusive: with maxRetry 3, a count of 3 still loads and a count of 4
        // returns false. The Throwable is never inspected, so every error type is treated alike.
        if (integer > maxRetry) {
            return false;
        }

        // If the loader or applyConfig throws, apply throws instead of returning.
        ConfigResponse response = loader.apply(request, integer);
        configManager.applyConfig(response);
        return true;
    }
}
