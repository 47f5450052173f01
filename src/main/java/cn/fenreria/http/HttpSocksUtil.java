/*
 * Provides a lazily created Retrofit instance for the base API address, with service proxies
 * cached per interface. Its OkHttp client goes through the user's SOCKS proxy when the built-in
 * accelerator is on. The proxy choice is fixed when the first getInstance call builds the client,
 * so later changes to the accelerator setting or proxy do not reach it.
 */
package cn.fenreria.http;

import android.os.Build;

import androidx.collection.ArrayMap;

import cn.fenreria.app.Config;
import cn.fenreria.util.UserInfoManager;

import com.logger.Logger;
import com.belbeto.steam.util.SteamOkhttpUtil;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

//http使用
public class HttpSocksUtil {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public volatile static HttpSocksUtil INSTANCE;
    private Retrofit retrofit;
    private ArrayMap<Class, Object> apis;

    private HttpSocksUtil() {
        apis = new ArrayMap<>();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.writeTimeout(120, TimeUnit.SECONDS);
        // Unlike HttpBackup, this client uses the header and response interceptors but not
        // UnloginIgnoreIntercepted.
        builder.addInterceptor(new HeaderIntercepted());
        builder.addInterceptor(new ResponseInterceptor());
        //设置socks
        if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.proxy(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(UserInfoManager.getInstance().getSteamProxy().getHost(), UserInfoManager.getInstance().getSteamProxy().getPort())));
        } else {
            builder.proxy(null);
        }
        boolean debug = Config.getAppConfig().isLOG_DEBUG();
        if (debug) {
            Logger.setIsDebug(debug);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Logger.d("IGXE", message));
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(Config.getAppConfig().getBaseApi())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    public static HttpSocksUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpSocksUtil.class) {
                if (INSTANCE == null)
                    INSTANCE = new HttpSocksUtil();
            }
        }
        return INSTANCE;
    }

    public <T> T createApi(Class<T> clazz) {

        // Each interface is created once and cached for the life of the singleton, and this class
        // has no method to clear the cache.
        if (!apis.containsKey(clazz)) {
            T httpClass = retrofit.create(clazz);
            apis.put(clazz, httpClass);
        }

        return (T) apis.get(clazz);
    }
}
