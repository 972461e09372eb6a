/*
 * Empty DataModule implementation that adds no fields or methods of its own.
 */
package app.category;

public final class NoOpDataModule implements DataModule {
}
