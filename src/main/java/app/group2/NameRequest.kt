/*
 * Gson request body with a single private name field, serialized as name.
 */
package app.group2

import com.google.gson.annotations.SerializedName

class NameRequest(@SerializedName("name") private val name: String)
