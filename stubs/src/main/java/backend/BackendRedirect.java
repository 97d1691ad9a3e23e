package backend;

import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (see BackendServer): the setting that points the app at it. Wraps
 * xUtils' HttpManager (x.http(), through which the app makes its requests) so that every request for
 * a host under .example, http or https, goes to the base address in the system property backend.url
 * instead, path and query kept. Without that property requests go out unchanged.
 */
public final class BackendRedirect implements HttpManager {

    private static final Pattern EXAMPLE_HOST = Pattern.compile("https?://[^/?#]*\\.example(:\\d+)?(?=[/?#]|$)");

    private final HttpManager inner;

    private BackendRedirect(HttpManager inner) {
        this.inner = inner;
    }

    /** Wraps the current HttpManager once. */
    public static void install() {
        HttpManager current = x.http();
        if (!(current instanceof BackendRedirect)) {
            x.Ext.setHttpManager(new BackendRedirect(current));
        }
    }

    private static RequestParams to(RequestParams params) {
        String base = System.getProperty("backend.url", "");
        Matcher host = EXAMPLE_HOST.matcher(params.getUri());
        if (!base.isEmpty() && host.lookingAt()) {
            params.setUri(base + params.getUri().substring(host.end()));
        }
        return params;
    }

    @Override
    public <T> Callback.Cancelable get(RequestParams params, Callback.CommonCallback<T> callback) {
        return inner.get(to(params), callback);
    }

    @Override
    public <T> Callback.Cancelable post(RequestParams params, Callback.CommonCallback<T> callback) {
        return inner.post(to(params), callback);
    }

    @Override
    public <T> Callback.Cancelable request(HttpMethod method, RequestParams params, Callback.CommonCallback<T> callback) {
        return inner.request(method, to(params), callback);
    }

    @Override
    public <T> T getSync(RequestParams params, Class<T> resultType) throws Throwable {
        return inner.getSync(to(params), resultType);
    }

    @Override
    public <T> T postSync(RequestParams params, Class<T> resultType) throws Throwable {
        return inner.postSync(to(params), resultType);
    }

    @Override
    public <T> T requestSync(HttpMethod method, RequestParams params, Class<T> resultType) throws Throwable {
        return inner.requestSync(method, to(params), resultType);
    }

    @Override
    public <T> T requestSync(HttpMethod method, RequestParams params, Callback.TypedCallback<T> callback) throws Throwable {
        return inner.requestSync(method, to(params), callback);
    }
}
