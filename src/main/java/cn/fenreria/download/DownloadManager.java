package cn.fenreria.download;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file on an io thread and reports to a DownLoadObserver on the main
 * thread: the DownloadInfo as bytes arrive, then onComplete, or onError (the partial file is
 * deleted then). Disposing the observer's subscription cancels the download.
 */
public class DownloadManager {

    private static volatile DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Writes url to filePath/fileName; a null or empty fileName takes the URL's last path
     * segment. The folder is made when missing.
     */
    public void download(final String url, final String filePath, String fileName, DownLoadObserver observer) {
        final String name = TextUtils.isEmpty(fileName) ? url.substring(url.lastIndexOf("/") + 1) : fileName;
        Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
                DownloadInfo info = new DownloadInfo(url, filePath, name);
                File dir = new File(filePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, name);
                Call call = client.newCall(new Request.Builder().url(url).build());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    info.setTotal(body.contentLength());
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        long progress = 0;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            progress += read;
                            info.setProgress(progress);
                            emitter.onNext(info);
                        }
                        out.flush();
                    }
                } catch (IOException e) {
                    file.delete();
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                    return;
                }
                emitter.onNext(info);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
