// App type the code names (no file holds it): an entry of the map settings list (categories, separators, personal categories).
package app.category;

public interface DataModule {
}
