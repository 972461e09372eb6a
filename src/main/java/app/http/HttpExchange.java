/*
 * Contract for the codec that carries one HTTP exchange: it writes the request headers, creates a
 * body sink, flushes or finishes the request, reads the response headers and body length, opens a
 * body source, and can cancel.
 */
package app.http;

import okio.Sink;
import okio.Source;

import okhttp3.internal.connection.RealConnection;

import okhttp3.Response;
import okhttp3.Request;

import java.io.IOException;

public interface HttpExchange {
    /**
     * contentLength is the declared body length used to size the sink.
     */
    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    RealConnection connection();

    Source openResponseBody(Response response) throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    void writeRequestHeaders(Request request) throws IOException;

    void cancel();
}
