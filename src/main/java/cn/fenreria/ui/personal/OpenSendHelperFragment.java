/*
 * Shows an offer page built from an IpProductInfo: a tip line, a column of description rows, a
 * horizontal privilege list and a submit button. setIpProductInfo and onCreateScaffoldView both
 * call updateLayout, which does nothing until the data and the view binding are both present, so
 * they can run in either order. The submit click opens a confirmation dialog only when the user
 * has no active VIP and has ticked the agreement. Its confirm button stays inert until a 5-second
 * CountDownTimer finishes. After that it calls openAssistant(0) on the host
 * OpenSendHelperActivity.
 */
package cn.fenreria.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.FragmentOpenSendHelperBinding;
import cn.fenreria.entity.result.IpProductInfo;
import cn.fenreria.provider.PrivilegeItemViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class OpenSendHelperFragment extends SmartFragment {
    /**
     * Backing list handed to multiTypeAdapter in onCreateScaffoldView, so clearing or filling it
     * here changes what the RecyclerView shows.
     */
    private final ArrayList<IpProductInfo.PrivilegeItem> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private FragmentOpenSendHelperBinding viewBinding;
    private boolean isReadAndAgreement = false;
    /**
     * One third of the RecyclerView width, read by the privilege binder through getPrivilegeWidth;
     * it stays 0 until the first layout pass.
     */
    private int privilegeWidth = 0;

    private IpProductInfo ipProductInfo;
    private SimpleDialog simpleDialog;

    public void setIpProductInfo(IpProductInfo ipProductInfo) {
        this.ipProductInfo = ipProductInfo;
        // Safe to call before the view exists: updateLayout skips the work then, and
        // onCreateScaffoldView calls it again once the binding is set.
        updateLayout();
    }

    private void updateLayout() {
        if (this.ipProductInfo != null && this.viewBinding != null) {
            //提示语
            CommonUtil.setSpan(viewBinding.tipView, this.ipProductInfo.note, this.ipProductInfo.subs);

            //描述
            if (viewBinding.descLayoutView.getChildCount() > 0) {
                // Clearing first keeps rows from piling up when updateLayout runs more than once,
                // for example from both the setter and view creation.
                viewBinding.descLayoutView.removeAllViews();
            }

            if (CommonUtil.unEmpty(this.ipProductInfo.freeDescList)) {
                int length = this.ipProductInfo.freeDescList.size();
                for (int count = 0; count < length; count++) {
                    String freeDescStr = this.ipProductInfo.freeDescList.get(count);
                    View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_open_send_helper_desc, null);
                    TextView descText = childView.findViewById(R.id.descTv);
                    descText.setText(freeDescStr);
                    View spacePostionView = childView.findViewById(R.id.spacePostionView);
                    // Only the last row hides its spacer; with 3 descriptions, rows 0 and 1 show
                    // it and row 2 does not.
                    if (count == length - 1) {
                        spacePostionView.setVisibility(View.GONE);
                    } else {
                        spacePostionView.setVisibility(View.VISIBLE);
                    }
                    viewBinding.descLayoutView.addView(childView);
                }
            }

            //VIP功能
            this.viewBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Deferred until the RecyclerView has been laid out, because its width is zero
                // before then. Each pass refills dataList from privilegeList.
                @Override
                public void onGlobalLayout() {
                    dataList.clear();
                    if (CommonUtil.unEmpty(ipProductInfo.privilegeList)) {
                        dataList.addAll(ipProductInfo.privilegeList);
                    }

                    // Integer division, so a 1080 px wide list gives each privilege item 360 px,
                    // and a 1000 px list gives 333.
                    privilegeWidth = viewBinding.recyclerView.getWidth() / 3;

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewBinding.recyclerView.setLayoutManager(layoutManager);
                    viewBinding.recyclerView.setAdapter(multiTypeAdapter);
                    // Removing itself makes the listener run once per updateLayout call; each
                    // later call registers a fresh one.
                    viewBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            //底部按钮
            if (CommonUtil.unEmpty(ipProductInfo.products)) {
                // Runs only when the products list is not empty; the first product's price is
                // passed in.
                updateButtonView(ipProductInfo.products.get(0).unitPrice);
            }
        }
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        viewBinding = FragmentOpenSendHelperBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);


        viewBinding.readAndAgreeView.setOnClickListener(onClickListener);

        viewBinding.agreementView.setOnClickListener(onClickListener);

        viewBinding.submitView.setOnClickListener(onClickListener);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(IpProductInfo.PrivilegeItem.class, new PrivilegeItemViewBinder() {
            @Override
            public int getPrivilegeWidth() {
                return privilegeWidth;
            }
        });

        updateLayout();

    }

    private void updateButtonView(String unitPrice) {
        // Only hasIp == 1 gets the "continue binding" label; every other value shows the open-now
        // label.
        if (this.ipProductInfo.hasIp == 1) {
            viewBinding.submitView.setText("VIP有效期中，继续绑定");
        } else {
            viewBinding.submitView.setText("立即开通");
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.readAndAgreeView) {
                // The new state is the inverse of the view's current selection, and the flag
                // mirrors it so the submit check can read it later.
                isReadAndAgreement = !viewBinding.readAndAgreeView.isSelected();
                viewBinding.readAndAgreeView.setSelected(isReadAndAgreement);
            } else if (v == viewBinding.agreementView) {
                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                intent.putExtra("extra_url", AppUrl.ASSISTANT_AGREEMENT);
                startActivity(intent);
            } else if (v == viewBinding.submitView) {
                // Any nonzero hasIp blocks opening the free version. A null ipProductInfo passes
                // this check and falls through to the agreement check.
                if (ipProductInfo != null && ipProductInfo.hasIp != 0) {
                    ToastHelper.showToast(getContext(), "VIP生效中，无法开通免费版");
                    try {
                        //Auto埋点-非"OnItemClick"模式
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                    // Both early returns log the click themselves because returning skips the
                    // shared tracking call at the end of onClick.
                    return;
                }

                if (!isReadAndAgreement) {
                    ToastHelper.showToast(getContext(), "请先阅读并同意《发货助手使用协议》");
                    try {
                        //Auto埋点-非"OnItemClick"模式
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                    return;
                }

                openAgreementDialog();
            }

            // Every click that reaches this point is tracked, whichever view it came from. Any
            // Throwable from tracking is swallowed so it cannot break the click handling.
            try {
                //Auto埋点-非"OnItemClick"模式
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        }
    };

    //使用倒计时，有监听事件
    private boolean isTimeOver = false;
    /**
     * Kept as a field so a later openAgreementDialog call can cancel a countdown that is still
     * running.
     */
    private CountDownTimer countDownTimer;

    private void openAgreementDialog() {
        // Reset and cancel before building the new dialog, so a timer left from an earlier dialog
        // cannot finish early and unlock this confirm button, or keep rewriting the button.
        isTimeOver = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        simpleDialog = SimpleDialog.with(getContext());
        // Taps are ignored until isTimeOver is set by onFinish. After that the base click runs and
        // the host activity is asked to open the assistant, but only if it is an
        // OpenSendHelperActivity.
        ButtonItem buttonItem = new ButtonItem("") {
            @Override
            public void onClick(Dialog dialog, View v) {
                if (isTimeOver) {
                    super.onClick(dialog, v);

                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity instanceof OpenSendHelperActivity) {
                        OpenSendHelperActivity activity = (OpenSendHelperActivity) fragmentActivity;
                        activity.openAssistant(0);
                    }

                }
            }
        };
        simpleDialog.setTitle("请再次确认以下信息")
                .setMessage("1." +
                        "开通发货助手，需要将Steam令牌转移，这会引起2-15天的交易暂挂。\n" +
                        "2.暂挂期间,将自动下架您的出售或租赁在架饰品。\n" +
                        "3.发货助手可以正常确认非IGXE平台的报价信息及其他需要确认的内容，请放心开通。\n" +
                        "4.已仔细阅读《发货助手使用协议》及相关注意事项。")
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(buttonItem)
                .show();

        // Runs for 5000 ms and ticks every 250 ms, so the label is refreshed about four times a
        // second.
        countDownTimer = new CountDownTimer(5000, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds for display, floored at 1. For
                // example, 4750 ms gives (4750 + 1000) / 1000 = 5, shown as "5S", and 250 ms gives
                // 1, shown as "1S".
                long second = (millisUntilFinished + 1000) / 1000;
                if (second < 1) {
                    second = 1;
                }
                String dialogTitleStr = String.format("%sS", second);
                buttonItem.text = dialogTitleStr;
                buttonItem.bgRes = R.drawable.rc3_737e9afl_ffffffck_bn;
                // The ButtonItem's text and background are changed in place, then set on the
                // dialog again so the new values are applied.
                simpleDialog.setRightItem(buttonItem);
            }

            @Override
            public void onFinish() {
                // The flag must be set here because the confirm button's onClick checks it. It
                // changes to the 确定 label and a different background to show that confirming is
                // now enabled.
                isTimeOver = true;
                buttonItem.text = "确定";
                buttonItem.bgRes = R.drawable.rc6_0b84d3fl_ffffffck_bn;
                simpleDialog.setRightItem(buttonItem);
            }
        }.start();
    }
}
