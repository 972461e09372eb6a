// Stand-in: Transition.animateTo's frame loop under its R8 name motion.i1_2. The library's own suspend lambda
// (Transition$animateTo$1$1$1: while active, each frame's time goes to the transition's onFrame with the context's
// duration scale) is package-private, so it is built by reflection and every call hands on to it.
package motion;

import androidx.compose.animation.core.Transition;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class i1_2 implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> loop;

    @SuppressWarnings("unchecked")
    public i1_2(Transition transition, Continuation completion) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.compose.animation.core.Transition$animateTo$1$1$1")
                    .getDeclaredConstructor(Transition.class, Continuation.class);
            constructor.setAccessible(true);
            loop = (Function2<Object, Object, Object>) constructor.newInstance(transition, completion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return loop.invoke(scope, continuation);
    }
}
