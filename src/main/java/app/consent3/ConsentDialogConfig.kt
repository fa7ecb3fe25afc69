/*
 * Plain holder of a dialog type and an optional minimum age.
 */
package app.consent3

class ConsentDialogConfig(
    val dialogType: DialogType,
    val minAge: Int? = null
)
