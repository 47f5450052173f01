/*
 * Edits the sticker part of a gun-search filter held in the inherited classifyItem, showing the
 * current choice in one list and three fixed "only sticker" entries in a second. The main list has
 * two modes: in list mode (stickerIndex 0) rows mirror selectStickers, with one add placeholder
 * while fewer than five and none unlimited. In position mode (stickerIndex 1) rows are built from
 * the hashSelectStickers slot map, with numbered placeholders for empty slots. Taps open picker
 * activities that receive the current state as JSON, and the results come back through EventBus
 * subscribers that rewrite classifyItem and rebuild the rows. The setShow methods and
 * setClassifyItem are expected before the view is created, because processData reads the arguments
 * and classifyItem only once.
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
import cn.fenreria.databinding.FragmentClassifyStickerBinding;
import cn.fenreria.entity.OnlySticker;
import cn.fenreria.entity.StickerPlaceholderItem;
import cn.fenreria.entity.result.ClassifyItem;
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

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click and drag listener that both selected-sticker binders call back into.
 * classifyItem holds all selection state, while items is only the displayed copy rebuilt from it.
 */
public class ClassifyStickerFragment extends ClassifyItemFragment implements OnRecyclerItemClickListener, OnRecyclerDragClickListener {
    private FragmentClassifyStickerBinding viewBinding;
    /**
     * The same list object is handed to the adapter and both binders, so it is cleared and
     * refilled in place rather than replaced.
     */
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    private ItemDragCallback touchCallBack;
    private StickerSelectedItemViewBinder stickerSelectedItemViewBinder;
    private StickerUnlimtedSelectedItemViewBinder stickerUnlimtedSelectedItemViewBinder;
    /**
     * Bound for the add placeholder: with four stickers shown a placeholder is appended, with five
     * none is.
     */
    private final int MAX_STICKER_SIZE = 5;

    private final ArrayList<OnlySticker> onlyStickerList = new ArrayList<>();
    private MultiTypeAdapter onlyStickerAdapter;

    /**
     * Opens the gun-sticker picker for the tapped slot. selectMode is 2 in position mode and 1 in
     * list mode, and both selections are sent as JSON so the picker starts from the current state;
     * its result arrives through the subscribers below.
     */
    private OnEmptyStampItemClickListener onEmptyStampItemClickListener = new OnEmptyStampItemClickListener() {
        @Override
        public void onStampClicked(int position) {
            int selectMode = viewBinding.tvMode.isSelected() ? 2 : 1;
            Intent intent = new Intent(getActivity(), SelectGunStickerActivity.class);
            intent.putExtra("currentPosition", position);
            intent.putExtra("selectMode", selectMode);
            if (classifyItem.selectStickers != null) {
                String data = new Gson().toJson(classifyItem.selectStickers);
                intent.putExtra("data", data);
            }
            if (classifyItem.hashSelectStickers != null) {
                String hashData = new Gson().toJson(classifyItem.hashSelectStickers);
                intent.putExtra("hashdata", hashData);
            }
            startActivity(intent);
            getActivity().overridePendingTransition(R.animator.right_in, 0);
        }
    };


