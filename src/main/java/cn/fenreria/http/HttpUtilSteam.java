/*
 * Holds one process-wide Retrofit instance, built lazily on the first getInstance call, and hands
 * out API interface implementations cached per interface class. The OkHttp client behind it waits
 * up to 100 seconds to connect, read or write, adds request headers, and logs full request and
 * response bodies.
 */
package cn.fenreria.http;

import androidx.collection.ArrayMap;

import cn.fenreria.converter.ConverterFactoryProvider;
import cn.fenreria.util.HttpLogger;
import cn.fenreria.util.RequestHeaderInterceptor;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class HttpUtilSteam {

    private Retrofit retrofit;
    private ArrayMap<Class, Object> apis = new ArrayMap<>();
    private static volatile HttpUtilSteam INSTANCE;

    private HttpUtilSteam() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(100, TimeUnit.SECONDS);//连接
        builder.readTimeout(100, TimeUnit.SECONDS);//读操作
        builder.writeTimeout(100, TimeUnit.SECONDS);//写操作
        // Interceptors run in the order they are added, so the logger below sees the headers this
        // one attaches.
        builder.addInterceptor(new RequestHeaderInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLogger::log);
        logging.level(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        // The same REST base as HttpUtil: the server of the app's configuration.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(cn.fenreria.app.Config.getAppConfig().getBaseApi())
                .client(builder.build())
                .addConverterFactory(ConverterFactoryProvider.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    public static HttpUtilSteam getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check stops two threads that both saw null from each
        // building one.
        if(INSTANCE == null){
            synchronized (HttpUtilSteam.class){
                if(INSTANCE == null){
                    INSTANCE = new HttpUtilSteam();
                }
            }
        }
        return INSTANCE;
    }

    public <T> T createApi(Class<T> clazz) {
        // The first call for an interface creates its implementation; later calls return that same
        // object, and the cast holds because each value is stored under its own class.
        if (!apis.containsKey(clazz)) {
            T api = retrofit.create(clazz);
            apis.put(clazz, api);
        }
        return (T) apis.get(clazz);
    }
}
