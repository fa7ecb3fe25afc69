/*
 * Runnable whose run calls dismiss on the Balloon it was given.
 */
package balloon

import com.skydoves.balloon.Balloon

class DismissRunnable(private val balloon: Balloon) : Runnable {

  override fun run() {
    balloon.dismiss()
  }
}
