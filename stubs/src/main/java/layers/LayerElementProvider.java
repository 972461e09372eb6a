// Stand-in: MapLibre annotation plugin's FillElementProvider under the app's name; app.annotations.RouteLayerController keeps its annotations in memory, so it provides nothing more.
package layers;

public class LayerElementProvider {
}
