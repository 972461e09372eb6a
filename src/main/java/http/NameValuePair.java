// The app's name/value pair for request parameters and headers, written from its callers.
package http;

public final class NameValuePair {
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
