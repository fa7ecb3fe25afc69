package phonenumber2

import android.content.Context
import android.telephony.PhoneNumberUtils
import app.util.BatteryManagerProvider
import n00.i_2
import n00.n_2
import java.util.Locale

object PhoneNumberHelper {

    fun getSimRegion(
            phoneNumberUtil: i_2,
            context: Context
    ): String {
        // Upper-casing with Locale.ENGLISH keeps the result independent of the device locale. With
        // no SIM country it falls back to "US".
        return BatteryManagerProvider.getTelephonyManager(context).simCountryIso.uppercase(
                Locale.ENGLISH
        ).let { simRegion ->
            if (simRegion.isEmpty()) {
                Locale.US.country
            } else {
                simRegion
            }
        }
    }

    fun getCountryCode(phoneNumberUtil: i_2, region: String): Int {
        return phoneNumberUtil.k(region)
    }

    fun formatNumberWithRegion(phoneNumber: n_2, region: String): String {
        return PhoneNumberUtils.formatNumber(
                phoneNumber.g().toString(),
                region
        )
    }
}
