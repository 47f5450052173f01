/*
 * Manages the sticker part of a filter panel, with two ways of picking stickers. In free order
 * (stickerIndex 0) the picks live in classifyItem1.selectStickers and rvList shows them with one
 * trailing add placeholder while fewer than five are picked. In fixed positions (stickerIndex 1)
 * the picks live in classifyItem1.hashSelectStickers, keyed 0 to 4, and every empty slot shows a
 * numbered placeholder. Picker activities are started with the current selection as JSON, and new
 * selections arrive through EventBus subscriber methods. Every change to the lists ends with an
 * adapter refresh and updateSelectLabel, which sets the label shown in the left adapter.
 */
package cn.fenreria.ui.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentClassifyStampBinding;
import cn.fenreria.entity.OnlySticker;
import cn.fenreria.entity.StickerPlaceholderItem;
import cn.fenreria.entity.result.ClassifyItem1;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.event.StickerSelectEvent;
import cn.fenreria.interfaze.OnEmptyStampItemClickListener;
import cn.fenreria.interfaze.OnRecyclerDragClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.OnlyStickerViewBinder;
import cn.fenreria.provider.StickerAddItemViewBinder;
import cn.fenreria.provider.StickerSelectedItemViewBinder;
import cn.fenreria.provider.StickerUnlimtedSelectedItemViewBinder;
import cn.fenreria.ui.filter.sticker.SelectGunStickerActivity;
import cn.fenreria.ui.filter.sticker.SelectOnlyStickerActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ItemDragCallback;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All state is kept on classifyItem1, so mode, picks and search tab carry over when the view is
 * rebuilt. The drag and click callbacks from the row binders are routed back into this class.
 */
public class ClassifyStampFragment1 extends ClassifyItemFragment implements OnRecyclerItemClickListener, OnRecyclerDragClickListener {
    /**
     * Argument keys read in processData; a missing gun key means shown and a missing only-sticker
     * key means hidden.
     */
    private static final String SHOW_ONLY_STICKER = "showOnlySticker";
    private static final String SHOW_GUN_STICKER = "showGunSticker";


