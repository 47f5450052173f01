/*
 * Shows a bottom-anchored dialog where the user picks a whole-number stake for one forecast
 * selection, either from preset buttons or a digit keypad, and then confirms it. The text in
 * betPontView is the source of truth: every edit path calls refreshWinPoint, which copies it into
 * point. On creation the dialog registers with EventBus, wires its listeners, preselects the first
 * preset and fetches BasicInfo. That info supplies the min/max range and balance used when
 * validating, and it is fetched again on every BuyContestGoodsResult event. Confirming passes the
 * stake to OnBetListener; dismissing unregisters from EventBus and disposes the pending request.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogSeriesBetBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BasicInfo;
import cn.fenreria.entity.result.ForecastInfo;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SeriesBetDialog extends AppDialog {

    /**
     * Null until onCreate; every listener reads views through it, so none may run before the
     * dialog is created.
     */
    private DialogSeriesBetBinding viewBinding;

    private OnBetListener onBetListener;
    /**
     * Supplies the label text, and on confirm the selectId and odds handed to the listener.
     */
    private ForecastInfo.Rows.Selections selection;
    /**
     * Last successfully parsed stake; reset to 0 when the input is empty.
     */
    private int point = 0;
    /**
     * Null until the first successful basicInfo response; while null, range and balance checks are
     * skipped and the Max preset leaves the input at "0".
     */
    private BasicInfo info = null;
    private SvipApi svipApi;
    /**
     * Handle of the most recent basicInfo request, disposed in dismiss.
     */
    private Disposable pointDisposable;
    /**
     * Page opened by the agreement link; when null or empty, the link does nothing.
     */
    public String protocolUrl;

    /**
     * The API client is created here, but views only exist after onCreate.
     */
    public SeriesBetDialog(Context context, OnBetListener onBetListener, ForecastInfo.Rows.Selections selection) {
        super(context);
        this.onBetListener = onBetListener;
        this.selection = selection;
        this.svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
    }

    private int boxId;

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in the dismiss listener below; the refresh subscriber depends
        // on it.
        EventBus.getDefault().register(this);
        viewBinding = DialogSeriesBetBinding.inflate(getLayoutInflater());
        //  设置dialog视图
        setContentView(viewBinding.getRoot());

        // A no-op listener makes the bottom panel clickable, so taps on it are consumed there and
        // do nothing.
        viewBinding.bottomLayout.setOnClickListener(v -> {});
        viewBinding.bgLayout.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.tvConfirm.setOnClickListener(onClickListener);

        // With a non-empty factor the label reads name plus factor, e.g. name "A" and factor "1.5"
        // give "A：1.5"; otherwise only the name is shown.
        if (!TextUtils.isEmpty(selection.factor)) {
            CommonUtil.setText(viewBinding.betInfoView, selection.name + "：" + selection.factor);
        } else {
            CommonUtil.setText(viewBinding.betInfoView, selection.name);
        }
        // Removes the last character, e.g. "1500" becomes "150" and point becomes 150; empty input
        // is ignored.
        viewBinding.backSpace.setOnClickListener(v -> {
            String pointText = viewBinding.betPontView.getText().toString();
            if (pointText.length() == 0) return;
            pointText = pointText.substring(0, pointText.length() - 1);
            viewBinding.betPontView.setText(pointText);

            refreshWinPoint();
        });

        // Long press clears the input, so refreshWinPoint resets point to 0.
        viewBinding.backSpace.setOnLongClickListener(v -> {
            viewBinding.betPontView.setText("");
            refreshWinPoint();
            return true;
        });

        viewBinding.tvChooseType500.setOnClickListener(replaceClick);
        // Must follow setOnClickListener: it runs the preset handler once so the 500 button starts
        // selected and its value fills the input. info is still null here, so no max check
        // applies.
        viewBinding.tvChooseType500.callOnClick();
        viewBinding.tvChooseType1000.setOnClickListener(replaceClick);
        viewBinding.tvChooseType3000.setOnClickListener(replaceClick);
        viewBinding.tvChooseType5000.setOnClickListener(replaceClick);
        viewBinding.tvChooseTypeMax.setOnClickListener(replaceClick);

        viewBinding.tvInputNum0.setOnClickListener(appendClick);
        viewBinding.tvInputNum1.setOnClickListener(appendClick);
        viewBinding.tvInputNum2.setOnClickListener(appendClick);
        viewBinding.tvInputNum3.setOnClickListener(appendClick);
        viewBinding.tvInputNum4.setOnClickListener(appendClick);
        viewBinding.tvInputNum5.setOnClickListener(appendClick);
        viewBinding.tvInputNum6.setOnClickListener(appendClick);
        viewBinding.tvInputNum7.setOnClickListener(appendClick);
        viewBinding.tvInputNum8.setOnClickListener(appendClick);
        viewBinding.tvInputNum9.setOnClickListener(appendClick);
        // The agreement checkbox and link share appendClick, which handles them before treating a
        // view as a digit key.
        viewBinding.loginReadTv.setOnClickListener(appendClick);
        viewBinding.tvServiceAgreement.setOnClickListener(appendClick);

        // Restores the checkbox state saved by appendClick.
        viewBinding.loginReadTv.setSelected(UserInfoManager.getInstance().hasSeriesBetSelect());

        // Called after the views exist, because the response writes into pointView.
        getBasicInfo();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(SeriesBetDialog.this);
            }
        });
    }

    /**
     * Refetches BasicInfo so the shown balance and the limits reflect the purchase result.
     */
    @Subscribe
    public void refresh(BuyContestGoodsResult event) {
        getBasicInfo();
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        attributes.gravity = Gravity.BOTTOM;
    }

    /**
     * Parses the input into point. Empty input sets point to 0 and clears winPontView. Text that
     * fails Integer.parseInt, for example a value above Integer.MAX_VALUE, leaves point at its
     * previous value.
     */
    private void refreshWinPoint() {
        String pointText = viewBinding.betPontView.getText().toString();
        if (TextUtils.isEmpty(pointText)) {
            point = 0;
            viewBinding.winPontView.setText("");
            return;
        }
        try {
            point = Integer.parseInt(pointText);
        } catch (NumberFormatException e) {
        }

    }

    /**
     * Replaces the input with the clicked preset, highlights that button with textColor1 and
     * resets the other four to textColor2. Max takes its value from info.maxStones instead of its
     * label.
     */
    private final View.OnClickListener replaceClick = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (!(v instanceof TextView)) {
                return;
            }
            TextView clickTextView = (TextView) v;
            // Checked against the button's label before any highlighting changes; if the value is
            // over the max, a toast shows and nothing changes. A label that does not parse counts
            // as 0 and passes.
            if (greaterThanMax(clickTextView.getText().toString())) {
                return;
            }

            // Stays "0" only when Max is clicked before info has loaded.
            String pointText = "0";
            // The five blocks are independent, so only the clicked button ends up selected and
            // sets pointText.
            if (viewBinding.tvChooseType500 == v) {
                viewBinding.tvChooseType500.setSelected(true);
                viewBinding.tvChooseType500.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor1));
                pointText = viewBinding.tvChooseType500.getText().toString().trim();
            } else {
                viewBinding.tvChooseType500.setSelected(false);
                viewBinding.tvChooseType500.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor2));
            }
            if ( viewBinding.tvChooseType1000== v) {
                viewBinding.tvChooseType1000.setSelected(true);
                viewBinding.tvChooseType1000.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor1));
                pointText = viewBinding.tvChooseType1000.getText().toString().trim();
            } else {
                viewBinding.tvChooseType1000.setSelected(false);
                viewBinding.tvChooseType1000.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor2));
            }
            if ( viewBinding.tvChooseType3000== v) {
                viewBinding.tvChooseType3000.setSelected(true);
                viewBinding.tvChooseType3000.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor1));
                pointText = viewBinding.tvChooseType3000.getText().toString().trim();
            } else {
                viewBinding.tvChooseType3000.setSelected(false);
                viewBinding.tvChooseType3000.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor2));
            }
            if ( viewBinding.tvChooseType5000== v) {
                viewBinding.tvChooseType5000.setSelected(true);
                viewBinding.tvChooseType5000.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor1));
                pointText =viewBinding.tvChooseType5000.getText().toString().trim();
            } else {
                viewBinding.tvChooseType5000.setSelected(false);
                viewBinding.tvChooseType5000.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor2));
            }
            if ( viewBinding.tvChooseTypeMax == v) {
                viewBinding.tvChooseTypeMax.setSelected(true);
                viewBinding.tvChooseTypeMax.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor1));
                if (null != info) {
                    pointText = "" + info.maxStones;
                }
            } else {
                viewBinding.tvChooseTypeMax.setSelected(false);
                viewBinding.tvChooseTypeMax.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor2));
            }


            viewBinding.betPontView.setText(pointText);

            refreshWinPoint();
        }
    };

    /**
     * 点击添加
     */
    private final View.OnClickListener appendClick = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Toggles the agreement checkbox and persists the new state immediately.
            if (v == viewBinding.loginReadTv) {
                viewBinding.loginReadTv.setSelected(!viewBinding.loginReadTv.isSelected());
                UserInfoManager.getInstance().setSeriesBetSelect(viewBinding.loginReadTv.isSelected());
                return;
            }

            if (v == viewBinding.tvServiceAgreement) {
                if (TextUtils.isEmpty(protocolUrl)) return;
                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                intent.putExtra("extra_url", protocolUrl);
                getContext().startActivity(intent);
                return;
            }

            if (!(v instanceof TextView)) {
                return;
            }

            String pointText = viewBinding.betPontView.getText().toString();
            if (!TextUtils.isEmpty(pointText) && !"0".equals(pointText)) {
                // The combined value is checked before it is written, so a rejected digit leaves
                // the text unchanged and only shows the range toast.
                if (!greaterThanMax(pointText + ((TextView) v).getText())) {
                    viewBinding.betPontView.setText(pointText + ((TextView) v).getText());
                }
            } else {
                if (!greaterThanMax(((TextView) v).getText().toString())) {
                    viewBinding.betPontView.setText(((TextView) v).getText());
                }
            }

            refreshWinPoint();
        }
    };

    /**
     * Close and background taps dismiss the dialog; confirm validates point before betting.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.closeView || v == viewBinding.bgLayout) {
                dismiss();

            } else if (v == viewBinding.tvConfirm) {
                // Applies only once info is loaded, e.g. with a range of 100–5000 a stake of 50
                // shows the range toast. A cleared input, where point is 0, fails whenever
                // minStones is above 0.
                if(null != info && (point < info.minStones || point > info.maxStones)) {
                    ToastHelper.showToast(getContext(), String.format("预测范围为%d~%d", info.minStones, info.maxStones));
                    return;
                }
                // Runs after the range check: a stake above the balance offers a shortcut to
                // IntegralTaskActivity and places no bet.
                if (info != null && point > info.stones) {
                    SimpleDialog.with(getContext())
                            .setMessage("积分不足，是否前往积分任务获取")
                            .setLeftItem(new ButtonItem("取消"))
                            .setRightItem(new ButtonItem("立即前往") {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    super.onClick(dialog, v);
                                    Intent intent = new Intent(getContext(), IntegralTaskActivity.class);
                                    getContext().startActivity(intent);
                                }
                            }).show();
                    return;
                }
                // selectId fills the listener's boxId parameter, and odds is passed as a string.
                // The dialog stays open; the listener decides what happens next.
                onBetListener.betPoint(selection.selectId, point, selection.odds+"");
            }
        }
    };

    /**
     * Returns true, after showing the range toast, only when info is loaded with a nonzero
     * maxStones and the parsed value exceeds it. Unparsable text counts as 0. With a max of 5000,
     * "5001" returns true and "5000" returns false.
     */
    private boolean greaterThanMax(String pointText) {
        if (TextUtils.isEmpty(pointText)) return false;
        if (null == info || 0==info.maxStones) return false;
        int point = 0;
        try {
            point = Integer.parseInt(pointText);
        } catch (NumberFormatException e) {
        }
        if (point > info.maxStones) {
            ToastHelper.showToast(getContext(), String.format("预测范围为%d~%d", info.minStones, info.maxStones));
            return true;
        }
        return false;
    }

    public interface OnBetListener {
        void betPoint(int boxId, int stone, String odds);
    }

    /**
     * Disposing stops a basicInfo response from being delivered after the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (pointDisposable != null) {
            pointDisposable.dispose();
        }
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, which the view updates need.
     * A non-success response leaves info and the balance text unchanged. Each call overwrites
     * pointDisposable with the new request's handle.
     */
    private void getBasicInfo() {
        AppObserver<BaseResult<BasicInfo>> observer = new AppObserver<BaseResult<BasicInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<BasicInfo> response) {
                if (response.isSuccess()) {
                    CommonUtil.setText(viewBinding.pointView, "剩余积分:" + response.getData().stones);
                    info = response.getData();
                }
            }
        };
        this.svipApi.basicInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        pointDisposable = observer.getDisposable();
    }
}
