/*
 * Read-only holder usable as a Kotlin property delegate; reading the delegated property just
 * returns get, with the owner and the property ignored.
 */
package com.ixvibex.dvision.util;

import kotlin.reflect.KProperty;

import kotlin.properties.ReadOnlyProperty;

public interface Reference<T> extends ReadOnlyProperty<Object, T> {

    final class DefaultImpls {
        public static <T> T getValue(Reference<T> reference, Object thisObj, KProperty<?> property) {

            return (T) reference.get();
        }
    }

    T get();

    @Override
    default T getValue(Object obj, KProperty<?> property) { return DefaultImpls.getValue(this, obj, property); }
}
