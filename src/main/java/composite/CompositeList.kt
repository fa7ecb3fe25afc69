/*
 * Delegating adapter built from the given adapter delegates, exposing getItems(), read once at
 * construction, as items2.
 */
package composite

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import adapters.DelegatingAdapter

class CompositeList(vararg delegates: AdapterDelegate<List<Any>>) :
    DelegatingAdapter(*delegates) {

    val items2: List<Any> = getItems()
}
