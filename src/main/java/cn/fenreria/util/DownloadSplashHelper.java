/*
 * Fetches the banner list through NewsApi and, when a response arrives, downloads one image into
 * the app cache directory. The request is both subscribed and observed on RxJava's io scheduler,
 * so onResponse and the OkHttp enqueue run off the main thread. The banner data itself is not
 * read: downloadImage receives a fixed address, and the saved file is named by
 * FileUtil.getUrlFileName.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.util.Log;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadSplashHelper {
    /**
     * The activity is kept both for the AppObserver and for finding the cache directory when the
     * download finishes.
     */
    private Activity context;
    private NewsApi newsApi;

    public DownloadSplashHelper(Activity context) {
        this.context = context;
        this.newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
    }

    public void downloadSplash() {
        Log.e("ZVEZDA", "BBB-->downloadSplash");
        AppObserver<BaseResult<List<BannerResult>>> appObserver = new AppObserver<BaseResult<List<BannerResult>>>(context) {
            @Override
            public void onResponse(BaseResult<List<BannerResult>> data) {
                String url = "http://static.example/media/pic/upload/8e3d18acc8f7497fa6123baf6f4ac68d.jpg";
                downloadImage(url);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        newsApi.getBanner(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(appObserver);
    }

    private void downloadImage(String url) {
        String fileName = FileUtil.getUrlFileName(url);
        Log.e("ZVEZDA", fileName);
        OkHttpClient http = new OkHttpClient();
        Call call = http.newCall(new Request.Builder().get().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response outside the 2xx range is closed and nothing is written.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                byte[] buffer = new byte[2048];
                int len;
                // The cache directory is created on demand. FileOutputStream opens in truncate
                // mode, so an existing file with the same name is overwritten.
                File cacheDir = new File(FileUtil.getCacheDirectory(context));
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                File file = new File(cacheDir, fileName);
                Log.e("ZVEZDA", "BBB-->"+file.getAbsolutePath());
                InputStream input = response.body().byteStream();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Copies the body in chunks of up to 2048 bytes until read returns -1 at the end
                // of the stream.
                while ((len = input.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.flush();
                input.close();
                fileOutputStream.close();
            }
        });
    }

}
