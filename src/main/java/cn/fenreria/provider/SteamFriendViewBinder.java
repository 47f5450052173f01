/*
 * Binds one Steam friend per list row: avatar, name, online status, and an invite button whose
 * text and background depend on the friend's status code. ViewHolder.update stores the bound item
 * and fills the views. The shared click listener reads that stored item, so a tap acts on the
 * friend last bound to the row. Button taps are forwarded to onItemClick, which is empty here and
 * takes effect only when overridden.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.SteamFriendInfo;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamFriendViewBinder extends ItemViewBinder<SteamFriendInfo.Item, SteamFriendViewBinder.ViewHolder> {
    private Activity activity;

    public SteamFriendViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_steam_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SteamFriendInfo.Item steamFriend) {
        viewHolder.update(steamFriend);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleRoundImageView headView;
        private TextView nameView;
        private TextView lineStatusView;
        private TextView actionView;

        private SteamFriendInfo.Item item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.headView);
            nameView = itemView.findViewById(R.id.nameView);
            lineStatusView = itemView.findViewById(R.id.lineStatusView);
            actionView = itemView.findViewById(R.id.actionView);
        }

        public void update(SteamFriendInfo.Item item) {
            this.item = item;
            ImageUtil.loadImage(headView, item.avatar, R.drawable.mine_head2);
            nameView.setText(item.name);
            // Only the exact text 在线 gets color c49C812. Any other status, including null, falls
            // back to the theme's textColor2 attribute, because equals is called on the literal.
            if ("在线".equals(item.lineStatus)) {
                lineStatusView.setTextColor(lineStatusView.getContext().getResources().getColor(R.color.c49C812));
            } else {
                lineStatusView.setTextColor(AppThemeUtils.getColor(lineStatusView.getContext(), R.attr.textColor2));
            }
            lineStatusView.setText(item.lineStatus);
            // The same listener instance from the field is attached on every bind, so rebinding
            // creates no new objects.
            actionView.setOnClickListener(onClickListener);

            // Status 1 shows 邀请 with one background and status 2 shows 已加入 with another. Other
            // values leave the text and background from this recycled row's previous bind.
            if (item.status == 1) {
                actionView.setText("邀请");
                actionView.setBackgroundResource(R.drawable.rc40_0b84d3fl_ffffffck_bn);
            } else if (item.status == 2) {
                actionView.setText("已加入");
                actionView.setBackgroundResource(R.drawable.rc40_737e9a_bg);
            }
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.actionView) {
                    // Only status 1 rows forward the click, so tapping a joined friend reaches
                    // just the probe call below. The null check covers a tap before the first
                    // bind.
                    if (item != null && item.status == 1) {
                        SteamFriendViewBinder.this.onItemClick(item);
                    }
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };
    }

    public void onItemClick(SteamFriendInfo.Item item) {

    }
}
