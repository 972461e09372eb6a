/*
 * Writable counterpart of Reference that also serves as a Kotlin read-write property delegate.
 * Property reads call get and writes call set, ignoring the owner object and the property
 * metadata, through static helpers in DefaultImpls.
 */
package com.ixvibex.dvision.util;

import kotlin.reflect.KProperty;

import kotlin.properties.ReadWriteProperty;

public interface MutableReference<T> extends Reference<T>, ReadWriteProperty<Object, T> {

    final class DefaultImpls {
        public static <T> T getValue(MutableReference<T> mutableReference, Object obj, KProperty<?> property) {

            return (T) mutableReference.get();
        }

        public static <T> void setValue(MutableReference<T> mutableReference, Object thisObj, KProperty<?> property, T value) {

            mutableReference.set(value);
        }
    }

    @Override
    default T getValue(Object obj, KProperty<?> property) { return DefaultImpls.getValue(this, obj, property); }

    void set(T value);

    @Override
    default void setValue(Object thisObj, KProperty<?> property, T value) { DefaultImpls.setValue(this, thisObj, property, value); }
}
