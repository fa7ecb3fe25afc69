package loader;

import java.util.Collections;
import java.util.Map;

/**
 * Contains the value from http response to be used in subscribe method
 */
public class LoaderResponse {

    /**
     * Http status code
     */
    public final int code;

    /**
     * Http headers
     */
    public final Map<String, String> headers;

    /**
     * The response body as string
     */
    public final String body;

    /**
     * Null headers become an empty map, so headers is never null. Body may be null, which
     * LoaderCall produces for any status other than 200.
     */
    public LoaderResponse(int code, Map<String, String> headers, String body) {
        this.code = code;
        this.headers = headers != null ? Collections.unmodifiableMap(headers) : Collections.emptyMap();
        this.body = body;
    }


}
