/*
 * Builds each account row of the bot list: online state, main-account badge, avatar, a horizontal
 * strip of error labels, names and IDs, and at most one of several action panels.
 * ViewHolder.update creates one click listener per bind, attaches it to the action views, and
 * dispatches by the identity of the tapped view to overridable hooks, to popups, or to the account
 * screen. The hooks are empty, so a subclass supplies the real work; the nested error strip is
 * drawn by SteamBotStateViewBinder.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamBotBinding;
import cn.fenreria.entity.result.SteamBotList;
import cn.fenreria.ui.dialog.BotTipPopup;
import cn.fenreria.ui.dialog.SteamAccountMorePopup;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SteamBotViewBinder extends ItemViewBinder<SteamBotList.Rows, SteamBotViewBinder.ViewHolder> {

    public SteamBotViewBinder() {

    }

    @Override
    protected SteamBotViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamBotBinding viewBinding = ItemSteamBotBinding.inflate(inflater, parent, false);
        return new SteamBotViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SteamBotViewBinder.ViewHolder holder, @NonNull SteamBotList.Rows item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamBotBinding viewBinding;

        ViewHolder(ItemSteamBotBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SteamBotList.Rows item) {
            // The row's context is used for popups, dimensions, the nested layout manager and
            // starting the activity.
            Context context = viewBinding.getRoot().getContext();
            // One listener serves all buttons; the clicked view is compared by reference against
            // the binding fields, and a view that matches no branch only has its click recorded.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Two separate token views lead to the same hook.
                    if (view == viewBinding.getTokenView || view == viewBinding.getTokenView1) {
                        onActionGetToken(item);
                    } else if (view == viewBinding.editSteamAliasView) {
                        onActionAlias(item);
                    } else if (view == viewBinding.syncView) {
                        // syncView and refreshView share one hook and are told apart by type: 0
                        // for sync, 1 for refresh.
                        onActionModifySync(item, 0);
                    } else if (view == viewBinding.refreshView) {
                        onActionModifySync(item, 1);
                    } else if (view == viewBinding.moreView) {
                        // The popup's two callbacks forward to the password and unbind hooks with
                        // the item this row was bound to.
                        SteamAccountMorePopup.OnSteamActionListener listener = new SteamAccountMorePopup.OnSteamActionListener() {
                            @Override
                            public void onUpdatePsd() {
                                onActionUpdatePsd(item);
                            }

                            @Override
                            public void onUnbind() {
                                onActionUnbind(item);
                            }
                        };
                        SteamAccountMorePopup steamAccountMorePopup = new SteamAccountMorePopup(context, viewBinding.moreView, listener);
                        // Both offsets are dimension resources converted to pixels for the device
                        // density.
                        int offsetY = context.getResources().getDimensionPixelSize(R.dimen.dp_63);
                        int offsetX = context.getResources().getDimensionPixelSize(R.dimen.dp_185);
                        // The offsets are negated, so the popup moves left by dp_185 and up by
                        // dp_63 from its usual spot below moreView, with END gravity.
                        PopupWindowCompat.showAsDropDown(steamAccountMorePopup, viewBinding.moreView, -offsetX, -offsetY, Gravity.END);
                    } else if (view == viewBinding.resetView) {
                        onActionReset(item);
                    } else if (view == viewBinding.showTipView) {
                        // Shows a fixed four-point explanation anchored to the tip icon with no
                        // offset.
                        BotTipPopup botTipPopup = new BotTipPopup(context, viewBinding.showTipView, "1.移除验证器再其他地方绑定；\n" +
                                "2.密码修改没有更新；\n" +
                                "3.超过90天未发货解绑；\n" +
                                "4.红信");
                        PopupWindowCompat.showAsDropDown(botTipPopup, viewBinding.showTipView, 0, 0, Gravity.END);
                    } else if (view == viewBinding.showTipView1) {
                        // The second tip icon shows a single fixed message the same way.
                        BotTipPopup botTipPopup = new BotTipPopup(context, viewBinding.showTipView1, "暂挂结束后机器人上线");
                        PopupWindowCompat.showAsDropDown(botTipPopup, viewBinding.showTipView1, 0, 0, Gravity.END);
                    } else if (view == viewBinding.steamHeadView) {
                        int isMain = item.isMain;
                        // Opens the account screen with the uid under the extra key SEMAM_ID; the
                        // receiving activity must read that exact key.
                        Intent intent = new Intent(context, AccountSteamActivity.class);
                        intent.putExtra("SEMAM_ID", item.steamUid);
                        context.startActivity(intent);
                    }
                    // Tracking runs after every branch, and any Throwable from it is swallowed so
                    // the click is not disrupted.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            };

            // INVISIBLE rather than GONE keeps the state area's space when offline, so the row
            // layout does not shift between online and offline items.
            viewBinding.stateLayout.setVisibility(item.online == 1 ? View.VISIBLE : View.INVISIBLE);
            // Only isMain equal to 1 shows the badge; any other value hides it and frees its
            // space.
            viewBinding.isMainAccountView.setVisibility(item.isMain == 1 ? View.VISIBLE : View.GONE);
            ImageUtil.loadImage(viewBinding.steamHeadView, item.avatar, R.drawable.mine_head4);
            // Hidden first and shown again only when errors exist, so a recycled row never shows
            // the previous account's labels.
            viewBinding.recyclerView.setVisibility(View.INVISIBLE);
            if (CommonUtil.unEmpty(item.errorList)) {
                // A new adapter is built on every bind, wrapping the item's own errorList and
                // mapping each ErrorItem to SteamBotStateViewBinder.
                MultiTypeAdapter recyclerViewAdapter = new MultiTypeAdapter(item.errorList);
                recyclerViewAdapter.register(SteamBotList.ErrorItem.class, new SteamBotStateViewBinder());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
                // Decorations persist on the recycled RecyclerView, so without this check every
                // rebind would stack another divider.
                if (viewBinding.recyclerView.getItemDecorationCount() <= 0) {
                    viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent_w6)));
                }
                viewBinding.recyclerView.setAdapter(recyclerViewAdapter);
                viewBinding.recyclerView.setVisibility(View.VISIBLE);
            }
            String name = item.name;
            // A non-empty remark is prefixed in parentheses, e.g. remark main and name bot1 give
            // (main)bot1.
            if (!TextUtils.isEmpty(item.remark)) {
                name = "(" + item.remark + ")" + name;
            }
            CommonUtil.setTextInvisible(viewBinding.accountView, name);
            CommonUtil.setTextGone(viewBinding.steamAccountView, item.getLoginName()); //登录名
            CommonUtil.setTextInvisible(viewBinding.steamIdView, item.getSteamUid());
            // Concatenation shows the end time exactly as received, after the label and a line
            // break.
            viewBinding.pendingTimeView.setText("暂挂结束日期：\n" + item.suspendEndTime);

            // The listener is reassigned on every bind, replacing the one that captured the
            // previous item.
            viewBinding.editSteamAliasView.setOnClickListener(onClickListener);
            viewBinding.getTokenView.setOnClickListener(onClickListener);
            viewBinding.syncView.setOnClickListener(onClickListener);
            viewBinding.moreView.setOnClickListener(onClickListener);
            viewBinding.resetView.setOnClickListener(onClickListener);
            viewBinding.showTipView.setOnClickListener(onClickListener);
            viewBinding.getTokenView1.setOnClickListener(onClickListener);
            viewBinding.showTipView1.setOnClickListener(onClickListener);
            viewBinding.waitBindView.setOnClickListener(onClickListener);
            viewBinding.waitBindView.setOnClickListener(onClickListener);
            viewBinding.steamHeadView.setOnClickListener(onClickListener);
            viewBinding.refreshView.setOnClickListener(onClickListener);
            //layout配置显示ui
            int mType = -1;
            // Conditions are checked in priority order and the first match wins: online or pwdBtn
            // beats resetBtn, which beats a pending suspend end time, which beats syncBtn. E.g.
            // online 0, pwdBtn 0, resetBtn 1 and a suspend time set give type 1; none matching
            // leaves -1.
            if (item.online == 1 || item.pwdBtn == 1) {
                mType = 0;
            } else if (item.resetBtn == 1) {
                mType = 1;
            } else if (!TextUtils.isEmpty(item.suspendEndTime)) {
                mType = 2;
            } else if (item.syncBtn == 1) {
                mType = 3;
            }
            // Every case sets all five panels, so at most one is visible and no state from a
            // recycled row survives; type 3 shows actionLayout, and -1 hides them all.
            switch (mType) {
                case 0:
                    viewBinding.actionLayout.setVisibility(View.GONE);
                    viewBinding.actionLayout0.setVisibility(View.VISIBLE);
                    viewBinding.actionLayout1.setVisibility(View.GONE);
                    viewBinding.actionLayout2.setVisibility(View.GONE);
                    viewBinding.actionLayout3.setVisibility(View.GONE);
                    break;
                case 1:
                    viewBinding.actionLayout.setVisibility(View.GONE);
                    viewBinding.actionLayout0.setVisibility(View.GONE);
                    viewBinding.actionLayout1.setVisibility(View.VISIBLE);
                    viewBinding.actionLayout2.setVisibility(View.GONE);
                    viewBinding.actionLayout3.setVisibility(View.GONE);
                    break;
                case 2:
                    viewBinding.actionLayout.setVisibility(View.GONE);
                    viewBinding.actionLayout0.setVisibility(View.GONE);
                    viewBinding.actionLayout1.setVisibility(View.GONE);
                    viewBinding.actionLayout2.setVisibility(View.VISIBLE);
                    viewBinding.actionLayout3.setVisibility(View.GONE);
                    break;
                case 3:
                    viewBinding.actionLayout.setVisibility(View.VISIBLE);
                    viewBinding.actionLayout0.setVisibility(View.GONE);
                    viewBinding.actionLayout1.setVisibility(View.GONE);
                    viewBinding.actionLayout2.setVisibility(View.GONE);
                    viewBinding.actionLayout3.setVisibility(View.GONE);
                    break;
                default:
                    viewBinding.actionLayout.setVisibility(View.GONE);
                    viewBinding.actionLayout0.setVisibility(View.GONE);
                    viewBinding.actionLayout1.setVisibility(View.GONE);
                    viewBinding.actionLayout2.setVisibility(View.GONE);
                    viewBinding.actionLayout3.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Empty hooks the listener above calls; a subclass overrides the ones it needs.
     */
    public void onActionAlias(SteamBotList.Rows item) {

    }

    public void onActionGetToken(SteamBotList.Rows item) {

    }

    public void onActionUnbind(SteamBotList.Rows item) {

    }

    public void onActionReset(SteamBotList.Rows item) {

    }

    public void onActionUpdatePsd(SteamBotList.Rows item) {

    }

    /**
     * type is 0 when called from syncView and 1 from refreshView.
     */
    public void onActionModifySync(SteamBotList.Rows item, int type) {

    }

}
