/*
 * Shows stickers in one of two tabs and keeps them in sync with lists posted on EventBus. Mode 1
 * (tvBx) renders dataList in order, adding a trailing StampEmpty slot while it holds fewer than
 * five entries. Mode 2 (tvZdy) renders customMap's slots in iteration order, turning slots with an
 * empty icon URL into StampCustomEmpty placeholders. getSelectList and getHashSelectList take the
 * posted lists, and openBxSelect and openCustomSelect open SelectCsgoStampActivity with the
 * current data as JSON. Changes rebuild items and notify the adapter; removals and posted lists
 * also tell the host ClassifySelectActivity whether any real sticker is shown.
 */
package cn.fenreria.ui.fragment.classify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.listener.ItemClickListener;
import cn.fenreria.listener.StampListener;
import cn.fenreria.listener.StampSelectListener;
import cn.fenreria.entity.StampCustomEmpty;
import cn.fenreria.entity.StampEmpty;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.provider.PopupStampViewBinder;
import cn.fenreria.provider.StampCustomEmptyViewBinder;
import cn.fenreria.provider.StampEmptyViewBinder;
import cn.fenreria.ui.activity.stamp.SelectCsgoStampActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.market.ClassifySelectActivity;
import cn.fenreria.util.ListUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassifyStampFragment extends BaseFragment implements ItemClickListener, StampListener, StampSelectListener {

    // 1：展示列表数据；2：展示自定义位置数据
    int mode = 1;
    /**
     * If set before initView runs, the parsed arguments are discarded: the list starts empty and
     * customMap gets five blank slots, keys 0 to 4.
     */
    public boolean resetOnInit = false;
    /**
     * [重置] 数据：列表数据
     */
    ArrayList<StickerListResult.RowsBean> dataList;
    /**
     * [重置] 数据：哈希贴纸
     */
    LinkedHashMap<Integer, StickerListResult.RowsBean> customMap;
    /**
     * 列表展示的数据
     */
    Items items;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_bx)
    TextView tvBx;
    @BindView(R.id.tv_zdy)
    TextView tvZdy;
    @BindView(R.id.linear_hint)
    LinearLayout linear_hint;
    MultiTypeAdapter adapter;
    /**
     * Also receives items, so the binder works on the same list the adapter renders.
     */
    PopupStampViewBinder popupBinder;

    /**
     * Rebuilds items from dataList: 3 stickers give 3 rows plus one StampEmpty, while 5 or more
     * give no empty slot. The activity's labels are not refreshed here.
     */
    private void onTabBxClick(View v) {
        mode = 1;
        tvBx.setSelected(true);
        tvZdy.setSelected(false);
        items.clear();
        items.addAll(dataList); // 添加贴纸数据
        if (items.size() < 5) { // 不足5个时添加一个空位
            items.add(new StampEmpty());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * One row per map entry in LinkedHashMap order; a slot without an icon becomes a
     * StampCustomEmpty carrying its key.
     */
    private void onTabZdyClick(View v) {
        mode = 2;
        tvZdy.setSelected(true);
        tvBx.setSelected(false);
        items.clear();
        for (Map.Entry<Integer, StickerListResult.RowsBean> item1 : customMap.entrySet()) {
            Integer key = item1.getKey();
            StickerListResult.RowsBean value = item1.getValue();
            if (TextUtils.isEmpty(value.getIcon_url())) {
                items.add(new StampCustomEmpty(key));
            } else {
                items.add(value);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Both payloads are JSON that initView parses: data as a RowsBean list, hashData as an
     * Integer-keyed map. mode 1 opens the list tab, and any other value opens the custom slots.
     */
    public static ClassifyStampFragment newInstance(String data, String hashData, int mode) {
        ClassifyStampFragment fragment = new ClassifyStampFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putString("hashdata", hashData);
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * True as soon as any row is a real sticker; placeholder rows alone give false.
     */
    private boolean hasStickers() {
        for (Object item : items) {
            if (item instanceof StickerListResult.RowsBean) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据列表是否为空更新 Activity 的标签
     */
    private void refreshActivityLabels() {
        // The cast ties this fragment to ClassifySelectActivity, and requireNonNull throws if the
        // fragment is detached.
        if (ListUtils.isNotEmpty(items) && hasStickers()) {
            ((ClassifySelectActivity) Objects.requireNonNull(getActivity())).updateStickerLabels(true);
        } else {
            ((ClassifySelectActivity) Objects.requireNonNull(getActivity())).updateStickerLabels(false);
        }
    }

    /**
     * Reset 重置数据
     */
    public void resetData() {
        // Null checks let this run before initView has built the collections. Afterwards dataList
        // is empty and customMap holds five blank slots; items holds one StampEmpty in mode 1, or
        // five StampCustomEmpty rows otherwise.
        if (dataList != null) {
            dataList.clear();
        }
        if (customMap != null) {
            customMap.clear();
            customMap.put(0, new StickerListResult.RowsBean());
            customMap.put(1, new StickerListResult.RowsBean());
            customMap.put(2, new StickerListResult.RowsBean());
            customMap.put(3, new StickerListResult.RowsBean());
            customMap.put(4, new StickerListResult.RowsBean());
        }
        if (items != null) {
            items.clear();
            if (mode == 1) {
                items.add(new StampEmpty());
            } else {
                items.add(new StampCustomEmpty(0));
                items.add(new StampCustomEmpty(1));
                items.add(new StampCustomEmpty(2));
                items.add(new StampCustomEmpty(3));
                items.add(new StampCustomEmpty(4));
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live map, so changes made by a caller show up the next time items is rebuilt.
     */
    public LinkedHashMap<Integer, StickerListResult.RowsBean> getCustomMap() {
        return customMap;
    }

    public int getMode() {
        return mode;
    }

    public ArrayList<StickerListResult.RowsBean> getDataList() {
        return dataList;
    }

    /**
     * 选择贴纸的 CallBack
     */
    @Subscribe
    public void getHashSelectList(LinkedHashMap<Integer, StickerListResult.RowsBean> data) {
        // The rebuild happens whichever tab is selected and leaves mode and the tab highlight
        // unchanged.
        items.clear();
        // Clearing before putAll lets the posted map's keys and order replace the old slots
        // completely.
        customMap.clear();
        customMap.putAll(data);
        for (Map.Entry<Integer, StickerListResult.RowsBean> item : customMap.entrySet()) {
            Integer key = item.getKey();
            StickerListResult.RowsBean value = item.getValue();
            if (TextUtils.isEmpty(value.getIcon_url())) {
                items.add(new StampCustomEmpty(key));
            } else {
                items.add(value);
            }
        }
        adapter.notifyDataSetChanged();
        refreshActivityLabels();
    }

    /**
     * 选择贴纸的 CallBack
     */
    @Subscribe
    public void getSelectList(ArrayList<StickerListResult.RowsBean> data) {
        // Only the list tab copies the posted stickers; with the custom tab shown the list is
        // ignored, though the adapter is still notified and the labels refreshed.
        if (tvBx.isSelected()) {
            dataList.clear();
            dataList.addAll(data);
            items.clear();
            items.addAll(data);
            if (items.size() < 5) {
                items.add(new StampEmpty());
            }
        }
        adapter.notifyDataSetChanged();
        refreshActivityLabels();
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_classify_stamp;
    }

    @Override
    public void initView() {
        super.initView();

        items = new Items();
        Gson gson = new Gson();
        // Gson builds an ArrayList for the List type, and requireNonNull throws when the JSON is
        // missing, because Gson returns null for a null string.
        dataList = Objects.requireNonNull(gson.fromJson(getArguments().getString("data"), new TypeToken<List<StickerListResult.RowsBean>>() {
        }.getType()));
        customMap = Objects.requireNonNull(gson.fromJson(getArguments().getString("hashdata"), new TypeToken<LinkedHashMap<Integer, StickerListResult.RowsBean>>() {
        }.getType()));
        // A missing key reads as 0, which takes the custom-slot branch, since only 1 selects the
        // list.
        mode = getArguments().getInt("mode");

        // Leaves the same empty state resetData produces; items is built from it below.
        if (resetOnInit) {
            if (dataList != null) {
                dataList.clear();
            }
            if (customMap != null) {
                customMap.clear();
                customMap.put(0, new StickerListResult.RowsBean());
                customMap.put(1, new StickerListResult.RowsBean());
                customMap.put(2, new StickerListResult.RowsBean());
                customMap.put(3, new StickerListResult.RowsBean());
                customMap.put(4, new StickerListResult.RowsBean());
            }
        }

        if (mode == 1) {
            tvZdy.setSelected(false);
            tvBx.setSelected(true);
            if (tvBx.isSelected()) {
                items.addAll(dataList);
                if (items.size() < 5) {
                    items.add(new StampEmpty());
                }
            }
        } else {
            tvZdy.setSelected(true);
            tvBx.setSelected(false);
            items.clear();
            for (Map.Entry<Integer, StickerListResult.RowsBean> item1 : customMap.entrySet()) {
                Integer key = item1.getKey();
                StickerListResult.RowsBean value = item1.getValue();
                if (TextUtils.isEmpty(value.getIcon_url())) {
                    items.add(new StampCustomEmpty(key));
                } else {
                    items.add(value);
                }
            }
        }
        // The adapter renders this same items instance, so later in-place edits followed by
        // notifyDataSetChanged update the screen.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        //创建适配器
        adapter = new MultiTypeAdapter(items);
        //注册类型、要展示的布局
        popupBinder = new PopupStampViewBinder(this, items);
        // Three row types are registered: real stickers, the list tab's trailing StampEmpty and
        // per-slot StampCustomEmpty; anything placed in items must be one of these.
        adapter.register(StickerListResult.RowsBean.class, popupBinder);
        adapter.register(StampEmpty.class, new StampEmptyViewBinder(this));
        adapter.register(StampCustomEmpty.class, new StampCustomEmptyViewBinder(this));
        rvList.setAdapter(adapter);
        tvBx.setOnClickListener(this::onTabBxClick);
        tvZdy.setOnClickListener(this::onTabZdyClick);
        adapter.notifyDataSetChanged();
        // Tapping the hint opens WebBrowserActivity with a fixed page address passed as extra_url.
        linear_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                intent.putExtra("extra_url", "http://maka.im/danyeviewer/10197178/AQT8PZ17W10197178?t=1578634058442");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onFragmentShow() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so a destroyed fragment stops receiving posted lists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * In list mode, position indexes dataList: removing index 1 of [A,B,C] leaves [A,C] plus a
     * StampEmpty. In custom mode, position is used as a map key. Overwriting an existing key keeps
     * its place in LinkedHashMap order, so the slot shows again as StampCustomEmpty where it was.
     */
    @Override
    public void onItemClicked(int position) {
        if (tvBx.isSelected()) {
            if (ListUtils.isNotEmpty(dataList)) {
                dataList.remove(position);
            }
            items.clear();
            items.addAll(dataList);
            if (items.size() < 5) {
                items.add(new StampEmpty());
            }
        } else {
            customMap.put(position, new StickerListResult.RowsBean()); // 置为空数据
            Iterator<Map.Entry<Integer, StickerListResult.RowsBean>> it = customMap.entrySet().iterator();
            items.clear();
            while (it.hasNext()) {
                Map.Entry<Integer, StickerListResult.RowsBean> item1 = it.next();
                Integer key = item1.getKey();
                StickerListResult.RowsBean value = item1.getValue();
                if (TextUtils.isEmpty(value.getIcon_url())) {
                    items.add(new StampCustomEmpty(key));
                } else {
                    items.add(value);
                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshActivityLabels();
    }

    @Override
    public void openCustomSelect(int position) {
        // Mode 2 sends the whole slot map plus the slot being filled; openBxSelect's mode 1 sends
        // only the list.
        Intent intent = new Intent(getActivity(), SelectCsgoStampActivity.class);
        intent.putExtra("selectMode", 2);
        intent.putExtra("currentPosition", position);
        intent.putExtra("hashdata", new Gson().toJson(customMap));
        startActivity(intent);
        // Called after startActivity so the new screen slides in from the bottom, with no exit
        // animation for this one.
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, 0);
    }

    @Override
    public void openBxSelect(int position) {
        Intent intent = new Intent(getActivity(), SelectCsgoStampActivity.class);
        intent.putExtra("selectMode", 1);
        intent.putExtra("data", new Gson().toJson(dataList));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, 0);
    }
}
