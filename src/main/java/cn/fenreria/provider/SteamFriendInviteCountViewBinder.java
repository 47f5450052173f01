/*
 * Renders a list row that states how many Steam friends can be invited and opens a rules dialog
 * when the rule label is tapped. The adapter calls onCreateViewHolder to inflate the row, then
 * onBindViewHolder, which hands the Integer count to ViewHolder.update for formatting.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamFriendInviteCountViewBinder extends ItemViewBinder<Integer, SteamFriendInviteCountViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_steam_friend_invite_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Integer total) {
        viewHolder.update(total);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tipView;
        private TextView inviteRuleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tipView = itemView.findViewById(R.id.isNewestView);
            inviteRuleView = itemView.findViewById(R.id.inviteRuleView);
            // The listener field's initializer runs before this constructor body, even though the
            // field is declared later, so a non-null listener is attached here.
            inviteRuleView.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.inviteRuleView) {
                    SimpleDialog.with(v.getContext())
                            .setTitle("邀请规则")
                            .setMessage("1.邀请的好友需完成注册，并绑定steam账号；\n2.每成功邀请一个好友，可获得300积分；\n3.仅限通过当前页面分享有效")
                            .setRightItem(new ButtonItem("确定"))
                            .show();
                }
                // Runs after the rule check for every click. Any Throwable from ASMProbeHelp is
                // swallowed so it cannot break the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };

        public void update(Integer total) {
            // %s prints the Integer as is, so a count of 3 gives 你有3位steam好友可邀请.
            tipView.setText(String.format("你有%s位steam好友可邀请", total));
        }
    }
}
