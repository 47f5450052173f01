/*
 * Binds a row with four slots. The constructor finds the four RelativeLayouts and gives them one
 * shared click listener that dispatches on view id. Binding fills each slot from the item's beans
 * by position. Taps on the activity-center, points-task and points-mall slots go through
 * checkLogin, which opens LoginActivity and returns false for a logged-out user. The contest slot
 * opens without that check. Each slot's icon, name, description and message badge come from its
 * MineTaskContentBean.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.MineTaskContentBean;
import cn.fenreria.footmark.YG;
import cn.fenreria.provider.MineTaskItem;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.competition.CompetitionActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MineTaskViewHolderView extends ItemViewBinder<MineTaskItem, MineTaskViewHolderView.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mine_task, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineTaskItem item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The constructor fixes the slot order: 0 is contest, 1 activity center, 2 points task and
         * 3 points mall. Bean i is drawn into slot i.
         */
        private RelativeLayout[] itemLayoutArr = new RelativeLayout[4];
        private Context context;
        /**
         * This field initializer runs before the constructor body. context is read only when a
         * click arrives, and by then the constructor has set it.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.activity_center_layout:
                        if (checkLogin()) {
                            Intent intent = new Intent(context, ActiveListActivity.class);
                            context.startActivity(intent);
                            YG.btnClickTrack(context, "我的", "活动中心");
                            YG.resourceClick(context, null, "活动中心", "个人中心", 0, null, null, null, null, null, "个人中心");
                        }
                        break;

                    // There is no checkLogin here, so the contest screen also opens for logged-out
                    // users.
                    case R.id.contest_layout:
                        Intent intent = new Intent(context, CompetitionActivity.class);
                        context.startActivity(intent);
                        YG.btnClickTrack(context, "我的", "赛事中心");
                        break;
                    case R.id.integral_task_layout:
                        if (checkLogin()) {
                            // The bundle is empty, so the started activity gets no extras from it.
                            Bundle bundle = new Bundle();
                            Intent intent1 = new Intent(context, IntegralTaskActivity.class);
                            intent1.putExtras(bundle);
                            context.startActivity(intent1);
                        }
                        break;
                    case R.id.point_mall_layout:
                        if (checkLogin()) {
                            Intent scoreIntent = new Intent(context, ScoreMarketActivity.class);
                            context.startActivity(scoreIntent);
                            YG.btnClickTrack(context, "我的", "积分商城");
                        }
                        break;
                    default:
                        break;
                }
                // Runs after the switch for every id, including taps that were sent to login
                // instead. Throwables from the probe are discarded.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            }
        };

        public ViewHolder(View view) {
            super(view);
            context = view.getContext();
            itemLayoutArr[0] = view.findViewById(R.id.contest_layout);
            itemLayoutArr[1] = view.findViewById(R.id.activity_center_layout);
            itemLayoutArr[2] = view.findViewById(R.id.integral_task_layout);
            itemLayoutArr[3] = view.findViewById(R.id.point_mall_layout);
            for (RelativeLayout layout : itemLayoutArr){
                layout.setOnClickListener(onClickListener);
            }
        }

        /**
         * This is a side effect as well as a test. When it returns false the login screen has
         * already started, so callers only skip their own navigation.
         */
        protected boolean checkLogin() {
            if (UserInfoManager.getInstance().isUnLogin()) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return false;
            }
            return true;
        }

        /**
         * beans must hold at most four entries, because a fifth would index past itemLayoutArr and
         * throw. With fewer entries, the later slots keep whatever an earlier bind left in them.
         */
        public void update(MineTaskItem item) {
            for (int i = 0; i < item.beans.size(); i++) {
                MineTaskContentBean bean = item.beans.get(i);
                updateItem(itemLayoutArr[i], bean);
            }
        }

        /**
         * The sub-views are looked up on every bind instead of being cached. The six ids are
         * shared by all four slots, so each lookup is limited to the given slot.
         */
        private void updateItem(RelativeLayout layout, MineTaskContentBean bean) {
            ImageView imgView = layout.findViewById(R.id.mine_content_iv);
            TextView contentView = layout.findViewById(R.id.mine_content_tv);
            TextView descView = layout.findViewById(R.id.mine_content_desc_tv);
            RelativeLayout msgLayout = layout.findViewById(R.id.msgLayout);
            TextView msgCountView = layout.findViewById(R.id.msgCountView);
            ImageView moreMsgView = layout.findViewById(R.id.moreMsgView);

            ImageUtil.loadImageWithFitXY(imgView, bean.imgUrl, bean.src);
            contentView.setText(bean.name);
            descView.setText(bean.desc);
            String msgCount = bean.messageCount;
            // The badge is shown or hidden explicitly because a recycled slot may still be visible
            // from an earlier bean. A null or empty messageCount hides it.
            if (!TextUtils.isEmpty(msgCount)) {
                msgLayout.setVisibility(View.VISIBLE);
                NoticeUtil.update(context, msgCount, msgLayout, msgCountView, moreMsgView);
            } else {
                msgLayout.setVisibility(View.GONE);
            }
        }
    }
}
