/*
 * Binds the member and points row. Binding shows or hides the points text. A tap opens
 * LoginActivity for a logged-out user, or otherwise MemberWebBrowserActivity on AppUrl.MEMBER_URL.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.footmark.YG;
import cn.fenreria.provider.MineVipItem;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.MemberWebBrowserActivity;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MineVipViewHolder extends ItemViewBinder<MineVipItem, MineVipViewHolder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mine_score, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineVipItem item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView scoreView;

        public ViewHolder(View itemView) {
            super(itemView);
            scoreView = itemView.findViewById(R.id.scoreView);
            // The listener is set once at creation but reads the login state at tap time. The
            // destination therefore follows the current session, not the state when the row was
            // bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This YG call runs before the login check, so it fires for logged-out taps
                    // too. The btnClickTrack call below fires only on the member-page path.
                    YG.resourceClick(itemView.getContext(), null, "会员入口", "个人中心", 0,null,null, null ,null ,null,  "个人中心");
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        Intent intent = new Intent();
                        intent.setClass(itemView.getContext(), LoginActivity.class);
                        itemView.getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        // extra_url carries the page address, the same key MineIgbViewHolder uses
                        // for its web screen.
                        intent.putExtra("extra_url", AppUrl.MEMBER_URL);
                        intent.setClass(itemView.getContext(), MemberWebBrowserActivity.class);
                        itemView.getContext().startActivity(intent);
                        YG.btnClickTrack(itemView.getContext(), "我的", "igxe会员");
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        /**
         * Visibility is set in both branches because holders are recycled. A row that showed
         * points must be hidden again when pointsShow is null or empty.
         */
        private void update(MineVipItem item) {
            //积分
            if (TextUtils.isEmpty(item.pointsShow)){
                scoreView.setVisibility(View.GONE);
            }else {
                scoreView.setText(item.pointsShow);
                scoreView.setVisibility(View.VISIBLE);
            }
        }
    }
}
