/*
 * Runs as a Kotlin coroutine body. create makes a fresh instance bound to the same URL and client,
 * and invoke runs it with Unit as the resumed value. The fetch never suspends: it blocks the
 * calling thread on the HTTP call. Every error surfaces as the original exception rather than a
 * wrapped one.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.XtreamVodStream;

import java.io.IOException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Downloads the VOD stream list from the given URL and decodes it.
public final class VodStreamsFetcher extends SuspendLambda implements SuspendFunction2 {
   public final String url;
   public final ApiService client;

   public VodStreamsFetcher(String url, ApiService client, Continuation completion) {
      // Arity 2 matches invoke's scope and completion parameters.
      super(2, completion);
      this.url = url;
      this.client = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new VodStreamsFetcher(this.url, this.client, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VodStreamsFetcher) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A failed result handed in on resume is rethrown before any request is made.
         ResultChecks.throwOnFailure(result);
         HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
         requestBuilder.url(this.url);
         okhttp3.Request request = requestBuilder.build();
         ApiService client = this.client;
         // execute is OkHttp's synchronous call, so this blocks until a response arrives or the
         // call fails.
         okhttp3.Response response = client.httpClient.newCall(request).execute();
         if (!response.isSuccessful()) {
            // Any non-2xx status fails here, before the body is read; a 404, for example, gives
            // "HTTP 404: " followed by the response message.
            throw new IOException("HTTP " + response.code() + ": " + response.message());
         }
         okhttp3.ResponseBody body = response.body();
         if (body != null) {
            String text = body.string();
            if (text != null) {
               // The text is checked for an invalid-account reply first, so such a reply raises
               // InvalidAccountException instead of a decoding error.
               if (ApiService.isAccountInvalid(client, text)) {
                  throw new InvalidAccountException("User account expired or invalid");
               }
               Json json = client.json;
               json.getSerializersModule();
               // The body must be a JSON array; each element decodes to an XtreamVodStream and the
               // result is a list of them.
               return json.decodeFromString(new ArrayListSerializer(XtreamVodStream.Companion.serializer()), text);
            }
         }
         // Reached when the body or its text is null.
         throw new IOException("Empty response body");
      } catch (Throwable error) {
         // Rethrows unchanged, so callers receive IOException or InvalidAccountException directly.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
