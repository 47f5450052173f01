/*
 * Shows a full-screen bottom popup where the user picks one package, one delivery method and, when
 * the data offers face values, one face value from chips built out of a CdkDetailAddResult, then
 * hands the choice to a listener. setCdkData builds the chips. Each chip's click handler clears
 * the selection flags in its data list and in its row of views, marks the tapped chip, records its
 * bean and quoted name, refreshes the summary line and recomputes whether confirm is enabled.
 * Confirm passes the chosen beans to the listener and closes the popup. showPopupWindow toggles
 * the popup, dims the host Activity's window while it is shown and lifts the popup above a
 * detected software navigation bar.
 */
package cn.fenreria.ui.cdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.CdkDetailAddResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.android.material.internal.FlowLayout;

import java.lang.reflect.Method;
import java.util.List;

/**
 * mContext must be an Activity, because setBackgroundAlpha casts it to one on show and on every
 * dismiss.
 */
public class CdkSelectAddProductDialog extends PopupWindow {

    View dialogView;
    View viewTop;
    Context mContext;
    LinearLayout linearClose;
    FlowLayout flowLayoutDeliver, flowLayoutVersion;
    TextView tvSellerNum, tvConfirm, tvFace;
    FlowLayout flowFace;
    TextView cdkInfoView;

    /**
     * May be null, in which case confirm still records the tap but never reports a selection or
     * dismisses.
     */
    public CdkAddProductSelectListener selectListener;
    /**
     * The last tapped package, delivery and face beans. Each stays null until a chip in its row is
     * tapped, and setCdkData does not reset them.
     */
    CdkDetailAddResult.PackageListBean packageListBean;
    CdkDetailAddResult.DeliveryListBean deliveryListBean;
    CdkDetailAddResult.FaceValueBean faceValueBean;
    CdkDetailAddResult detailResult;
    /**
     * Static, so the WindowManager fetched from the first context passed to getRealHeight is
     * reused by every instance afterwards.
     */
    private static WindowManager wm;
    /**
     * Quoted names of the chosen package, delivery and face, in that order. getSelectText joins
     * them for cdkInfoView.
     */
    private String text0, text1, text2;


    public CdkSelectAddProductDialog(Context context, CdkAddProductSelectListener selectListener) {
        this.mContext = context;
        this.selectListener = selectListener;
        // Inflated without a parent, so the popup's size comes from the setWidth and setHeight
        // calls below rather than from the layout root.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_cdk_select_add_product, null);
        setContentView(dialogView);
        viewTop = dialogView.findViewById(R.id.view_top);
        linearClose = dialogView.findViewById(R.id.linear_close);
        flowLayoutVersion = dialogView.findViewById(R.id.flow_version);
        flowLayoutDeliver = dialogView.findViewById(R.id.flow_deliver);
        tvSellerNum = dialogView.findViewById(R.id.tv_seller_num);
        tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        tvFace = dialogView.findViewById(R.id.tv_face);
        flowFace = dialogView.findViewById(R.id.flow_face);
        cdkInfoView = dialogView.findViewById(R.id.cdkInfoView);
        // The popup fills the screen, so viewTop, which dismisses on tap, is what lets a tap on
        // that part of the popup close it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Every dismiss path (close, top area, confirm, toggle) undoes the 0.5 dim set in
        // showPopupWindow.
        setOnDismissListener(() -> setBackgroundAlpha(1f));

        linearClose.setOnClickListener(view -> {
            dismiss();
            try{
                // Any Throwable from the click tracker is swallowed, so a tracking failure cannot
                // undo or block the dismiss that already ran.
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            }catch(Throwable e){
            }
        });

        viewTop.setOnClickListener(view -> {
            dismiss();
            try{
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            }catch(Throwable e){
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The face value is not required here: with a package and a delivery chosen but no
                // face tapped, the listener receives a null faceValueBean.
                if (selectListener != null && packageListBean != null && deliveryListBean != null) {
                    selectListener.select(packageListBean, deliveryListBean, faceValueBean);
                    dismiss();
                }
                try{
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                }catch(Throwable e){
                }
            }
        });

    }

