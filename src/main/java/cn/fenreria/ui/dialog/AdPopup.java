/*
 * Shows a one-line text popup that takes no touches, anchored next to a view and styled by one of
 * three type codes that pick its text color and background. The constructor inflates AdTextBinding
 * for the chosen type, and setContent fills the text from a PromotionResult.ADInfo and keeps it
 * for getAdTimeStamp. showRightTop and showCenterTop measure the content if needed and place it in
 * screen coordinates relative to the parent. The static showPopup and dismissPopup forward to a
 * Context that implements AdPopupControl and do nothing for any other context.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.databinding.AdTextBinding;
import cn.fenreria.entity.result.PromotionResult;

public class AdPopup extends PopupWindow {
    /**
     * Set only by the init method of a known type; for any other type code it stays null.
     */
    AdTextBinding textBinding;
    /**
     * cdk公告，长效状态
     */
    public static final int TYPE_LONG_CDK_AD = 1;
    /**
     * 竞猜公告，长效状态
     */
    public static final int TYPE_LONG_COMPETITION_AD = 2;
    /**
     * 竞猜公告中奖弹出,短效状态
     */
    public static final int TYPE_SHORT_COMPETITION_AD = 3;

    private PromotionResult.ADInfo adInfo;
    private TextView textView;

    public AdPopup(Context context, int type) {
        super(context);
        initView(context, type);
        // With no background and setTouchable(false), the popup takes no touches, so it overlays
        // the screen without blocking the views beneath it.
        setBackgroundDrawable(null);
        setTouchable(false);


    }


    /**
     * An unknown type matches no case and leaves no content view, so both show methods return at
     * once.
     */
    private void initView(Context context, int type) {
        switch (type) {
            case TYPE_LONG_CDK_AD:
                initAdCdk(context);
                break;
            case TYPE_LONG_COMPETITION_AD:
                initAdCompetition(context);
                break;
            case TYPE_SHORT_COMPETITION_AD:
                initShortAd(context);
                break;
        }
    }

    private void initAdCdk(Context context) {
        textBinding = AdTextBinding.inflate(LayoutInflater.from(context));

        textBinding.textContent.setTextColor(context.getResources().getColor(R.color.c36373E));
        textBinding.textContent.setBackground(context.getDrawable(R.drawable.ad_cdk_bg));
        setContentView(textBinding.getRoot());
    }

    private void initAdCompetition(Context context) {
        textBinding = AdTextBinding.inflate(LayoutInflater.from(context));
        textBinding.textContent.setTextColor(context.getResources().getColor(R.color.c36373E));
        textBinding.textContent.setBackground(context.getDrawable(R.drawable.ad_competition_bg));
        setContentView(textBinding.getRoot());
    }

    private void initShortAd(Context context) {
        textBinding = AdTextBinding.inflate(LayoutInflater.from(context));
        textBinding.textContent.setTextColor(context.getResources().getColor(R.color.cWhite));
        textBinding.textContent.setBackground(context.getDrawable(R.drawable.rc5_ff3c3c_bg));
        // Raw pixel padding of 4 on the left and right, not scaled by density.
        textBinding.textContent.setPadding(4, 0, 4, 0);
        setContentView(textBinding.getRoot());
    }

    public void setContent(PromotionResult.ADInfo adInfo) {
        this.adInfo = adInfo;
        // A null info or an empty title keeps the previous text, but adInfo is replaced either
        // way, so getAdTimeStamp always follows the latest call.
        if (adInfo != null && !TextUtils.isEmpty(adInfo.title)) {
            textBinding.textContent.setText(adInfo.title);
        }
    }

    public String getAdTimeStamp() {
        return this.adInfo == null ? null : this.adInfo.time;
    }

    public void showRightTop(View parent) {
        if (getContentView() == null)
            return;
        // If the popup is already showing, it returns without moving it.
        if (isShowing()) return;

        if (getContentView().getMeasuredWidth() <= 0) {
            // 未测量则进行测量，match_parent的在此时无法测量出宽高
            getContentView().measure(-1, -1);
        }
        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        int offsetY = 0;
        //当控件宽度大于画好的背景宽度时
        if ((parent.getMeasuredWidth() / 4) > getContentView().getMeasuredWidth()) {
            location[0] += parent.getMeasuredWidth() * 3 / 4;
        } else {
            //当控件宽度小于画好的背景宽度时
            location[0] += parent.getMeasuredWidth() - getContentView().getMeasuredWidth() / 2;
        }
        // y centers the popup on the parent's top edge and then shifts it 6px down. For example,
        // with a parent top of 500 and content height 40, y = 500 - 20 + 6 = 486.
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - getContentView().getMeasuredHeight() / 2 + offsetY+6);

    }


    public void showCenterTop(View parent) {
        if (getContentView() == null)
            return;
        if (isShowing()) return;

        if (getContentView().getMeasuredWidth() <= 0) {
            // 未测量则进行测量，match_parent的在此时无法测量出宽高
            getContentView().measure(-1, -1);
        }
        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        int offsetY = 2;
        // Centers the popup horizontally over the parent and places its bottom 2px below the
        // parent's top. For example, a parent at (100, 500) of width 200 with 80x30 content gives
        // x = 100 - 40 + 100 = 160 and y = 500 - 30 + 2 = 472.
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - getContentView().getMeasuredWidth() / 2 + parent.getMeasuredWidth() / 2, location[1] - getContentView().getMeasuredHeight() + offsetY);

    }

    /**
     * 相关页面实现AdPopupControl接口，调用系统弹出窗
     */
    public static void showPopup(Context context) {
        // Only a context implementing AdPopupControl owns a popup; any other context is ignored.
        if (context instanceof AdPopupControl) {
            AdPopupControl adPopupControl = (AdPopupControl) context;
            adPopupControl.showAdPopup();
        }
    }

    /**
     * 相关页面实现AdPopupControl接口，提供消除弹出窗的实现，在页面不可见时，需要进行移除弹出窗，避免窗口溢出，建议在＠onStop里调用
     */
    public static void dismissPopup(Context context) {
        if (context instanceof AdPopupControl) {
            AdPopupControl adPopupControl = (AdPopupControl) context;
            adPopupControl.dismissAdPopup();
        }
    }

    /**
     * Implemented by screens that host an AdPopup, so the static helpers can reach it from a plain
     * Context.
     */
    public interface AdPopupControl {
        void showAdPopup();

        void dismissAdPopup();
    }
}
