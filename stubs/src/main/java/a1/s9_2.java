// Stand-in: minified material3 SearchBarDefaults (a = the instance; a(...) = InputField, whose unused interactionSource R8 dropped); hands on to androidx.compose.material3.SearchBarDefaults.InputField.
package a1;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s9_2 {
    public static final s9_2 a = new s9_2();

    private s9_2() {}

    public void a(String query, Function1 onQueryChange, Function1 onSearch, boolean expanded, Function1 onExpandedChange,
                  Modifier modifier, boolean enabled, Object placeholder, Object leadingIcon, Object trailingIcon, Object colors,
                  Composer composer, int changed, int mask) {
        // This always passes null for the interaction source, so no caller can supply its own one.
        SearchBarDefaults.INSTANCE.InputField(query, onQueryChange, onSearch, expanded, onExpandedChange, modifier, enabled,
                (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon, (TextFieldColors) colors, null,
                composer, changed, 0, mask | 0x800);
    }
}
