package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAdjustPriceResultBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.databinding.ItemAdjustPriceResultBinding;
import cn.fenreria.entity.result.ChangePriceResult;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Result of a batch listing or price change that partly failed. Extras: "key_result", the
 * ChangePriceResult with the success and failure counts and one row per failed item, and
 * "key_rent", true when the prices are rents.
 */
public class UpdatePriceResultActivity extends SmartActivity {

    private ActivityAdjustPriceResultBinding viewBinding;
    private boolean isRent;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAdjustPriceResultBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbar.setTitle("");
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        isRent = getIntent().getBooleanExtra("key_rent", false);
        ChangePriceResult result = (ChangePriceResult) getIntent().getSerializableExtra("key_result");

        Items items = new Items();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(ChangePriceResult.Row.class, new RowViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);

        if (result != null) {
            viewBinding.successTv.setText(String.format("%s件成功", result.succ));
            viewBinding.failedTv.setText(String.format("%s件失败", result.fail));
            if (result.rows != null) {
                items.addAll(result.rows);
            }
        }
        adapter.notifyDataSetChanged();

        viewBinding.confirmButton.setOnClickListener(v -> {
            finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "操作结果";
    }

    /**
     * One failed item: its icon, name, the price that was asked and the server's reason.
     */
    private class RowViewBinder extends ItemViewBinder<ChangePriceResult.Row, RowViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(ItemAdjustPriceResultBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChangePriceResult.Row row) {
            ImageUtil.loadImage(holder.viewBinding.productIv, row.iconUrl);
            holder.viewBinding.tvPriceName.setText(row.name);
            holder.viewBinding.reasonView.setText(row.msg);
            if (row.unitPrice != null) {
                holder.viewBinding.tvUnit.setVisibility(View.VISIBLE);
                holder.viewBinding.tvUnit.setText((isRent ? "租金 ¥" : "¥") + MoneyFormatUtils.formatAmount(row.unitPrice));
            } else {
                holder.viewBinding.tvUnit.setVisibility(View.GONE);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemAdjustPriceResultBinding viewBinding;

            ViewHolder(ItemAdjustPriceResultBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
