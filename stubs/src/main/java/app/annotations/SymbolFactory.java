// Stand-in: MapLibre annotation plugin's SymbolElementProvider under the app's name (supplies the layer and source).
package app.annotations;

public class SymbolFactory {
}
