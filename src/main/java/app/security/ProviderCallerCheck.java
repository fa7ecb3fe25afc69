/*
 * Static guards for ContentProvider calls that throw SecurityException unless the calling package
 * is acceptable. enforceOwnPackage accepts only the provider's own package, and
 * enforceTrustedCaller accepts only a package found in the given list.
 */
package app.security;

import android.content.ContentProvider;
import android.content.Context;
import android.text.TextUtils;

public class ProviderCallerCheck {
    public static void enforceOwnPackage(ContentProvider provider) {
        Context myContext = provider.getContext();
        String callingPackage = provider.getCallingPackage();

        // A provider with no Context yet is refused. So is a null calling package, since
        // TextUtils.equals(null, name) is false for any non-null name.
        if (myContext == null || !TextUtils.equals(callingPackage, myContext.getPackageName())) {
            throw new SecurityException("Provider does not allow granting of Uri permissions");
        }
    }

    public static void enforceTrustedCaller(ContentProvider provider, String[] allowedPackages) {
        String callingPackage = provider.getCallingPackage();
        boolean isTrusted = false;

        // An empty list leaves isTrusted false, so every caller is refused.
        if (allowedPackages.length > 0) {
            for (final String allowedCallerPkg : allowedPackages) {
                // Exact, case-sensitive match; the first hit ends the scan.
                if (TextUtils.equals(callingPackage, allowedCallerPkg)) {
                    isTrusted = true;
                    break;
                }
            }
        }
        if (!isTrusted) {
            throw new SecurityException(provider.getClass().getName() + "queried by an untrusted package.");
        }
    }
}