    /**
     * Creates the arguments Bundle when absent, so it can be called before the fragment is
     * attached and processData can read the flag later.
     */
    public void setShowOnlySticker(boolean isShow) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putBoolean(SHOW_ONLY_STICKER, isShow);
    }

    public void setShowGunSticker(boolean isShow) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putBoolean(SHOW_GUN_STICKER, isShow);
    }

    private FragmentClassifyStampBinding viewBinding;
    /**
     * Number of fixed-position slots, keys 0 to 4, and the count below which free mode adds an add
     * placeholder.
     */
    final private int MAX_STICKER_SIZE = 5;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    /**
     * Always holds the three only-sticker slots built in processData; each slot gets its sticker
     * from onlyStickerMap under the same index.
     */
    private final ArrayList<OnlySticker> onlyStickerList = new ArrayList<>();
    private MultiTypeAdapter onlyStickerAdapter;
    private ItemDragCallback touchCallBack;
    private StickerSelectedItemViewBinder stickerSelectedItemViewBinder;
    private StickerUnlimtedSelectedItemViewBinder stickerUnlimtedSelectedItemViewBinder;


    //视图层：
    //1，单选下添加指定印花
    //2指定多选印花：增加展示指定位置：
    private OnEmptyStampItemClickListener onEmptyStampItemClickListener = new OnEmptyStampItemClickListener() {
        @Override
        public void onStampClicked(int position) {

            // Mode 2 is sent when the fixed-position toggle is selected, mode 1 for free order;
            // position is the clicked placeholder's adapter position.
            int selectMode = viewBinding.tvMode.isSelected() ? 2 : 1;

            Intent intent = new Intent(getActivity(), SelectGunStickerActivity.class);
            intent.putExtra("currentPosition", position);
            intent.putExtra("selectMode", selectMode);

            // Both selections are sent as JSON when present, so the picker can start from what is
            // already chosen.
            if (classifyItem1.selectStickers != null)
                intent.putExtra("data", new Gson().toJson(classifyItem1.selectStickers));

            if (classifyItem1.hashSelectStickers != null)
                intent.putExtra("hashdata", new Gson().toJson(classifyItem1.hashSelectStickers));

            startActivity(intent);
            getActivity().overridePendingTransition(R.animator.right_in, 0);

        }
    };
    //指定印花
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves all three views: the two search tabs, and tvMode, which switches
            // between free and fixed modes.
            if (v == viewBinding.searchGunStickerView) {
                showGunStickerType();
            } else if (v == viewBinding.searchOnlyStickerView) {
                showOnlyStickerType();
            } else if (v == viewBinding.tvMode) {
                // Selected means fixed mode is active, so this branch converts fixed slots back
                // into a free-order list.
                if (viewBinding.tvMode.isSelected() == true) {


                    // 右到左，把指定印花的数据转为，右侧（自由排序）的数据
                    if (classifyItem1.hashSelectStickers.size() > 0) {

                        classifyItem1.selectStickers.clear();
                        for (Map.Entry<Integer, StickerListResult.RowsBean> entry : classifyItem1.hashSelectStickers.entrySet()) {

                            //过滤无用的数据
                            if (!TextUtils.isEmpty(entry.getValue().getMarket_name())) {
                                classifyItem1.selectStickers.add(entry.getValue());
                            }
                        }
                    }


                    // Mode 0 on the drag callback and stickerIndex 0 must change together, because
                    // processData rebuilds the drag mode from stickerIndex.
                    touchCallBack.setMode(0);

                    classifyItem1.stickerIndex = 0;
                    viewBinding.tvMode.setSelected(false);
                    viewBinding.tvTip.setVisibility(View.INVISIBLE);


                    items.clear();
                    items.addAll(classifyItem1.selectStickers);

                    //不足5个时添加占位项
                    if (items.size() < 5) {
                        items.add(new StickerPlaceholderItem());
                    }


                    // addPositionSticker stamped slot numbers on the beans, and they are cleared
                    // so free-order rows do not show stale numbers.
                    clearItemsNumber();
                    multiTypeAdapter.notifyDataSetChanged();


                } else {

                    //已选印花较多，不支持指定印花位置
                    if (hasUnlimitedSticker()) {

                        ToastHelper.showToast(getContext(), "已选印花较多，不支持指定印花位置");
                        return;

                    }

                    //把自由排序的数据转到，指定位置上

                    // 左到右，
                    if (classifyItem1.selectStickers != null) {
                        classifyItem1.hashSelectStickers.clear();

                        // Fills all five keys in order. Example: with 2 picked stickers, keys 0
                        // and 1 get copies and keys 2 to 4 get empty beans, which show as
                        // placeholders "3" to "5". The copies keep later edits to the slots from
                        // touching the free-order list.
                        for (int i = 0; i < MAX_STICKER_SIZE; i++) {


                            if (i < classifyItem1.selectStickers.size()) {

                                StickerListResult.RowsBean temp = classifyItem1.selectStickers.get(i).copy();
                                classifyItem1.hashSelectStickers.put(i, temp);
                            } else {
                                classifyItem1.hashSelectStickers.put(i, new StickerListResult.RowsBean());
                            }
                        }
                    }


                    touchCallBack.setMode(1);

                    classifyItem1.stickerIndex = 1;
                    viewBinding.tvMode.setSelected(true);
                    viewBinding.tvTip.setVisibility(View.VISIBLE);


                    // Rebuilds items from the map just filled, so the list shows slot numbers and
                    // placeholders.
                    addPositionSticker(items);

                    multiTypeAdapter.notifyDataSetChanged();

                }

            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentClassifyStampBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The guard prevents registering twice when the view is recreated but the fragment
        // instance lives on; EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        processData();
    }

    /**
     * Requires non-null arguments. Builds the sticker list for the stored mode, wires both
     * adapters and the drag helper, and restores the search tab. Without classifyItem1 it stops
     * after setting tab visibility, leaving multiTypeAdapter and touchCallBack unset.
     */
    private void processData() {
        items = new Items();
        //加载数据
        boolean showGunSticker = getArguments().getBoolean(SHOW_GUN_STICKER, true);
        boolean showOnlySticker = getArguments().getBoolean(SHOW_ONLY_STICKER, false);
        viewBinding.searchGunStickerView.setVisibility(showGunSticker ? View.VISIBLE : View.GONE);
        // A hidden only-sticker tab uses INVISIBLE, so it keeps its layout space, while the gun
        // tab uses GONE.
        viewBinding.searchOnlyStickerView.setVisibility(showOnlySticker ? View.VISIBLE : View.INVISIBLE);

        if (classifyItem1 == null) {
            return;
        }


        if (classifyItem1.stickerIndex == 0) {


            viewBinding.tvMode.setSelected(false);
            viewBinding.tvTip.setVisibility(View.INVISIBLE);


            items.addAll(classifyItem1.selectStickers);

            //不足5个时添加占位项
            if (items.size() < 5 && !hasUnlimitedSticker()) {
                items.add(new StickerPlaceholderItem());
            }

        } else {
            viewBinding.tvMode.setSelected(true);
            viewBinding.tvTip.setVisibility(View.VISIBLE);

            addPositionSticker(items);
        }


        multiTypeAdapter = new MultiTypeAdapter(items);
        stickerSelectedItemViewBinder = new StickerSelectedItemViewBinder(this, items);
        stickerUnlimtedSelectedItemViewBinder = new StickerUnlimtedSelectedItemViewBinder(this, items);

        // Each RowsBean goes to the second binder when isUnlimited is true and to the first
        // otherwise; placeholders use the add binder.
        multiTypeAdapter.register(StickerListResult.RowsBean.class)
                .to(stickerSelectedItemViewBinder, stickerUnlimtedSelectedItemViewBinder)
                .withLinker((position, item) -> item.isUnlimited() ? 1 : 0);

        multiTypeAdapter.register(StickerPlaceholderItem.class, new StickerAddItemViewBinder(onEmptyStampItemClickListener));

        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvList.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent)));
        viewBinding.rvList.setAdapter(multiTypeAdapter);


        stickerSelectedItemViewBinder.setListenerDrag(this);
        stickerUnlimtedSelectedItemViewBinder.setListenerDrag(this);

        viewBinding.searchGunStickerView.setOnClickListener(onClickListener);
        viewBinding.searchOnlyStickerView.setOnClickListener(onClickListener);
        viewBinding.tvMode.setOnClickListener(onClickListener);

        multiTypeAdapter.notifyDataSetChanged();

        // The drag callback starts in the stored mode and reports moves to the limited-sticker
        // binder.
        touchCallBack = new ItemDragCallback(classifyItem1.stickerIndex);
        touchCallBack.setOnItemTouchListener(stickerSelectedItemViewBinder);
        touchCallBack.setMode(classifyItem1.stickerIndex);
        new ItemTouchHelper(touchCallBack).attachToRecyclerView(viewBinding.rvList);


        {
            // The three only-sticker slots take map keys 0, 1 and 2; a missing key leaves rowsBean
            // null, which is an empty slot.
            OnlySticker sticker = new OnlySticker("指定赛事");
            sticker.rowsBean = classifyItem1.onlyStickerMap.get(0);
            OnlySticker sticker1 = new OnlySticker("指定战队");
            sticker1.rowsBean = classifyItem1.onlyStickerMap.get(1);
            OnlySticker sticker2 = new OnlySticker("指定选手");
            sticker2.rowsBean = classifyItem1.onlyStickerMap.get(2);

            onlyStickerList.clear();
            onlyStickerList.add(sticker);
            onlyStickerList.add(sticker1);
            onlyStickerList.add(sticker2);
        }

        onlyStickerAdapter = new MultiTypeAdapter(onlyStickerList);
        onlyStickerAdapter.register(OnlySticker.class, new OnlyStickerViewBinder() {
            @Override
            public void onItemClick(int position) {
                super.onItemClick(position);

                Intent intent = new Intent(getActivity(), SelectOnlyStickerActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("data", new Gson().toJson(classifyItem1.onlyStickerMap));
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }

            @Override
            public void onItemDelClick(OnlySticker oldItem) {
                super.onItemDelClick(oldItem);

                // Removes the first entry holding this exact bean, compared by reference. The
                // break ends iteration right after the removal, before the iterator can be used
                // again on the changed map.
                for (Map.Entry<Integer, StickerListResult.RowsBean> entry : classifyItem1.onlyStickerMap.entrySet()) {

                    if (entry.getValue() == oldItem.rowsBean) {
                        classifyItem1.onlyStickerMap.remove(entry.getKey());
                        break;
                    }
                }


            }
        });

        viewBinding.stickerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.stickerRecyclerView.setAdapter(onlyStickerAdapter);

        // Restores the last chosen search tab: 0 for gun stickers, anything else for only
        // stickers.
        if (classifyItem1.searchStickerType == 0) {
            showGunStickerType();
        } else {
            showOnlyStickerType();
        }


    }


    /**
     * Resets the slot number on each displayed bean, with placeholders skipped.
     */
    private void clearItemsNumber() {

        for (Object item : items) {
            if (item instanceof StickerListResult.RowsBean) {
                ((StickerListResult.RowsBean) item).setNumber(null);
            }
        }
    }

    private void showGunStickerType() {
        // The tab choice is written to classifyItem1 so processData can restore it; the two
        // layouts and button styles are swapped as a pair.
        this.classifyItem1.searchStickerType = 0;

        viewBinding.searchGunLayout.setVisibility(View.VISIBLE);
        viewBinding.searchStickerLayout.setVisibility(View.GONE);

        viewBinding.searchGunStickerView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bg);
        viewBinding.searchGunStickerView.setTextColor(ContextCompat.getColor(viewBinding.searchGunStickerView.getContext(), R.color.white));
        viewBinding.searchOnlyStickerView.setBackgroundResource(R.drawable.rc20_bgcolor0);
        viewBinding.searchOnlyStickerView.setTextColor(AppThemeUtils.getColor(viewBinding.searchOnlyStickerView.getContext(), R.attr.textColor0));
    }

    private void showOnlyStickerType() {
        this.classifyItem1.searchStickerType = 1;

        viewBinding.searchGunLayout.setVisibility(View.GONE);
        viewBinding.searchStickerLayout.setVisibility(View.VISIBLE);

        viewBinding.searchGunStickerView.setBackgroundResource(R.drawable.rc20_bgcolor0);
        viewBinding.searchGunStickerView.setTextColor(AppThemeUtils.getColor(viewBinding.searchGunStickerView.getContext(), R.attr.textColor0));
        viewBinding.searchOnlyStickerView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bg);
        viewBinding.searchOnlyStickerView.setTextColor(ContextCompat.getColor(viewBinding.searchOnlyStickerView.getContext(), R.color.white));
    }

    /**
     * Clears items and rebuilds them from the map in its iteration order, numbering each entry key
     * + 1. Example: key 2 with no icon URL becomes placeholder "3"; key 0 with an icon becomes the
     * bean itself labelled "1".
     */
    private void addPositionSticker(Items items) {
        items.clear();

        for (Map.Entry<Integer, StickerListResult.RowsBean> entry : classifyItem1.hashSelectStickers.entrySet()) {

            Integer key = entry.getKey();
            StickerListResult.RowsBean rowsBean = entry.getValue();

            String index = key.intValue() + 1 + "";

            if (TextUtils.isEmpty(rowsBean.getIcon_url())) {
                items.add(new StickerPlaceholderItem(index));
            } else {

                rowsBean.setNumber(index);
                items.add(rowsBean);
            }
        }
    }


    @Override
    public void update() {
        if (classifyItem1 == null) {
            return;
        }

        items.clear();


        if (classifyItem1.stickerIndex == 0) {

            viewBinding.tvMode.setSelected(false);
            viewBinding.tvTip.setVisibility(View.INVISIBLE);

            items.addAll(classifyItem1.selectStickers);

            //不足5个时添加占位项
            if (items.size() < 5 && !hasUnlimitedSticker()) {
                items.add(new StickerPlaceholderItem());
            }

        } else {

            viewBinding.tvMode.setSelected(true);
            viewBinding.tvTip.setVisibility(View.VISIBLE);

            addPositionSticker(items);
        }
        multiTypeAdapter.notifyDataSetChanged();
        updateSelectLabel();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reset() {
        super.reset();

        // Clears the displayed items without notifying the adapter, then clears the stored
        // selection through classifyItem1.resetSticker.
        items.clear();

        classifyItem1.resetSticker();
    }

    @Override
    public void setClassifyItem1(ClassifyItem1 classifyItem1) {
        super.setClassifyItem1(classifyItem1);

        // Items are created here as well, so later code has a list even if setClassifyItem1 runs
        // before processData.
        if (items == null) {
            items = new Items();
        }

        // The label is only updated once attached, since updateSelectLabel reads the fragment's
        // arguments.
        if (isAdded()) {
            updateSelectLabel();
        }

    }

    @Override
    public void onItemClicked(int position) {

        // In free mode the clicked adapter position equals its index in selectStickers, because
        // items mirror that list with any placeholder last.
        if (viewBinding.tvMode.isSelected() == false) {

            if (CommonUtil.unEmpty(this.classifyItem1.selectStickers)) {
                this.classifyItem1.selectStickers.remove(position);
            }

            items.clear();
            items.addAll(this.classifyItem1.selectStickers);

            //不足5个时添加占位项
            if (items.size() < 5) {
                items.add(new StickerPlaceholderItem());
            }

        } else {
            // In fixed mode the slot is emptied rather than removed, so all five keys remain and
            // the slot reappears as a numbered placeholder.
            this.classifyItem1.hashSelectStickers.put(position, new StickerListResult.RowsBean());
            addPositionSticker(items);
        }

        multiTypeAdapter.notifyDataSetChanged();
        updateSelectLabel();

    }

    /**
     * Checks the displayed items, not the stored lists, so it reflects whatever was last added to
     * items.
     */
    private boolean hasUnlimitedSticker() {
        for (Object item : items) {

            if (item instanceof StickerListResult.RowsBean) {
                if (((StickerListResult.RowsBean) item).isUnlimited()) {
                    return true;
                }
            }
        }
        return false;
    }

    //支持任意位置的选择
    @Subscribe
    public void getSelectList(ArrayList<StickerListResult.RowsBean> data) {
        // The new list is applied only in free mode; in fixed mode the adapter and label are still
        // refreshed, but nothing changes.
        if (viewBinding.tvMode.isSelected() == false) {
            classifyItem1.selectStickers.clear();
            classifyItem1.selectStickers.addAll(data);

            items.clear();
            items.addAll(data);

            //不足5个时添加占位项
            if (items.size() < MAX_STICKER_SIZE && !hasUnlimitedSticker()) {
                items.add(new StickerPlaceholderItem());
            }
        }

        multiTypeAdapter.notifyDataSetChanged();
        updateSelectLabel();

    }


    //固定位置
    @Subscribe
    public void getHashSelectList(LinkedHashMap<Integer, StickerListResult.RowsBean> data) {

        // Replaces the fixed-slot map with the received one and redisplays it in positional form,
        // whatever the current mode.
        items.clear();

        classifyItem1.hashSelectStickers.clear();
        classifyItem1.hashSelectStickers.putAll(data);
        addPositionSticker(items);
        multiTypeAdapter.notifyDataSetChanged();
        updateSelectLabel();

    }

    @Subscribe
    public void onStickerSelect(StickerSelectEvent onlyStickerEvent) {

        // The map is cleared first, so a null map in the event leaves onlyStickerMap empty and
        // returns before the three slots and their adapter are touched.
        classifyItem1.onlyStickerMap.clear();

        if (onlyStickerEvent.onlyStickerMap == null) {
            return;
        }
        classifyItem1.onlyStickerMap.putAll(onlyStickerEvent.onlyStickerMap);

        for (int i = 0; i < onlyStickerList.size(); i++) {

            OnlySticker sticker = onlyStickerList.get(i);

            StickerListResult.RowsBean rowsBean = onlyStickerEvent.onlyStickerMap.get(i);

            //过滤无用的数据
            if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getMarket_name())) {
                sticker.rowsBean = rowsBean;
            } else {
                sticker.rowsBean = null;
            }
        }

        onlyStickerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemDrag(int fromPosition, int toPosition) {

        // Values at the two keys are swapped only when both are present, since instanceof is false
        // for null. Example: a drag from 0 to 3 exchanges the beans under keys 0 and 3.
        if (classifyItem1.hashSelectStickers.get(fromPosition) instanceof StickerListResult.RowsBean && classifyItem1.hashSelectStickers.get(toPosition) instanceof StickerListResult.RowsBean) {
            StickerListResult.RowsBean formBen = classifyItem1.hashSelectStickers.get(fromPosition);
            StickerListResult.RowsBean toBen = classifyItem1.hashSelectStickers.get(toPosition);
            classifyItem1.hashSelectStickers.put(fromPosition, toBen);
            classifyItem1.hashSelectStickers.put(toPosition, formBen);
        }


        // Each placeholder row is rebound so its displayed number is refreshed after the move.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);

            if (item instanceof StickerPlaceholderItem) {

                StickerPlaceholderItem sticker = (StickerPlaceholderItem) items.get(i);
                multiTypeAdapter.notifyItemChanged(i);
            }

        }


    }

    @Override
    public void onSelectedChanged(int mode) {


        // Mode 0 renumbers every row by its current place, 1-based. Example: the third row, bean
        // or placeholder, gets "3".
        if (mode == 0) {

            for (int i = 0; i < items.size(); i++) {

                Object item = items.get(i);

                if (item instanceof StickerListResult.RowsBean) {
                    ((StickerListResult.RowsBean) item).setNumber((i + 1) + "");
                } else if (item instanceof StickerPlaceholderItem) {
                    ((StickerPlaceholderItem) item).setNumber((i + 1) + "");
                }

            }


            // The full refresh is posted to run 500 ms later instead of running inside this
            // callback.
            viewBinding.rvList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }, 500);

        }
    }


    public void updateSelectLabel() {


        // getInt returns 0 when "is_list" is absent, so the label is computed unless the argument
        // is exactly 1.
        int isList = getArguments().getInt("is_list");
        if (isList != 1) {
            this.classifyItem1.selectLabel = null;

            boolean flag0 = false;
            // The label is set when the free list's first element is a RowsBean or any fixed slot
            // has an icon URL; otherwise it is cleared. In both cases the left adapter is
            // refreshed.
            if (this.classifyItem1.selectStickers.size() >= 1) {
                Object items0 = this.classifyItem1.selectStickers.get(0);
                if (items0 instanceof StickerListResult.RowsBean) {
                    flag0 = true;
                }
            }
            boolean flag1 = false;


            for (Map.Entry<Integer, StickerListResult.RowsBean> entry : this.classifyItem1.hashSelectStickers.entrySet()) {

                Integer key = entry.getKey();

                if (!TextUtils.isEmpty(entry.getValue().getIcon_url())) {
                    flag1 = true;
                    break;
                }
            }

            if (flag0 || flag1) {
                this.classifyItem1.selectLabel = "印花丨搜枪";
            } else {
                this.classifyItem1.selectLabel = null;
            }
            updateLeftAdapter();
        }
    }

}
