/*
 * Ends the chain without calling onward. It drives one exchange through writing the headers,
 * optionally writing the body and finishing the request, then reads the response headers and
 * attaches a streaming body. State flows through the ExchangeHolder taken from the RealChain,
 * which supplies the call, the HttpExchange codec and the connection, and which records failures
 * through trackFailure. A send failure is held back when the holder allows a retry, so a response
 * the server already sent can still be read. Checked exceptions leave through sneakyThrow because
 * intercept declares none.
 */
package app.http;

import app.file.BodySink;
import app.file.BodySource;
import app.file.BodyWriter;
import app.file.SourceAdapter;

import app.goalset.RealChain;

import app.profile.queries.RemoteViewsUtils;

import connection.HttpCall;
import connection.RealConnection;
import connection.RequestSink;
import connection.ResponseSource;

import exchange.ExchangeHolder;

import http.AuthResponse;
import http.Chain;
import http.Interceptor;
import http.RequestBody;
import http.ResponseBody;
import http.ResponseBuilder;
import http.SourceResponseBody;
import http.WayPlanningTab;

import util.BindingAdapters;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;

/**
 * Writes the request to the server and reads its response.
 */
public final class CallServerInterceptor implements Interceptor {
    @Override
    public final AuthResponse intercept(Chain chain) {
        try {
            // Set only to build the error message for a 204 or 205 that has a body.
            Long l = null;
            RealChain realChain = (RealChain) chain;
            ExchangeHolder exchangeHolder = (ExchangeHolder) realChain.exchange;
            exchangeHolder.getClass();
            HttpCall httpCall = (HttpCall) exchangeHolder.call;
            HttpExchange httpExchange = (HttpExchange) exchangeHolder.exchange;
            RealConnection realConnection = (RealConnection) exchangeHolder.connection;
            WayPlanningTab request = (WayPlanningTab) realChain.request;
            RequestBody body = request.body;
            // Taken before the headers are written, and later stored as sentRequestAtMillis.
            long currentTimeMillis = System.currentTimeMillis();
            ResponseBuilder responseBuilderTrack = null;
            IOException sendException;
            try {
                try {
                    // Each codec step that throws is reported to trackFailure before rethrowing,
                    // so the holder sees the failure even when it is later kept as sendException.
                    httpExchange.writeRequestHeaders(request);
                } catch (IOException e) {
                    exchangeHolder.trackFailure(e);
                    throw e;
                }
                boolean permitsRequestBody = BindingAdapters.permitsRequestBody(request.method);
                // A method that permits no body, or a request without one, closes the request side
                // of the exchange right away.
                if (!permitsRequestBody || body == null) {
                    httpCall.exchangeDone(exchangeHolder, true, false, null);
                } else {
                    // With Expect: 100-continue, the headers are flushed and a response is read
                    // early. A non-null builder from responseBuilder(true) skips writing the body;
                    // a null one lets the body be written.
                    if ("100-continue".equalsIgnoreCase(request.headers.get("Expect"))) {
                        try {
                            httpExchange.flushRequest();
                        } catch (IOException e) {
                            exchangeHolder.trackFailure(e);
                            throw e;
                        }
                        responseBuilderTrack = exchangeHolder.responseBuilder(true);
                    }
                    if (responseBuilderTrack == null) {
                        // The body streams through a RequestSink that wraps the codec's sink with
                        // the declared length, and closing the writer completes it.
                        long j = body.contentLength();
                        BodySink bodySinkCreateRequestBody = httpExchange.createRequestBody(request, j);
                        RequestSink requestSink = new RequestSink(exchangeHolder, bodySinkCreateRequestBody, j);
                        BodyWriter bodyWriter = new BodyWriter(requestSink);
                        body.writeTo(bodyWriter);
                        bodyWriter.close();
                    } else {
                        // The body is skipped and the request side is marked done. If the
                        // connection has no exchange in use, it takes no new ones.
                        httpCall.exchangeDone(exchangeHolder, true, false, null);
                        if (realConnection.exchangeInUse == null) {
                            httpExchange.connection().noNewExchanges();
                        }
                    }
                }
                try {
                    httpExchange.finishRequest();
                } catch (IOException e) {
                    exchangeHolder.trackFailure(e);
                    throw e;
                }
                sendException = null;
            } catch (IOException e) {
                // ConnectionShutdownException, and failures the holder cannot retry, propagate
                // immediately.
                if (e instanceof ConnectionShutdownException) {
                    throw e;
                } else if (!exchangeHolder.canRetry) {
                    throw e;
                } else {
                    // Still try to read the response; the send failure is reported if that fails too.
                    sendException = e;
                }
            }
            try {
                if (responseBuilderTrack == null) {
                    // Headers are read here unless the 100-continue path already produced a
                    // builder.
                    responseBuilderTrack = exchangeHolder.responseBuilder(false);
                    responseBuilderTrack.getClass();
                }
                responseBuilderTrack.request = request;
                responseBuilderTrack.protocol = realConnection.protocol;
                responseBuilderTrack.sentRequestAtMillis = currentTimeMillis;
                responseBuilderTrack.receivedResponseAtMillis = System.currentTimeMillis();
                AuthResponse responseBuild = responseBuilderTrack.build();
                int i4 = responseBuild.code;
                // Code 100, or any code from 102 to 199, is informational, so one more header
                // block is read and replaces it; 101 is returned as is. Example: a 103 followed by
                // a 200 yields the 200.
                if (i4 == 100 || 102 <= i4 && i4 < 200) {
                    ResponseBuilder responseBuilderTrack2 = exchangeHolder.responseBuilder(false);
                    responseBuilderTrack2.getClass();
                    responseBuilderTrack2.request = request;
                    responseBuilderTrack2.protocol = realConnection.protocol;
                    responseBuilderTrack2.sentRequestAtMillis = currentTimeMillis;
                    responseBuilderTrack2.receivedResponseAtMillis = System.currentTimeMillis();
                    responseBuild = responseBuilderTrack2.build();
                    i4 = responseBuild.code;
                }
                // The body is opened from the codec with its reported length, wrapped in a
                // ResponseSource tied to the holder, and set on a copy of the response.
                ResponseBuilder responseBuilderNewBuilder = responseBuild.newBuilder();
                SourceResponseBody sourceResponseBody;
                try {
                    String strHeader = AuthResponse.header(responseBuild, "Content-Type");
                    long jReportedContentLength = httpExchange.reportedContentLength(responseBuild);
                    BodySource bodySourceOpenResponseBody = httpExchange.openResponseBody(responseBuild);
                    ResponseSource bodySource = new ResponseSource(exchangeHolder, bodySourceOpenResponseBody, jReportedContentLength);
                    sourceResponseBody = new SourceResponseBody(strHeader, jReportedContentLength, new SourceAdapter(bodySource), 1);
                } catch (IOException e) {
                    exchangeHolder.trackFailure(e);
                    throw e;
                }
                responseBuilderNewBuilder.body = sourceResponseBody;
                AuthResponse responseBuild2 = responseBuilderNewBuilder.build();
                WayPlanningTab requestReplica = responseBuild2.request;
                requestReplica.getClass();
                // Connection: close on either the request or the response stops the connection
                // from taking new exchanges.
                if ("close".equalsIgnoreCase(requestReplica.headers.get("Connection")) || "close".equalsIgnoreCase(AuthResponse.header(responseBuild2, "Connection"))) {
                    httpExchange.connection().noNewExchanges();
                }
                // A 204 or 205 must carry no body. A positive length there raises
                // ProtocolException, while -1 (no body) or 0 passes. Example: a 204 reporting 12
                // bytes gives "HTTP 204 had non-zero Content-Length: 12".
                if (i4 != 204 && i4 != 205) {
                    return responseBuild2;
                }
                ResponseBody responseBody = responseBuild2.body;
                if ((responseBody != null ? responseBody.contentLength() : -1L) <= 0) {
                    return responseBuild2;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("HTTP ");
                sb.append(i4);
                sb.append(" had non-zero Content-Length: ");
                ResponseBody responseBody2 = responseBuild2.body;
                if (responseBody2 != null) {
                    l = Long.valueOf(responseBody2.contentLength());
                }
                sb.append(l);
                throw new ProtocolException(sb.toString());
            } catch (IOException e) {
                // The held send failure is thrown with the read failure attached as suppressed, so
                // the earlier cause is reported first.
                if (sendException != null) {
                    RemoteViewsUtils.addSuppressedSafe(sendException, e);
                    throw sendException;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, whether checked or unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception that the interceptor signature does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
