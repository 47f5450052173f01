/*
 * Drives a refresh button. A builder-style chain sets the context, the callback and the spinning
 * ImageView. click() starts a rotate animation, disables the view and then asks the callback to
 * reload data; stop() re-enables the view and clears the animation. Callers must supply loadingIv
 * before click(), or the click does nothing, and should call stop() once the reload completes.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.fenreria.R;

public class SteamInfoHelper {
    private Context context;
    private SparseArray refreshTime = new SparseArray();
    private RefreshSteamData callBack;
    private ImageView loadingIv;

    /**
     * Returns a new helper on every call rather than a shared one, so each screen keeps its own
     * view and callback.
     */
    public static SteamInfoHelper instance() {
        return new SteamInfoHelper();
    }


    public SteamInfoHelper context(Context context) {
        this.context = context;
        return this;
    }

    public SteamInfoHelper refreshData(RefreshSteamData callBack) {
        this.callBack = callBack;
        return this;
    }

    private void loadClickEnable(View view, boolean enable) {
        if (view == null) return;
        view.setEnabled(enable);
    }

    private void startAnimal(Context context, ImageView imageView) {
        Animation linearInterpolator = AnimationUtils.loadAnimation(context, R.anim.rotate);
        imageView.startAnimation(linearInterpolator);
        // Disabling the view keeps further taps from starting overlapping refreshes until stop()
        // runs.
        loadClickEnable(imageView, false);
    }

    public void stop() {
        stopAnimal(loadingIv);
    }

    private void stopAnimal(ImageView imageView) {
        loadClickEnable(imageView, true);
        imageView.clearAnimation();
    }

    public SteamInfoHelper loadingIv(ImageView loadingIv) {
        this.loadingIv = loadingIv;
        return this;
    }

    private boolean checkIsNull() {
        if (loadingIv == null) return true;
        return false;
    }

    public void click() {
        if (checkIsNull()) return;
        refresh();
    }

    private void refresh() {
        startAnimal(context, loadingIv);
        if (callBack != null) {
            callBack.refreshData();
        }
    }

    public interface RefreshSteamData {
        void refreshData();
    }
}
