/*
 * Gson model for a place's plus code in compound and global forms.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

data class PlusCode(
    @SerializedName("compound_code") val compoundCode: String,
    @SerializedName("global_code") val globalCode: String
)
