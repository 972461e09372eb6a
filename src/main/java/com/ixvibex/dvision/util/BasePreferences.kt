/*
 * Binds typed values to keys in a named SharedPreferences store through property objects that read
 * and write on every access. A subclass calls one of the property overloads with a key and a
 * default. The resulting PreferenceProperty runs its getter against the SharedPreferences and its
 * setter against an editor. Either initContext or initCustomPreferences must run before any get or
 * set, because preferences is lateinit and throws on first access otherwise.
 */
package com.ixvibex.dvision.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

abstract class BasePreferences(private val name: String) {
    val gson = Gson()
    lateinit var preferences: SharedPreferences

    fun initContext(context: Context) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun initCustomPreferences(preferences: SharedPreferences) {
        this.preferences = preferences
    }

    fun property(key: String, default: String = "") =
        PreferenceProperty<String>(key, default, { prefKey, defValue -> getString(prefKey, defValue)!! }, SharedPreferences.Editor::putString)

    fun property(key: String, default: Int = 0) =
        PreferenceProperty(key, default, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

    fun property(key: String, default: Long = 0) =
        PreferenceProperty(key, default, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

    fun property(key: String, default: Float = 0f) =
        PreferenceProperty(key, default, SharedPreferences::getFloat, SharedPreferences.Editor::putFloat)

    fun property(key: String, default: Boolean = false) =
        PreferenceProperty(key, default, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    // Enum values are stored by their constant name
    inline fun <reified T : Enum<T>> property(key: String, default: T): PreferenceProperty<T> =
        PreferenceProperty<T>(
            key,
            default,
            { prefKey, defValue -> enumValueOf<T>(getString(prefKey, defValue.name)!!) },
            { prefKey, value -> putString(prefKey, value.name) }
        )

    // Any other type is stored as JSON; a missing or null value falls back to the default
    inline fun <reified T> property(key: String, default: T): PreferenceProperty<T> {
        // The Gson type is computed once, when the property is created, and the getter and setter
        // both reuse it.
        val type = gsonTypeOf<T>()

        return PreferenceProperty<T>(
            key,
            default,
            { prefKey, defValue -> getString(prefKey, null)?.let { gson.fromJson<T>(it, type) } ?: defValue },
            { prefKey, value -> putString(prefKey, gson.toJson(value, type)) }
        )
    }

    inner class PreferenceProperty<T>(
        private val key: String,
        private val defValue: T,
        private val getter: SharedPreferences.(key: String, defValue: T) -> T,
        private val setter: SharedPreferences.Editor.(key: String, value: T) -> SharedPreferences.Editor
    ) : MutableReference<T> {
        /**
         * Reads the store on each call, so no value is cached here, and a missing key yields
         * defValue.
         */
        override fun get(): T =
            preferences.getter(key, defValue)

        override fun set(value: T) {
            // apply updates the in-memory store at once and writes to disk asynchronously, so a
            // following get already sees the new value.
            preferences.edit().setter(key, value).apply()
        }
    }
}
