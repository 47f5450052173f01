/*
 * Shows a Steam account's avatar, name, join date, level and years in a non-cancelable dialog, and
 * its confirm button opens the Steam mobile app. Each public setter stores its value and pushes it
 * to the views only once the binding exists; initView pushes every stored value when onCreate
 * runs, so setters work before or after the dialog is shown. refresh() fetches fresh account data
 * through UserApi when a FreshSteamInfoParam has been set. It spins the loading icon while a
 * request is in flight, and the response is applied through buildTokenDataInfo. The static
 * keepSteamApp and checkSteamApp let callers launch Steam without a dialog.
 */
package cn.fenreria.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.DialogOrderSteamTradeofferBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FreshSteamInfoParam;
import cn.fenreria.entity.result.OrderInfoSteamReuslt;
import cn.fenreria.entity.result.OrderInfoSteamToken;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.order.dialog.SteamAppHintDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Profile values are kept in fields separate from the views because callers may set them before
 * onCreate has inflated the binding.
 */
public class OrderSteamTradeOffertTokenDialog extends AppDialog {
    private DialogOrderSteamTradeofferBinding viewBinding;
    /**
     * True from startAnimal until stopAnimal; it blocks overlapping refresh requests and repeated
     * icon taps.
     */
    private boolean isLoading = false;

    private String steamName;
    private String joinDate;
    /**
     * -1 means unknown; the matching view is hidden for any negative value.
     */
    private int    steamLevel =-1;
    private int steamYear =-1;
    private String avatar;

    private FreshSteamInfoParam   freshSteamInfoParam;
    private UserApi userApi;
    private AppObserver<BaseResult<OrderInfoSteamReuslt>> appToastObserver;
    private SteamAppHintDialog.SteamAppHintListener onClick;


    public void setOnClick(SteamAppHintDialog.SteamAppHintListener onClick){
        this.onClick = onClick;
    }

    public OrderSteamTradeOffertTokenDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogOrderSteamTradeofferBinding.inflate(getLayoutInflater());
        viewBinding.cancelBtn.setVisibility(View.VISIBLE);
        viewBinding.okBtn.setVisibility(View.VISIBLE);
        viewBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dismiss failure is swallowed so the click-tracking call below still runs.
                try {
                    dismiss();
                } catch (Exception e) {
                }
                try {
                    // Any Throwable from the tracking helper is swallowed so reporting can never
                    // break the button's own action.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            }
        });
        viewBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wakenSteamApp();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable th) {
                }
            }
        });
        // Each button gets a 7dp inner margin, giving a 14dp gap between them when both are
        // visible.
        if (viewBinding.cancelBtn.getVisibility() == View.VISIBLE && viewBinding.okBtn.getVisibility() == View.VISIBLE) {
            ((LinearLayout.LayoutParams) viewBinding.cancelBtn.getLayoutParams()).rightMargin = ScreenUtils.dpToPx(7);
            ((LinearLayout.LayoutParams) viewBinding.okBtn.getLayoutParams()).leftMargin = ScreenUtils.dpToPx(7);
        }
        // Tapping the loading icon triggers a manual refresh, but only when no request is already
        // running.
        viewBinding.loadingIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isLoading) {
                    refresh();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable th) {
                }
            }
        });

        setContentView(viewBinding.getRoot());
        initView();
        // Neither an outside touch nor back closes the dialog, so the buttons are the only way
        // out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * The dialog is dismissed first, then Steam is launched with the dialog's context.
     */
    void wakenSteamApp(){
        dismiss();
        OrderSteamTradeOffertTokenDialog.keepSteamApp(this.getContext());
    }

    public static void checkSteamApp(Context context) throws Exception {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("steammobile://"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.setClassName("com.valvesoftware.android.steam.community", "com.valvesoftware.android.steam.community.activity.MainActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception et) {
                ToastHelper.showToast(MyApplication.getContext(), "App与Steam App连接出现问题，正在修复中，请稍后尝试。");
            }
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Steam is launched only while a VPN connection is detected; otherwise a toast asks the user
     * to enable one. Exceptions rethrown by checkSteamApp become the same connection-problem
     * toast.
     */
    public static void keepSteamApp(Context context){
        //检查VPN是否已开启
        if(NetWorkUtils.isAnyVpnConnected(context)){
            try {
                OrderSteamTradeOffertTokenDialog.checkSteamApp(context);
            } catch (Exception e) {
                ToastHelper.showToast(MyApplication.getContext(), "App与Steam App连接出现问题，正在修复中，请稍后尝试。");
            }
        } else {
            ToastHelper.showToast(MyApplication.getContext(), "请先开启VPN或使用加速器，然后再次尝试访问Steam App");
        }
    }

    void toast(String msg) {
            // Posting to the main looper lets this be called from a background thread, since
            // toasts must be shown on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                ToastHelper.showToast(MyApplication.getContext(), msg);
            });
    }

    private void startAnimal() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        viewBinding.loadingIv.startAnimation(rotateAnimation);
        isLoading = true;
    }

    private void stopAnimal() {
        // Guarded because network callbacks can arrive when no binding exists; in that case
        // isLoading is left as it is.
        if (hasViewBinding()) {
            viewBinding.loadingIv.clearAnimation();
            isLoading = false;
        }
    }

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    private void initView() {
        setJoinDate();
        setSteamName();
        setSteamLevel();
        setSteamYear();
        setAvatar();
    }

    private void setAvatar() {
        ImageUtil.loadImage(viewBinding.avatar, avatar,R.drawable.default_steam_head);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        if (hasViewBinding()) {
            setAvatar();
        }
    }

    private void setJoinDate() {
        CommonUtil.setTextViewContentGone(viewBinding.joinDateTv, joinDate);
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
        if (hasViewBinding()) {
            setJoinDate();
        }
    }

    private void setSteamLevel() {
        // Zero is a valid level and is shown as "0"; only negative values, including the default
        // -1, hide the view.
        if (steamLevel>=0) {
            viewBinding.steamLevelTv.setVisibility(View.VISIBLE);
            viewBinding.steamLevelTv.setText(""+steamLevel);
        } else {
            viewBinding.steamLevelTv.setVisibility(View.GONE);
        }
    }

    public void setSteamLevel(int steamLevel) {
        this.steamLevel = steamLevel;
        if (hasViewBinding()) {
            setSteamLevel();
        }
    }

    private void setSteamYear() {
        if (steamYear>=0) {
            viewBinding.steamYearTv.setText(""+steamYear);
            viewBinding.steamYearTv.setVisibility(View.VISIBLE);
            return;
        }
            viewBinding.steamYearTv.setVisibility(View.GONE);
    }

    public void setSteamYear(int steamYear) {
        this.steamYear = steamYear;
        if (hasViewBinding()) {
            setSteamYear();
        }
    }

    private void setSteamName() {
       CommonUtil.setTextViewContentGone(viewBinding.steamNameTv,steamName);
    }

    public void setSteamName(String steamName) {
        this.steamName = steamName;
        if (hasViewBinding()) {
            setSteamName();
        }
    }

    /**
     * A null token returns without stopping the animation; refresh's callback has already stopped
     * it before calling here.
     */
    public void buildTokenDataInfo(OrderInfoSteamToken token) {

        if(token == null){
            return;
        }
        stopAnimal();
        setAvatar(token.avatar);
        setSteamLevel(token.steamLevel);
        setSteamYear(token.steamYear);
        setJoinDate(token.joinSteamTime);
        setSteamName(token.steamName);

    }
    /**
     * 设置刷新steam用户信息所用的参数
     @param freshSteamInfoParam
     */
    public void setFreshSteamInfoParam(FreshSteamInfoParam freshSteamInfoParam) {
        this.freshSteamInfoParam = freshSteamInfoParam;
    }
    /**
     * 刷新steam用户信息
     */
    public void refresh() {
        if (userApi == null) {
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
        }
        appToastObserver = new AppObserver<BaseResult<OrderInfoSteamReuslt>>(getContext()) {
            public void onResponse(BaseResult<OrderInfoSteamReuslt> baseResult) {
                stopAnimal();
                // On success the account data is read from the partnerDialog field of the result.
                if (baseResult.isSuccess()) {
                    buildTokenDataInfo(baseResult.getData().partnerDialog);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
            }

            protected void onException(String str) {
                try {
                    ToastHelper.showToast(this.context, "刷新数据失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopAnimal();
            }
        };
        // Without a parameter no request is made and the icon does not spin. The observer built
        // above is replaced on every call, even when the request is skipped.
        if (freshSteamInfoParam != null) {
            if (!isLoading) {
                startAnimal();
                // The request runs on the IO scheduler and its callbacks are delivered on the
                // Android main thread, so the views can be touched directly.
                userApi.freshSteamInfo(freshSteamInfoParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appToastObserver);
            }
        }
    }

}
