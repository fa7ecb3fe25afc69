/*
 * Gson request body that carries one group name under the key name.
 */
package app.group2

import com.google.gson.annotations.SerializedName

data class CreateGroupRequest(@SerializedName("name") private val name: String)
