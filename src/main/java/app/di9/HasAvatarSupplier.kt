package app.di9

import app.profile.data.ImagePicker

/**
 * Callers get a plain Boolean, which is never null here.
 */
class HasAvatarSupplier(
    private val avatarProvider: ImagePicker
) : () -> Boolean {

    // Falls back to false while no value is present
    override fun invoke(): Boolean =
        avatarProvider
            .getPermissionGranted()
            .value ?: false
}
