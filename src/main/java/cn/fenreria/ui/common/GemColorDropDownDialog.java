package cn.fenreria.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGoodsGemBinding;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

/**
 * Drop-down list of the gem colour styles a purchase order can ask for. Tapping a style marks it
 * as the only one with isSelect set, closes the list and reports it to the listener.
 */
public class GemColorDropDownDialog extends DropdownDialog {

    public interface OnGemColorSelectListener {
        void onSelect(ByPurchaseBean.Style style);
    }

    private final List<ByPurchaseBean.Style> styleList;
    private final OnGemColorSelectListener listener;

    public GemColorDropDownDialog(Context context, List<ByPurchaseBean.Style> styleList, OnGemColorSelectListener listener) {
        super(context);
        this.styleList = styleList;
        this.listener = listener;
        setContentView(R.layout.popuwindow_gem_list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new StyleAdapter());
    }

    private void select(int position) {
        if (position < 0 || position >= styleList.size()) return;
        for (ByPurchaseBean.Style style : styleList) {
            style.isSelect = false;
        }
        ByPurchaseBean.Style style = styleList.get(position);
        style.isSelect = true;
        cancel();
        if (listener != null) {
            listener.onSelect(style);
        }
    }

    private class StyleAdapter extends RecyclerView.Adapter<StyleHolder> {

        @NonNull
        @Override
        public StyleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StyleHolder(ItemGoodsGemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StyleHolder holder, int position) {
            holder.bind(styleList.get(position));
        }

        @Override
        public int getItemCount() {
            return styleList == null ? 0 : styleList.size();
        }
    }

    private class StyleHolder extends RecyclerView.ViewHolder {
        private final ItemGoodsGemBinding viewBinding;

        StyleHolder(ItemGoodsGemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // The row has no child grid here.
            viewBinding.recyclerView.setVisibility(View.GONE);
        }

        void bind(ByPurchaseBean.Style style) {
            viewBinding.tvName.setText(style.paintTitle != null ? style.paintTitle : style.paintShortTitle);
            viewBinding.ivCheck.setVisibility(style.isSelect ? View.VISIBLE : View.GONE);
            viewBinding.tvName.setTextColor(style.isSelect
                    ? context.getResources().getColor(R.color.c10A1FF)
                    : AppThemeUtils.getColor(context, R.attr.textColor0));
            viewBinding.linearParent.setOnClickListener(v -> {
                select(getAdapterPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {
                }
            });
            viewBinding.getRoot().setOnClickListener(v -> {
                select(getAdapterPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {
                }
            });
        }
    }
}
