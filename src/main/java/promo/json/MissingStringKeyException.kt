package promo.json

import org.json.JSONException

/**
 * JSON string key not found.
 */
class MissingStringKeyException(
    value: String
) : JSONException("can't find string for key $value")
