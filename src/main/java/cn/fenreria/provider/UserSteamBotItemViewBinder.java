/*
 * Binds one account row: avatar, shortened name, type label, main-account state, an optional
 * prompt and a selection mark. Clicks on the row go to onItemClick, while clicks on the
 * change-main layout or its icon go to onPreMainItemClick. Both hooks are empty here, so a
 * subclass overrides them to act. update sets every listener again on each bind, so the listeners
 * refer to the item of the latest bind.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemUserSteamBotBinding;
import cn.fenreria.entity.result.SteamBotsInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.StringUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class UserSteamBotItemViewBinder extends ItemViewBinder<SteamBotsInfo.Rows, UserSteamBotItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemUserSteamBotBinding binding = ItemUserSteamBotBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamBotsInfo.Rows item) {
        holder.update(item);
    }

    /**
     * Hook for a tap on the row that no inner listener handles; it does nothing unless a subclass
     * overrides it.
     */
    public void onItemClick(SteamBotsInfo.Rows item) {
    }

    /**
     * Hook for a request to make this account the main one; two different views reach it.
     */
    public void onPreMainItemClick(SteamBotsInfo.Rows item) {
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemUserSteamBotBinding viewBinding;

        public ViewHolder(@NonNull ItemUserSteamBotBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        public void update(SteamBotsInfo.Rows item) {
            Context context = viewBinding.getRoot().getContext();

            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            viewBinding.changeMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPreMainItemClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            ImageUtil.loadImage(viewBinding.headView, item.avatar, R.drawable.steam_account_head);

            if (StringUtils.isNotEmpty(item.steamUsername)) {
                // Names longer than 10 characters are cut to the first 10 plus "...", so
                // "abcdefghijklm" (13 characters) shows as "abcdefghij...". A name of exactly 10
                // characters is kept whole.
                String accountName = item.steamUsername.length() > 10
                        ? item.steamUsername.substring(0, 10) + "..." : item.steamUsername;
                viewBinding.accountNameView.setText(accountName);
            } else {
                // Null or empty names go through the shared helper instead of being set directly.
                CommonUtil.setTextViewContent(viewBinding.accountNameView, item.steamUsername);
            }
            // This visibility is provisional: the botType branch below hides the label for every
            // type except 2 and 3, so only those two ever show it.
            viewBinding.accountTypeView.setVisibility(item.botType == 0 ? View.GONE : View.VISIBLE);
            viewBinding.changeMainIconIv.setSelected(item.isMain());
            if (item.isMain()) {
                viewBinding.changeMainTv.setText("主账号");
            } else {
                viewBinding.changeMainTv.setText("设为主账号");
            }
            if (item.botType == 2) {
                viewBinding.accountTypeView.setText("发货助手客户端");
            } else if (item.botType == 3) {
                viewBinding.accountTypeView.setText("发货助手");
            }else {
                viewBinding.accountTypeView.setText("");
                viewBinding.accountTypeView.setVisibility(View.GONE);
            }

            // The error layout appears only when the prompt has text.
            if (TextUtils.isEmpty(item.prompt)) {
                viewBinding.errItemLayout.setVisibility(View.GONE);
            } else {
                viewBinding.errItemLayout.setVisibility(View.VISIBLE);
                viewBinding.errItemIv.setText(item.prompt);
            }

            viewBinding.selectView.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
            // The icon turns selected as soon as it is tapped, before the hook runs; the next bind
            // resets it from item.isMain().
            viewBinding.changeMainIconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.changeMainIconIv.setSelected(true);
                    onPreMainItemClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }
}
