/*
 * Supplies the ImagePicker as an ImagePickerImpl bound to the ActivityHost, creating a new one on
 * each call.
 */
package app.di.module

import app.activity.ActivityHost
import app.profile.data.ImagePicker
import app.profile.data.ImagePickerImpl

object ProfileNavigationModule {

    fun provideProfileNavigator(
        activityHolder: ActivityHost
    ): ImagePicker = ImagePickerImpl(activityHolder)

}
