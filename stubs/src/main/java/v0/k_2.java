// Stand-in: R8-merged pair class (package v0): fields a and b; as a Saver, a is the save and b the restore function (SaverKt.Saver).
package v0;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 implements Saver<Object, Object> {
    public final Object a;
    public final Object b;

    public k_2(Object a, Object b) { this.a = a; this.b = b; }

    @Override public Object save(SaverScope scope, Object value) { return ((Function2) a).invoke(scope, value); }

    @Override public Object restore(Object value) { return ((Function1) b).invoke(value); }
}
