/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.ui;

public final class EmptyHolder {}
