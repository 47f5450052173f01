/*
 * Shows a ranked product row with a name, an icon and a rank badge, and opens
 * DecorationDetailActivity when the row's hot layout is tapped. The zero-based index picks the
 * badge: the first three ranks use drawables, and the rest show the one-based number as text. The
 * click passes the app and product ids, plus a Gson-serialized ProvisionalData that holds the icon
 * URL and the name.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemTopProductBinding;
import cn.fenreria.entity.result.HotKeywordSearchList;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class TopProductViewBinder extends ItemViewBinder<HotKeywordSearchList.TopProduct, TopProductViewBinder.TopProductViewHolder> {
    @NonNull
    @Override
    protected TopProductViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTopProductBinding binding = ItemTopProductBinding.inflate(inflater, parent, false);
        return new TopProductViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull TopProductViewHolder holder, @NonNull HotKeywordSearchList.TopProduct item) {
        holder.update(item);
    }

    /**
     * Inner class that keeps the inflated layout binding, which is set once in the constructor.
     */
    public class TopProductViewHolder extends RecyclerView.ViewHolder {
        private ItemTopProductBinding viewBinding;

        public TopProductViewHolder(@NonNull ItemTopProductBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        public void update(HotKeywordSearchList.TopProduct item) {
            CommonUtil.setText(viewBinding.nameView, item.name);
            ImageUtil.loadImage(viewBinding.imageView, item.iconUrl);

            // The first three ranks show an icon, the rest show their number
            if (item.index < 3) {
                // One drawable per rank, indexed directly by item.index, so its order must match
                // ranks 0, 1 and 2.
                int[] colorRes = {R.drawable.top_icon0, R.drawable.top_icon1, R.drawable.top_icon2,};
                viewBinding.rankIconView.setImageResource(colorRes[item.index]);
                // Both views have their visibility set in each branch, because one holder is
                // recycled between top ranks and lower ranks.
                viewBinding.rankIconView.setVisibility(View.VISIBLE);
                viewBinding.rankTextView.setVisibility(View.GONE);
            } else {
                // The rank shows one-based: index 3 becomes "4", and index 9 becomes "10".
                viewBinding.rankTextView.setText((item.index + 1) + "");
                viewBinding.rankIconView.setVisibility(View.GONE);
                viewBinding.rankTextView.setVisibility(View.VISIBLE);
            }

            // The listener captures the item given to this update call, and rebinding the holder
            // replaces it.
            viewBinding.hotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(viewBinding.hotLayout.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", item.appId);
                    intent.putExtra("product_id", item.productId);
                    DecorationDetailActivity.ProvisionalData provisionalData = new DecorationDetailActivity.ProvisionalData();
                    provisionalData.setIcon_url(item.iconUrl);
                    provisionalData.setMarket_name(item.name);
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    viewBinding.hotLayout.getContext().startActivity(intent);
                    // Tracking runs after the activity has been started, and any Throwable it
                    // throws is ignored.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }
}
