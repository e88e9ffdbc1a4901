/*
 * Lazily derives a value from a response's headers. Kind 0 parses the cache directives. Any other
 * kind parses the Content-Type header and returns null when that header is absent.
 */
package app.iptv;

import java.util.regex.Pattern;

public final class ResponseLambda extends LambdaBase implements ValueProvider {
    public final int kind;
    public final HttpResponse response;

    public ResponseLambda(HttpResponse response, int i) {
        super(0);
        this.kind = i;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // The shared constant read here is not used in the result.
            CacheDirectives shared = CacheDirectives.SHARED;
            return CacheDirectivesParser.parse(this.response.headers);
        } else {
            String str = this.response.headers.get("Content-Type");
            if (str != null) {
                // The pattern read here is not used in the call below.
                Pattern pattern = ContentType.PATTERN;
                return ContentTypes.parseOrNull(str);
            }
            return null;
        }
    }
}
