/*
 * Drives the sticker part of a filter screen: it shows groups of ClassifyItem2 in a RecyclerView
 * through a MultiTypeAdapter. For the "sticker" field it remembers three groups: the main sticker
 * choice, wear and count. Which groups stay in the list depends on the chosen "v_sticker" option.
 * It also shows or hides a ClassifyStampFragment1 in the activity's frame_content, and writes
 * decorationListType and selectLabel into the shared classifyItem1. setClassifyItem1 may fill the
 * list before the view exists; the adapter is created in onCreateView, and the binder and restored
 * state follow in onActivityCreated.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem1;
import cn.fenreria.entity.result.ClassifyItem2;
import cn.fenreria.entity.result.ClassifyItem3;
import cn.fenreria.provider.ClassifySecondStickersViewBinder;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyStickersFragment extends ClassifyItemFragment {
    private ClassifyStampFragment1 stampFragment1;
    private RecyclerView recyclerView;
    /**
     * Backing list of the adapter, changed in place. The adapter only redraws after
     * notifyDataSetChanged, so every change below is followed by one.
     */
    private List<ClassifyItem2> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    //印花数量
    private ClassifyItem2 stickerNum;
    //印花磨损
    private ClassifyItem2 stickerExterior;

    //主
    private ClassifyItem2 stickerMain;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_classify3, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The adapter wraps the same dataList object, so items added earlier by setClassifyItem1
        // appear once the adapter is attached.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        return view;
    }

    @Override
    public int getConditionNo() {
        return 1;
    }

    @Override
    public void update() {
        super.update();
        // multiTypeAdapter stays null until onCreateView runs, hence both guards.
        if (this.isAdded() && multiTypeAdapter != null) multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Custom stickers are hidden (setShowGunSticker(false)), and the stamp fragment is given
        // the same classifyItem1, so its picks land in this filter's state.
        stampFragment1 = CommonUtil.findFragment(getChildFragmentManager(), ClassifyStampFragment1.class);
        stampFragment1.setShowGunSticker(false);
        stampFragment1.setClassifyItem1(classifyItem1);

        // The binder receives this fragment and classifyItem1. Items can only be bound after this
        // registration.
        multiTypeAdapter.register(ClassifyItem2.class, new ClassifySecondStickersViewBinder(this,classifyItem1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();

        // Added once to the activity's frame_content and hidden at once; only showCustomSticker
        // makes it visible. commitAllowingStateLoss lets the commit proceed even after state was
        // saved.
        if (!stampFragment1.isAdded()) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_content, stampFragment1);
            transaction.hide(stampFragment1);
            transaction.commitAllowingStateLoss();
        }

        // Rebuilds the list layout from the stored selection. Any selected child whose label is
        // neither "有印花" nor "无印花" is treated as custom. If several children are selected, each
        // handler runs in turn and the last one sets decorationListType.
        if (stickerMain != null) {
            for (int i = 0; i < stickerMain.child.size(); i++) {
                ClassifyItem3 classifyItem3 = stickerMain.child.get(i);
                if (classifyItem3.isSelect) {
                    if (classifyItem3.label.equals("有印花")) {
                        showHasSticker(classifyItem3.isSelect);
                    } else if (classifyItem3.label.equals("无印花")) {
                        showHasNotSticker(classifyItem3.isSelect);
                    } else {
                        showCustomSticker(classifyItem3.isSelect);
                    }
                }
            }
        }
    }

    @Override
    public void setClassifyItem1(ClassifyItem1 classifyItem) {
        super.setClassifyItem1(classifyItem);
        // A null item or an empty child list leaves the current list untouched.
        if (classifyItem != null && CommonUtil.unEmpty(classifyItem.child)) {
            dataList.clear();
            // Example: children [main, "印花磨损", "印花数量"] give stickerMain = main, stickerExterior =
            // the second and stickerNum = the third. Index 0 is always taken as the main group.
            if(classifyItem.field.equals("sticker")) {
                for (ClassifyItem2 classifyItem2 : classifyItem.child) {
                    dataList.add(classifyItem2);
                    if (classifyItem2.label.equals("印花数量"))
                        stickerNum = classifyItem2;
                    if (classifyItem2.label.equals("印花磨损"))
                        stickerExterior = classifyItem2;
                }
                stickerMain = dataList.get(0);
            }else{
                dataList.addAll(classifyItem.child);
            }
            // When not attached, only the list is updated; onActivityCreated notifies later.
            if (this.isAdded()) multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only "v_sticker" changes the layout: value 1 means has stickers, 3 means custom, and any
     * other value means none. The label is rebuilt for every field.
     */
    public void switchContent(ClassifyItem3 classifyItem3) {
        if (classifyItem3.field.equals("v_sticker")) {
            if (classifyItem3.value == 1) {
                showHasSticker(classifyItem3.isSelect);
            } else if (classifyItem3.value == 3) {
                showCustomSticker(classifyItem3.isSelect);
            } else {
                showHasNotSticker(classifyItem3.isSelect);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        updateSelectLabel(classifyItem3);
    }

    /**
     * Puts all three groups back and clears wear, count and custom sticker picks.
     */
    private void resetAll() {
        dataList.clear();
        dataList.add(stickerMain);
        dataList.add(stickerExterior);
        dataList.add(stickerNum);
        multiTypeAdapter.notifyDataSetChanged();

        resetStickerExterior();
        resetStickerNum();
        resetCustomSticker();
    }

    /**
     * Selecting clears only custom stickers, so existing wear and count picks survive. Deselecting
     * clears everything.
     */
    private void showHasSticker(boolean isSelect) {
        classifyItem1.decorationListType = 1;
        //更新右侧列表 “有印花” 下一级 添加“印花磨损”、“印花数量” (true 与 false 公共);
        dataList.clear();
        dataList.add(stickerMain);
        dataList.add(stickerExterior);
        dataList.add(stickerNum);
        multiTypeAdapter.notifyDataSetChanged();


        if (isSelect) {
            resetCustomSticker();
        } else {
            //重置所有页面，初始化状态。
            resetAll();
        }

        //隐藏 自定义贴纸-自定义
        hideCustomFragment();
    }

    /**
     * Wear and count have no meaning without stickers, so both are cleared even when selecting.
     */
    private void showHasNotSticker(boolean isSelect) {
        classifyItem1.decorationListType = 2;
        //更新右侧列表 “无印花” 下一级 删除“印花磨损”、“印花数量” 跟新stickerMain （true 与 false 公共）
        dataList.clear();
        dataList.add(stickerMain);
        multiTypeAdapter.notifyDataSetChanged();

        //无印花条件下，无贴纸磨损 无印花数量
        if (isSelect) {
            resetStickerExterior();
            resetStickerNum();
            resetCustomSticker();
        } else {
            //重置所有页面，初始化状态。
            resetAll();
        }

        //隐藏 自定义贴纸-自定义
        hideCustomFragment();
    }

    /**
     * Count does not apply to custom stickers, so it is removed from the list and reset. The
     * custom picker opens only while this option is selected.
     */
    private void showCustomSticker(boolean isSelect) {
        classifyItem1.decorationListType = 3;
        //选中 与 取消选中 “自定义印花”
        if (isSelect) {
            //更新右侧列表 “自定义印花” 下一级 删除“印花数量”
            dataList.clear();
            dataList.add(stickerMain);
            dataList.add(stickerExterior);
            multiTypeAdapter.notifyDataSetChanged();
            resetStickerNum();
            //显示贴纸-自定义
            showCustomFragment();
        } else {
            //重置所有页面，初始化状态。
            resetAll();
            //隐藏贴纸-自定义
            hideCustomFragment();
        }
    }

    private void showCustomFragment() {
        // Uses the activity's manager, the same one the stamp fragment was added to above.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.show(stampFragment1);
        transaction.commitAllowingStateLoss();
    }

    private void hideCustomFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(stampFragment1);
        transaction.commitAllowingStateLoss();
    }

    private void resetStickerNum() {
        if (stickerNum != null) stickerNum.reset();
    }

    private void resetStickerExterior() {
        if (stickerExterior != null) stickerExterior.reset();
    }

    private void resetCustomSticker() {
        // Resets only when a custom sticker set exists.
        if (classifyItem1.hashSelectStickers != null)
            classifyItem1.resetSticker();
    }

    /**
     * For "v_sticker" with value 1, the label is "有印花" plus the first selected count label, e.g.
     * "有印花,<label>". Value 3 gives "自定义" and any other value gives "无印花". Any other field gives
     * "有印花," plus that item's label. The left adapter is then refreshed.
     */
    private void updateSelectLabel(ClassifyItem3 classifyItem3) {
        if (classifyItem3.field.equals("v_sticker")) {
            classifyItem1.selectLabel = null;//清除标签
            StringBuilder result = new StringBuilder();
            if (classifyItem3.value == 1) {
                result.append("有印花");
                if (stickerNum != null)
                    for (int i = 0; i < stickerNum.child.size(); i++) {
                        if (stickerNum.child.get(i).isSelect) {
                            result.append("," + stickerNum.child.get(i).label);
                            // Only the first selected count child goes into the label.
                            break;
                        }
                    }
            } else if (classifyItem3.value == 3) {
                result.append("自定义");
            } else {
                result.append("无印花");
            }

            classifyItem1.selectLabel = result.toString();
        } else {
            String selectLabel = "有印花," + classifyItem3.label;
            classifyItem1.selectLabel = selectLabel;
        }
        updateLeftAdapter();
    }
}
