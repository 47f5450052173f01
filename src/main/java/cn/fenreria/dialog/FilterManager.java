package cn.fenreria.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemClassifyLeftBinding;
import cn.fenreria.databinding.ScreenPopupLayoutBinding;
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.ScreenRightBean;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.event.SearchConditionEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The market's filter panel (one for the app): the filter groups of the current game on the left,
 * the attributes of the chosen group with their values on the right. A group whose multiple is 1
 * allows several values of an attribute, any other group one. Confirming posts a
 * SearchConditionEvent (type 0) with the chosen values per attribute field and the price the
 * screen handed in; reset clears the chosen values.
 */
public class FilterManager {

    private static FilterManager instance;

    private PopupWindow popupWindow;
    private final Items groups = new Items();
    private final Items attributes = new Items();
    private MultiTypeAdapter groupAdapter;
    private MultiTypeAdapter attributeAdapter;
    private int groupPosition;
    private PriceBuyRightBean priceBean;
    private Map<String, List<Integer>> tagMap = new HashMap<>();

    public static FilterManager getInstance() {
        if (instance == null) {
            synchronized (FilterManager.class) {
                if (instance == null) {
                    instance = new FilterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the panel for context; call it before the other methods.
     */
    public void init(Context context) {
        ScreenPopupLayoutBinding viewBinding = ScreenPopupLayoutBinding.inflate(LayoutInflater.from(context));
        groupAdapter = new MultiTypeAdapter(groups);
        groupAdapter.register(ScreenGameResult.class, new GroupViewBinder());
        viewBinding.screenLeftRecycler.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.screenLeftRecycler.setAdapter(groupAdapter);

        attributeAdapter = new MultiTypeAdapter(attributes);
        attributeAdapter.register(ScreenRightBean.class, new AttributeValuesViewBinder((attribute, attributePosition, value, valuePosition) -> onValueClicked(attribute, value)));
        viewBinding.screenRightRecycler.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.screenRightRecycler.setAdapter(attributeAdapter);

        viewBinding.screenResetBtn.setOnClickListener(v -> reset());
        viewBinding.screenCommitBtn.setOnClickListener(v -> commit());

        popupWindow = new PopupWindow(viewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setScreenGames(List<ScreenGameResult> screenGames) {
        groups.clear();
        if (screenGames != null) {
            groups.addAll(screenGames);
        }
        markSelectedValues();
        selectGroup(0);
    }

    public void setPriceBean(PriceBuyRightBean priceBean) {
        this.priceBean = priceBean;
    }

    /**
     * The values chosen so far, per attribute field; they are marked in the panel.
     */
    public void setTagMap(Map<String, List<Integer>> tagMap) {
        this.tagMap = tagMap == null ? new HashMap<>() : new HashMap<>(tagMap);
        markSelectedValues();
        refresh();
    }

    /**
     * Clears the chosen values and the price.
     */
    public void reset() {
        tagMap = new HashMap<>();
        priceBean = null;
        markSelectedValues();
        refresh();
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    private void commit() {
        Map<String, List<Integer>> chosen = new HashMap<>();
        for (Object group : groups) {
            for (ScreenRightBean attribute : childrenOf((ScreenGameResult) group)) {
                for (InnerGameAttrBean value : valuesOf(attribute)) {
                    if (value.isSelected()) {
                        List<Integer> values = chosen.get(attribute.getField());
                        if (values == null) {
                            values = new ArrayList<>();
                            chosen.put(attribute.getField(), values);
                        }
                        values.add(value.getValue());
                    }
                }
            }
        }
        tagMap = chosen;
        SearchConditionEvent event = new SearchConditionEvent(0);
        event.setBean(priceBean);
        event.setListMap(new HashMap<>(chosen));
        EventBus.getDefault().post(event);
        popupWindow.dismiss();
    }

    private void selectGroup(int position) {
        groupPosition = position;
        attributes.clear();
        if (position >= 0 && position < groups.size()) {
            attributes.addAll(childrenOf((ScreenGameResult) groups.get(position)));
        }
        refresh();
    }

    private void onValueClicked(ScreenRightBean attribute, InnerGameAttrBean value) {
        boolean multiple = groupPosition < groups.size() && ((ScreenGameResult) groups.get(groupPosition)).multiple == 1;
        boolean selected = !value.isSelected();
        if (!multiple) {
            for (InnerGameAttrBean other : valuesOf(attribute)) {
                other.setSelected(false);
            }
        }
        value.setSelected(selected);
        attributeAdapter.notifyDataSetChanged();
    }

    private void markSelectedValues() {
        for (Object group : groups) {
            for (ScreenRightBean attribute : childrenOf((ScreenGameResult) group)) {
                List<Integer> chosen = tagMap.get(attribute.getField());
                for (InnerGameAttrBean value : valuesOf(attribute)) {
                    value.setSelected(chosen != null && chosen.contains(value.getValue()));
                }
            }
        }
    }

    private void refresh() {
        if (groupAdapter != null) groupAdapter.notifyDataSetChanged();
        if (attributeAdapter != null) attributeAdapter.notifyDataSetChanged();
    }

    private static List<ScreenRightBean> childrenOf(ScreenGameResult group) {
        return group.getChild() == null ? new ArrayList<>() : group.getChild();
    }

    private static List<InnerGameAttrBean> valuesOf(ScreenRightBean attribute) {
        return attribute.getChild() == null ? new ArrayList<>() : attribute.getChild();
    }

    /**
     * A filter group in the left column; the shown one is marked.
     */
    class GroupViewBinder extends ItemViewBinder<ScreenGameResult, GroupViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(ItemClassifyLeftBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScreenGameResult item) {
            holder.viewBinding.getRoot().setText(item.getLabel());
            holder.viewBinding.getRoot().setSelected(getPosition(holder) == groupPosition);
            holder.itemView.setOnClickListener(v -> selectGroup(getPosition(holder)));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemClassifyLeftBinding viewBinding;

            ViewHolder(ItemClassifyLeftBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
