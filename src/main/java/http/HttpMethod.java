// The app's request method, written from its callers.
package http;

public enum HttpMethod {
    GET,
    POST
}
