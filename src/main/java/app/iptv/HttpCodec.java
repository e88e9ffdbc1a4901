/*
 * Operations for sending one HTTP request and reading its response over a connection: headers, a
 * request body sink, flushing and finishing, response headers, the body source, the reported
 * length, and cancellation.
 */
package app.iptv;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpCodec {
    void writeRequestHeaders(HttpRequest request) throws IOException;

    void flushRequestBody();

    void finishRequest();

    void cancel();

    long reportedContentLength(HttpResponse response);

    ResponseSource openResponseBody(HttpResponse response);

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    RequestSink createRequestBody(HttpRequest request, long contentLength) throws ProtocolException;

    HttpConnection connection();
}
