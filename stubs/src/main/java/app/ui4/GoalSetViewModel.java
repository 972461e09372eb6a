// Stand-in: Compose's SaveableStateHolderImpl (private in runtime-saveable) under the name the code uses; holds only
// what the app's copy of its Saver reads: the map of all saved states.
package app.ui4;

import java.util.Map;

public interface GoalSetViewModel {
    Map saveStates();
}
