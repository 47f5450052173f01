/*
 * Binds a service list item to a row of six fixed tiles on the personal page. The ViewHolder finds
 * the tiles once and gives them all one shared click listener, which branches on the tapped view's
 * id. Most branches open LoginActivity instead when the user is logged out. update pairs the
 * item's beans with the tiles by index and fills icon, title and unread badge; each icon is
 * resolved from a theme attribute rather than used as a drawable id.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.content.Intent;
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
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.footmark.YG;
import cn.fenreria.provider.MineServiceItem;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.order.punctuality.PunctualityServiceMngActivity;
import cn.fenreria.ui.personal.service.FeedbackActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.steam.balance.SteamBalanceActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MineServiceViewHolderView extends ItemViewBinder<MineServiceItem, MineServiceViewHolderView.ViewHolder> {
    PersonalFragment ctx;

    public MineServiceViewHolderView(PersonalFragment personalFragment) {
        super();
        this.ctx = personalFragment;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_mine_service, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull MineServiceItem mineServiceItem) {
        viewHolder.update(mineServiceItem);
    }

    public void onCustomerClick() {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Slot order is the data contract: bean i fills slot i, so beans[0] fills
         * steamBalanceLayout and beans[5] fills creditLimitLayout.
         */
        private View[] itemLayoutArr = new View[6];
        private Context context;
        /**
         * One instance per holder, shared by all six tiles; the tapped view's id picks the branch.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                switch (view.getId()) {
                    case R.id.steamBalanceLayout:
                        // The logged-out path here reports the click and returns, so the report at
                        // the end of the listener is not reached a second time; the other
                        // logged-out paths break and reach that report once.
                        if (UserInfoManager.getInstance().isUnLogin()) {
                            intent = new Intent(context, LoginActivity.class);
                            ViewHolder.this.context.startActivity(intent);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {
                            }
                            return;
                        }
                        intent = new Intent(context, SteamBalanceActivity.class);
                        ViewHolder.this.context.startActivity(intent);
                        break;
                    case R.id.feedbackLayout:
                        // Logged-out users go to login, and the YG call for this tile is skipped.
                        if (UserInfoManager.getInstance().isUnLogin()) {
                            intent = new Intent(context, LoginActivity.class);
                            ViewHolder.this.context.startActivity(intent);
                            break;
                        }
                        intent = new Intent(context, FeedbackActivity.class);
                        ViewHolder.this.context.startActivity(intent);
                        YG.btnClickTrack(itemView.getContext(), "我的", "意见反馈");
                        break;
                    case R.id.creditLimitLayout:
                        if (UserInfoManager.getInstance().isUnLogin()) {
                            intent = new Intent(context, LoginActivity.class);
                            ViewHolder.this.context.startActivity(intent);
                            break;
                        }
                        intent = new Intent(context, CreditActivity.class);
                        ViewHolder.this.context.startActivity(intent);
                        YG.btnClickTrack(itemView.getContext(), "我的", "额度提升");
                        break;
                    case R.id.steamMngLayout:
                        // Uses the holder's checkLogin, which opens LoginActivity itself when it
                        // returns false.
                        if (ViewHolder.this.checkLogin()) {
                            intent = new Intent(context, AccountSteamActivity.class);
                            ViewHolder.this.context.startActivity(intent);
                        }
                        break;

                    case R.id.helpCenterLayout:
                        // The only tile that opens with no login check.
                        CustomerUtil.jump(ViewHolder.this.context);
                        YG.btnClickTrack(itemView.getContext(), "我的", "帮助中心");
                        break;
                    case R.id.punctualityLayout:
                        if (UserInfoManager.getInstance().isUnLogin()) {
                            intent = new Intent(context, LoginActivity.class);
                            ViewHolder.this.context.startActivity(intent);
                            break;
                        }
                        intent = new Intent(context, PunctualityServiceMngActivity.class);
                        ViewHolder.this.context.startActivity(intent);
                        YG.btnClickTrack(itemView.getContext(), "我的", "准时达");
                        break;
                }

                // Reached after every branch except the early return above; a Throwable from the
                // report is swallowed.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        };

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();

            itemLayoutArr[0] = itemView.findViewById(R.id.steamBalanceLayout);
            itemLayoutArr[1] = itemView.findViewById(R.id.helpCenterLayout);
            itemLayoutArr[2] = itemView.findViewById(R.id.feedbackLayout);
            itemLayoutArr[3] = itemView.findViewById(R.id.steamMngLayout);
            itemLayoutArr[4] = itemView.findViewById(R.id.punctualityLayout);
            itemLayoutArr[5] = itemView.findViewById(R.id.creditLimitLayout);

            // Each of the six ids must be present in item_mine_service, or setOnClickListener
            // throws NullPointerException here.
            for (View view : itemLayoutArr) {
                view.setOnClickListener(onClickListener);
            }
        }

        protected boolean checkLogin() {
            if (UserInfoManager.getInstance().isUnLogin()) {
                Intent i = new Intent(context, LoginActivity.class);
                context.startActivity(i);
                return false;
            }
            return true;
        }

        public void update(MineServiceItem mineServiceItem) {
            // More than six beans would index past itemLayoutArr and throw; fewer leave the
            // remaining tiles unchanged.
            for (int i = 0; i < mineServiceItem.beans.size(); i++) {
                updateItem(mineServiceItem.beans.get(i), itemLayoutArr[i]);
            }
        }

        private void updateItem(MineContentBean bean, View layout) {
            ImageView ivIcon = layout.findViewById(R.id.mine_content_iv);//图标
            TextView tvTitle = layout.findViewById(R.id.mine_content_tv);//标题
            RelativeLayout msgLayout = layout.findViewById(R.id.msgLayout);//红点布局
            TextView msgCountView = layout.findViewById(R.id.msgCountView);//未读数字
            ImageView moreMsgView = layout.findViewById(R.id.moreMsgView);//未读三点

            // Here bean.src is treated as a theme attribute and resolved to a drawable id for the
            // current theme, whereas the play-row binder uses src directly as a drawable id.
            int iconId = AppThemeUtils.getAttrId(ivIcon.getContext(), bean.src);
            ivIcon.setImageResource(iconId);

            //加载标题
            tvTitle.setText(bean.name);

            //显示红点
            String messageCount = bean.messageCount;
            // Badge appears only for a non-empty count; the count string and the badge views go to
            // NoticeUtil.update, otherwise the badge is GONE so a recycled tile loses an old
            // badge.
            if (!TextUtils.isEmpty(messageCount)) {
                msgLayout.setVisibility(View.VISIBLE);
                NoticeUtil.update(context, messageCount, msgLayout, msgCountView, moreMsgView);
            } else {
                msgLayout.setVisibility(View.GONE);
            }
        }
    }
}