    /**
     * Stores the flag in the arguments, creating the Bundle when there is none; processData reads
     * it only when the view is created.
     */
    public void setShowOnlySticker(boolean showOnlySticker) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putBoolean("showOnlySticker", showOnlySticker);
    }

    /**
     * Same pattern as above; processData treats an absent flag as true here but as false for the
     * only-sticker flag.
     */
    public void setShowGunSticker(boolean showGunSticker) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putBoolean("showGunSticker", showGunSticker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentClassifyStickerBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because a recreated view can meet an instance that is still registered, and
        // EventBus throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        processData();
    }

    private void processData() {
        boolean showGunSticker = getArguments().getBoolean("showGunSticker", true);
        boolean showOnlySticker = getArguments().getBoolean("showOnlySticker", false);
        viewBinding.searchGunStickerView.setVisibility(showGunSticker ? View.VISIBLE : View.GONE);
        // When hidden, the only-sticker tab is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        viewBinding.searchOnlyStickerView.setVisibility(showOnlySticker ? View.VISIBLE : View.INVISIBLE);

        // With no classifyItem only tab visibility is set; no adapter, listener or drag helper is
        // built.
        if (classifyItem == null) return;
        // List mode shows stickers in selection order. Example: three normal stickers give three
        // rows plus one add placeholder, while five give no placeholder.
        if (classifyItem.stickerIndex == 0) {
            viewBinding.tvMode.setSelected(false);
            viewBinding.tvTip.setVisibility(View.INVISIBLE);
            items.clear();
            items.addAll(classifyItem.selectStickers);
            // hasUnlimitedSticker scans items, so it must run after addAll has filled them.
            if (items.size() < 5 && !hasUnlimitedSticker()) items.add(new StickerPlaceholderItem());
        } else {
            viewBinding.tvMode.setSelected(true);
            viewBinding.tvTip.setVisibility(View.VISIBLE);
            // Position mode shows one row per slot, as built by addPositionSticker.
            addPositionSticker(items);
        }

        multiTypeAdapter = new MultiTypeAdapter(items);
        stickerSelectedItemViewBinder = new StickerSelectedItemViewBinder(this, items);
        stickerUnlimtedSelectedItemViewBinder = new StickerUnlimtedSelectedItemViewBinder(this, items);
        // Each RowsBean row uses one of the two binders: the linker returns 1, the unlimited
        // binder, for unlimited beans and 0, the normal binder, otherwise, following the order
        // given to to().
        multiTypeAdapter.register(StickerListResult.RowsBean.class)
                .to(stickerSelectedItemViewBinder, stickerUnlimtedSelectedItemViewBinder)
                .withLinker((index, bean) -> bean.isUnlimited() ? 1 : 0);
        multiTypeAdapter.register(StickerPlaceholderItem.class, new StickerAddItemViewBinder(onEmptyStampItemClickListener));

        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvList.addItemDecoration(
                new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent))
        );
        viewBinding.rvList.setAdapter(multiTypeAdapter);
        stickerSelectedItemViewBinder.setListenerDrag(this);
        stickerUnlimtedSelectedItemViewBinder.setListenerDrag(this);

        viewBinding.searchGunStickerView.setOnClickListener(onClickListener);
        viewBinding.searchOnlyStickerView.setOnClickListener(onClickListener);
        viewBinding.tvMode.setOnClickListener(onClickListener);

        multiTypeAdapter.notifyDataSetChanged();

        // The mode set here is switched later by setMode(0) or setMode(1) when tvMode toggles;
        // only the normal selected-item binder is the touch listener.
        touchCallBack = new ItemDragCallback(classifyItem.stickerIndex);
        touchCallBack.setOnItemTouchListener(stickerSelectedItemViewBinder);
        touchCallBack.setMode(classifyItem.stickerIndex);
        ItemTouchHelper helper = new ItemTouchHelper(touchCallBack);
        helper.attachToRecyclerView(viewBinding.rvList);


        // Builds three fixed entries bound to onlyStickerMap keys 0, 1 and 2, and a missing key
        // leaves that rowsBean null. The list index equals the map key, which onStickerSelect
        // relies on when remapping.
        OnlySticker tournament = new OnlySticker("指定赛事");
        tournament.rowsBean = classifyItem.onlyStickerMap.get(0);
        OnlySticker team = new OnlySticker("指定战队");
        team.rowsBean = classifyItem.onlyStickerMap.get(1);
        OnlySticker player = new OnlySticker("指定选手");
        player.rowsBean = classifyItem.onlyStickerMap.get(2);

        onlyStickerList.clear();
        onlyStickerList.add(tournament);
        onlyStickerList.add(team);
        onlyStickerList.add(player);
        onlyStickerAdapter = new MultiTypeAdapter(onlyStickerList);
        onlyStickerAdapter.register(OnlySticker.class, new OnlyStickerViewBinder() {
            @Override
            public void onItemClick(int position) {
                super.onItemClick(position);
                // Sends the whole onlyStickerMap with the tapped index; the picker replies with a
                // StickerSelectEvent.
                Intent intent = new Intent(getActivity(), SelectOnlyStickerActivity.class);
                intent.putExtra("currentPosition", position);
                String data = new Gson().toJson(classifyItem.onlyStickerMap);
                intent.putExtra("data", data);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);

            }

            @Override
            public void onItemDelClick(OnlySticker onlySticker) {
                super.onItemDelClick(onlySticker);
                // Finds the map entry whose value is the very same object as the deleted entry's
                // bean (identity, not equals). The break right after remove stops iteration over
                // the changed map, which would otherwise throw ConcurrentModificationException.
                for (Map.Entry<Integer, StickerListResult.RowsBean> entry : classifyItem.onlyStickerMap.entrySet()) {
                    if (entry.getValue() == onlySticker.rowsBean) {
                        classifyItem.onlyStickerMap.remove(entry.getKey());
                        break;
                    }
                }
            }
        });
        viewBinding.stickerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.stickerRecyclerView.setAdapter(onlyStickerAdapter);

        // Restores the last chosen tab: 0 is gun-sticker search, any other value is only-sticker
        // search.
        if (classifyItem.searchStickerType == 0) {
            showGunStickerType();
        } else {
            showOnlyStickerType();
        }
    }

    /**
     * Clears the slot labels that position mode set on beans, so list-mode rows show no position
     * numbers.
     */
    private void clearItemsNumber() {
        for (Object o : items) {
            if (o instanceof StickerListResult.RowsBean) {
                StickerListResult.RowsBean rowsBean = (StickerListResult.RowsBean) o;
                rowsBean.setNumber(null);
            }
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.searchGunStickerView) {
                showGunStickerType();
            } else if (v == viewBinding.searchOnlyStickerView) {
                showOnlyStickerType();
            } else if (v == viewBinding.tvMode) {
                if (viewBinding.tvMode.isSelected()) {
                    // Leaving position mode rebuilds the list from the slots in map order,
                    // skipping slots with no market name. Example: slots {0:A, 1:empty, 2:B} give
                    // the list [A, B]. With no slots, selectStickers is kept as it is.
                    if (classifyItem.hashSelectStickers.size() > 0) {
                        classifyItem.selectStickers.clear();
                        for (Map.Entry<Integer, StickerListResult.RowsBean> entry : classifyItem.hashSelectStickers.entrySet()) {
                            if (!TextUtils.isEmpty(entry.getValue().getMarket_name()))
                                classifyItem.selectStickers.add(entry.getValue());
                        }
                    }
                    touchCallBack.setMode(0);
                    classifyItem.stickerIndex = 0;
                    viewBinding.tvMode.setSelected(false);
                    viewBinding.tvTip.setVisibility(View.INVISIBLE);
                    items.clear();
                    items.addAll(classifyItem.selectStickers);
                    if (items.size() < 5) {
                        items.add(new StickerPlaceholderItem());
                    }
                    clearItemsNumber();
                    multiTypeAdapter.notifyDataSetChanged();
                } else {

                    // Position mode is refused while any shown sticker is unlimited. The tracking
                    // call is made here because the return skips the one at the end of onClick.
                    if (hasUnlimitedSticker()) {
                        ToastHelper.showToast(getContext(), "已选印花较多，不支持指定印花位置");
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }

                    // Entering position mode with a non-empty list fills slots 0 to 4 from the
                    // first five stickers via copy(), padding with blank beans. Example: two
                    // stickers fill slots 0 and 1, and slots 2, 3 and 4 get blank beans. With an
                    // empty list, the existing slots are kept.
                    if (CommonUtil.unEmpty(classifyItem.selectStickers)) {
                        //切换到指定位置模式时，把已选印花依次放入前5个位置
                        classifyItem.hashSelectStickers.clear();
                        for (int i = 0; i < 5; i++) {
                            if (i < classifyItem.selectStickers.size()) {
                                StickerListResult.RowsBean bean = classifyItem.selectStickers.get(i);
                                StickerListResult.RowsBean copy = bean.copy();
                                classifyItem.hashSelectStickers.put(i, copy);
                            } else { //填补不足5个位置
                                classifyItem.hashSelectStickers.put(i, new StickerListResult.RowsBean());
                            }

                        }
                    }

                    touchCallBack.setMode(1);
                    classifyItem.stickerIndex = 1;
                    viewBinding.tvMode.setSelected(true);
                    viewBinding.tvTip.setVisibility(View.VISIBLE);
                    addPositionSticker(items);
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
            // Click tracking for every path that reaches here; any Throwable is swallowed so
            // tracking cannot break the click handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Also records the tab in searchStickerType so processData can restore it. showOnlyStickerType
     * is the mirror image, swapping which layout is shown and which button is highlighted.
     */
    private void showGunStickerType() {
        classifyItem.searchStickerType = 0;
        viewBinding.searchGunLayout.setVisibility(View.VISIBLE);
        viewBinding.searchStickerLayout.setVisibility(View.GONE);
        viewBinding.searchGunStickerView.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
        viewBinding.searchGunStickerView.setTextColor(ContextCompat.getColor(viewBinding.searchGunStickerView.getContext(), R.color.white));
        viewBinding.searchOnlyStickerView.setBackgroundResource(R.drawable.rc3_bgcolor0);
        viewBinding.searchOnlyStickerView.setTextColor(AppThemeUtils.getColor(viewBinding.searchOnlyStickerView.getContext(), R.attr.textColor0));
    }

    private void showOnlyStickerType() {
        classifyItem.searchStickerType = 1;
        viewBinding.searchGunLayout.setVisibility(View.GONE);
        viewBinding.searchStickerLayout.setVisibility(View.VISIBLE);
        viewBinding.searchGunStickerView.setBackgroundResource(R.drawable.rc3_bgcolor0);
        viewBinding.searchGunStickerView.setTextColor(AppThemeUtils.getColor(viewBinding.searchGunStickerView.getContext(), R.attr.textColor0));
        viewBinding.searchOnlyStickerView.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
        viewBinding.searchOnlyStickerView.setTextColor(ContextCompat.getColor(viewBinding.searchOnlyStickerView.getContext(), R.color.white));
    }

    /**
     * Rebuilds rows from the slots in map iteration order. A slot without an icon URL becomes a
     * placeholder labelled with its 1-based number, otherwise the bean itself gets that number;
     * for example, key 2 gives "3". The beans are changed in place, so the labels also persist in
     * classifyItem.
     */
    private void addPositionSticker(Items items) {
        items.clear();
        for (Map.Entry<Integer, StickerListResult.RowsBean> entry : classifyItem.hashSelectStickers.entrySet()) {
            Integer pisition = entry.getKey();
            StickerListResult.RowsBean value = entry.getValue();
            String number = "" + (pisition + 1);
            if (TextUtils.isEmpty(value.getIcon_url())) {
                items.add(new StickerPlaceholderItem(number));
            } else {
                StickerListResult.RowsBean rowsBean = value;
                rowsBean.setNumber(number);
                items.add(rowsBean);
            }
        }
    }

    @Override
    public void update() {
        // Returns early until both the view and classifyItem exist; otherwise it repeats
        // processData's row building but reuses the existing adapter.
        if (classifyItem == null || viewBinding == null) return;
        items.clear();

        if (classifyItem.stickerIndex == 0) {
            viewBinding.tvMode.setSelected(false);
            viewBinding.tvTip.setVisibility(View.INVISIBLE);
            items.addAll(classifyItem.selectStickers);
            if (items.size() < 5 && !hasUnlimitedSticker()) items.add(new StickerPlaceholderItem());
        } else {
            viewBinding.tvMode.setSelected(true);
            viewBinding.tvTip.setVisibility(View.VISIBLE);
            addPositionSticker(items);
        }
        multiTypeAdapter.notifyDataSetChanged();
        // Called after every change of selection in this class so the inherited type adapter
        // reflects the new state.
        updateTypeAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reset() {
        super.reset();
        items.clear();
        // Clears both the displayed rows and the stored sticker selection held by classifyItem.
        classifyItem.resetSticker();
    }

    @Override
    public void setClassifyItem(ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);
        if (items == null) items = new Items();
        // updateTypeAdapter is only called while the fragment is attached.
        if (isAdded()) {
            updateTypeAdapter();
        }
    }


    @Override
    public void onItemClicked(int position) {
        // In list mode the clicked sticker is removed by its row index, which matches its list
        // index because the placeholder is always appended last. In position mode the clicked slot
        // gets a blank bean and is redrawn as a numbered placeholder.
        if (!viewBinding.tvMode.isSelected()) {
            if (CommonUtil.unEmpty(classifyItem.selectStickers))
                classifyItem.selectStickers.remove(position);
            items.clear();
            items.addAll(classifyItem.selectStickers);
            if (items.size() < MAX_STICKER_SIZE) items.add(new StickerPlaceholderItem());
        } else {
            classifyItem.hashSelectStickers.put(position, new StickerListResult.RowsBean());
            addPositionSticker(items);
        }
        multiTypeAdapter.notifyDataSetChanged();

        updateTypeAdapter();
    }

    /**
     * Looks at the displayed rows, not classifyItem, so the result depends on what items currently
     * holds.
     */
    private boolean hasUnlimitedSticker() {
        for (Object o : items) {
            if (o instanceof StickerListResult.RowsBean) {
                StickerListResult.RowsBean bean = (StickerListResult.RowsBean) o;
                if (bean.isUnlimited()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe
    public void getSelectList(ArrayList<StickerListResult.RowsBean> list) {
        // A list from the picker is applied only in list mode; in position mode the event just
        // refreshes the adapters.
        if (!viewBinding.tvMode.isSelected()) {
            classifyItem.selectStickers.clear();
            classifyItem.selectStickers.addAll(list);
            items.clear();
            items.addAll(list);

            if (items.size() < MAX_STICKER_SIZE&& !hasUnlimitedSticker())
                items.add(new StickerPlaceholderItem());
        }
        multiTypeAdapter.notifyDataSetChanged();
        updateTypeAdapter();
    }

    @Subscribe
    public void getHashSelectList(LinkedHashMap<Integer, StickerListResult.RowsBean> hashMap) {
        // Replaces every slot with the picker's map, whose key order then sets the row order.
        items.clear();
        classifyItem.hashSelectStickers.clear();
        classifyItem.hashSelectStickers.putAll(hashMap);
        addPositionSticker(items);
        multiTypeAdapter.notifyDataSetChanged();
        updateTypeAdapter();
    }

    @Subscribe
    public void onStickerSelect(StickerSelectEvent event) {
        // The map is cleared even when the event carries null, which empties the only-sticker
        // choice, but the three entries are remapped and redrawn only for a non-null map. Entry i
        // takes key i, and a bean without a market name leaves the entry empty.
        classifyItem.onlyStickerMap.clear();
        if (event.onlyStickerMap != null) {
            classifyItem.onlyStickerMap.putAll(event.onlyStickerMap);
            //重新映射到onlyStickerList
            for (int i = 0; i < onlyStickerList.size(); i++) {
                OnlySticker item = onlyStickerList.get(i);
                StickerListResult.RowsBean rowsBean = event.onlyStickerMap.get(i);
                if (rowsBean != null && !TextUtils.isEmpty(rowsBean.getMarket_name())) {
                    item.rowsBean = rowsBean;
                } else {
                    item.rowsBean = null;
                }
            }
            onlyStickerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemDrag(int fromPosition, int toPosition) {
        // Swaps the two slot beans only when both keys hold a bean; instanceof is also false for a
        // missing key. The rows themselves are not reordered here, and placeholders are refreshed
        // so their labels redraw.
        if (classifyItem.hashSelectStickers.get(fromPosition) instanceof StickerListResult.RowsBean
                && classifyItem.hashSelectStickers.get(toPosition) instanceof StickerListResult.RowsBean) {

            StickerListResult.RowsBean from = classifyItem.hashSelectStickers.get(fromPosition);
            StickerListResult.RowsBean to = classifyItem.hashSelectStickers.get(toPosition);

            classifyItem.hashSelectStickers.put(fromPosition, to);
            classifyItem.hashSelectStickers.put(toPosition, from);
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof StickerPlaceholderItem) {
                StickerPlaceholderItem temp = (StickerPlaceholderItem) items.get(i);

                multiTypeAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onSelectedChanged(int status) {
        // Acts only when the drag ends and the state returns to idle, renumbering each row by its
        // current index, for example the third row becomes "3".
        if (status != ItemTouchHelper.ACTION_STATE_IDLE) return;
        //修改序号
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof StickerListResult.RowsBean) {
                StickerListResult.RowsBean rowsBean = (StickerListResult.RowsBean) item;
                rowsBean.setNumber("" + (i + 1));
            } else if (item instanceof StickerPlaceholderItem) {
                StickerPlaceholderItem placeholderItem = (StickerPlaceholderItem) item;
                placeholderItem.setNumber("" + (i + 1));
            }
        }

        // The full refresh is delayed 500 ms, letting the drop animation finish before rows are
        // rebound.
        viewBinding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }, 500);


    }

    @Override
    public void updateSelectLabel() {
        // The label is set when any list sticker exists, or any slot or only-sticker entry has an
        // icon URL; later checks run only while nothing has been found yet.
        classifyItem.selectLabel = null;
        boolean selectLabelPut = false;

        //普通印花存在任意一个，都算存在
        selectLabelPut = classifyItem.selectStickers.size() >= 1;
        //指定位置印花判断
        if (!selectLabelPut) {
            for (Map.Entry<Integer, StickerListResult.RowsBean> entry : classifyItem.hashSelectStickers.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue().getIcon_url())) {
                    selectLabelPut = true;
                    break;
                }
            }
        }

        //只印判断
        if (!selectLabelPut) {
            for (Map.Entry<Integer, StickerListResult.RowsBean> entry : classifyItem.onlyStickerMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue().getIcon_url())) {
                    selectLabelPut = true;
                    break;
                }
            }
        }

        if (selectLabelPut) {
            classifyItem.selectLabel = "印花丨搜枪";
        } else {
            classifyItem.selectLabel = null;
        }
    }
}
