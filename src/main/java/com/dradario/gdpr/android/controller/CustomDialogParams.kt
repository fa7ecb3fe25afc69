package com.dradario.gdpr.android.controller

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parcelable parameters for user-handled consent dialog.
 * [customDialogClass] will be instantiated and the result will be cast to [ConsentDialog].
 * @param customDialogClass class of the custom consent dialog
 * @param customDialogFullscreen fullscreen flag of the custom consent dialog
 */
@Keep
data class CustomDialogParams(
    val customDialogClass: Class<Any>,
    val customDialogFullscreen: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Fields are read back in this same order; the class comes back through an unchecked
            // cast to Class<Any>.
            writeSerializable(customDialogClass)
            // The flag is stored as 1 or 0, and any non-zero value reads back as true.
            writeInt(if (customDialogFullscreen) 1 else 0)
        }
    }

    class ParamsCreator : Parcelable.Creator<CustomDialogParams> {

        override fun createFromParcel(parcel: Parcel): CustomDialogParams {
            return CustomDialogParams(
                parcel.readSerializable() as Class<Any>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomDialogParams?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomDialogParams> = ParamsCreator()
    }
}
