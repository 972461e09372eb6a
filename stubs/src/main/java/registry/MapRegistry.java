// Stand-in for Compose's SaveableStateHolderImpl (androidx.compose.runtime.saveable, not public) under the name the code
// uses: built from saved states, it hands every call on to the real holder (constructed by reflection).
package registry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class MapRegistry implements SaveableStateHolder {
  private final SaveableStateHolder holder;

  public MapRegistry(Map savedStates) {
    try {
      Constructor<?> constructor = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
          .getDeclaredConstructor(Map.class);
      constructor.setAccessible(true);
      holder = (SaveableStateHolder) constructor.newInstance(savedStates);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
    holder.SaveableStateProvider(key, content, composer, changed);
  }

  @Override
  public void removeState(Object key) {
    holder.removeState(key);
  }
}
