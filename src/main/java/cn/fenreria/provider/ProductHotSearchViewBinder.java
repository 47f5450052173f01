/*
 * Renders the hot-search section as a title plus one tappable chip per HotKeywordSearchList.Rows
 * entry, laid out in a flow layout. Tapping a chip passes the entry's name to
 * OnKeywordItemTypeClickListener with source code 2, which sets it apart from the history chips
 * that use 1. There is no clear action here.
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
import cn.fenreria.databinding.ItemProductHotSerachBinding;
import cn.fenreria.entity.ProductHotSearch;
import cn.fenreria.entity.result.HotKeywordSearchList;
import cn.fenreria.ui.common.OnKeywordItemTypeClickListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ProductHotSearchViewBinder extends ItemViewBinder<ProductHotSearch, ProductHotSearchViewBinder.SearchViewHolder> {

    /**
     * May be null; each chip tap checks it before calling.
     */
    private OnKeywordItemTypeClickListener onKeywordItemClickListener;

    public ProductHotSearchViewBinder(OnKeywordItemTypeClickListener onKeywordItemClickListener) {
        this.onKeywordItemClickListener = onKeywordItemClickListener;
    }

    @NotNull
    @Override
    protected SearchViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        ItemProductHotSerachBinding viewBinding = ItemProductHotSerachBinding.inflate(inflater, parent, false);
        return new SearchViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchViewHolder holder, @NotNull ProductHotSearch item) {
        holder.update(item);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        private ItemProductHotSerachBinding viewBinding;

        public SearchViewHolder(ItemProductHotSerachBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(ProductHotSearch item) {
            // Chips from an earlier bind are cleared so that recycled holders do not pile up
            // entries.
            viewBinding.hotSearchFlowLayout.removeAllViews();

            List<HotKeywordSearchList.Rows> rows = item.rows;
            // A null or empty rows list hides the title and shows no chips.
            if (CommonUtil.unEmpty(rows)) {
                viewBinding.titleLayout.setVisibility(View.VISIBLE);
                for (HotKeywordSearchList.Rows keyword : rows) {
                    // The chip is inflated without a parent, and the flow layout gives it default
                    // layout params on addView.
                    TextView textView = (TextView) LayoutInflater.from(viewBinding.getRoot().getContext())
                            .inflate(R.layout.search_item, null);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onKeywordItemClickListener != null) {
                                // keyword is the loop variable captured per chip, so each tap
                                // reports that chip's own name.
                                onKeywordItemClickListener.onClick(keyword.name, 2);
                            }
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {
                            }
                        }
                    });
                    textView.setText(keyword.name);
                    viewBinding.hotSearchFlowLayout.addView(textView);
                }

            } else {
                viewBinding.titleLayout.setVisibility(View.GONE);
            }
        }
    }
}
