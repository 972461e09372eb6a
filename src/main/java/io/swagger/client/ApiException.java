/*
 * An unchecked error for API calls, so the API methods declare no throws. The code stays 0 when
 * the exception is built from a message or a transport failure. Only the four-argument form, used
 * for non-2xx answers, sets the code, headers and body.
 */
package io.swagger.client;

import java.util.List;
import java.util.Map;

public class ApiException extends RuntimeException {
    private int code = 0;
    private Map<String, List<String>> responseHeaders = null;
    private String responseBody = null;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
