/*
 * Distinguishes the two device form factors, tablet and phone, in configuration.
 */
package app.config

enum class DeviceType {
    TABLET, PHONE
}
