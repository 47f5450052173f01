/*
 * Binds a ranked market item into a row showing its icon, name, change rate and change price, with
 * optional text and marker colours taken from the item. Tapping the row sends a logged-out user to
 * LoginActivity. Otherwise it opens DecorationDetailActivity with the item's app and product ids,
 * plus its image and name serialized as JSON.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemTopGainersBinding;
import cn.fenreria.entity.result.IndexCurrentData;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class TopGainersItemViewBinder extends ItemViewBinder<IndexCurrentData.RankItem, TopGainersItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTopGainersBinding binding = ItemTopGainersBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IndexCurrentData.RankItem item) {
        holder.update(item);
    }

    /**
     * Inner class that keeps the inflated layout binding. update runs on every bind, so each bind
     * replaces the row's click listener with one for the current item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTopGainersBinding viewBinding;

        public ViewHolder(@NonNull ItemTopGainersBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        private void update(IndexCurrentData.RankItem rankItem) {
            ImageUtil.loadImage(viewBinding.rowInexIcon, rankItem.getImg());
            viewBinding.rowIndexText.setText(rankItem.getName());
            viewBinding.rowIndexPercent.setText(rankItem.getChgRate());
            viewBinding.rowIndexPrice.setText(rankItem.getChgPrice());

            // Colour strings go through Color.parseColor, which throws IllegalArgumentException
            // for a format it does not recognise.
            if (!TextUtils.isEmpty(rankItem.getColor())) {
                viewBinding.rowIndexPercent.setTextColor(Color.parseColor(rankItem.getColor()));
                viewBinding.rowIndexPrice.setTextColor(Color.parseColor(rankItem.getColor()));
            }

            if (!TextUtils.isEmpty(rankItem.getMarkColor())) {
                viewBinding.qualityColorTv.setBackgroundColor(Color.parseColor(rankItem.getMarkColor()));
                viewBinding.qualityColorTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.qualityColorTv.setVisibility(View.GONE);
            }

            // The debouncing listener drops clicks that arrive in quick succession after the
            // first, so a fast double tap does not start two activities.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Login is checked at click time rather than at bind time, so a user who logs
                    // in later reaches the detail screen without a rebind.
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        Intent intent = new Intent(v.getContext(), LoginActivity.class);
                        v.getContext().startActivity(intent);
                        return;
                    }

                    IndexCurrentData.RankItem item = rankItem;
                    if (item == null) {
                        return;
                    }
                    int appId = item.getAppId();
                    int productId = item.getProductId();
                    Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("referrer", "饰品市场页");
                    intent.putExtra("app_id", appId);
                    intent.putExtra("product_id", productId);
                    // The referrer and from_page extras are fixed values, the same for every row
                    // of this binder.
                    intent.putExtra("from_page", 1001);
                    // ProvisionalData is turned into a JSON string with Gson and stored under the
                    // provisionalData key, alongside the two ids.
                    DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(rankItem.getImg(), rankItem.getName());
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    v.getContext().startActivity(intent);
                }
            });
        }
    }
}
