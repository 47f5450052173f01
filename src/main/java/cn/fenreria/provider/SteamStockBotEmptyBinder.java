/*
 * Shows an empty-state row in a Steam bot stock list. Tips from DataEmpty1 replace the layout's
 * text, and the bind button opens AccountSteamActivity.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemEmptySteambotBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;

import me.drakeet.multitype.ItemViewBinder;

public class SteamStockBotEmptyBinder extends ItemViewBinder<DataEmpty1, SteamStockBotEmptyBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemEmptySteambotBinding binding = ItemEmptySteambotBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataEmpty1 item) {


        // Empty or null tips keep the text already in the view.
        if (!TextUtils.isEmpty(item.getTips())) {
            holder.viewBinding.emptyTipTv.setText(item.getTips());
        }

        // ButterKnife's DebouncingOnClickListener drops rapid repeat taps. After starting the
        // activity from the row's context, the listener calls onBindSteam.
        holder.viewBinding.steamBindTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(holder.viewBinding.getRoot().getContext(), AccountSteamActivity.class);
                holder.viewBinding.getRoot().getContext().startActivity(intent);
                onBindSteam();
            }
        });

    }

    /**
     * Empty hook run after the account activity starts. A subclass can override it to react to the
     * bind tap.
     */
    public void onBindSteam() {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemEmptySteambotBinding viewBinding;

        public ViewHolder(ItemEmptySteambotBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;


        }
    }

}
