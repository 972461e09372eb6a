// Stand-in: MapLibre Android LineOptions under the name the app uses (native renderer does not load here); keeps the
// line's coordinates and paint values.
package geojson;

import java.util.List;

import org.maplibre.android.geometry.LatLng;

public class LineOptions {
    private List<LatLng> coordinates;
    private String color;
    private Float width;
    private Float opacity;
    private String lineCap;

    public void setCoordinates(List<LatLng> coordinates) { this.coordinates = coordinates; }
    public List<LatLng> getCoordinates() { return coordinates; }
    public void setColor(String color) { this.color = color; }
    public String getColor() { return color; }
    public void setWidth(Float width) { this.width = width; }
    public Float getWidth() { return width; }
    public void setOpacity(Float opacity) { this.opacity = opacity; }
    public Float getOpacity() { return opacity; }
    public void setLineCap(String lineCap) { this.lineCap = lineCap; }
    public String getLineCap() { return lineCap; }
}
