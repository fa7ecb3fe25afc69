/*
 * Holds privacy-policy and terms URLs and implements java.io.Serializable.
 */
package app.consent3

import java.io.Serializable

class LegalLinks(
    val privacyPolicyUrl: String,
    val termsOfUseUrl: String
) : Serializable
