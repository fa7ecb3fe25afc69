// Small stand-in for the vendor revenue SDK's Store (the SDK is served by no registry), written from the app's caller.
package revenue

/** Keeps the revenue value and the recorded conversion on the device. */
interface Store {
    fun save(value: String)

    fun record(data: ConversionData)
}
