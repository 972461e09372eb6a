// Stand-in for a Compose Saver (androidx.compose.runtime.saveable.Saver) as the code reads it: holder is the save function.
package converters;

import kotlin.jvm.functions.Function1;

public final class ValueConverter {
  /** The save function: value -> saveable value. */
  public final Function1 holder;

  public ValueConverter(Function1 holder) {
    this.holder = holder;
  }
}
