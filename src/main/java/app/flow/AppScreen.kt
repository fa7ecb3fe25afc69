/*
 * A screen that can be serialized and builds its own Fragment when asked.
 */
package app.flow

import androidx.fragment.app.Fragment
import java.io.Serializable

interface AppScreen : Serializable {
    fun createFragment(): Fragment
}
