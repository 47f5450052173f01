/*
 * Shows an agreement as a bottom-anchored dialog whose confirm button stays disabled until a
 * condition is met, then calls the listener's onAgree when it is pressed. setTradeAgreement copies
 * the agreement's paragraphs into dataList, and onCreateView shows them through a MultiTypeAdapter
 * inside scrollView. With type 12 the button unlocks once the content has been scrolled to the
 * bottom; with any other type it unlocks when the agreement's countdown finishes. Both paths
 * change the shared okItem and then push its text, background and enabled flag to confirmView
 * through setOkButton. Only type is kept in the fragment arguments; the agreement and the listener
 * live in plain fields.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogTradeAgreementBinding;
import cn.fenreria.entity.result.TradeAgreement;
import cn.fenreria.provider.AgreementItemViewBinder;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class TradeAgreementDialog extends CommonDialogFragment {

    /**
     * The type value that selects scroll-to-bottom mode; isScrollToBottomMode compares against it,
     * and every other value falls back to the countdown.
     */
    private static final int TYPE_SCROLL_TO_BOTTOM = 12;

    private static final String ARG_TYPE = "arg_type";
    private static final String CONFIRM_TEXT_DISABLED = "请完整阅读协议并滑到底部";
    private static final String CONFIRM_TEXT_ENABLED = "已阅读并同意";

    private TradeAgreement tradeAgreement;
    private DialogTradeAgreementBinding viewBinding;
    private int type;
    private LeaseAgreementDialog.OnAgreementSelect onAgreementSelect;
    private MultiTypeAdapter multiTypeAdapter;
    private CountDownTimer timer;
    /**
     * Latches true the first time the bottom is reached, so later scrolling back up does not
     * disable the button again.
     */
    private boolean hasReachedBottom = false;
    /**
     * The one button description that both unlock modes mutate; clicks on confirmView are routed
     * to its onClick, which then notifies onAgreementSelect if one is set.
     */
    private final DialogButton okItem = new DialogButton(CONFIRM_TEXT_ENABLED) {
        @Override
        public void onClick(DialogFragment dialog, View v) {
            super.onClick(dialog, v);
            if (onAgreementSelect != null) {
                onAgreementSelect.onAgree();
            }
        }
    };

    public void setOnAgreementSelect(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        this.onAgreementSelect = onAgreementSelect;
    }


    private final ArrayList<TradeAgreement.Item> dataList = new ArrayList();

    /**
     * Also writes the type into the arguments Bundle, creating it if needed, so onCreateView can
     * read it back after the fragment is re-created.
     */
    public void setType(int type) {
        this.type = type;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putInt(ARG_TYPE, type);
    }

    /**
     * Paragraphs are appended to dataList without clearing it first; a null agreement or null
     * paragraph list adds nothing.
     */
    public void setTradeAgreement(TradeAgreement tradeAgreement) {
        this.tradeAgreement = tradeAgreement;
        if (this.tradeAgreement != null && this.tradeAgreement.paragraphContent != null) {
            this.dataList.addAll(this.tradeAgreement.paragraphContent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogTradeAgreementBinding.inflate(inflater, container, false);

        // Reset state for new view
        hasReachedBottom = false;

        // Read type from arguments if available (for fragment re-creation)
        if (getArguments() != null) {
            // The field value serves as the default, so a type set before arguments existed is not
            // lost.
            type = getArguments().getInt(ARG_TYPE, type);
        }

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(TradeAgreement.Item.class, new AgreementItemViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        if (tradeAgreement != null) {
            CommonUtil.setTextGone(viewBinding.titleView, tradeAgreement.title);
            CommonUtil.setTextGone(viewBinding.contentView, tradeAgreement.content);

            // An empty cancel text hides both the cancel button and its spacer, which leaves the
            // confirm button alone in the row.
            if (TextUtils.isEmpty(tradeAgreement.cancelBtnText)) {
                viewBinding.cancelView.setVisibility(View.GONE);
                viewBinding.spaceView.setVisibility(View.GONE);
            } else {
                viewBinding.cancelView.setVisibility(View.VISIBLE);
                viewBinding.spaceView.setVisibility(View.VISIBLE);
            }
            CommonUtil.setText(viewBinding.cancelView, tradeAgreement.cancelBtnText);
        }

        // 根据type决定按钮行为
        if (isScrollToBottomMode()) {
            // 滑到底部模式：按钮初始为灰色不可点击
            setConfirmButtonEnabled(false);

            // 监听滚动事件
            viewBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (hasReachedBottom) return;

                // Re-checks the geometry on every scroll event until the bottom is reached once.
                if (isScrollAtBottom()) {
                    hasReachedBottom = true;
                    setConfirmButtonEnabled(true);
                }
            });

            // 延迟检查内容高度，如果内容不超过屏幕则直接启用按钮
            viewBinding.scrollView.post(() -> {
                if (hasReachedBottom) return;
                // 如果内容不可滚动（已经完整显示），直接启用按钮
                if (!viewBinding.scrollView.canScrollVertically(1) || isScrollAtBottom()) {
                    hasReachedBottom = true;
                    setConfirmButtonEnabled(true);
                }
            });
        } else {
            // 其他type，使用倒计时逻辑
            initCountDownButton();
        }

        viewBinding.cancelView.setOnClickListener(onClickListener);
        viewBinding.confirmView.setOnClickListener(onClickListener);
        return viewBinding.getRoot();
    }

    /**
     * A null button hides confirmView; a bgRes of -1 keeps the current background.
     */
    private void setOkButton(DialogButton dialogButton) {
        viewBinding.confirmView.setVisibility(dialogButton != null ? View.VISIBLE : View.GONE);
        if (dialogButton != null) {
            CommonUtil.setText(viewBinding.confirmView, dialogButton.getText());
            if (dialogButton.bgRes != -1) {
                viewBinding.confirmView.setBackgroundResource(dialogButton.bgRes);
            }
            viewBinding.confirmView.setEnabled(dialogButton.isEnable);
        }
    }

    /**
     * 设置确认按钮的启用状态（用于滚动模式）
     */
    private void setConfirmButtonEnabled(boolean enabled) {
        okItem.isEnable = enabled;
        // When enabled, the agreement's confirmBtnText is preferred and the built-in enabled text
        // is used only when there is no agreement; when disabled, the prompt text is shown
        // instead.
        okItem.setText(enabled ? (tradeAgreement != null ? tradeAgreement.confirmBtnText : CONFIRM_TEXT_ENABLED) : CONFIRM_TEXT_DISABLED);
        okItem.setBgRes(enabled ? R.drawable.rc6_0f8bfffl_bn : R.drawable.rc6_c2c2c2fl_ffffffck_bn);
        setOkButton(okItem);
    }

    /**
     * Cancel only dismisses; confirm delegates to okItem. Any exception thrown by click tracking
     * is swallowed so that it cannot break the click.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.cancelView) {
            dismiss();
        } else if (view == viewBinding.confirmView) {
            okItem.onClick(TradeAgreementDialog.this, view);
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    /**
     * 是否为滑到底部后可确认的模式
     */
    private boolean isScrollToBottomMode() {
        return type == TYPE_SCROLL_TO_BOTTOM;
    }

    private void initCountDownButton() {
        // Without an agreement there is no countdown or confirm text, so the button keeps its
        // layout defaults.
        if (tradeAgreement == null) return;

        // 取消之前的计时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // 无倒计时模式：直接显示确认按钮
        long countdown = tradeAgreement.countdown;
        // A countdown of zero or less enables the button immediately with the agreement's confirm
        // text.
        if (countdown <= 0) {
            okItem.setText(tradeAgreement.confirmBtnText);
            okItem.isEnable = true;
            okItem.setBgRes(R.drawable.rc6_0f8bfffl_bn);
            setOkButton(okItem);
            return;
        }

        okItem.setText(String.format("%sS", countdown));
        okItem.setBgRes(R.drawable.rc6_c2c2c2fl_ffffffck_bn);
        okItem.isEnable = false;
        setOkButton(okItem);
        // countdown is in seconds; the timer runs countdown*1000 ms and ticks every 250 ms.
        timer = new CountDownTimer(countdown * 1000, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding one second before dividing rounds the label up, e.g. 4,250 ms gives
                // 5,250/1000 = 5 and 750 ms gives 1, so the label never shows 0 while counting.
                long seconds = (millisUntilFinished + 1000) / 1000;
                if (seconds < 0) seconds = 0;
                okItem.setText(String.format("%sS", seconds));
                okItem.setBgRes(R.drawable.rc6_c2c2c2fl_ffffffck_bn);
                okItem.isEnable = false;
                setOkButton(okItem);
            }

            @Override
            public void onFinish() {
                okItem.setText(tradeAgreement.confirmBtnText);
                okItem.isEnable = true;
                okItem.setBgRes(R.drawable.rc6_0f8bfffl_bn);
                setOkButton(okItem);
            }
        };
        timer.start();
    }

    /**
     * 检查滚动是否到底部
     */
    private boolean isScrollAtBottom() {
        // The scroll view's single child holds the content; with no child, the content counts as
        // already at the bottom.
        View contentView = viewBinding.scrollView.getChildAt(0);
        if (contentView == null) return true;
        // At the bottom when the child's bottom edge is at or above the visible bottom, e.g.
        // bottom 2000, height 800 and scrollY 1200 give 2000 - 2000 = 0.
        return contentView.getBottom()
                - (viewBinding.scrollView.getHeight() + viewBinding.scrollView.getScrollY()) <= 0;
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        // Places the dialog window at the bottom of the screen.
        attributes.gravity = Gravity.BOTTOM;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so no further ticks update the button of a view that has been
        // destroyed.
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
