// App class the code names (no file holds it): the push settings ApplicationBase builds (t3push URL, channels, language, handler).
package app.preview;

import java.util.List;

public final class Dispatcher {
    public static Dispatcher instance;
    public final String baseUrl;
    public final List<String> channels;
    public final String locale;
    public final Object handler;

    public Dispatcher(String baseUrl, List<String> channels, String locale, Object handler) {
        this.baseUrl = baseUrl;
        this.channels = channels;
        this.locale = locale;
        this.handler = handler;
    }
}
