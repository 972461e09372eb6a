/*
 * Takes a Throwable and returns Unit without using it, so any error handed to it is dropped.
 */
package app.data;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ErrorIgnoringHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
