/*
 * Three map display choices, with ordinals following the order STREET, SATELLITE, AUTO.
 */
package app.alerts

enum class MapType {
    STREET,
    SATELLITE,
    AUTO
}
