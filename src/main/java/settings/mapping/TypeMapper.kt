package settings.mapping

import app.alerts.MapType

object TypeMapper {

    // Stored values: 1 street, 2 satellite, 5 auto; anything else falls back to street
    fun toType(value: Int): MapType = when (value) {
        2 -> MapType.SATELLITE
        5 -> MapType.AUTO
        else -> MapType.STREET
    }

    /**
     * Exhaustive, so a new MapType fails to compile until given a value.
     */
    fun toValue(type: MapType): Int = when (type) {
        MapType.STREET -> 1
        MapType.SATELLITE -> 2
        MapType.AUTO -> 5
    }
}
