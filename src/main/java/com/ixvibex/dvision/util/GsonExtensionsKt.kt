package com.ixvibex.dvision.util

import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

/** Retrieve a [JSONArray] contents as a [List] of [JSONObject]s. */
public fun JSONArray.asList(): List<JSONObject> = object : AbstractList<JSONObject>() {

  // The size is read from the array on every call, so this view follows later changes to the array
  // instead of copying it.
  override val size get() = this@asList.length()

  // Throws JSONException when the element at this index is not a JSON object.
  override fun get(index: Int) = getJSONObject(index)
}

/** Construct a [JSONArray] out of this [Iterable] of [JSONObject]s. */
public fun Iterable<JSONObject>.toJSONArray(): JSONArray = JSONArray().also { i ->
  for (j in this) i.put(j)
}

/** Retrieve type [T] as a [Type] for registering type adapters or other purposes. */
public inline fun <reified T : Any?> gsonTypeOf(): Type = object : TypeToken<T>() {}.type

/** Register a [serializer] for type [T]. */
public inline fun <reified T : Any?> GsonBuilder.register(serializer: JsonSerializer<T>): GsonBuilder {
  // The anonymous TypeToken subclass keeps the full reified type with its generic arguments, so
  // List<A> and List<B> are registered separately.
  return registerTypeAdapter(object : TypeToken<T>() {}.type, serializer)
}

/** Register a [deserializer] for type [T]. */
public inline fun <reified T : Any?> GsonBuilder.register(deserializer: JsonDeserializer<T>): GsonBuilder {
  return registerTypeAdapter(object : TypeToken<T>() {}.type, deserializer)
}

/** Register an [instanceCreator] for type [T]. */
public inline fun <reified T : Any?> GsonBuilder.register(instanceCreator: InstanceCreator<T>): GsonBuilder {
  return registerTypeAdapter(object : TypeToken<T>() {}.type, instanceCreator)
}

/** Register a type [adapter] for type [T]. */
public inline fun <reified T : Any?> GsonBuilder.register(adapter: TypeAdapter<T>): GsonBuilder {
  return registerTypeAdapter(object : TypeToken<T>() {}.type, adapter)
}

/**
 * Register a simple string based type adapter for type [T].
 * Strings are converted to objects using the [converter], objects are written using [toString].
 */
public inline fun <reified T : Any?> GsonBuilder.register(noinline converter: (String) -> T): GsonBuilder {
  // The adapter handles JSON null itself, so the converter only ever receives a real string.
  return register(object : TypeAdapter<T>() {

    override fun read(reader: JsonReader): T? {
      // The null token has to be consumed before returning, or the reader stays stuck on it.
      return if (reader.peek() == JsonToken.NULL) reader.nextNull().let { null }
      else converter(reader.nextString())
    }

    override fun write(writer: JsonWriter, value: T?) {
      // A null value is written as JSON null, never as the text "null".
      if (value == null) writer.nullValue()
      else writer.value(value.toString())
    }
  })
}
