// Stand-in: MapLibre Android Style (state and member names live in t0_2; OnStyleLoaded and Builder here).
package org.maplibre.android.maps;

public class Style extends t0_2 {
    public Style(String uri) { super(uri); }

    public interface OnStyleLoaded extends s0_2 {
        void onStyleLoaded(Style style);

        @Override
        default void a(t0_2 style) { onStyleLoaded((Style) style); }
    }

    public static class Builder extends h_2 {
        public Builder() { super(0); }

        public Builder fromUri(String uri) {
            d = uri;
            return this;
        }
    }
}
