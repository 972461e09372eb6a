/*
 * A Gson type token that carries the generic type ArrayList<String>.
 */
package app.persistence;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {}
