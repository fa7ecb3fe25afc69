// Stand-in for Firebase Dynamic Links' link builder (see FirebaseDynamicLinks): no shortening service is reached,
// so the "short" link is the link given, on the domain prefix given.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri longLink;
        private String domainUriPrefix;

        Builder() {
        }

        /** The whole long dynamic link, its domain prefix and parameters included. */
        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        /** Social tags show in link previews, which only the service renders. */
        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            return this;
        }

        /** iOS parameters matter only to the service's redirect on iOS. */
        public Builder setIosParameters(IosParameters parameters) {
            return this;
        }

        /** The long link, which must lie under the domain prefix, as the service requires. */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            if (longLink == null || domainUriPrefix == null || !longLink.toString().startsWith(domainUriPrefix)) {
                return Tasks.forException(new IllegalArgumentException("The link must start with the domain URI prefix"));
            }
            final Uri shortLink = longLink;
            return Tasks.forResult(() -> shortLink);
        }
    }

    public static final class SocialMetaTagParameters {
        private SocialMetaTagParameters() {
        }

        public static final class Builder {
            public Builder setTitle(String title) {
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters();
            }
        }
    }

    public static final class IosParameters {
        private IosParameters() {
        }

        public static final class Builder {
            public Builder(String bundleId) {
            }

            public Builder setAppStoreId(String appStoreId) {
                return this;
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }
}
