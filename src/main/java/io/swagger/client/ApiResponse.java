/*
 * Holds one finished call's status code, header multimap and parsed body, all fixed at
 * construction. data is null when no return type was asked for or the body was empty.
 */
package io.swagger.client;

import java.util.List;
import java.util.Map;

public class ApiResponse<T> {
    private final int statusCode;
    private final Map<String, List<String>> headers;
    private final T data;

    public ApiResponse(int statusCode, Map<String, List<String>> headers, T data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public T getData() {
        return data;
    }
}
