/*
 * Shows a Steam account's avatar, name, account year, level and join date, with up to two
 * caller-configured buttons, and refetches that profile when the loading icon is tapped. The
 * setters only store values, and onCreateView applies them once the binding is inflated. setToken
 * also redraws at once if the views already exist. refresh checks the order id and a steam id,
 * spins the icon, and requests fresh info on an io thread with the result handled on the main
 * thread. A successful response replaces the token through setToken, and every response or
 * exception stops the spin.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.databinding.DialogOrderSteamTradeofferBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FreshSteamInfoParam;
import cn.fenreria.entity.result.OrderInfoSteamReuslt;
import cn.fenreria.entity.result.OrderInfoSteamToken;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class RobotSendMethodDialog extends CommonDialogFragment {

    /**
     * Held until onCreateView, because the binding may not exist yet when the setters run; a null
     * item leaves its button as the layout defines it.
     */
    private DialogButton leftItem;
    private DialogButton rightItem;
    private String steamId;
    private int orderId;

    /**
     * Last known profile; its steamUid takes precedence over steamId when refreshing, and each
     * successful refresh replaces it.
     */
    private OrderInfoSteamToken token;

    private DialogOrderSteamTradeofferBinding viewBinding;
    private UserApi userApi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogOrderSteamTradeofferBinding.inflate(inflater, container, false);
        viewBinding.titleView.setText("请先在平台回应报价");
        // Renders a token set before the view existed, since update() returns early while
        // viewBinding is null.
        if (token != null) update();
        realSetLeftItem();
        realSetRightItem();

        // Adds 7dp on each side only when both buttons are shown, so a lone button keeps its
        // layout margins.
        if (viewBinding.cancelBtn.getVisibility() == View.VISIBLE
                && viewBinding.okBtn.getVisibility() == View.VISIBLE) {
            ((LinearLayout.LayoutParams) viewBinding.cancelBtn.getLayoutParams()).rightMargin = ScreenUtils.dpToPx(7);
            ((LinearLayout.LayoutParams) viewBinding.okBtn.getLayoutParams()).leftMargin = ScreenUtils.dpToPx(7);
        }

        viewBinding.loadingIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        return viewBinding.getRoot();
    }

    /**
     * Can be called before or after the view exists; before it, rendering waits for onCreateView.
     */
    public void setToken(OrderInfoSteamToken token) {
        this.token = token;
        update();
    }

    /**
     * 设置steamid
     *
     * @param steamId
     */
    public void setSteamId(String steamId) {
        this.steamId = steamId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Only stores the item: onCreateView is the only caller of realSetLeftItem, so setting it
     * later does not change the visible button.
     */
    public void setLeftItem(DialogButton leftItem) {
        this.leftItem = leftItem;
    }

    public void setRightItem(DialogButton rightItem) {
        this.rightItem = rightItem;
    }

    private void realSetLeftItem() {
        if (viewBinding != null && leftItem != null) {
            viewBinding.cancelBtn.setVisibility(View.VISIBLE);
            updateButtonItem(leftItem, viewBinding.cancelBtn);
        }
    }

    private void realSetRightItem() {
        if (viewBinding != null && rightItem != null) {
            viewBinding.okBtn.setVisibility(View.VISIBLE);
            updateButtonItem(rightItem, viewBinding.okBtn);
        }
    }

    /**
     * Clicks go to the item's onClick with this dialog. Empty text keeps the layout's label, and a
     * bgRes of -1 keeps its background.
     */
    private void updateButtonItem(DialogButton buttonItem, TextView view) {
        if (buttonItem != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonItem.onClick(RobotSendMethodDialog.this, v);
                }
            });
            if (!TextUtils.isEmpty(buttonItem.text)) {
                view.setText(buttonItem.text);
            }
            if (buttonItem.bgRes != -1) {
                view.setBackgroundResource(buttonItem.bgRes);
            }
        }
    }

    /**
     * A null view is ignored, and an animation that fails to load is printed while the icon stays
     * still.
     */
    private void startAnimal(Context context, ImageView view) {
        if (view == null) {
            return;
        }

        try {
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate);
            view.startAnimation(operatingAnim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopAnimal(ImageView view) {
        view.clearAnimation();
    }

    public void refresh() {
        if (userApi == null) {
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
        }

        // Both callbacks end by stopping the spin, so the icon never keeps rotating after a reply
        // or a failure.
        AppObserver<BaseResult<OrderInfoSteamReuslt>> observer = new AppObserver<BaseResult<OrderInfoSteamReuslt>>(getContext()) {
            @Override
            public void onResponse(BaseResult<OrderInfoSteamReuslt> result) {
                if (result.isSuccess()) {
                    OrderInfoSteamToken token = result.getData().partnerDialog;
                    setToken(token);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
                stopAnimal(viewBinding.loadingIv);
            }

            @Override
            protected void onException(String s) {
                try {
                    ToastHelper.showToast(context, "刷新数据失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopAnimal(viewBinding.loadingIv);
            }
        };

        // The order id must be positive: 0 shows a toast and sends no request.
        if (orderId <= 0) {
            ToastHelper.showToast(MyApplication.getContext(), "刷新的参数（订单号）异常");
            return;
        }

        // A steam id must come from the token or from setSteamId. For example, a null token with
        // an empty steamId shows a toast and returns.
        if ((Objects.isNull(token) || TextUtils.isEmpty(token.steamUid)) && TextUtils.isEmpty(steamId)) {
            ToastHelper.showToast(MyApplication.getContext(), "刷新的参数（steamid）异常");
            return;
        }

        // Starts only after both checks pass, so the early returns leave the icon still.
        startAnimal(getContext(), viewBinding.loadingIv);

        // Prefer the token's steam uid, fall back to the explicitly set steam id
        FreshSteamInfoParam param = new FreshSteamInfoParam(orderId, OrderConstant.OrderBusTypeEnum.ORDER_TYPE_GEN.getCode(), token == null || TextUtils.isEmpty(token.steamUid) ? steamId : token.steamUid);
        userApi.freshSteamInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void update() {
        if (viewBinding == null || token == null) return;

        ImageUtil.loadImage(viewBinding.avatar, token.avatar, R.drawable.default_steam_head);
        CommonUtil.setTextViewContentGone(viewBinding.steamNameTv, token.steamName);
        // Negative values hide the field while 0 and above are shown. For example, steamLevel -1
        // hides the view and 0 displays "0".
        if (token.steamYear >= 0) {
            viewBinding.steamYearTv.setText("" + token.steamYear);
            viewBinding.steamYearTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.steamYearTv.setVisibility(View.GONE);
        }
        if (token.steamLevel >= 0) {
            viewBinding.steamLevelTv.setVisibility(View.VISIBLE);
            viewBinding.steamLevelTv.setText("" + token.steamLevel);
        } else viewBinding.steamLevelTv.setVisibility(View.GONE);
        CommonUtil.setTextViewContentGone(viewBinding.joinDateTv, token.joinSteamTime);
    }
}
