package app.loader;

/**
 * A config load that a retry hands back to its loader with the attempt count.
 */
public final class LoaderRequest {
}
