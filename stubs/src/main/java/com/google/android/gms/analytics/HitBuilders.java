// Stand-in: legacy Google Analytics HitBuilders.EventBuilder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class EventBuilder {
        /**
         * The real EventBuilder presets &t to event, which this map lacks.
         */
        private final Map<String, String> map = new HashMap<>();

        public EventBuilder setCategory(String category) { map.put("&ec", category); return this; }

        public EventBuilder setAction(String action) { map.put("&ea", action); return this; }

        public EventBuilder setLabel(String label) { map.put("&el", label); return this; }

        public Map<String, String> build() { return map; }
    }
}
