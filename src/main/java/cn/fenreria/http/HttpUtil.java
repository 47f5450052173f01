package cn.fenreria.http;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenreria.app.Config;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.network.ServerCodeFilterHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.logger.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for the app's REST API (Config base API). Interfaces in http.api / http.iApi return
 * RxJava 2 types (subscribed by the callers) or LiveData (enqueued at once, see below). Proxies
 * are cached per interface.
 */
public class HttpUtil {

    private static volatile HttpUtil instance;

    private final Retrofit retrofit;
    private final ArrayMap<Class, Object> apis = new ArrayMap<>();

    private HttpUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.writeTimeout(120, TimeUnit.SECONDS);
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

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(LeaseVipInfo.class, new LeaseVipInfoDeserializer())
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(Config.getAppConfig().getBaseApi())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
    }

    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T createApi(Class<T> clazz) {
        synchronized (apis) {
            if (!apis.containsKey(clazz)) {
                apis.put(clazz, retrofit.create(clazz));
            }
            return (T) apis.get(clazz);
        }
    }

    /**
     * For API methods declared as LiveData&lt;R&gt;: the call is enqueued when the LiveData is
     * created and its answer is posted once. A failed call (no connection, HTTP error, unreadable
     * body) posts a BaseResult with code -1 and the readable reason as message, so observers of
     * LiveData&lt;BaseResult&lt;...&gt;&gt; always get a result; for other types it posts null.
     */
    private static final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
            if (getRawType(returnType) != LiveData.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("LiveData return type must be parameterized as LiveData<Foo>");
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            boolean isBaseResult = getRawType(bodyType) == BaseResult.class;
            return new CallAdapter<Object, LiveData<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public LiveData<Object> adapt(@NonNull Call<Object> call) {
                    MutableLiveData<Object> liveData = new MutableLiveData<>();
                    call.enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                            if (response.isSuccessful()) {
                                liveData.postValue(response.body());
                            } else {
                                liveData.postValue(failure(new retrofit2.HttpException(response)));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                            liveData.postValue(failure(t));
                        }
                    });
                    return liveData;
                }

                private Object failure(Throwable t) {
                    if (!isBaseResult) {
                        return null;
                    }
                    BaseResult<Object> result = new BaseResult<>();
                    result.setCode(-1);
                    result.setMessage(ServerCodeFilterHelper.getExceptionMsg(t));
                    return result;
                }
            };
        }
    }
}
