/*
 * Shows a list item inviting the user to bind a WeChat account. The binder inflates
 * item_mine_wechat, and its ViewHolder wires the bind link and the close icon to one shared click
 * listener. The bind link opens BindWechatGzhActivity for a logged-in user and LoginActivity
 * otherwise. The close icon calls back into the enclosing binder's onCloseClick.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.provider.MineWeChatItem;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.personal.info.BindWechatGzhActivity;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MineWeChatViewHolder extends ItemViewBinder<MineWeChatItem, MineWeChatViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_mine_wechat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineWeChatItem mineWeChatItem) {

    }

    /**
     * It is an inner, non-static class so that its listener can reach onCloseClick on the binder
     * instance that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView closeView = itemView.findViewById(R.id.closeView);
            closeView.setOnClickListener(onClickListener);

            TextView bindWeChatView = itemView.findViewById(R.id.bindWeChatView);
            bindWeChatView.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bindWeChatView:
                        // Login state is read when the link is tapped, not when the item is bound,
                        // so a login made while the item is on screen takes effect on the next
                        // tap.
                        if (!UserInfoManager.getInstance().isUnLogin()) {
                            Intent intent = new Intent(v.getContext(), BindWechatGzhActivity.class);
                            v.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(v.getContext(), LoginActivity.class);
                            v.getContext().startActivity(intent);
                        }
                        break;
                    case R.id.closeView:
                        onCloseClick();
                        break;
                }
                // This runs after either branch and for any other id; any Throwable from the
                // tracking call is swallowed, so it cannot break the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }
            }
        };
    }

    /**
     * Does nothing in this class; a subclass that overrides it decides what dismissing the item
     * does.
     */
    public void onCloseClick() {

    }
}
