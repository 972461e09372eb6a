/*
 * Declares no members; being abstract, it cannot be instantiated.
 */
package app.ui.fling;

public abstract class VisibilityStateMappings {
}
