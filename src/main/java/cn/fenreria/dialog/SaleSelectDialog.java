/*
 * Holds a singleton filter popup that lists groups of options, lets the user pick at most one
 * option per group, and reports the picks as a map from group field to positions. init must run
 * first because it builds the popup, adapter and selection map that every other method uses.
 * Selection taps arrive through doSelectRuleEvent, which flips each child's selected flag and
 * keeps selectedHashMap in step. The reset and commit buttons hand that same map to the registered
 * listener. setScreenData, setSelectHashMap and clearSelectedData replace or restore state between
 * shows, and show refreshes the list.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.SaleSelectPosition;
import cn.fenreria.entity.ScreenRightBean;
import cn.fenreria.event.SelectRuleEvent;
import cn.fenreria.provider.SaleAttrBeanViewBinder;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleSelectDialog implements View.OnClickListener, PopupWindow.OnDismissListener {


    private PopupWindow mPopupWindow;

    private RecyclerView rightRecycler;


    /**
     * Backing list of rightAdapter; it is changed in place so the adapter keeps seeing it.
     */
    private Items rightItems;
    private MultiTypeAdapter rightAdapter;



    private LinearLayoutManager rightManager;

    private onSaleSelectListener saleSelectListener;

    private SaleAttrBeanViewBinder saleAttrBeanViewBinder;

    /**
     * Key is the group's field, value the parent and child positions into rightItems; insertion
     * order follows selection order, and each key appears once, so each group has at most one
     * pick.
     */
    private LinkedHashMap<String, SaleSelectPosition> selectedHashMap;
    private static volatile SaleSelectDialog saleSelectDialog;
    /**
     * Static, so every caller shares one value.
     */
    public static int selectType;

    /**
     * Double-checked locking on the volatile field builds the instance only once, even if several
     * threads race on the first call.
     */
    public static SaleSelectDialog getInstance() {
        if (saleSelectDialog == null) {
            synchronized (SaleSelectDialog.class) {
                if (saleSelectDialog == null) {
                    saleSelectDialog = new SaleSelectDialog();
                }
            }
        }
        return saleSelectDialog;
    }

    /**
     * Each call inflates a new view and creates a new, empty selection map, dropping any earlier
     * items and picks.
     */
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.sale_select_layout, null, false);
        selectedHashMap = new LinkedHashMap<>();
        rightRecycler = (RecyclerView) view.findViewById(R.id.screen_right_recycler);

        Button resetBtn = (Button) view.findViewById(R.id.screen_reset_btn);
        Button commitBtn = (Button) view.findViewById(R.id.screen_commit_btn);


        rightItems = new Items();
        rightAdapter = new MultiTypeAdapter(rightItems);
        saleAttrBeanViewBinder = new SaleAttrBeanViewBinder();
        rightAdapter.register(ScreenRightBean.class, saleAttrBeanViewBinder);
        rightManager = new LinearLayoutManager(context);
        rightRecycler.setLayoutManager(rightManager);
        rightRecycler.setAdapter(rightAdapter);
        // Full-screen size; the popup's background drawable and outside-touchable flag let a tap
        // outside dismiss it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        resetBtn.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
        mPopupWindow.setOnDismissListener(this);
    }

    public void setSelectType(int type) {
        selectType = type;
    }


    private void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // From API 24, the height is set to the space below the anchor instead of keeping the
        // MATCH_PARENT height. Example: screen height 2000 px, anchor visible bottom 300 px,
        // status bar 80 px gives 2000 - 300 + 80 = 1780 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + ScreenUtils.getStatusBarHeightHasNotch();
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }

        // Runs the reveal animation on every show, on either branch.
        AnimUtil.circleRevealAnimScrren(popupWindow.getContentView(), MyConstant.REVEAL_ANIM_TYPE_RIGHT);
    }


    /**
     * The refresh after showing makes the list draw items and selection flags that changed while
     * the popup was hidden.
     */
    public void show(View parent) {
        showAsDropDown(mPopupWindow, parent, 0, 0);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * A list that CommonUtil.unEmpty rejects leaves the old items and picks in place. Otherwise
     * the picks are cleared because their positions pointed into the old items; no refresh happens
     * here, so show does it.
     */
    public void setScreenData(List<ScreenRightBean> list) {
        if (CommonUtil.unEmpty(list)) {
            if (rightItems == null) rightItems = new Items();
            rightItems.clear();
            rightItems.addAll(list);
            selectedHashMap.clear();
        }
    }

    /**
     * Returns false before init as well as when hidden.
     */
    public boolean isShow() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    @Override
    public void onClick(View v) {
        // Reset unflags each recorded child, empties the map, and still sends the now empty map to
        // the listener, so the caller learns the filter is cleared.
        if (v.getId() == R.id.screen_reset_btn) {
            // 重置规则，刷新列表状态
            if (selectedHashMap.size() > 0) {
                Set<Map.Entry<String, SaleSelectPosition>> entries = selectedHashMap.entrySet();
                for (Map.Entry<String, SaleSelectPosition> saleSelectPositionEntry : entries) {
                    SaleSelectPosition saleSelectPosition = saleSelectPositionEntry.getValue();
                    int parentPosition = saleSelectPosition.getParentPosition();
                    int childPosition = saleSelectPosition.getChildPosition();
                    ((ScreenRightBean) rightItems.get(parentPosition)).getChild().get(childPosition).setSelected(false);
                }
            }
            selectedHashMap.clear();
            if (saleSelectListener != null) {
                saleSelectListener.onSelect(selectedHashMap);
            }
            rightAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.screen_commit_btn) {
            // 提交规则，关闭popupWindow
            if (saleSelectListener != null) {
                // The listener gets the dialog's own map instance, not a copy. The popup only
                // closes when a listener is registered.
                saleSelectListener.onSelect(selectedHashMap);
                mPopupWindow.dismiss();
            }
        }
        // Click tracking failures are swallowed so they never break the button handling.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {

        }
    }

    /**
     * The items are cleared, and so are the entries in selectedHashMap, because their positions
     * pointed into the old items.
     */
    public void clearData(){
        rightItems.clear();
        selectedHashMap.clear();
    }
    /**
     * Worked cases for one group: no pick yet, tap child 2 puts it in the map and selects it; tap
     * child 2 again toggles it off and removes the key; with child 2 picked, tap child 0 clears
     * child 2, selects child 0 and moves the key to the end of the map. A parent position of -1 or
     * past the end is ignored with no refresh. Any exception, such as a child index out of range,
     * is caught and dropped, possibly after some flags have already changed.
     */
    public void doSelectRuleEvent(SelectRuleEvent selectRuleEvent) {
        try {
            int parentPostion = selectRuleEvent.getParentPostion();
            int childPosition = selectRuleEvent.getChildPosition();
            if (parentPostion != -1 && parentPostion < rightItems.size()) {
                // 每组只保留一个选中项
                String tagId = ((ScreenRightBean) rightItems.get(parentPostion)).getField();
                if (selectedHashMap.get(tagId) == null) {
                    SaleSelectPosition saleSelectPosition = new SaleSelectPosition();
                    saleSelectPosition.setChildPosition(childPosition);
                    saleSelectPosition.setParentPosition(parentPostion);
                    selectedHashMap.put(tagId, saleSelectPosition);
                    ((ScreenRightBean) rightItems.get(parentPostion)).getChild().get(childPosition).setSelected(true);
                } else {
                    // 判断是否选中的同一组（分类）的同一个内容
                    int oldChildPosition = selectedHashMap.get(tagId).getChildPosition();
                    int oldParentPosition = selectedHashMap.get(tagId).getParentPosition();
                    SaleSelectPosition saleSelectPosition = selectedHashMap.get(tagId);
                    saleSelectPosition.setChildPosition(childPosition);
                    saleSelectPosition.setParentPosition(parentPostion);
                    if (oldChildPosition == childPosition && oldParentPosition == parentPostion) {
                        ScreenRightBean rightBean = (ScreenRightBean) rightItems.get(parentPostion);
                        rightBean.getChild().get(childPosition)
                                .setSelected(!rightBean.getChild().get(childPosition).isSelected());
                        if (!rightBean.getChild().get(childPosition).isSelected()) {
                            selectedHashMap.remove(tagId);
                        }
                    } else {
                        ((ScreenRightBean) rightItems.get(oldParentPosition)).getChild().get(oldChildPosition).setSelected(false);
                        ScreenRightBean rightBean = (ScreenRightBean) rightItems.get(parentPostion);
                        rightBean.getChild().get(childPosition).setSelected(true);
                        if (rightBean.getChild().get(childPosition).isSelected()) {
                            SaleSelectPosition bean = selectedHashMap.get(tagId);
                            // Removing and re-adding moves the key to the end of the
                            // LinkedHashMap, so the order records the latest pick.
                            selectedHashMap.remove(tagId);
                            selectedHashMap.put(tagId, bean);
                        }
                    }
                }

                rightAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }
    /**
     * Copies the given map through a JSON round trip so the stored entries are new objects, and
     * later edits by doSelectRuleEvent leave the caller's map alone. The copy is taken before
     * clearSelectedData because the argument may be this dialog's own map, which that call
     * empties. Positions must be valid for the current items; out-of-range ones throw, since
     * nothing is caught. There is no refresh here.
     */
    public void setSelectHashMap(LinkedHashMap<String, SaleSelectPosition> hashMap){
        String mapToJson = new Gson().toJson(hashMap);
        clearSelectedData();
        //重新序列化生成新的HashMap（不改变，selectedHashMap的引用指向）。
        Type type = new TypeToken<LinkedHashMap<String, SaleSelectPosition>>(){}.getType();
        LinkedHashMap<String,SaleSelectPosition> mHashMap = new Gson().fromJson(mapToJson,type);
        if (mHashMap.size()>0){
            for (Map.Entry<String,SaleSelectPosition> positionEntry : mHashMap.entrySet()) {
                String key = positionEntry.getKey();
                SaleSelectPosition saleSelectPosition = positionEntry.getValue();
                int parentPosition = saleSelectPosition.getParentPosition();
                int childPosition = saleSelectPosition.getChildPosition();
                ScreenRightBean rightBean = (ScreenRightBean) rightItems.get(parentPosition);
                rightBean.getChild().get(childPosition).setSelected(true);
                selectedHashMap.put(key,saleSelectPosition);
            }
        }

    }

    /**
     * Same steps as setSelectHashMap.
     */
    public void setSelectHangingHashMap(LinkedHashMap<String, SaleSelectPosition> hashMap){
        String mapToJson = new Gson().toJson(hashMap);
        clearSelectedData();
        //重新序列化生成新的HashMap（不改变，selectedHashMap的引用指向）。
        Type type = new TypeToken<LinkedHashMap<String, SaleSelectPosition>>(){}.getType();
        LinkedHashMap<String,SaleSelectPosition> mHashMap = new Gson().fromJson(mapToJson,type);
        if (mHashMap.size()>0){
            for (Map.Entry<String,SaleSelectPosition> positionEntry : mHashMap.entrySet()) {
                String key = positionEntry.getKey();
                SaleSelectPosition saleSelectPosition = positionEntry.getValue();
                int parentPosition = saleSelectPosition.getParentPosition();
                int childPosition = saleSelectPosition.getChildPosition();
                ScreenRightBean rightBean = (ScreenRightBean) rightItems.get(parentPosition);
                rightBean.getChild().get(childPosition).setSelected(true);
                selectedHashMap.put(key,saleSelectPosition);
            }
        }


    }

    /**
     * Dismissing keeps the items and picks, so reopening shows the same state.
     */
    @Override
    public void onDismiss() {
    }


    /**
     * A null argument is ignored, so the previous listener stays registered.
     */
    public void setOnSaleSelectListener(onSaleSelectListener onSaleSelectListener){
        if (onSaleSelectListener != null){
            this.saleSelectListener = onSaleSelectListener;
        }
    }

    public interface onSaleSelectListener {
        /**
         * Receives the live selection map, which the dialog keeps changing after the call.
         */
        void onSelect(LinkedHashMap<String, SaleSelectPosition> selectedHashMap);
    }


    /**
     * Unlike reset, this neither calls the listener nor refreshes the list.
     */
    public void clearSelectedData(){
        if (selectedHashMap.size()>0){
            Set<Map.Entry<String, SaleSelectPosition>> entries = selectedHashMap.entrySet();
            for (Map.Entry<String, SaleSelectPosition> saleSelectPositionEntry : entries) {
                String key = saleSelectPositionEntry.getKey();
                SaleSelectPosition saleSelectPosition = saleSelectPositionEntry.getValue();
                int parentPosition = saleSelectPosition.getParentPosition();
                int childPosition = saleSelectPosition.getChildPosition();
                ((ScreenRightBean) rightItems.get(parentPosition)).getChild().get(childPosition).setSelected(false);
            }
        }

        if (selectedHashMap.size()>0){
            selectedHashMap.clear();
        }


    }


}
