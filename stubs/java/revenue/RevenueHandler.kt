// Small stand-in for the vendor revenue SDK's RevenueHandler (the SDK is served by no registry), written from the app's caller.
package revenue

import android.content.Context

/** Fetches revenue metadata for a conversion and turns it into the value the [Store] saves. */
interface RevenueHandler {
    fun fetch(context: Context, data: ConversionData, callback: RevenueCallback)

    /** The value to save from [meta]; an empty string (after [onError]) when there is none. */
    fun decrypt(meta: RevenueMeta, onError: (Throwable) -> Unit): String
}
