package com.ixvibex.dvision.util;

import reflect.PropertyDescriptor;

import properties.ReadableProperty;

public interface Reference<T> extends ReadableProperty {

    final class DefaultImpls {
        /**
         * Reading the delegated property just calls get. The receiver and descriptor are unused.
         */
        public static <T> T getValue(Reference<T> reference, Object thisObj, PropertyDescriptor property) {

            return (T) reference.get();
        }
    }

    T get();

    @Override
    T getValue(Object obj, PropertyDescriptor property);
}
