/*
 * A bottom popup that lists the chosen sticker rows in a vertical RecyclerView, with placeholder
 * rows for empty slots. Callers fill it through setData or setHashData, which both rebuild the
 * shared items list and refresh the MultiTypeAdapter. Sticker rows render through
 * StickerSelectedItemViewBinder and placeholders through StickerAddItemViewBinder, and both
 * binders call back into this popup. Row clicks, the clear button and dismissal are all forwarded
 * to the StickerPopupListener. Static helpers measure the navigation bar so the popup can sit
 * above it.
 */
package cn.fenreria.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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
import cn.fenreria.provider.StickerAddItemViewBinder;
import cn.fenreria.provider.StickerSelectedItemViewBinder;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选择印花后展示的图标
 */
public class GunStickerSelectDialog extends PopupWindow implements OnRecyclerItemClickListener, OnEmptyStampItemClickListener {
    /**
     * Kept so showPopupWindow can measure the navigation bar; isShowNavBar casts it to Activity,
     * so a non-Activity context gives a zero offset.
     */
    Context mContext;
    View dialogView;
    StickerPopupListener popupListener;

    ImageView tvClear;
    RecyclerView rvList;

    /**
     * The adapter and the sticker binder hold this same list, so the in-place edits made by
     * setData and setHashData are what the RecyclerView shows after notifyDataSetChanged.
     */
    Items items;
    MultiTypeAdapter multiTypeAdapter;

    /**
     * Any other value makes a placeholder click only dismiss the popup.
     */
    private int selectMode = 1; // 为2时点击空位回调 onEmptyClick
    StickerSelectedItemViewBinder stampViewBinder;

    public GunStickerSelectDialog(Context mContext, StickerPopupListener popupListener) {
        super(mContext);
        this.mContext = mContext;
        this.popupListener = popupListener;
        // Inflated without a parent, so the popup's own width and height set below decide its
        // size.
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_stamp, null);
        setContentView(dialogView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        tvClear = dialogView.findViewById(R.id.tv_clear);
        rvList = dialogView.findViewById(R.id.rv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(layoutManager);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder gets the same items list that setData and setHashData rebuild.
        stampViewBinder = new StickerSelectedItemViewBinder(this, items);
        multiTypeAdapter.register(StickerListResult.RowsBean.class, stampViewBinder);
        multiTypeAdapter.register(StickerPlaceholderItem.class, new StickerAddItemViewBinder(this));
        rvList.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(mContext, R.drawable.divider_transparent)));
        rvList.setAdapter(multiTypeAdapter);

        // The background, outside-touchable and focusable settings together let a touch outside or
        // the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);

        // dismiss runs before clear, so the listener's dismiss callback fires first and clear
        // second; with no listener the click only reaches the tracking call.
        tvClear.setOnClickListener(v -> {
            if (popupListener != null) {
                dismiss();
                popupListener.clear();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        setOnDismissListener(() -> {
            if (popupListener != null) {
                popupListener.dismiss();
            }
        });
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Returns true at the first StickerListResult.RowsBean whose isUnlimited is true; placeholders
     * and other types are skipped, and an empty list gives false.
     */
    public static boolean hasUnlimitedSticker(ArrayList<Object> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof StickerListResult.RowsBean) {
                if (((StickerListResult.RowsBean) items.get(i)).isUnlimited()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds one placeholder after the rows when there are fewer than five and none is unlimited;
     * e.g. 3 limited rows give 4 items, while 5 rows, or 2 rows with one unlimited, get no
     * placeholder.
     */
    public void setData(ArrayList<StickerListResult.RowsBean> array) {
        items.clear();
        items.addAll(array);
        if (items.size() < 5 && !hasUnlimitedSticker(items)) {
            items.add(new StickerPlaceholderItem());
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the list in the map's insertion order, one item per entry; each key is a zero-based
     * slot whose 1-based label goes to the row, or to a placeholder when the row has no icon URL,
     * e.g. key 2 with an empty icon_url becomes StickerPlaceholderItem("3").
     */
    public void setHashData(LinkedHashMap<Integer, StickerListResult.RowsBean> inputs) {
        items.clear();
        for (Map.Entry<Integer, StickerListResult.RowsBean> entry : inputs.entrySet()) {
            Integer index = entry.getKey();
            StickerListResult.RowsBean value = entry.getValue();
            String number = "" + (index + 1);
            if (TextUtils.isEmpty(value.getIcon_url())) {
                items.add(new StickerPlaceholderItem(number));
            } else {
                value.setNumber(number);
                items.add(value);
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Acts as a toggle: when hidden it shows at the bottom of the anchor's window, lifted by the
     * navigation bar height plus 45 dp; when showing it dismisses.
     */
    public void showPopupWindow(View anchor1) {
        if (!this.isShowing()) {
            showAtLocation(anchor1, Gravity.BOTTOM, 0, getNavigationBarHeight(mContext) + ScreenUtils.dpToPx(45));
        } else {
            dismiss();
        }
    }

    /**
     * Filled from the first context passed to getRealHeight and reused by every later call.
     */
    private static WindowManager wm;

    /**
     * @return 以真实屏幕为单位
     */
    public static int getRealHeight(Context context) {
        if (wm == null) {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        Point point = new Point();
        // getRealSize includes system bars; older versions fall back to getSize, which leaves them
        // out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * @return 判断真实内容高度是否和以真实屏幕高度为单位的高度是否相等
     */
    public static boolean isShowNavBar(Context context) {
        if (context == null) {
            return false;
        }
        Rect rect = new Rect();
        try {
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
        // The visible frame leaves out the status bar, so its height is added back; any remaining
        // gap to the real height counts as a shown navigation bar, e.g. real 2400, status 80 and
        // frame 2200 give 2280, so true.
        int visiableDisplayHeight = rect.height() + getStatusBarHeight(context);
        int realHeight = getRealHeight(context);
        return visiableDisplayHeight != realHeight;
    }

    /**
     * 获取底部导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Non-zero only when the visible-frame check and hasNavBar both say yes and the system
        // dimen exists.
        if (isShowNavBar(context)) {
            if (!hasNavBar(context)) return 0;
            Resources resources = context.getResources();
            int resourceId =
                    resources.getIdentifier("navigation_bar_height", "dimen", "android");
            //获取NavigationBar的高度
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // The system bool gives the default, and the property override wins: "1" forces no bar,
        // "0" forces a bar, and anything else, null included, keeps the default.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the system bool, a device lacking a permanent menu key is taken to have a
            // bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads qemu.hw.mainkeys through the hidden SystemProperties.get by reflection; returns null
     * below KitKat or when the lookup throws.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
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
     * Forwarded as a delete request for that row index; the popup stays open.
     */
    @Override
    public void onItemClicked(int index) {
        if (popupListener != null) {
            popupListener.delete(index);
        }
    }

    /**
     * Reports the empty-slot index only in mode 2, and dismisses in every mode.
     */
    @Override
    public void onStampClicked(int index) {
        if (selectMode == 2) {
            if (popupListener != null) {
                popupListener.onEmptyClick(index);
            }
        }
        dismiss();
    }
}
