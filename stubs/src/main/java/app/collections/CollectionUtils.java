// Stand-in: R8-merged outlines (StringBuilder start, null check); hands on to the JDK.
package app.collections;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /**
     * Only a FeatureCollection, Feature or Iterable yields features; other values, null included,
     * give an empty list, and non-Feature items are dropped.
     */
    public static java.util.List<org.maplibre.geojson.Feature> toFeatures(Object value) {
        java.util.ArrayList<org.maplibre.geojson.Feature> features = new java.util.ArrayList<>();
        if (value instanceof org.maplibre.geojson.FeatureCollection) {
            java.util.List<org.maplibre.geojson.Feature> list = ((org.maplibre.geojson.FeatureCollection) value).features();
            if (list != null) features.addAll(list);
        } else if (value instanceof org.maplibre.geojson.Feature) {
            features.add((org.maplibre.geojson.Feature) value);
        } else if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                if (item instanceof org.maplibre.geojson.Feature) features.add((org.maplibre.geojson.Feature) item);
            }
        }
        return features;
    }

    public static boolean isNonNull(Object value) {
        return value != null;
    }
}
