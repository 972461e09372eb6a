package com.ixvibex.dvision.util;

import reflect.PropertyDescriptor;

import properties.WritableProperty;

public interface MutableReference<T> extends Reference<T>, WritableProperty {

    /**
     * Default bodies route property delegation to get and set, ignoring the receiver and the
     * property descriptor.
     */
    final class DefaultImpls {
        public static <T> T getValue(MutableReference<T> mutableReference, Object obj, PropertyDescriptor property) {

            return (T) mutableReference.get();
        }

        public static <T> void setValue(MutableReference<T> mutableReference, Object thisObj, PropertyDescriptor property, T value) {

            mutableReference.set(value);
        }
    }

    @Override
    T getValue(Object obj, PropertyDescriptor property);

    /**
     * Backs property writes through setValue.
     */
    void set(T value);

    @Override
    void setValue(Object thisObj, PropertyDescriptor property, T value);
}
