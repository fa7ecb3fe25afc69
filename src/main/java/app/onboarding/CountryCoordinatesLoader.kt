/*
 * Reads country_coordinates.json from the app's assets and parses it with Gson into a map from
 * string keys to CountryCoordinates.
 */
package app.onboarding

import android.content.Context
import com.dradario.familytracker.feature.onboarding.model.CountryCoordinates
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun loadCountryCoordinates(context: Context): Map<String, CountryCoordinates> {
    val json = context.assets.open("country_coordinates.json").bufferedReader().use { it.readText() }
    // TypeToken keeps the generic map type that Gson needs at runtime.
    val type = object : TypeToken<Map<String, CountryCoordinates>>() {}.type
    return Gson().fromJson(json, type)
}
