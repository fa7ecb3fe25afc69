/*
 * Checked error carrying a loader response body and a numeric code, both also folded into the
 * message.
 */
package app.loader;

public class LoaderException extends Exception {
    public final String body;
    public final int code;

    public LoaderException(String body, int code) {
        super("LoaderError: code: " + code + ", body: " + body);
        this.body = body;
        this.code = code;
    }
}
