// App's LiveData observer the settings view model names (no file holds it), from its callers: hands each value to the given function (kind 9, the only one used).
package app.routing;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    private final Function1 function;
    private final int kind;

    public ObserverAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
