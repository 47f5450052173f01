/*
 * Binds one product row of the user's market price reminders: a product header, a horizontal strip
 * of style chips with the one matching the row's paint_type marked selected, and a nested list of
 * reminders or an empty placeholder. Each ViewHolder builds two nested MultiTypeAdapters once and
 * refills their backing lists on every bind. isListType switches on list mode, which adds a
 * collapse toggle and a divider and lets the image and name open the product detail screen.
 * checkDeleteState and onItemStyle are empty hooks for subclasses. The nested reminder binder
 * forwards delete-selection changes to checkDeleteState and launches the reminder edit screen
 * itself.
 */
package cn.fenreria.ui.market.provider;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemMarketRemindProductBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.provider.CsgoStyleViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.UserMarketRemindUpdateProductActivity;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class UserRemarkRemindProductViewBinder extends ItemViewBinder<UserMarketRemindResult.Row, UserRemarkRemindProductViewBinder.ViewHolder> {

    /**
     * Set once per binder and read by every holder it creates; it also goes to the nested reminder
     * binder and into the edit intent as "isList".
     */
    public boolean isListType;

    public UserRemarkRemindProductViewBinder(boolean isListType) {
        this.isListType = isListType;
    }

    @NonNull
    @Override
    protected UserRemarkRemindProductViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Outside list mode the item inflates against the parent without attaching, so its root
        // layout params come from the parent; in list mode it inflates with no parent.
        if (!isListType) {
            ItemMarketRemindProductBinding binding = ItemMarketRemindProductBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        } else {
            ItemMarketRemindProductBinding binding = ItemMarketRemindProductBinding.inflate(inflater);
            return new ViewHolder(binding);
        }


    }

    @Override
    protected void onBindViewHolder(@NonNull UserRemarkRemindProductViewBinder.ViewHolder holder, @NonNull UserMarketRemindResult.Row item) {
        // Marks the selected style on the data itself by comparing the string paintType with
        // paint_type turned into a string, e.g. paint_type 2 matches only a style whose paintType
        // is "2"; every other style is unselected, so stale flags from an earlier bind are
        // cleared.
        if (CollectionUtil.isNotEmpty(item.style_list)) {
            for (UserMarketRemindResult.StyleList list : item.style_list) {
                if (list.paintType.equals(item.paint_type + "")) {
                    list.isSelected = true;
                } else {
                    list.isSelected = false;
                }
            }
        }
        holder.update(item);
    }

    /**
     * Hook with no body here; the nested reminder binder calls it with the reminder's position
     * inside its own list, not the row position.
     */
    public void checkDeleteState(int rowPos) {

    }

    /**
     * Hook run after the user picks a style chip that was not already selected, with the row
     * position captured at the last bind.
     */
    public void onItemStyle(PaintBean paintBean, int rowPos) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRemindProductBinding viewBinding;

        UserMarketRemindResult.Row row;
        /**
         * Refreshed from getAdapterPosition() on each update; the style and edit callbacks read it
         * later, so it keeps its default of 0 until the first bind.
         */
        int rowPos = 0;


        MultiTypeAdapter styleAdapter;
        /**
         * Shared by the style adapter, the spacing decoration (for its last index) and the chip
         * click handler; update clears and refills it in place, so the adapter never needs
         * replacing.
         */
        List<UserMarketRemindResult.StyleList> styleList;

        MultiTypeAdapter remindAdapter;
        Items remindList;

        public ViewHolder(ItemMarketRemindProductBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            styleList = new ArrayList<>();
            styleAdapter = new MultiTypeAdapter(styleList);
            viewBinding.productLayout.styleRecyclerView.setAdapter(styleAdapter);

            CsgoStyleViewBinder.StyleConfig styleConfig = new CsgoStyleViewBinder.StyleConfig();
            styleConfig.normalColorId = ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.c868686);
            styleConfig.selectColorId = ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.c10A1FF);
            // Puts a dp_10 gap before every chip except the first and a dp_13 trailing gap after
            // the last; with three chips, positions 1 and 2 get the left gap and only position 2
            // gets the right one.
            viewBinding.productLayout.styleRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = view.getResources().getDimensionPixelSize(R.dimen.dp_10);
                    }
                    if (parent.getChildAdapterPosition(view) == styleList.size() - 1) {
                        outRect.right = view.getResources().getDimensionPixelSize(R.dimen.dp_13);
                    }
                }
            });
            viewBinding.productLayout.styleRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(viewBinding.productLayout.styleRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            // A tap on the chip that is already selected does nothing; otherwise every chip is
            // unselected, the tapped one selected, the whole strip redrawn, and only then is the
            // hook told.
            styleAdapter.register(PaintBean.class, new CsgoStyleViewBinder(styleConfig) {
                @Override
                public void onItemClick(PaintBean item) {
                    if (item.isSelected) {
                        return;
                    }
                    if (CollectionUtil.isEmpty(styleList)) {
                        return;
                    }
                    for (UserMarketRemindResult.StyleList style : styleList) {
                        ((PaintBean) style).isSelected = false;
                    }
                    item.isSelected = true;
                    styleAdapter.notifyDataSetChanged();
                    onItemStyle(item, rowPos);
                }
            });


            // Holds either the row's Remind objects or a single DataEmpty1 placeholder, so both
            // types are registered below.
            remindList = new Items();
            remindAdapter = new MultiTypeAdapter(remindList);
            viewBinding.recyclerView.setAdapter(remindAdapter);
            viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(viewBinding.recyclerView.getContext()));

            // Gets this binder's isListType and forwards delete-state changes upward unchanged.
            remindAdapter.register(UserMarketRemindResult.Remind.class, new UserRemarkRemindViewBinder(isListType) {
                @Override
                public void checkDeleteState(int remindPos) {
                    UserRemarkRemindProductViewBinder.this.checkDeleteState(remindPos);
                }

                @Override

                public void onItemEdit(int remindPos) {
                    // Returns when no row has been bound yet or the tapped position lies past the
                    // bound row's remind_list.
                    if (row == null || remindPos >= row.remind_list.size()) {
                        return;
                    }
                    // Sends the product, paint type, chosen reminder id and this row's position so
                    // the edit screen knows which entry it changes.
                    Intent intent = new Intent((viewBinding.getRoot().getContext()), UserMarketRemindUpdateProductActivity.class);
                    intent.putExtra("product_id", row.product_id);
                    intent.putExtra("paint_type", row.paint_type);
                    intent.putExtra("remind_id", row.remind_list.get(remindPos).remind_id);
                    intent.putExtra("rowPos", rowPos);
                    intent.putExtra("isList", isListType);
                    viewBinding.getRoot().getContext().startActivity(intent);
                }
            });
            remindAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        }

        public void update(UserMarketRemindResult.Row item) {
            // Row and position are stored first because the listeners and callbacks set up below
            // and in the constructor read them later.
            this.row = item;
            this.rowPos = getAdapterPosition();
            // isOpen lives on the row data, so a recycled holder shows the same expanded or
            // collapsed state on rebind.
            if (item.isOpen) {
                viewBinding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.contentLayout.setVisibility(View.GONE);
            }
            // Only list mode shows the toggle icon and divider; its icon follows isOpen.
            if (isListType) {
                viewBinding.productLayout.estimateIv.setVisibility(View.VISIBLE);
                viewBinding.listLineView.setVisibility(View.VISIBLE);
                if (item.isOpen) {
                    viewBinding.productLayout.estimateIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.productLayout.estimateIv.getContext(), R.drawable.icon_market_remind_open_list));
                } else {
                    viewBinding.productLayout.estimateIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.productLayout.estimateIv.getContext(), R.drawable.icon_market_remind_close_list));
                }
            } else {
                viewBinding.productLayout.estimateIv.setVisibility(View.GONE);
                viewBinding.listLineView.setVisibility(View.GONE);
            }
            viewBinding.productLayout.estimateIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the data and updates the views directly without notifying
                    // the adapter; the next bind reads the new value.
                    item.isOpen = !item.isOpen;
                    if (item.isOpen) {
                        viewBinding.productLayout.estimateIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.productLayout.estimateIv.getContext(), R.drawable.icon_market_remind_open_list));
                        viewBinding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.productLayout.estimateIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.productLayout.estimateIv.getContext(), R.drawable.icon_market_remind_close_list));
                        viewBinding.contentLayout.setVisibility(View.GONE);
                    }


                    // The tracking call is wrapped so that any Throwable it raises is swallowed
                    // and the toggle is unaffected.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // One listener is shared by the image and the name; it is attached only in list mode.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(viewBinding.productLayout.detailLl.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", item.app_id);
                    intent.putExtra("product_id", item.product_id);
                    viewBinding.getRoot().getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            };
            if (isListType) {
                viewBinding.productLayout.imageLayout.setOnClickListener(listener);
                viewBinding.productLayout.nameTv.setOnClickListener(listener);
            }

            ImageUtil.loadImage(viewBinding.productLayout.ivIcon, item.icon_url);
            viewBinding.productLayout.tagLayout.setTagData(item.mark_color, item.tag_list);
            viewBinding.productLayout.nameTv.setText(item.market_name);


            viewBinding.productLayout.miniPriceTv.setText(MoneyFormatUtils.formatAmount(item.min_price));
            // The style strip is hidden when the row has no styles; styleList is cleared in both
            // branches so chips from a recycled row do not remain.
            if (CollectionUtil.isEmpty(item.style_list)) {
                viewBinding.productLayout.styleLayout.setVisibility(View.GONE);
                styleList.clear();
            } else {
                viewBinding.productLayout.styleLayout.setVisibility(View.VISIBLE);
                styleList.clear();
                styleList.addAll(item.style_list);
                styleAdapter.notifyDataSetChanged();
            }


            // With no reminders the nested list shows one placeholder item carrying a message
            // instead of staying blank.
            if (CollectionUtil.isEmpty(item.remind_list)) {
                remindList.clear();
                remindList.add(new DataEmpty1("暂无预警，快去创建吧~"));
                remindAdapter.notifyDataSetChanged();
            } else {
                remindList.clear();
                remindList.addAll(item.remind_list);
                remindAdapter.notifyDataSetChanged();
            }
        }
    }
}
