/*
 * Provides an eagerly created Retrofit instance for the root API address. Its client has
 * 120-second timeouts and runs HeaderIntercepted, UnloginIgnoreIntercepted and
 * ResponseInterceptor, plus body logging in debug builds. Service proxies are cached per
 * interface.
 */
package cn.fenreria.http;

import androidx.collection.ArrayMap;

import cn.fenreria.app.Config;

import com.logger.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpBackup {
    private final static HttpBackup instance;
    private Retrofit retrofit;
    private final ArrayMap<Class, Object> apis;

    static {
        instance = new HttpBackup();
    }

    private HttpBackup() {

        apis = new ArrayMap<>();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.writeTimeout(120, TimeUnit.SECONDS);
        // Interceptors run in the order they are added, so the logger, added last, sees the
        // headers that HeaderIntercepted set.
        builder.addInterceptor(new HeaderIntercepted());
        builder.addInterceptor(new UnloginIgnoreIntercepted());
        builder.addInterceptor(new ResponseInterceptor());
        boolean debug = Config.getAppConfig().isLOG_DEBUG();
        if (debug) {
            Logger.setIsDebug(debug);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Logger.d("IGXE", message));
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(Config.getAppConfig().getRootApi())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    public static HttpBackup getInstance() {
        return instance;
    }

    //清空Api
    public void clearApi() {
        apis.clear();
    }

    public <T> T createApi(Class<T> clazz) {

        // Each interface is created once and reused; the cast below holds because each key maps
        // only to the proxy built from that class.
        if (!apis.containsKey(clazz)) {
            T httpClass = retrofit.create(clazz);
            apis.put(clazz, httpClass);
        }

        return (T) apis.get(clazz);
    }
}
