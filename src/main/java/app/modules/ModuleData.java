/*
 * Carries either a payload with the ConfigResponse it came from, or a Throwable marking a failed
 * step. The error constructor leaves config null, so getJson must only be called when hasError()
 * is false.
 */
package app.modules;

import com.dradario.custompromos.loader.ConfigResponse;

import org.json.JSONObject;

public class ModuleData<PayloadT> {
    public final PayloadT payload;
    public final ConfigResponse config;
    private Throwable error;

    public ModuleData(PayloadT payload, ConfigResponse config) {
        this.payload = payload;
        this.config = config;
    }

    public ModuleData(Throwable error) {
        this.payload = null;
        this.config = null;
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    public JSONObject getJson() {
        return config.getJson();
    }

    public ConfigResponse getConfig() {
        return config;
    }

    public boolean hasError() {
        return error != null;
    }

}
