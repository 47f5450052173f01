/*
 * Renders the search-history section as a title plus one tappable keyword chip per stored
 * KeywordItem, laid out in a flow layout. Tapping a chip passes its keyword to
 * OnKeywordItemTypeClickListener with source code 1. The clear button calls onHistoryDel, which
 * does nothing in this class, so clearing has an effect only in a subclass that overrides it.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import cn.fenreria.R;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ItemProductHistorySerachBinding;
import cn.fenreria.entity.ProductHistorySearch;
import cn.fenreria.ui.common.OnKeywordItemTypeClickListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ProductHistoryViewBinder extends ItemViewBinder<ProductHistorySearch, ProductHistoryViewBinder.SearchViewHolder> {

    /**
     * May be null; it is checked on every chip tap.
     */
    private OnKeywordItemTypeClickListener onKeywordItemClickListener;

    public ProductHistoryViewBinder(OnKeywordItemTypeClickListener onKeywordItemClickListener) {
        this.onKeywordItemClickListener = onKeywordItemClickListener;
    }

    @NotNull
    @Override
    protected SearchViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        ItemProductHistorySerachBinding viewBinding = ItemProductHistorySerachBinding.inflate(inflater, parent, false);
        return new SearchViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchViewHolder holder, @NotNull ProductHistorySearch item) {
        holder.update(item);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        private ItemProductHistorySerachBinding viewBinding;

        public SearchViewHolder(ItemProductHistorySerachBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(ProductHistorySearch item) {
            // Old chips are removed first, so rebinding a recycled holder does not append new
            // chips after the previous item's.
            viewBinding.flowLayout.removeAllViews();

            List<KeywordItem> itemList = item.itemList;
            // A null or empty list hides the title and leaves the flow layout empty.
            if (CommonUtil.unEmpty(itemList)) {
                viewBinding.titleLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < itemList.size(); i++) {
                    KeywordItem keyword = itemList.get(i);
                    // The chip is inflated with no parent, so the flow layout supplies default
                    // layout params when it is added.
                    TextView textView = (TextView) LayoutInflater.from(viewBinding.getRoot().getContext())
                            .inflate(R.layout.search_item, null);
                    // keyword is a fresh local on each pass of the loop, so each chip's listener
                    // reports its own text.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onKeywordItemClickListener != null) {
                                onKeywordItemClickListener.onClick(keyword.keyword, 1);
                            }
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {
                            }
                        }
                    });
                    textView.setText(keyword.keyword);
                    viewBinding.flowLayout.addView(textView);
                }
            } else {
                viewBinding.titleLayout.setVisibility(View.GONE);
            }
            // The clear listener is set on every bind, whether or not there are keywords.
            viewBinding.clearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onHistoryDel();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }

    /**
     * Hook for the clear button, empty here; a subclass overrides it to delete the history.
     */
    public void onHistoryDel() {

    }
}
