package app.utils

import com.google.gson.Gson

/** Deep copies of the REST client's model objects (a JSON round trip, as the client itself reads them). */
object CursorUtil {
    private val gson = Gson()

    @JvmStatic
    fun <T : Any> copy(value: T): T = gson.fromJson(gson.toJson(value), value.javaClass)
}
