/*
 * Shows a sticker filter group as a RecyclerView list of ClassifyItem rows, and which rows appear
 * depends on the selected option of the first row. setClassifyItem fills dataList and keeps
 * references to the first row and to the "印花数量" and "印花磨损" rows. A tap on a row option goes
 * through switchContent, which rebuilds dataList into one of three layouts: count and wear rows,
 * main row only, or main and wear rows with the child ClassifyStickerFragment shown. It also
 * clears the choices the new layout hides. The layout is restored from onViewCreated or from
 * setClassifyItem, whichever runs once both the data and the child fragment exist.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.provider.ClassifySecondTextViewBinder;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyStickerListFragment extends ClassifyItemFragment {
    private MultiTypeAdapter multiTypeAdapter;
    private RecyclerView recyclerView;
    private ClassifyStickerFragment stampFragment;
    /**
     * Backs the adapter directly, so it is changed in place and every change must be followed by
     * notifyDataSetChanged.
     */
    private final List<ClassifyItem> dataList = new ArrayList<>();
    // 第一个
    private ClassifyItem stickerMain;
    // 印花数量
    private ClassifyItem stickerNum;
    // 印花磨损
    private ClassifyItem stickerExterior;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_classify_sticker_list, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The adapter is built here but only gets its binder and is attached to the RecyclerView
        // in onViewCreated.
        multiTypeAdapter = new MultiTypeAdapter(dataList);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment receives the same classification item as this one. It is attached
        // hidden into frame_content below and shown only for the custom-sticker layout.
        stampFragment = CommonUtil.findFragment(getChildFragmentManager(), ClassifyStickerFragment.class);
        stampFragment.setShowGunSticker(false);
        stampFragment.setClassifyItem(classifyItem);

        // The binder's onItem3Click is routed into switchContent so that the visible rows follow
        // the tapped option.
        multiTypeAdapter.register(ClassifyItem.class, new ClassifySecondTextViewBinder(this) {
            @Override
            public void onItem3Click(ClassifyItem classifyItem) {
                super.onItem3Click(classifyItem);
                switchContent(classifyItem);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();
        // The child fragment is added only once, and it starts hidden.
        if (!stampFragment.isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.frame_content, stampFragment);
            transaction.hide(stampFragment);
            transaction.commitAllowingStateLoss();
        }
        // When setClassifyItem ran before the view existed, stickerMain is already set but no
        // layout was restored, so it is restored here.
        if (stickerMain != null) {
            restoreStickerLayout();
        }
    }

    @Override
    public void update() {
        super.update();
        if (isAdded()) {
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets unlimited to 1 on every option under every row. Null rows are skipped, but a row's own
     * child list is read without a null check.
     */
    private void processClassifyItem(ClassifyItem classifyItem1){
        for (ClassifyItem item : classifyItem1.child){
            if (item == null){
                continue;
            }
            for (ClassifyItem item2 : item.child){
                // 无限制
                item2.unlimited = 1;
            }
        }
    }

    @Override
    public void setClassifyItem(ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);
        // Null or childless input leaves dataList and the row references untouched, although super
        // has already stored the item.
        if (classifyItem == null || !CommonUtil.unEmpty(classifyItem.child)) {
            return;
        }
        processClassifyItem(classifyItem);
        dataList.clear();
        if (stampFragment != null) {
            stampFragment.setClassifyItem(classifyItem);
        }
        // Only the "sticker" group is split into main, count and wear rows; for any other field
        // all children are listed as they are.
        if (classifyItem.field.equals("sticker")){
            for (ClassifyItem item : classifyItem.child){
                dataList.add(item);
                if (item.label.equals("印花数量")){
                    stickerNum = item;
                    continue;
                }
                if (item.label.equals("印花磨损")){
                    stickerExterior = item;
                }
            }
            // The first child is the row whose selected option decides the layout. The child list
            // is non-empty here, so index 0 exists.
            stickerMain = dataList.get(0);
            // Restoring needs stampFragment because the custom layout shows or hides it. Before
            // attachment, onViewCreated does the restore instead.
            if (stampFragment != null && isAdded()) {
                restoreStickerLayout();
            }
        } else {
            dataList.addAll(classifyItem.child);
        }
        update();
    }

    /**
     * Applies the layout of the first selected main option whose value is 1, 2 or 3, passing true
     * as the checked state. A selected option with any other value is passed over and the search
     * continues. If no option qualifies, resetAll leaves only the main row and clears every
     * sub-choice.
     */
    private void restoreStickerLayout() {
        boolean hasShow = false;
        for (int i = 0; i < stickerMain.child.size(); i++) {
            ClassifyType temp = stickerMain.child.get(i);
            if (temp.isSelected) {
                if (temp.value == 1) {
                    showHasSticker(temp.isSelected);
                    hasShow = true;
                    break;
                } else if (temp.value == 2) {
                    showHasNotSticker(temp.isSelected);
                    hasShow = true;
                    break;
                } else if (temp.value == 3) {
                    showCustomSticker(temp.isSelected);
                    hasShow = true;
                    break;
                }
            }
        }
        if (!hasShow) {
            resetAll();
        }
    }

    /**
     * For "v_sticker" options, value 1 gives the count-and-wear layout and 3 the custom layout;
     * any other value gives the no-sticker layout, each using the option's current isSelected.
     * Options of other fields only refresh the label.
     */
    private void switchContent(ClassifyType classifyType) {
        if (classifyType.field.equals("v_sticker")) {
            if (classifyType.value == 1) {
                showHasSticker(classifyType.isSelected);
            } else if (classifyType.value == 3) {
                showCustomSticker(classifyType.isSelected);
            } else {
                showHasNotSticker(classifyType.isSelected);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        updateSelectLabel(classifyType);
    }

    /**
     * 清除所有
     */
    private void resetAll(){
        // Leaves only the main row and clears the count, wear and custom sticker choices. It does
        // not hide the child fragment, so its callers do that.
        dataList.clear();
        dataList.add(stickerMain);
        multiTypeAdapter.notifyDataSetChanged();
        resetStickerExterior();
        resetStickerNum();
        resetCustomSticker();
    }

    /**
     * 显示 印花数量、印花磨损
     */
    private void showHasSticker(boolean checked){
        // decorationListType records the chosen layout (1, 2 or 3) on the shared item. When the
        // option is unchecked, resetAll shrinks the list back to the main row, so the three rows
        // only stay when it is checked.
        classifyItem.decorationListType = 1;
        dataList.clear();
        dataList.add(stickerMain);
        dataList.add(stickerExterior);
        dataList.add(stickerNum);
        multiTypeAdapter.notifyDataSetChanged();
        if (checked) {
            resetCustomSticker();
        } else {
            resetAll();
        }
        hideCustomFragment();
    }

    /**
     * 显示 无印花
     */
    private void showHasNotSticker(boolean checked){
        // When checked, all sub-choices are cleared because none of their rows is shown; when
        // unchecked, the code falls back to resetAll.
        classifyItem.decorationListType = 2;
        dataList.clear();
        dataList.add(stickerMain);
        multiTypeAdapter.notifyDataSetChanged();
        if (checked) {
            resetStickerExterior();
            resetStickerNum();
            resetCustomSticker();
        } else {
            resetAll();
        }
        hideCustomFragment();
    }

    /**
     * 显示 有印花，自定义
     */
    private void showCustomSticker(boolean checked){
        // The layout type is set even when the option is being unchecked. When checked, the list
        // holds the main and wear rows, the count is cleared because its row is hidden, and the
        // child fragment is shown for picking stickers.
        classifyItem.decorationListType = 3;

        if (checked) {
            dataList.clear();
            dataList.add(stickerMain);
            dataList.add(stickerExterior);
            multiTypeAdapter.notifyDataSetChanged();
            // 重置印花数量
            resetStickerNum();
            showCustomFragment();
        } else {
            resetAll();
            hideCustomFragment();
        }
    }

    private void showCustomFragment() {
        // commitAllowingStateLoss lets the toggle run even after the state has been saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.show(stampFragment);
        transaction.commitAllowingStateLoss();
    }

    private void hideCustomFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(stampFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 重置印花数量
     */
    private void resetStickerNum(){
        if (stickerNum != null){
            stickerNum.resetAllChild();
        }
    }

    private void resetStickerExterior(){
        if (stickerExterior != null){
            stickerExterior.resetAllChild();
        }
    }

    /**
     * 重置自定义印花
     */
    private void resetCustomSticker(){
        // resetSticker runs only when hashSelectStickers is not null.
        if (classifyItem.hashSelectStickers != null){
            classifyItem.resetSticker();
        }
    }

    private void updateSelectLabel(ClassifyType classifyType){
        // The label is cleared first, so it stays null when no main option is selected.
        classifyItem.selectLabel = null;

        if (stickerMain != null && stickerMain.child != null) {
            ClassifyType selectType = null;
            for (ClassifyType temp : stickerMain.child) {
                if (temp.isSelected) {
                    selectType = temp;
                    break;
                }
            }

            if (selectType != null) {
                // The label starts with the selected main option's label. For value 1 it appends
                // the first selected count option, so main "A" with count "B" gives "A,B".
                // updateTypeAdapter then passes the new label on.
                StringBuilder tempArr = new StringBuilder();
                tempArr.append(selectType.label);
                if (selectType.value == 1 && stickerNum != null) {
                    for (int i = 0; i < stickerNum.child.size(); i++) {
                        if (stickerNum.child.get(i).isSelected) {
                            tempArr.append("," + stickerNum.child.get(i).label);
                            break;
                        }
                    }
                }

                classifyItem.selectLabel = tempArr.toString();
            }
        }
        updateTypeAdapter();
    }
}
