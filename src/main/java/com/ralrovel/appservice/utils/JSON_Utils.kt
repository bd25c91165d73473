package com.ralrovel.appservice.utils

import org.json.JSONArray
import org.json.JSONObject

/** [key] The object key is declared when calling the extension method
 * @return Value of type set by host app, which is responsible of casting the type correctly **/
fun <T : Any> JSONObject.optValue(key: String): T? {
    // isNull is true for a missing key and for JSONObject.NULL, so both give null here instead of
    // get throwing.
    if (isNull(key)) return null
    return get(key) as? T
}

/**Auto-cast available supported. */
fun JSONObject.optJSONObject(key: String): JSONObject? {
    if (isNull(key)) return null
    return get(key) as? JSONObject
}

/**Auto-cast available supported. */
fun JSONObject.optJSONArray(key: String): JSONArray? {
    if (isNull(key)) return null
    return get(key) as? JSONArray
}

/**
 * Null for an empty array or when the first element is not an object.
 */
fun JSONArray.first(): JSONObject? {
    return if (length() > 0)
        get(0) as? JSONObject
    else null
}
