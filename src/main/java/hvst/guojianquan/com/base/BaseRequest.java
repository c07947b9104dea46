/*
 * Builds Retrofit instances with Gson conversion for the app's HTTP APIs. BuilderHttp uses a plain
 * OkHttp client. Builder adds a socket factory from SSLSocketClient and picks one of three base
 * URLs through build, build1 or build2. Every build method first creates the Retrofit and its
 * client, then copies the builder's baseUrl, timeout and Retrofit into a new BaseRequest. server()
 * is applied to both clients and can redirect every request to the server named by the hvst.server
 * system property.
 */
package hvst.guojianquan.com.base;

import android.content.Context;

import hvst.guojianquan.com.comm.Global;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRequest {

    private String baseUrl;
    private int outTime;
    private Retrofit retrofit;

    /**
     * For Builder, the copied baseUrl is always the baseUrl field, even after build1 or build2.
     * getBaseUrl then reports that field, not the URL the Retrofit was built with.
     */
    public BaseRequest(Builder builder) {
        baseUrl = builder.baseUrl;
        outTime = builder.outTime;
        retrofit = builder.retrofit;
    }

    public BaseRequest(BuilderHttp builderHttp) {
        baseUrl = builderHttp.baseUrl;
        outTime = builderHttp.outTime;
        retrofit = builderHttp.retrofit;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * These setters change only the stored values; the Retrofit already built keeps its own base
     * URL and timeout.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getOutTime() {
        return outTime;
    }

    public void setOutTime(int outTime) {
        this.outTime = outTime;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * With the system property hvst.server set (e.g. "http://127.0.0.1:8080"), every request goes to that
     * server, path kept; unset, the hosts of the code stand.
     */
    public static OkHttpClient.Builder server(OkHttpClient.Builder builder) {
        // HttpUrl.parse returns null for the "" default and for any string that is not a valid
        // http or https URL, so a malformed value also leaves the builder untouched.
        final HttpUrl server = HttpUrl.parse(System.getProperty("hvst.server", ""));
        if (server == null) {
            return builder;
        }
        return builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().url(request.url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build());
            }
        });
    }

    public static class BuilderHttp {
        private String baseUrl = Global.BASE_URL;
        /**
         * 30 * 1000 = 30000 ms, applied only as the connect timeout; read and write timeouts keep
         * OkHttp's defaults.
         */
        private int outTime = 30 * 1000;
        private Retrofit retrofit;
        private Context context;

        public BuilderHttp setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public BuilderHttp setOutTime(int outTime) {
            this.outTime = outTime;
            return this;
        }
        public BuilderHttp setContext(Context context) {
            this.context = context;
            return this;
        }

        private void buildRetrofitHttp() {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildOkHttpClientHttp())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        public OkHttpClient buildOkHttpClientHttp() {
            OkHttpClient client = null;
            client =
                    server(new OkHttpClient().newBuilder())
                            .connectTimeout(outTime, TimeUnit.MILLISECONDS)
                            .build();
            return client;
        }

        /**
         * Each call builds a new OkHttpClient and Retrofit; nothing is cached between builds.
         */
        public BaseRequest build() {
            buildRetrofitHttp();
            return new BaseRequest(this);
        }
    }

    public static class Builder {
        private String baseUrl = Global.BASE_URL;
        private String baseUrl1 = Global.BASE_URL1;
        private String baseUrl2 = Global.BASE_URL2;

        public String getBaseUrl1() {
            return baseUrl1;
        }

        public void setBaseUrl1(String baseUrl1) {
            this.baseUrl1 = baseUrl1;
        }

        private int outTime = 30 * 1000;
        private Retrofit retrofit;
        private Context context;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setOutTime(int outTime) {
            this.outTime = outTime;
            return this;
        }
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public OkHttpClient buildOkHttpClient() {
            OkHttpClient client = null;
            // Host names are checked by OkHttp's default verifier
            client =
                    server(new OkHttpClient().newBuilder())
                            .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                            .connectTimeout(outTime, TimeUnit.MILLISECONDS)
                            .build();
            return client;
        }

        private void buildRetrofit() {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        /**
         * Same as buildRetrofit except for the base URL: baseUrl1 here, baseUrl2 below.
         */
        private void buildRetrofit1() {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl1)
                    .client(buildOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        private void buildRetrofit2() {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl2)
                    .client(buildOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        /**
         * Each build overwrites the builder's retrofit field, but every BaseRequest keeps the
         * Retrofit it was given. Reusing one Builder for build and build1 therefore yields two
         * independent requests.
         */
        public BaseRequest build() {
            buildRetrofit();
            return new BaseRequest(this);
        }
        public BaseRequest build1() {
            buildRetrofit1();
            return new BaseRequest(this);
        }
        public BaseRequest build2() {
            buildRetrofit2();
            return new BaseRequest(this);
        }
    }
}
