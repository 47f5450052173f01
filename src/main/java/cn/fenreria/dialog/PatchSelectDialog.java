/*
 * Bottom popup that lists selected accessory items as GoodsCommonItem rows and sits above the
 * navigation bar. setData fills the rows and adds one placeholder when fewer than three items are
 * given. The item binder receives this popup and the shared items list, and placeholder taps reach
 * onStampClicked. selectMode decides whether an empty-slot tap is reported through onEmptyClick
 * before the popup closes. The clear button, item deletes and every dismissal go to the
 * StickerPopupListener, while static helpers compute the navigation bar height used as the offset.
 */
package cn.fenreria.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.StickerPlaceholderItem;
import cn.fenreria.entity.result.GoodsCommonItem;
import cn.fenreria.interfaze.OnEmptyStampItemClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StickerPopupListener;
import cn.fenreria.provider.PatchSelectedItemViewBinder;
import cn.fenreria.provider.StickerAddItemViewBinder;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.lang.reflect.Method;
import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 描述：饰品显示选择框
 *
 */
public class PatchSelectDialog extends PopupWindow implements OnRecyclerItemClickListener, OnEmptyStampItemClickListener {

    Context mContext;
    StickerPopupListener popupListener;
    View dialogView;
    ImageView tvClear;
    RecyclerView rvList;
    Items items;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Any value other than 2, including the default 1, makes an empty-slot tap just close the
     * popup.
     */
    private int selectMode = 1;    //选择类型：2 时点击空的栏位回调 onEmptyClick

    public PatchSelectDialog(Context context, StickerPopupListener popupListener){
        super(context);
        mContext = context;
        this.popupListener = popupListener;
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_patch, null);
        this.setContentView(dialogView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        tvClear = dialogView.findViewById(R.id.tv_clear);
        rvList = dialogView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder gets the very list the adapter renders, so it sees every change made to items
        // here.
        PatchSelectedItemViewBinder itemViewBinder = new PatchSelectedItemViewBinder(this,items);
        multiTypeAdapter.register(GoodsCommonItem.class,itemViewBinder);
        // Placeholder taps come back to onStampClicked.
        multiTypeAdapter.register(StickerPlaceholderItem.class,new StickerAddItemViewBinder(this));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divider_transparent);
        ListItemDivider divider = new ListItemDivider(drawable);
        rvList.addItemDecoration(divider);
        rvList.setAdapter(multiTypeAdapter);
        // A set background with outside-touchable and focusable lets a tap outside close the
        // popup.
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        tvClear.setOnClickListener((view) -> {
            if (popupListener != null) {
                // Closing first means the dismiss listener's popupListener.dismiss() runs before
                // popupListener.clear().
                dismiss();
                popupListener.clear();
            }
            // Tracking failures are swallowed so the click itself always completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable ignored) {
            }
        });
        // Runs for every close path: clear, placeholder tap, a repeated showPopupWindow or an
        // outside touch.
        this.setOnDismissListener(() -> {
            if(popupListener != null) {
                popupListener.dismiss();
            }
        });
    }

    /** 设置选择类型
     * @param mode 选择类型，2 时点击空的栏位回调 onEmptyClick
     */
    public void setSelectMode(int mode){
        this.selectMode = mode;
    }

    /** 数据初始化*/
    public void setData(ArrayList<GoodsCommonItem> datas){
        items.clear();
        items.addAll(datas);
        // Adds a placeholder only below three rows: 2 items give 3 rows, 0 items give a single
        // placeholder, and 3 or more get none.
        if(items.size() < 3){
            items.add(new StickerPlaceholderItem());
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /** 显示弹窗*/
    public void showPopupWindow(View view){
        // A second call while showing closes the popup; the offset is the detected navigation bar
        // height, or 0, plus ScreenUtils.dpToPx(45).
        if (!this.isShowing()) {
            showAtLocation(view, Gravity.BOTTOM, 0, getNavigationBarHeight(mContext) + ScreenUtils.dpToPx(45));
        } else {
            dismiss();
        }
    }

    /**
     * Cached from the first context passed to getRealHeight and kept for all later calls.
     */
    private static WindowManager wm;

    // APP是否有显示虚拟导航栏
    public static boolean isShowNavBar(Context context) {
        if (context == null) {
            return false;
        }
        Rect rect = new Rect();
        // A non-Activity context fails the cast and is reported as showing no navigation bar.
        try {
            ((Activity) context).getWindow().getDecorView()
                    .getWindowVisibleDisplayFrame(rect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
        int height = rect.height();
        int statusBarHeight = getStatusBarHeight(context);
        int realHeight = getRealHeight(context) - statusBarHeight;
        // True when the visible frame differs from screen height minus status bar, e.g. frame 2130
        // versus 2340 - 80 = 2260.
        return height != realHeight;
    }

    // 真实屏幕高度
    public static int getRealHeight(Context context) {
        if (wm == null) {
            wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        Point point = new Point();
        // API 17 and up report the full physical height including bars; older versions use
        // getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    // 状态栏高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        // An absent system dimension gives id 0, so the height stays 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // 导航栏高度
    public static int getNavigationBarHeight(Context context) {
        // Needs both a detected visible bar and a configured one, plus the system dimension;
        // otherwise 0.
        if (isShowNavBar(context) && hasNavBar(context)) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            // 获取NavigationBar的高度
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool",
                "android");
        // The property override beats the framework flag: "1" means no bar, "0" means a bar, any
        // other value or null keeps the flag.
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // 判断手机厂商
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // With no framework flag, the absence of a permanent menu key is taken as an on-screen
            // bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Before API 19 there is no override lookup and null is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return sNavBarOverride;
        }
        // Reflection on the hidden SystemProperties.get; any throwable is ignored and null is
        // returned.
        try {
            @SuppressLint("PrivateApi") Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }

    @Override
    public void onItemClicked(int position) {
        // The item binder's delete action lands here; the position goes to the listener and the
        // popup stays open.
        if(popupListener != null){
            popupListener.delete(position);
        }
    }

    @Override
    public void onStampClicked(int position) {
        // In mode 2 the listener hears onEmptyClick first, then the dismiss triggers its dismiss
        // callback.
        if(selectMode == 2) {
            if(popupListener != null){
                popupListener.onEmptyClick(position);
            }
        }
        dismiss();
    }
}
