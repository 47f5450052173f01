/*
 * Turns a failed request's Throwable into a short toast and an optional callback. Connectivity is
 * checked before the error type, HTTP status codes map to fixed texts, and parse errors are also
 * sent to analytics. The toast is posted to the main looper so that accept can run on any thread.
 */
package cn.fenreria.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.fenreria.app.MyApplication;
import cn.fenreria.umeng.MobclickAgentHelper;
import cn.fenreria.util.LogUtil;

import com.google.gson.JsonParseException;

import io.reactivex.functions.Consumer;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

//HTTP错误监听
@Deprecated
public class HttpError implements Consumer<Throwable> {

    /**
     * Null when the no-argument constructor is used, and then no callback runs.
     */
    private ErrorCallBack errorCall;

    public HttpError() {
    }

    public HttpError(ErrorCallBack errorCall) {
        this.errorCall = errorCall;
    }


    @Override
    public void accept(Throwable throwable) {

        String errorMessage = null;

        // An offline device gets the network message whatever the throwable is, because this test
        // comes first.
        if (!isNetworkConnected()) {
            errorMessage = "网络连接失败，请检查网络后重试";
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            errorMessage = getExceptResult(code);
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
            //解析错误
            MobclickAgentHelper.onEvent(MyApplication.getContext(),"parse_error",throwable.toString());
            errorMessage = "解析错误";
        } else if (throwable instanceof ConnectException) {
            //网络连接失败
            errorMessage = "网络连接失败，请检查网络设置";
        } else if (throwable instanceof InterruptedIOException) {
            //网络超时
            errorMessage = "网络超时，请检查网络设置";
        } else if (throwable instanceof UnknownHostException) {
            //网络连接异常
            errorMessage = "网络连接异常，请检查网络设置";
        } else {
            // Any other throwable type gets no toast; only its message is logged.
            LogUtil.show(throwable.getMessage());
        }

        throwable.printStackTrace();

        if (errorMessage != null) {
            // Copied into a local that is assigned once, because a lambda can capture only
            // effectively final variables.
            String message = errorMessage;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show());
        }
        // The callback runs after every error, whether or not a toast was shown.
        if (errorCall != null) {
            errorCall.errorCall();
        }
    }

    private boolean isNetworkConnected() {
        Context context = MyApplication.getContext();
        // Check network connectivity
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as disconnected.
        return networkInfo != null && networkInfo.isAvailable();
    }

    private String getExceptResult(int code) {

        // Only 400, 401, 404 and 500 have their own text; any other code, e.g. 403 or 502, gets
        // the generic request-error text.
        switch (code) {
            case 400:
                return "请求参数错误";
            case 401:
                return "认证错误";
            case 404:
                return "未找到服务器";
            case 500:
                return "服务器错误";
            default:
                return "请求错误";
        }
    }


    public interface ErrorCallBack {
        void errorCall();
    }

}
