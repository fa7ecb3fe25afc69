/*
 * Single-method interface; its lambda receives the clicked View.
 */
package balloon

import android.view.View

fun interface OnViewClickListener {

  fun onClick(view: View)
}
