/*
 * Drives a refreshable Steam profile panel for an order. The caller wires views, context and order
 * data through chained setters; click then requests freshSteamInfo, and showSteamInfo writes
 * level, years and join date into the views. While a request runs, the refresh icon spins, turns
 * grey and its layout is disabled. Afterwards that layout is blocked from refreshing for 5 seconds
 * through refreshTime. Both click and showSteamInfo first check that the required views and
 * context are set.
 */
package cn.fenreria.ui.order.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FreshSteamInfoParam;
import cn.fenreria.entity.result.OrderInfoSteamReuslt;
import cn.fenreria.entity.result.OrderInfoSteamToken;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SteamLevelHelper {


    /**
     * Created on the first refresh and reused for later ones.
     */
    private UserApi userApi;
    private Context context;
    /**
     * Keys are the loading layout's hashCode; a present key means a refresh ended less than 5
     * seconds ago, and click refuses another.
     */
    private SparseArray refreshTime = new SparseArray();

    //    刷新所需的参数
    TextView joinDate;
    TextView steamLevelTv;
    TextView steamYearTv;
    View steamInfoLayout;
    int orderId;
    /**
     * 0 means unset, and refresh then sends the lease order type code instead.
     */
    int type;
    /**
     * May be empty; showSteamInfo then fills it from the response's steamUid, so later refreshes
     * send it.
     */
    String steamId;

    View loadingLayout;
    ImageView loadingIv;
    TextView loadingTv;

    /**
     * Not a singleton: each call returns a fresh helper with its own empty cooldown map.
     */
    public static SteamLevelHelper getInstance() {
        return new SteamLevelHelper();
    }

    public SteamLevelHelper orderId(int orderId) {
        this.orderId = orderId;
        return this;
    }

    public SteamLevelHelper orderType(int type) {
        this.type = type;
        return this;
    }

    public SteamLevelHelper steamId(String steamId) {
        this.steamId = steamId;
        return this;
    }

    public SteamLevelHelper steamLevelTv(TextView steamLevelTv) {
        this.steamLevelTv = steamLevelTv;
        return this;
    }

    public SteamLevelHelper steamYearTv(TextView steamYearTv) {
        this.steamYearTv = steamYearTv;
        return this;
    }

    public SteamLevelHelper ctx(Context mContext) {
        this.context = mContext;
        return this;
    }

    public SteamLevelHelper loadingLayout(View loadingLayout) {
        this.loadingLayout = loadingLayout;
        return this;
    }

    public SteamLevelHelper loadingIv(ImageView loadingIv) {
        this.loadingIv = loadingIv;
        return this;
    }

    public SteamLevelHelper loadingTv(TextView loadingTv) {
        this.loadingTv = loadingTv;
        return this;
    }

    public SteamLevelHelper joinDateTv(TextView joinDate) {
        this.joinDate = joinDate;
        return this;
    }

    public SteamLevelHelper steamInfoLayout(View steamInfoLayout) {
        this.steamInfoLayout = steamInfoLayout;
        return this;
    }

    /*****************************************************************************
     *                        刷新函数
     *                          click
     *                          refresh
     *                          showSteamInfo
     * **************************************************************************
     */

    // loading 开始显示动画
    private void startAnimal(Context context, ImageView rotateIv) {
        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate);
        rotateIv.startAnimation(rotate);//启动动画
    }

    private void startAnimal(Context context, ImageView rotateIv, TextView txtContent, View clickLayout) {
        // Saturation 0 turns the refresh icon grey while loading.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
        rotateIv.setColorFilter(cf);

        // The text is deselected while loading and selected again in stopAnimal.
        txtContent.setSelected(false);

        startAnimal(context, rotateIv);
        loadClickEnable(clickLayout, false);
    }

    // loading 结束动画
    private void stopAnimal(ImageView rotateIv) {
        rotateIv.clearAnimation();
    }

    private void stopAnimal(ImageView rotateIv, TextView txtContent, View clickLayout) {
        stopAnimal(rotateIv);
        rotateIv.setColorFilter(null);

        // The cooldown entry is added before the layout is re-enabled, so a tap right after the
        // response is refused by click.
        refreshTime.put(clickLayout.hashCode(), 1);
        loadClickEnable(clickLayout, true);
        txtContent.setSelected(true);
        // The timer emits once after 5000 ms on the main thread and removes the entry. Example: a
        // response at t=0 blocks refresh taps until t=5s.
        Observable.timer(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    refreshTime.remove(clickLayout.hashCode());
                });
    }

    // 点击刷新
    public void click() {
        // Any missing required view or context ends here with a toast, before loadingLayout is
        // dereferenced below.
        if (checkIsNull()) {
            ToastHelper.showToast(context, "传递参数为空");
            return;
        }

        if (refreshTime.get(loadingLayout.hashCode()) != null) {
            ToastHelper.showToast(MyApplication.getContext(), "刷新频繁，请稍后再试");
            return;
        }

        refresh();
    }

    private void refresh() {
        if (userApi == null) userApi = HttpUtil.getInstance().createApi(UserApi.class);

        // The success, server-failure and exception paths all end in stopAnimal, so the spinner
        // stops and the cooldown starts whatever the outcome.
        AppObserver<BaseResult<OrderInfoSteamReuslt>> appObserver = new AppObserver<BaseResult<OrderInfoSteamReuslt>>(context) {
            @Override
            public void onResponse(BaseResult<OrderInfoSteamReuslt> baseResult) {
                if (baseResult.isSuccess()) {
                    // A null partnerDialog is passed on, and showSteamInfo then hides the whole
                    // panel.
                    OrderInfoSteamToken data = baseResult.getData().partnerDialog;
                    showSteamInfo(data);
                } else {
                    // 刷新失败
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
                stopAnimal(loadingIv, loadingTv, loadingLayout);
            }

            @Override
            protected void onException(String message) {
                try {
                    // The try keeps an exception from the toast from skipping stopAnimal below.
                    ToastHelper.showToast(context, "刷新数据失败");
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                stopAnimal(loadingIv, loadingTv, loadingLayout);
            }
        };

        // Animation starts and the layout is disabled before the request is sent, so repeated taps
        // are blocked while it is in flight.
        startAnimal(context, loadingIv, loadingTv, loadingLayout);

        // Example: type 0 is sent as ORDER_TYPE_LEASE's code; any other value, such as 3, is sent
        // unchanged.
        int orderType12 = type;
        if (type == 0) orderType12 = OrderConstant.OrderBusTypeEnum.ORDER_TYPE_LEASE.getCode();
        FreshSteamInfoParam param = new FreshSteamInfoParam(orderId, orderType12, steamId);
        userApi.freshSteamInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private void loadClickEnable(View clickLayout, boolean enable) {
        clickLayout.setEnabled(enable);
    }

    /**
     * joinDate and steamId are optional and are not checked here.
     */
    private boolean checkIsNull() {
        if (this.loadingLayout == null) return true;
        if (this.loadingIv == null) return true;
        if (this.loadingTv == null) return true;
        if (this.context == null) return true;
        if (this.steamInfoLayout == null) return true;
        if (this.steamLevelTv == null) return true;
        if (this.steamYearTv == null) return true;
        return false;
    }

    // 显示ui
    @SuppressLint("SetTextI18n")
    public void showSteamInfo(OrderInfoSteamToken dataBean) {
        if (checkIsNull()) {
            ToastHelper.showToast(context, "传递参数为空");
            return;
        }

        // show becomes true only when at least one field receives a valid new value.
        boolean show = false;

        if (dataBean != null) {
            loadingTv.setSelected(true);

            // An existing steamId is never overwritten by the response.
            if (StringUtils.isEmpty(steamId)) {
                steamId = dataBean.steamUid;
            }

            // A negative value means no data: the view keeps any text it already has and is hidden
            // only when empty. Example: level 12 shows "12"; a later -1 leaves "12" in place, and
            // 0 counts as valid and is shown.
            if (dataBean.steamLevel >= 0) {
                steamLevelTv.setVisibility(View.VISIBLE);
                steamLevelTv.setText("" + dataBean.steamLevel);
                show = true;
            } else if (steamLevelTv.getText().length() > 0) {
                // 不做处理
            } else {
                steamLevelTv.setVisibility(View.GONE);
            }

            // Same rule as the level: negative keeps old text or hides the view, and 0 or more is
            // shown.
            if (dataBean.steamYear >= 0) {
                steamYearTv.setVisibility(View.VISIBLE);
                steamYearTv.setText("" + dataBean.steamYear);
                show = true;
            } else if (steamYearTv.getText().length() > 0) {
                // 不做处理
            } else {
                steamYearTv.setVisibility(View.GONE);
            }

            // The join-date view is optional; when it is not set, this block is skipped and cannot
            // set show.
            if (Objects.nonNull(joinDate)) {
                if (StringUtils.isNotEmpty(dataBean.joinSteamTime)) {
                    joinDate.setVisibility(View.VISIBLE);
                    joinDate.setText("" + dataBean.joinSteamTime);
                    show = true;
                } else if (joinDate.getText().length() > 0) {
                    // 不做处理
                } else {
                    joinDate.setVisibility(View.GONE);
                }
            }

            // Old text that a field keeps does not set show, so a response with no valid field
            // hides the panel even if earlier values remain in the views.
            if (show) {
                steamInfoLayout.setVisibility(View.VISIBLE);
            } else {
                steamInfoLayout.setVisibility(View.GONE);
            }
        } else {
            // 需要隐藏掉
            steamInfoLayout.setVisibility(View.GONE);
        }


    }

}
