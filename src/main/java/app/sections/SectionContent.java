// App lambda group no file holds (compiler-generated), named by its caller (ExtrasComposables, whose composable
// singletons hold kinds 7 to 12). What each kind draws is not in the tree, and nothing on the start path invokes them:
// they draw nothing.
package app.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;

    public SectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
