/*
 * Locales whose regions RegionProvider lists first, in this order.
 */
package app.contacts

import java.util.Locale

internal val preferredLocales: List<Locale> =
    listOf(Locale.CANADA, Locale.US)
