// Stand-in for ProgressManager (me.jessyan.progressmanager, not served): an OkHttp interceptor that
// counts the bytes of each response body whose URL has listeners and reports them (at most every
// REFRESH_MS, and at the end) on the main thread; failures are reported with notifyOnErorr.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {
    /**
     * Fixed here, while the library uses 150 ms only as its default and lets setRefreshTime change
     * it.
     */
    static final long REFRESH_MS = 150;
    private static final ProgressManager INSTANCE = new ProgressManager();

    private final Map<String, List<ProgressListener>> responseListeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // Only response bodies are counted here; the library also wraps request bodies so that
        // upload progress reaches its request listeners.
        return builder.addNetworkInterceptor(chain -> wrap(chain.proceed(chain.request())));
    }

    public synchronized void addResponseListener(String url, ProgressListener listener) {
        List<ProgressListener> listeners = responseListeners.get(url);
        if (listeners == null) {
            listeners = new ArrayList<>();
            responseListeners.put(url, listeners);
        }
        listeners.add(listener);
    }

    public void notifyOnErorr(String url, final Exception e) {
        final List<ProgressListener> listeners = listeners(url);
        final long id = SystemClock.elapsedRealtimeNanos();
        handler.post(() -> {
            for (ProgressListener listener : listeners) {
                listener.onError(id, e);
            }
        });
    }

    private synchronized List<ProgressListener> listeners(String url) {
        List<ProgressListener> listeners = responseListeners.get(url);
        return listeners == null ? new ArrayList<ProgressListener>() : new ArrayList<>(listeners);
    }

    private Response wrap(Response response) {
        List<ProgressListener> listeners = listeners(response.request().url().toString());
        if (listeners.isEmpty() || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(response.body(), listeners)).build();
    }

    private final class ProgressBody extends ResponseBody {
        private final ResponseBody delegate;
        private final List<ProgressListener> listeners;
        private final long id = SystemClock.elapsedRealtimeNanos();
        private BufferedSource source;

        ProgressBody(ResponseBody delegate, List<ProgressListener> listeners) {
            this.delegate = delegate;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    private long lastReport = SystemClock.elapsedRealtime();
                    private long bytesSinceReport;
                    private long totalBytes;
                    private boolean finished;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        if (finished) {
                            return read;
                        }
                        long now = SystemClock.elapsedRealtime();
                        if (read != -1) {
                            totalBytes += read;
                            bytesSinceReport += read;
                        }
                        long length = contentLength();
                        finished = read == -1 || totalBytes == length;
                        if (finished || now - lastReport >= REFRESH_MS) {
                            long speed = bytesSinceReport * 1000 / Math.max(1, now - lastReport);
                            ProgressInfo info = new ProgressInfo(id);
                            info.update(totalBytes, length, speed, finished);
                            lastReport = now;
                            bytesSinceReport = 0;
                            report(info);
                        }
                        return read;
                    }
                });
            }
            return source;
        }

        private void report(final ProgressInfo info) {
            handler.post(() -> {
                for (ProgressListener listener : listeners) {
                    listener.onProgress(info);
                }
            });
        }
    }
}
