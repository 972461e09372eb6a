/*
 * Captures the generic type List<? extends Integer> so that Gson can read a JSON array into a list
 * of integers.
 */
package app.userprofile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntListTypeToken extends TypeToken<List<? extends Integer>> {
}
