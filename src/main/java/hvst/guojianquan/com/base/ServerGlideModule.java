package hvst.guojianquan.com.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Named in the manifest. With the system property hvst.server set, Glide loads images over OkHttp
 * through BaseRequest.server, so they go to that server as the app's requests do; unset, Glide's
 * own loader stands.
 */
public class ServerGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        if (System.getProperty("hvst.server") != null) {
            glide.register(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(BaseRequest.server(new OkHttpClient.Builder()).build()));
        }
    }
}
