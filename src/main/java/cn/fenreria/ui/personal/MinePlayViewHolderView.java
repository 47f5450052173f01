/*
 * Binds one list item to a row of eight fixed entry tiles on the personal page. onCreateViewHolder
 * inflates the row binding, and the ViewHolder looks up the eight tiles once, in a fixed order.
 * update pairs the item's bean list with those tiles by index and fills each tile's icon, title,
 * unread badge and animated caption. Each tile's click goes to onItemClick, which branches on the
 * clicked tile's id. Depending on the tile, it may first require login or Steam binding, then
 * opens a screen, passes the bean's url where it has one, and calls YG.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemMinePlayBinding;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.footmark.YG;
import cn.fenreria.provider.MinePlayItem;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.contract.ContractIndexActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.SimpleRoundLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Registered with a multitype adapter for MinePlayItem; one holder serves the whole eight-tile
 * row.
 */
public class MinePlayViewHolderView extends ItemViewBinder<MinePlayItem, MinePlayViewHolderView.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches the row itself when it lays the
        // holder out.
        ItemMinePlayBinding view = ItemMinePlayBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull MinePlayItem mineContentItem) {
        // Holders are recycled, so update runs again for new data on an existing row; each
        // per-bind state it sets must be set on both branches or reset.
        viewHolder.update(mineContentItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        /**
         * Although declared as View[], the runtime array is a FrameLayout[], so every tile root
         * must be a FrameLayout (or subclass), or the stores in the constructor throw
         * ArrayStoreException.
         */
        private View[] itemLayoutArr = new FrameLayout[8];
        ItemMinePlayBinding viewBinding;

        public ViewHolder(ItemMinePlayBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Taken from the inflated row and used for every startActivity call below.
            context = itemView.getContext();
            // Index order here is the contract with the data: bean i of the item is drawn into
            // slot i, so beans[0] fills taskCenterLayout and beans[7] fills officialOpenLayout.
            itemLayoutArr[0] = itemView.findViewById(R.id.taskCenterLayout);
            itemLayoutArr[1] = itemView.findViewById(R.id.taskMallLayout);
            itemLayoutArr[2] = itemView.findViewById(R.id.mineActivityCenterLayout);
            itemLayoutArr[3] = itemView.findViewById(R.id.igbLayout);
            itemLayoutArr[4] = itemView.findViewById(R.id.stickerLayout);
            itemLayoutArr[5] = itemView.findViewById(R.id.boxLayout);
            itemLayoutArr[6] = itemView.findViewById(R.id.changeLayout);
            itemLayoutArr[7] = itemView.findViewById(R.id.officialOpenLayout);
        }

        /**
         * Returns true when logged in; otherwise opens LoginActivity and returns false so callers
         * skip their own navigation.
         */
        protected boolean checkLogin() {
            if (UserInfoManager.getInstance().isUnLogin()) {
                Intent i = new Intent(context, LoginActivity.class);
                context.startActivity(i);
                return false;
            }
            return true;
        }

        public void update(MinePlayItem mineContentTitleItem) {
            // Runs once per bean. More than eight beans would index past itemLayoutArr and throw;
            // fewer leave the trailing tiles showing whatever they last held.
            for (int i = 0; i < mineContentTitleItem.beans.size(); i++) {
                updateItem(mineContentTitleItem.beans.get(i), itemLayoutArr[i]);
            }
        }

        private void updateItem(MineContentBean bean, View layout) {
            final MineContentBean mineContentBean = bean;

            // Visibility is managed only for the bean whose id is 309: an empty url hides it but
            // keeps its space (INVISIBLE), while every other tile keeps its current visibility.
            if (bean.id == 309) {
                if (TextUtils.isEmpty(bean.url)) {
                    layout.setVisibility(View.INVISIBLE);
                } else {
                    layout.setVisibility(View.VISIBLE);
                }
            }

            // Each tile layout must contain all seven ids below, or the setter calls that follow
            // throw NullPointerException.
            ImageView ivIcon = layout.findViewById(R.id.mine_content_iv);//图标
            TextView tvTitle = layout.findViewById(R.id.mine_content_tv);//标题
            RelativeLayout msgLayout = layout.findViewById(R.id.msgLayout);//红点布局
            TextView msgCountView = layout.findViewById(R.id.msgCountView);//未读数字
            ImageView moreMsgView = layout.findViewById(R.id.moreMsgView);//未读三点
            SimpleRoundLayout rollLayout = layout.findViewById(R.id.rollLayout);//滚动容器
            TextView rollTv = layout.findViewById(R.id.rollTv);//滚动文字

            //加载图标
            ivIcon.setImageResource(bean.src);

            //加载标题
            tvTitle.setText(bean.name);

            //显示红点
            String messageCount = bean.messageCount;
            // The badge appears only for a non-empty count; the count string and both badge views
            // go to NoticeUtil.update, which decides how it is shown.
            if (!TextUtils.isEmpty(messageCount)) {
                msgLayout.setVisibility(View.VISIBLE);
                NoticeUtil.update(context, messageCount, msgLayout, msgCountView, moreMsgView);
            } else {
                msgLayout.setVisibility(View.GONE);
            }

            //显示文字滚动
            rollLayout.setVisibility(View.GONE);
            // The caption container is set to GONE just before this check, so a recycled tile
            // never keeps an earlier caption; a non-empty desc shows it with a scale-in, and an
            // empty one also clears any running animation.
            if (!TextUtils.isEmpty(bean.desc)) {
                rollLayout.setVisibility(View.VISIBLE);
                rollTv.setText(bean.desc);
                AnimUtil.animScaleIn(rollLayout);
            } else {
                rollLayout.clearAnimation();
            }

            // A new listener is set on every bind and captures the current bean, so a recycled
            // tile always routes clicks with its newest data.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation runs first; the ASMProbeHelp call is wrapped so any Throwable it
                    // raises is swallowed and cannot break the click.
                    onItemClick(v, mineContentBean);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        /**
         * Dispatches on the id of the tile root, since the listener sits on that view. A null bean
         * yields an empty url, and any Exception thrown by a branch is printed instead of
         * propagating.
         */
        public void onItemClick(View v, MineContentBean bean) {
            final MineContentBean mineContentBean = bean;
            String url = mineContentBean != null ? mineContentBean.url : "";
            Bundle bundle = new Bundle();
            Intent intent;
            try {
                // Ids with no matching case fall through the switch and do nothing.
                switch (v.getId()) {
                    case R.id.taskCenterLayout:
                        // The bundle attached here is empty, so IntegralTaskActivity receives no
                        // extras.
                        if (checkLogin()) {
                            bundle = new Bundle();
                            intent = new Intent(context, IntegralTaskActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        break;
                    case R.id.taskMallLayout:
                        if (checkLogin()) {
                            intent = new Intent(context, ScoreMarketActivity.class);
                            context.startActivity(intent);
                            YG.btnClickTrack(context, "我的", "积分商城");
                        }
                        break;
                    case R.id.igbLayout:
                        // Three gates in order: logged in, Steam uid present, trade link present.
                        // Only when all pass is the url opened. The not-logged-in path returns
                        // before the YG call at the end of this case; both dialog paths and the
                        // browser path reach it.
                        if (UserInfoManager.getInstance().isUnLogin()) {
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            context.startActivity(loginIntent);
                            return;
                        } else if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                            // The dialog offers a cancel item on the left and a bind item on the
                            // right that opens AccountSteamActivity.
                            ButtonItem btnUnBind = new ButtonItem("取消");
                            ButtonItem btnDetail = new ButtonItem("立即绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent steamIntent = new Intent(context, AccountSteamActivity.class);
                                    context.startActivity(steamIntent);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });
                            SimpleDialog.with(context)
                                    .setMessage("请绑定Steam账号")
                                    .setLeftItem(btnUnBind)
                                    .setRightItem(btnDetail)
                                    .show();
                        } else if (TextUtils.isEmpty(UserInfoManager.getInstance().getLoginResult().getTrackLink())) {
                            // This dialog has only the right-hand bind item and a centred message;
                            // its action also opens AccountSteamActivity.
                            ButtonItem btnDetail = new ButtonItem("立即绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent steamIntent = new Intent(context, AccountSteamActivity.class);
                                    context.startActivity(steamIntent);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });
                            SimpleDialog.with(context)
                                    .setMessageCenter(true)
                                    .setMessage("请绑定Steam交易链接")
                                    .setRightItem(btnDetail)
                                    .show();
                        } else {
                            // Unlike the sticker and box tiles, the url is not checked here and
                            // may be empty.
                            intent = new Intent(context, WebBrowserActivity.class);
                            intent.putExtra("extra_url", url);
                            context.startActivity(intent);
                        }
                        YG.btnClickTrack(context, "我的", "IGB互换");
                        break;
                    case R.id.officialOpenLayout:
                        // An empty url returns before checkLogin, so a logged-out user sees no
                        // login prompt for this tile.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        if (checkLogin()) {
                            bundle.putString("extra_url", url);
                            intent = new Intent(context, WebBrowserActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        break;
                    case R.id.steamMngLayout:
                        if (checkLogin()) {
                            intent = new Intent(context, AccountSteamActivity.class);
                            context.startActivity(intent);
                        }
                        break;
                    case R.id.mineActivityCenterLayout: {
                        if (checkLogin()) {
                            Intent activeListIntent = new Intent(context, ActiveListActivity.class);
                            context.startActivity(activeListIntent);


                            YG.btnClickTrack(context, "我的", "活动中心");

                            // Passes the two labels, zero and null for most other arguments.
                            YG.resourceClick(context, null, "活动中心", "个人中心",0, null, null, null, null, null, "个人中心");
                        }
                        break;
                    }
                    case R.id.stickerLayout:
                        // No login is required for this tile; an empty url makes the click a
                        // no-op, and the YG call is skipped too.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        bundle.putString("extra_url", url);
                        intent = new Intent(context, WebBrowserActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        YG.btnClickTrack(itemView.getContext(), "我的", "3D印花");
                        break;
                    case R.id.boxLayout:
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        bundle.putString("extra_url", url);
                        // Same launch as the sticker tile plus an int extra "type" set to 20.
                        bundle.putInt("type", 20);
                        intent = new Intent(context, WebBrowserActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        YG.btnClickTrack(itemView.getContext(), "我的", "开箱模拟");
                        break;
                    case R.id.changeLayout:
                        // The YG call runs only after a successful login check, as in the mall and
                        // activity-centre branches.
                        if (checkLogin()) {
                            intent = new Intent(context, ContractIndexActivity.class);
                            context.startActivity(intent);
                            YG.btnClickTrack(itemView.getContext(), "我的", "汰换模拟");
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
