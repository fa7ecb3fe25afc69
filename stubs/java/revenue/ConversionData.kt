// Small stand-in for the vendor revenue SDK's ConversionData (the SDK is served by no registry), written from the app's caller.
package revenue

/** The attribution facts of one install that the revenue metadata is asked for and that the store records. */
data class ConversionData(
    val deepLink: String,
    val mediaSource: String,
    val country: String,
    val storeCountry: String,
)
