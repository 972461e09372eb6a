/*
 * Subclassing TypeToken keeps the List of News type at runtime, so Gson can read JSON arrays as
 * news lists.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.News;

import java.util.List;

public final class NewsListTypeToken extends TypeToken<List<? extends News>> {
}
