/*
 * Implements Picasso's Downloader on an OkHttpClient with a 50 MB disk cache in
 * Utils.getPicassoCacheDir. Picasso's network policy flags are translated into HTTP cache control
 * on each request.
 */
package cn.com.landeza.ujia.util;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Picasso的下载器，用OkHttp3下载，磁盘缓存在Utils.getPicassoCacheDir
 */
public class OkHttp3Downloader implements Downloader {
    /**
     * 50 * 1024 * 1024 bytes; the L suffix keeps the arithmetic in long.
     */
    private static final long CACHE_SIZE = 50L * 1024 * 1024;
    private final OkHttpClient client;

    public OkHttp3Downloader(Context context) {
        client = new OkHttpClient.Builder()
                .cache(new Cache(new File(Utils.getPicassoCacheDir(context)), CACHE_SIZE))
                .build();
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        Request.Builder builder = new Request.Builder().url(uri.toString());
        // Offline-only forces the cached copy. OkHttp answers 504 when nothing is cached, and the
        // status check below turns that into an exception.
        if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
            builder.cacheControl(CacheControl.FORCE_CACHE);
        } else if (networkPolicy != 0) {
            CacheControl.Builder cc = new CacheControl.Builder();
            if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy))
                cc.noCache();
            if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy))
                cc.noStore();
            builder.cacheControl(cc.build());
        }
        okhttp3.Response response = client.newCall(builder.build()).execute();
        ResponseBody body = response.body();
        // Any status of 300 or more is treated as an error. The body is closed to release the
        // connection, and a ResponseException carrying the code is thrown.
        if (response.code() >= 300) {
            body.close();
            throw new ResponseException(response.code() + " " + response.message(), networkPolicy, response.code());
        }
        // A non-null cacheResponse marks the result as served from cache. contentLength is -1 when
        // the length is unknown.
        return new Response(body.byteStream(), response.cacheResponse() != null, body.contentLength());
    }

    @Override
    public void shutdown() {
        try {
            // Closes the disk cache; errors on close are ignored.
            client.cache().close();
        } catch (IOException ignored) {
        }
    }
}
