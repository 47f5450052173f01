/*
 * Bottom popup that lists a skin's sticker slots and sits above the navigation bar. A caller
 * passes a StickerPopupListener, fills the rows with setHashData and toggles the popup with
 * showPopupWindow. Filled slots render through the capsule binder with a delete button, and empty
 * slots render through the placeholder binder. Delete taps, the clear button and every dismissal
 * are forwarded to the listener. The static helpers measure the status bar, the real screen height
 * and the navigation bar to work out the bottom offset, sharing one cached WindowManager.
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
import android.text.TextUtils;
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
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.interfaze.OnEmptyStampItemClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StickerPopupListener;
import cn.fenreria.provider.OnlyCapsuleStickerItemViewBinder;
import cn.fenreria.provider.StickerAddItemViewBinder;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 描述：
 *
 * 炫彩印花选择框 只针对于 印花皮肤
 */
public class OnlyStickerSelectDialog extends PopupWindow implements OnRecyclerItemClickListener, OnEmptyStampItemClickListener {

    Context mContext;
    StickerPopupListener popupListener;
    View dialogView;
    ImageView tvClear;
    RecyclerView rvList;
    /**
     * Backing list of the adapter; it is cleared and refilled in place, so this same instance must
     * stay the one the adapter was built with.
     */
    Items items;
    MultiTypeAdapter multiTypeAdapter;

    public OnlyStickerSelectDialog(Context context,StickerPopupListener popupListener){
        super(context);
        mContext = context;
        this.popupListener = popupListener;
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_stamp, null);
        this.setContentView(dialogView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        tvClear = dialogView.findViewById(R.id.tv_clear);
        rvList = dialogView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        OnlyCapsuleStickerItemViewBinder provider = new OnlyCapsuleStickerItemViewBinder();
        // Delete taps from capsule rows come back to this popup's onItemClicked.
        provider.setShowDel(true);
        provider.setOnClickDelListener(this);
        multiTypeAdapter.register(StickerListResult.RowsBean.class,provider);
        // Taps on placeholder rows come back to onStampClicked.
        multiTypeAdapter.register(StickerPlaceholderItem.class,new StickerAddItemViewBinder(this));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divider_transparent);
        ListItemDivider divider = new ListItemDivider(drawable);
        rvList.addItemDecoration(divider);
        rvList.setAdapter(multiTypeAdapter);
        // With a background set plus outside-touchable and focusable, a tap outside the popup
        // dismisses it.
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        tvClear.setOnClickListener((view) -> {
            if (popupListener != null) {
                // dismiss runs first, so the dismiss listener's popupListener.dismiss() fires
                // before popupListener.clear(); with no listener the tap only records tracking.
                dismiss();
                popupListener.clear();
            }
            // Tracking is wrapped so that any throwable from it cannot break the click handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable ignored) {
            }
        });
        // Runs on every way of closing: clear button, placeholder tap, the toggle in
        // showPopupWindow or an outside touch.
        this.setOnDismissListener(() -> {
            if(popupListener != null) {
                popupListener.dismiss();
            }
        });
    }

    /**
     * Rows follow the map's insertion order and the keys are ignored, so a row's position is the
     * entry's order, not its key. A value whose market name is null or empty becomes a
     * placeholder, e.g. {3: A named "x", 7: B named ""} gives rows [A, placeholder].
     */
    public void setHashData(LinkedHashMap<Integer, StickerListResult.RowsBean> hashMap){
        items.clear();
        for (Map.Entry<Integer, StickerListResult.RowsBean> entry : hashMap.entrySet()) {
            Integer key = entry.getKey();
            StickerListResult.RowsBean value = entry.getValue();
            if(TextUtils.isEmpty(value.getMarket_name())) {
                items.add(new StickerPlaceholderItem());
            }else{
                items.add(value);
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Acts as a toggle: a call while showing closes the popup instead. The y offset is the
     * navigation bar height (0 when none is detected) plus ScreenUtils.dpToPx(45).
     */
    public void showPopupWindow(View view){
        if (!this.isShowing()) {
            showAtLocation(view, Gravity.BOTTOM, 0, getNavigationBarHeight(mContext) + ScreenUtils.dpToPx(45));
        } else {
            dismiss();
        }
    }

    /**
     * Filled by the first getRealHeight call from whatever context it receives and reused by every
     * later call.
     */
    private static WindowManager wm;

    // APP是否有显示虚拟导航栏
    public static boolean isShowNavBar(Context context) {
        if (context == null) {
            return false;
        }
        Rect rect = new Rect();
        // Only an Activity has a window to measure; any other context throws ClassCastException
        // here and is treated as having no navigation bar.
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
        // A visible frame different from the screen height minus the status bar counts as a shown
        // bar, e.g. real 2340, status 80, frame 2130 gives 2130 != 2260, so true.
        return height != realHeight;
    }

    // 真实屏幕高度
    public static int getRealHeight(Context context) {
        if (wm == null) {
            wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        Point point = new Point();
        // getRealSize includes system decorations and exists from API 17; older devices fall back
        // to getSize.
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
        // getIdentifier returns 0 when the system dimension is absent, which leaves the result at
        // 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // 导航栏高度
    public static int getNavigationBarHeight(Context context) {
        // Both checks must pass and the system dimension must exist; otherwise the height is 0.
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
        // When the framework flag exists, the system property below overrides it: "1" forces
        // false, "0" forces true, and anything else, null included, keeps the flag.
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
            // Without the flag, a device with no permanent menu key is assumed to have an
            // on-screen bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Below API 19 this returns null, which hasNavBar treats as no override.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return sNavBarOverride;
        }
        // Reads the property through reflection on the hidden SystemProperties.get; any failure is
        // swallowed and yields null.
        try {
            @SuppressLint("PrivateApi") Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }

    /**
     * Reached from the capsule binder's delete action; it passes the position on without closing
     * the popup.
     */
    @Override
    public void onItemClicked(int position) {
        if(popupListener!=null){
            popupListener.delete(position);
        }
    }

    /**
     * An empty-slot tap only closes the popup; the listener learns of it through its dismiss
     * callback.
     */
    @Override
    public void onStampClicked(int position) {
        dismiss();
    }
}
