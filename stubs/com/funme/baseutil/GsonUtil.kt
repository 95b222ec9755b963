// Stand-in for the com.funme.baseutil library, which no registry serves: only the members this app calls.
package com.funme.baseutil

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

object GsonUtil {
    private val gson = Gson()

    /** The JSON list read as [cls] items; an empty list for "" or text that is not such a list. */
    fun <T> stringToList(json: String?, cls: Class<T>): List<T> = try {
        gson.fromJson<List<T>>(json ?: "", TypeToken.getParameterized(List::class.java, cls).type) ?: emptyList()
    } catch (e: JsonParseException) {
        emptyList()
    }

    fun objectToString(obj: Any?): String? = obj?.let { gson.toJson(it) }
}
