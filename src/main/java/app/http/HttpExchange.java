package app.http;

import app.file.BodySink;
import app.file.BodySource;

import connection.RealConnection;

import http.AuthResponse;
import http.ResponseBuilder;
import http.WayPlanningTab;

import java.io.IOException;

/**
 * Wire operations for one exchange. CallServerInterceptor writes the headers, then any body, then
 * calls finishRequest before reading the response.
 */
public interface HttpExchange {
    BodySink createRequestBody(WayPlanningTab request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    RealConnection connection();

    BodySource openResponseBody(AuthResponse response) throws IOException;

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(AuthResponse response);

    void writeRequestHeaders(WayPlanningTab request) throws IOException;

    void cancel();
}