    /**
     * Joins the non-empty parts, putting two spaces before the second and third. For text0
     * "\"A\"", text1 null and text2 "\"B\"" it gives "\"A\"  \"B\"". With only text1 set, it gives
     * "  \"X\"" with leading spaces.
     */
    private String getSelectText() {
        StringBuilder textBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(text0)) {
            textBuilder.append(text0);
        }
        if (!TextUtils.isEmpty(text1)) {
            textBuilder.append("  ");
            textBuilder.append(text1);
        }
        if (!TextUtils.isEmpty(text2)) {
            textBuilder.append("  ");
            textBuilder.append(text2);
        }
        return textBuilder.toString();
    }

    /**
     * Rebuilds all three chip rows from detailResult and keeps it, because the click handlers
     * re-read its face list to decide whether a face value is required.
     */
    public void setCdkData(CdkDetailAddResult detailResult) {
        this.detailResult = detailResult;
        if (CommonUtil.unEmpty(detailResult.getFace_list())) {
            tvFace.setVisibility(View.VISIBLE);
        } else {
            tvFace.setVisibility(View.GONE);
        }
        // Old chips are cleared so that calling this again does not append duplicate package,
        // delivery or face chips.
        flowLayoutDeliver.removeAllViews();
        flowLayoutVersion.removeAllViews();
        flowFace.removeAllViews();
        final List<CdkDetailAddResult.PackageListBean> package_list = detailResult.getPackage_list();
        // A null package list gives zero package chips; the delivery and face lists are used
        // directly below.
        int size = 0;
        if (package_list != null) {
            size = package_list.size();
        }
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(mContext);
            textView.setMinWidth(ScreenUtils.dpToPx(60));
            textView.setText(package_list.get(i).getName());
            textView.setGravity(Gravity.LEFT);
            textView.setSelected(false);
            textView.setTextColor(AppThemeUtils.getColor(mContext, R.attr.textColor0));
            textView.setBackground(AppThemeUtils.getAttrDrawable(mContext,R.attr.cdkTagBg));
            // The tag stores the chip's index, which the click handler uses to reach both the
            // matching view in flowLayoutVersion and the matching bean in package_list.
            textView.setTag(i);
            textView.setOnClickListener(view -> {
                // Clearing every flag before setting one keeps exactly one package marked selected
                // in the data list.
                for (int j = 0; j < package_list.size(); j++) {
                    package_list.get(j).setSelect(false);
                }
                for (int j = 0; j < flowLayoutVersion.getChildCount(); j++) {
                    flowLayoutVersion.getChildAt(j).setSelected(false);//取消选中;
                    ((TextView) flowLayoutVersion.getChildAt(j)).setTextColor(AppThemeUtils.getColor(mContext,R.attr.textColor0));
                }
                //选中当前点击项
                ((TextView) flowLayoutVersion.getChildAt((Integer) view.getTag())).setTextColor(AppThemeUtils.getColor(mContext,R.attr.textColor1));
                flowLayoutVersion.getChildAt((Integer) view.getTag()).setSelected(true);
                package_list.get((Integer) view.getTag()).setSelect(true);
                // Wrapped in double quotes before joining, so the summary shows each chosen name
                // quoted.
                text0 = "\"" + package_list.get((Integer) view.getTag()).getName() + "\"";
                cdkInfoView.setText(getSelectText());

                packageListBean = package_list.get((Integer) view.getTag());
                // Confirm is enabled only when a package and a delivery are chosen and, if the
                // face list is non-empty, a face value too. For example, with a package and
                // delivery picked and two faces offered but none tapped, the button stays gray and
                // disabled.
                if (packageListBean != null && deliveryListBean != null) {
                    if (CommonUtil.unEmpty(detailResult.getFace_list())) {
                        if (faceValueBean != null) {
                            tvConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                            tvConfirm.setEnabled(true);
                            tvConfirm.setClickable(true);
                        } else {
                            tvConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                            tvConfirm.setEnabled(false);
                            tvConfirm.setClickable(false);
                        }
                    } else {
                        tvConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                        tvConfirm.setEnabled(true);
                        tvConfirm.setClickable(true);
                    }
                } else {
                    tvConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                    tvConfirm.setEnabled(false);
                    tvConfirm.setClickable(false);
                }

                try{
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                }catch(Throwable e){
                }
            });
            // Chips are added in list order, so child index i matches package_list index i and the
            // tag.
            flowLayoutVersion.addView(textView);
        }

        final List<CdkDetailAddResult.DeliveryListBean> delivery_list = detailResult.getDelivery_list();
        // Delivery chips are created in one pass and given tags and listeners in a second pass
        // over the row's children. This works because the row was emptied above, so child i is
        // delivery_list item i.
        for (int i = 0; i < delivery_list.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setMinWidth(ScreenUtils.dpToPx(60));
            textView.setText(delivery_list.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(AppThemeUtils.getColor(mContext,R.attr.textColor0));
            textView.setBackground(AppThemeUtils.getAttrDrawable(mContext,R.attr.cdkTagBg));
            flowLayoutDeliver.addView(textView);
        }

        for (int i = 0; i < flowLayoutDeliver.getChildCount(); i++) {
            TextView textView = (TextView) flowLayoutDeliver.getChildAt(i);
            textView.setTag(i);
            textView.setOnClickListener(view -> {
                for (int j = 0; j < delivery_list.size(); j++) {
                    delivery_list.get(j).setSelect(false);
                }
                for (int j = 0; j < flowLayoutDeliver.getChildCount(); j++) {
                    flowLayoutDeliver.getChildAt(j).setSelected(false);//取消选中;
                    ((TextView) flowLayoutDeliver.getChildAt(j)).setTextColor(AppThemeUtils.getColor(mContext,R.attr.textColor0));
                }
                //选中当前点击项
                ((TextView) flowLayoutDeliver.getChildAt((Integer) view.getTag())).setTextColor(AppThemeUtils.getColor(mContext,R.attr.textColor1));
                flowLayoutDeliver.getChildAt((Integer) view.getTag()).setSelected(true);
                delivery_list.get((Integer) view.getTag()).setSelect(true);
                text1 = "\"" + delivery_list.get((Integer) view.getTag()).getName() + "\"";
                cdkInfoView.setText(getSelectText());
                // Recorded after the summary update, so the confirm check below sees the newly
                // tapped delivery.
                deliveryListBean = delivery_list.get((Integer) view.getTag());
                if (packageListBean != null && deliveryListBean != null) {
                    if (CommonUtil.unEmpty(detailResult.getFace_list())) {
                        if (faceValueBean != null) {
                            tvConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                            tvConfirm.setEnabled(true);
                            tvConfirm.setClickable(true);
                        } else {
                            tvConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                            tvConfirm.setEnabled(false);
                            tvConfirm.setClickable(false);
                        }
                    } else {
                        tvConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                        tvConfirm.setEnabled(true);
                        tvConfirm.setClickable(true);
                    }
                } else {
                    tvConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                    tvConfirm.setEnabled(false);
                    tvConfirm.setClickable(false);
                }

                try{
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                }catch(Throwable e){
                }
            });
        }

        final List<CdkDetailAddResult.FaceValueBean> face_list = detailResult.getFace_list();
        // Face chips follow the same two-pass pattern as delivery chips, and tvFace was already
        // shown or hidden above based on whether this list is empty.
        for (int i = 0; i < face_list.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setMinWidth(ScreenUtils.dpToPx(60));
            textView.setText(face_list.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(AppThemeUtils.getColor(mContext,R.attr.textColor0));
            textView.setBackground(AppThemeUtils.getAttrDrawable(mContext,R.attr.cdkTagBg));
            flowFace.addView(textView);
        }
        for (int i = 0; i < flowFace.getChildCount(); i++) {
            TextView textView = (TextView) flowFace.getChildAt(i);
            textView.setTag(i);
            textView.setOnClickListener(view -> {
                for (int j = 0; j < face_list.size(); j++) {
                    face_list.get(j).setSelect(false);
                }
                for (int j = 0; j < flowFace.getChildCount(); j++) {
                    flowFace.getChildAt(j).setSelected(false);//取消选中;
                    ((TextView) flowFace.getChildAt(j)).setTextColor(AppThemeUtils.getColor(mContext,R.attr.textColor0));
                }
                //选中当前点击项
                ((TextView) flowFace.getChildAt((Integer) view.getTag())).setTextColor(AppThemeUtils.getColor(mContext,R.attr.textColor1));
                flowFace.getChildAt((Integer) view.getTag()).setSelected(true);
                face_list.get((Integer) view.getTag()).setSelect(true);
                text2 = "\"" + face_list.get((Integer) view.getTag()).getName() + "\"";
                cdkInfoView.setText(getSelectText());

                // Once set, this stays non-null through later package or delivery taps, so the
                // confirm check only needs one face tap.
                faceValueBean = face_list.get((Integer) view.getTag());

                if (packageListBean != null && deliveryListBean != null) {
                    if (CommonUtil.unEmpty(detailResult.getFace_list())) {
                        if (faceValueBean != null) {
                            tvConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                            tvConfirm.setEnabled(true);
                            tvConfirm.setClickable(true);
                        } else {
                            tvConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                            tvConfirm.setEnabled(false);
                            tvConfirm.setClickable(false);
                        }
                    } else {
                        tvConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                        tvConfirm.setEnabled(true);
                        tvConfirm.setClickable(true);
                    }
                } else {
                    tvConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                    tvConfirm.setEnabled(false);
                    tvConfirm.setClickable(false);
                }

                try{
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                }catch(Throwable e){
                }
            });
        }
        // Shows whatever text0 to text2 still hold, which after a repeat call includes names
        // chosen from the earlier data.
        cdkInfoView.setText(getSelectText());

    }

    /**
     * Changes the alpha of the whole Activity window, not the popup, so 0.5 dims the screen behind
     * it and 1 restores it.
     */
    public void setBackgroundAlpha(float value) {
        // 设置屏幕透明度
        WindowManager.LayoutParams layoutParams = ((Activity) (mContext)).getWindow().getAttributes();
        layoutParams.alpha = value;
        ((Activity) (mContext)).getWindow().setAttributes(layoutParams);
    }

    /**
     * Acts as a toggle: a call while the popup is showing dismisses it, and the dismiss listener
     * restores full alpha.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            setAnimationStyle(R.style.PopupBottomAnimation);
            // The y offset from the bottom equals the navigation bar height, or 0 when none is
            // detected, so the sheet sits above a software navigation bar.
            this.showAtLocation(view, Gravity.BOTTOM, 0, getNavigationBarHeight(mContext));
            setBackgroundAlpha(0.5f);
        } else {
            this.dismiss();
        }
    }

    /*下面包含了判断底部虚拟键是否存在的方法*/

    public static boolean isShowNavBar(Context context) {
        // A null context or a non-Activity context is treated as having no visible navigation bar.
        if (context == null) {
            return false;
        }

        // 判断是否有虚拟按钮的办法是，android系统的rootview高度等于可用高度，说明没有虚拟按钮，
        Rect rectgle = new Rect();
        try {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }

        // Compares the visible frame height with the real screen height minus the status bar. For
        // example, real 2340, status 80 and visible 2130 give 2260 against 2130, so a bar is
        // reported. If nothing else takes space, the two heights match and false is returned.
        int c1 = rectgle.height();
        int statusBarHeight = getStatusBarHeight(context);
        int c2 = getRealHeight(context) - statusBarHeight;
        return (c1 != c2);
    }

    /**
     * 真实的高度
     */
    public static int getRealHeight(Context context) {
        // Lazily cached in the static field. Later calls ignore their own context's WindowManager.
        if (wm == null) {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        int realHeight = 0;
        Point point = new Point();
        // getRealSize includes system decoration areas from API 17. Older versions fall back to
        // getSize, which reports the usable area instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
            realHeight = point.y;
        } else {
            wm.getDefaultDisplay().getSize(point);
            realHeight = point.y;
        }
        return realHeight;
    }


    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework's status_bar_height dimension by name. If the lookup fails it
        // returns 0, which makes isShowNavBar compare against the full real height.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 底部虚拟导航的高度
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Both checks must agree that a bar exists and is visible before its height is read, so
        // the offset is 0 on screens with hardware keys or with a hidden bar.
        if (isShowNavBar(context) && hasNavBar(context)) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 检测是否有底部虚拟按键
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // The framework boolean says whether the device shows a software navigation bar. Id 0
        // means it could not be found, so the fallback below is used.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // The emulator property qemu.hw.mainkeys overrides the config. "1" means hardware keys
            // exist, so no bar. "0" forces a bar. Any other value, including null, keeps the
            // config value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the config flag, a device with no permanent menu key is assumed to show a
            // navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }


    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // SystemProperties is not public API, so it is reached by reflection. Any failure
                // is swallowed and leaves null, meaning no override.
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * Called only from the confirm button, after both a package and a delivery have been chosen.
     * The face value may be null.
     */
    public interface CdkAddProductSelectListener {
        void select(CdkDetailAddResult.PackageListBean packageListBean, CdkDetailAddResult.DeliveryListBean deliveryListBean, CdkDetailAddResult.FaceValueBean faceValueBean);
    }

}
