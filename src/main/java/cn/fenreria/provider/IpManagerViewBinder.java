/*
 * Binds one rented-IP row (address, expiry, area, bot count) into a card that can expand to show a
 * nested list of the bots tied to that IP. Each holder owns a nested MultiTypeAdapter backed by
 * its own botList. update fills the labels, tints the renew button, attaches one click listener
 * and then calls updateList. updateList matches the arrow icon, the nested list's visibility and
 * its contents to the row's isShowBot flag. The expand state lives on the row object rather than
 * the holder, so a recycled holder shows each row's own state.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemIpManagerBinding;
import cn.fenreria.entity.result.IpManagerListInfo;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.OpenSendHelperActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class IpManagerViewBinder extends ItemViewBinder<IpManagerListInfo.Rows, IpManagerViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemIpManagerBinding viewBinding = ItemIpManagerBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IpManagerListInfo.Rows item) {
        holder.update(item);
    }

    /**
     * Static nested class, so a holder keeps no reference to the binder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemIpManagerBinding viewBinding;
        private MultiTypeAdapter multiTypeAdapter;
        /**
         * The nested adapter reads this exact list instance, so it is only changed in place with
         * clear and addAll and never reassigned.
         */
        private final ArrayList<Object> botList = new ArrayList<>();

        ViewHolder(@NonNull ItemIpManagerBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            multiTypeAdapter = new MultiTypeAdapter(botList);
            // Each holder registers IpBotViewBinder for BotItem, so nested rows are laid out by
            // that binder.
            multiTypeAdapter.register(IpManagerListInfo.BotItem.class, new IpBotViewBinder());

            LinearLayoutManager layoutManager = new LinearLayoutManager(viewBinding.recyclerView.getContext());
            viewBinding.recyclerView.setLayoutManager(layoutManager);
            viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_bet_rocord), true));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        public void update(IpManagerListInfo.Rows item) {
            viewBinding.ipView.setText("IP地址:" + item.ipAddr);
            viewBinding.expireDateView.setText("到期时间:" + item.expireDate);
            viewBinding.ipAddressView.setText("IP属地:" + item.ipArea);
            viewBinding.botNumView.setText("绑定机器人个数:" + item.botCount);
            //续费按钮
            int attr = item.renewalBtn == 1 ? R.attr.textColor1 : R.attr.textColor2;
            viewBinding.renewView.setTextColor(AppThemeUtils.getColor(viewBinding.renewView.getContext(), attr));

            // One listener serves both buttons and tells them apart by view identity. It is
            // created on every bind so that it captures the row currently shown.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == viewBinding.renewView) {
                        // When renewalBtn is 1, OpenSendHelperActivity is opened with IS_RENEW
                        // true and the row id as RENEWAL_ID. Any other value only shows a dialog
                        // saying the maximum purchase duration has been reached.
                        if (item.renewalBtn == 1) {
                            Intent intent = new Intent(viewBinding.renewView.getContext(), OpenSendHelperActivity.class);
                            intent.putExtra("IS_RENEW", true);
                            intent.putExtra("RENEWAL_ID", item.id);
                            viewBinding.renewView.getContext().startActivity(intent);
                        } else {
                            SimpleDialog.with(v.getContext())
                                    .setMessage("已达到最大购买时长，暂无法续费")
                                    .setRightItem(new ButtonItem("知道了"))
                                    .show();
                        }
                    } else if (v == viewBinding.arrowDownView) {
                        // The flag is flipped on the data object itself, so the expanded or
                        // collapsed state survives scrolling and rebinding.
                        item.isShowBot = !item.isShowBot;
                        updateList(item);
                    }

                    // Click tracking runs after the real handling, and any Throwable it raises is
                    // swallowed, so tracking can never break the click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }

                }
            };

            viewBinding.renewView.setOnClickListener(clickListener);
            viewBinding.arrowDownView.setOnClickListener(clickListener);

            // Applies the current row's expand state, so a recycled holder never keeps the
            // previous row's icon or nested list.
            updateList(item);
        }

        private void updateList(IpManagerListInfo.Rows item) {
            if (item.isShowBot) {
                viewBinding.arrowDownView.setImageResource(AppThemeUtils.getAttrId(viewBinding.arrowDownView.getContext(), R.attr.arrowUp40));
                viewBinding.recyclerView.setVisibility(View.VISIBLE);
                // The list is cleared before refilling. A null or empty item.botList leaves the
                // expanded section with no rows.
                botList.clear();
                if (CommonUtil.unEmpty(item.botList)) {
                    botList.addAll(item.botList);
                }
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                // When collapsed, the nested list is only hidden and botList keeps its old
                // entries; the next expand clears and refills it.
                viewBinding.arrowDownView.setImageResource(AppThemeUtils.getAttrId(viewBinding.arrowDownView.getContext(), R.attr.arrowDown40));
                viewBinding.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
