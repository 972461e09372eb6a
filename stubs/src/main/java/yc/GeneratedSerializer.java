// Stand-in: kotlinx.serialization GeneratedSerializer with its Kotlin default typeParametersSerializers() made visible to Java implementers.
package yc;

import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}
