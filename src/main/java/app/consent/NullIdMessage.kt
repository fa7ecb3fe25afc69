/*
 * Supplies a fixed, never-null idMessage string to TitleProvider consumers.
 */
package app.consent

import app.consent3.TitleProvider

class NullIdMessage : TitleProvider {
    override val idMessage: String? get() = "id_is_null"
}
