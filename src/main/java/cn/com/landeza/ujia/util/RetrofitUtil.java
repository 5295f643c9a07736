/*
 * Builds one shared Retrofit held in static fields. Its OkHttp client keeps cookies in an
 * in-memory list, adds the saved token as the Authorization header, and wraps the response bodies
 * of DownloadApi calls so read progress is posted on EventBus. The constructor sets all of the
 * static state, and each new construction replaces it. createApi and getBaseUrl call init first,
 * which builds an instance from the current Application only if none exists yet. Cookies live only
 * in memory, so they are lost when the process ends.
 */
package cn.com.landeza.ujia.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.event.ProgressEvent;
import cn.com.landeza.ujia.http.DownloadApi;
import cn.com.landeza.ujia.inter.ProgressListener;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局唯一的Retrofit：服务器地址取自R.string.server_url，Cookie存在内存里，请求带上保存的token
 */
public class RetrofitUtil {
    /**
     * The Application context is kept so the interceptor can read the token without holding an
     * Activity.
     */
    private static Context context;
    private static String baseUrl;
    private static Retrofit retrofit;
    /**
     * Shared by the cookie jar and the static accessors; every access synchronizes on the list
     * itself.
     */
    private static final List<Cookie> cookies = new ArrayList<>();

    public RetrofitUtil(Context context) {
        // getApplicationContext avoids holding on to whatever Context the caller passed in.
        RetrofitUtil.context = context.getApplicationContext();
        baseUrl = context.getString(R.string.server_url);
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                        synchronized (cookies) {
                            for (Cookie cookie : list) {
                                // A new cookie replaces any stored one with the same name, domain
                                // and path. A refreshed session cookie therefore does not pile up
                                // as duplicates.
                                for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                                    Cookie old = it.next();
                                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path()))
                                        it.remove();
                                }
                                cookies.add(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> list = new ArrayList<>();
                        synchronized (cookies) {
                            // Only unexpired cookies that pass Cookie.matches for the URL's
                            // domain, path and secure rules are sent. Expired cookies stay in the
                            // list but are skipped.
                            for (Cookie cookie : cookies)
                                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url))
                                    list.add(cookie);
                        }
                        // A fresh list is returned, so OkHttp never iterates the shared list
                        // outside the lock.
                        return list;
                    }
                })
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read through SPUtil on every request, so a changed token
                        // applies to the next call without rebuilding the client.
                        String token = SPUtil.getString(RetrofitUtil.context, "token");
                        // An Authorization header already set on the request takes precedence over
                        // the stored token.
                        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null)
                            request = request.newBuilder().header("Authorization", token).build();
                        Response response = chain.proceed(request);
                        // Retrofit tags each request with its Invocation, and only methods
                        // declared on DownloadApi get the progress wrapper. Requests built outside
                        // Retrofit carry no tag and pass through unchanged.
                        Invocation invocation = request.tag(Invocation.class);
                        if (invocation == null || invocation.method().getDeclaringClass() != DownloadApi.class)
                            return response;
                        //下载文件时发出进度
                        return response.newBuilder().body(new ProgressBody(response.body(), new ProgressListener() {
                            @Override
                            public void onProgress(long total, long progress, boolean done) {
                                // Progress is posted from whatever thread reads the body, not
                                // necessarily the main thread.
                                EventBus.getDefault().post(new ProgressEvent(total, progress, done));
                            }
                        })).build();
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                //回调在主线程执行
                .callbackExecutor(new MainExecutor())
                .build();
    }

    /**
     * Posts every Retrofit callback to a handler on the main looper.
     */
    private static class MainExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    }

    /**
     * 构造方法没有运行过(如其它进程)时，用当前的Application初始化
     */
    private static synchronized void init() {
        // Builds only when no instance exists. Because init is synchronized, two threads racing
        // through it cannot both construct one.
        if (retrofit == null)
            try {
                // Obtains the process's Application from ActivityThread.currentApplication by
                // reflection. Any failure becomes an IllegalStateException.
                new RetrofitUtil((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
    }

    public static <T> T createApi(Class<T> service) {
        init();
        // Each call creates a new proxy for the service interface from the shared Retrofit.
        return retrofit.create(service);
    }

    public static String getBaseUrl() {
        init();
        return baseUrl;
    }

    public static List<Cookie> getAllCookie() {
        synchronized (cookies) {
            // Returns a copy, so callers can iterate or modify it without touching the stored
            // cookies.
            return new ArrayList<>(cookies);
        }
    }

    public static void removeAllCookie() {
        synchronized (cookies) {
            // Clears the cookies for every host. The stored token is unaffected and is still sent
            // on later requests.
            cookies.clear();
        }
    }

    /**
     * Response body that delegates content type and length to the wrapped body but counts bytes as
     * they are read, reporting running totals to the listener.
     */
    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built lazily and only once, so every reader goes through the same counting source
            // and the running count is never reset.
            if (source == null)
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // super.read returns -1 at end of stream, and only real byte counts are
                        // added.
                        long n = super.read(sink, byteCount);
                        if (n != -1)
                            read += n;
                        // Called on every read, including the final one, where done is true. total
                        // is -1 when the server sent no length, as with chunked responses.
                        listener.onProgress(body.contentLength(), read, n == -1);
                        return n;
                    }
                });
            return source;
        }
    }
}
