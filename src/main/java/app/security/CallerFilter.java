/*
 * A single test on a class name, used by WhitelistObjectInputStream for its allow and deny lists.
 */
package app.security;

public interface CallerFilter {
    boolean matches(String className);
}
