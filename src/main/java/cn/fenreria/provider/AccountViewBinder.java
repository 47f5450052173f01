/*
 * Renders one saved-account row from a LoginResult. The row shows the nickname, the phone after
 * CommonUtil.setOldPhone, an account count, and the avatar with a fallback drawable. The item's
 * edit and selected flags decide which of the delete button, count and selection mark are visible,
 * and they also pick the row background. Taps on the row and on the delete button go to
 * onSelectItem and onDelItem. Both are empty here, so an instance that overrides them supplies the
 * actual behavior.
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
import cn.fenreria.databinding.ItemAccountBinding;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class AccountViewBinder extends ItemViewBinder<LoginResult, AccountViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemAccountBinding viewBinding = ItemAccountBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LoginResult loginResult) {
        viewHolder.update(loginResult);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAccountBinding viewBinding;

        ViewHolder(ItemAccountBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        public void update(LoginResult item) {
            Context context = viewBinding.getRoot().getContext();
            CommonUtil.setText(viewBinding.userNameView, item.getNickname());
            CommonUtil.setText(viewBinding.phoneView, CommonUtil.setOldPhone(item.getPhone()));
            CommonUtil.setText(viewBinding.countView, item.getCount());
            // R.drawable.steam_account_head is passed as the placeholder, for use when the avatar
            // URL gives no image.
            ImageUtil.loadImage(viewBinding.headView, item.getAvatar(), R.drawable.steam_account_head);
            // The delete button appears only in edit mode and only on an unselected row, so the
            // selected account never offers delete.
            viewBinding.delView.setVisibility(item.isEdit() && !item.isSelected() ? View.VISIBLE : View.GONE);
            //判断显示 账号数量
            viewBinding.countView.setVisibility(!item.isEdit() && !item.isSelected() && !TextUtils.isEmpty(item.getCount()) ? View.VISIBLE : View.GONE);
            // The selection mark is both shown and put into its selected state, so a selector
            // drawable on it can react to the state.
            viewBinding.selectStatusView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            viewBinding.selectStatusView.setSelected(item.isSelected());

            if (item.isSelected()) {
                // The row has two backgrounds: a fixed drawable when it is selected, and otherwise
                // a theme attribute resolved through AppThemeUtils, so unselected rows follow the
                // current theme.
                viewBinding.itemLayout.setBackgroundResource(R.drawable.rc3_0f8bff0l_bgcolor2ol_bg);
            } else {
                viewBinding.itemLayout.setBackgroundResource(AppThemeUtils.getAttrId(context, R.attr.rc10BgColor0));
            }
            // One listener serves both views and tells them apart by reference. A tap on the row
            // selects it and a tap on the delete view deletes it. The item action runs before the
            // tracking call.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == viewBinding.itemLayout) {
                        onSelectItem(item);
                    } else if (v == viewBinding.delView) {
                        onDelItem(item);
                    }
                    //[start] obtaren 插桩，请勿改动
                    try {
                        // Any Throwable from tracking is swallowed, so a tracking failure can't
                        // break a click that has already been handled.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    //[end] obtaren 插桩，请勿改动
                }
            };
            viewBinding.itemLayout.setOnClickListener(onClickListener);
            viewBinding.delView.setOnClickListener(onClickListener);
        }
    }


    /**
     * Empty hook called with the row's item when its delete view is tapped. Override it to remove
     * the account.
     */
    public void onDelItem(LoginResult item) {

    }

    /**
     * Empty hook called with the row's item when the row body is tapped. Override it to select the
     * account.
     */
    public void onSelectItem(LoginResult item) {

    }
}
