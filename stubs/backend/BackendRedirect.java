// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that sends every request to the stand-in server named by the system property
 * {@code backend.url}: scheme, host and port are replaced, path and query kept, and the original
 * host goes along in the X-Backend-Host header (kept if already set, so running twice is harmless).
 * Without the property, requests pass unchanged.
 */
public final class BackendRedirect implements Interceptor {

    public static final String PROPERTY = "backend.url";
    public static final String HOST_HEADER = "X-Backend-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String target = System.getProperty(PROPERTY);
        HttpUrl base = target == null || target.isEmpty() ? null : HttpUrl.parse(target);
        if (base == null) {
            return chain.proceed(request);
        }
        HttpUrl original = request.url();
        HttpUrl url = original.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(url)
                .header(HOST_HEADER, request.header(HOST_HEADER) != null ? request.header(HOST_HEADER) : original.host())
                .build());
    }
}
