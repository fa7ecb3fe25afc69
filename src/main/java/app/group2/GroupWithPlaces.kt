/*
 * Pairs a domain group with its places; toGroupWithPlaces builds it.
 */
package app.group2

import app.groups.model.Group as Group2
import app.groups.model.Place as Place2

data class GroupWithPlaces(val group: Group2, val places: List<Place2>)
