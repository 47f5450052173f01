/*
 * Binds one row that checks the user's state on tap before it opens a web page. A logged-out user
 * goes to LoginActivity. A user with no bound account id gets a two-button dialog, and one with an
 * empty track link gets a one-button dialog. Only when both are present does WebBrowserActivity
 * open. The URL comes from the MineIgbItem passed to the constructor and kept in a field, because
 * onBindViewHolder reads nothing from the item it is given.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.provider.MineIgbItem;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MineIgbViewHolder extends ItemViewBinder<MineIgbItem, MineIgbViewHolder.ViewHolder> {
    /**
     * Holds the url opened on tap. Every holder created by this binder reads this same instance,
     * not the item bound to its row.
     */
    private MineIgbItem mineIgbItem;

    public MineIgbViewHolder(MineIgbItem mineIgbItem) {
        this.mineIgbItem = mineIgbItem;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root= inflater.inflate(R.layout.item_mine_igb, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineIgbItem item) {
    }

    /**
     * This is an inner (non-static) class so that the click handler can read the outer mineIgbItem
     * field when the tap happens.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // Captured once here, and used for every intent and dialog in the handler below.
            Context context = itemView.getContext();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login screen opens, and the probe is called in this branch, because the
                    // early return skips the shared probe call at the end.
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    // The checks run in order: first the bound account id, then the login result's
                    // track link. For example, a logged-in user who has an id but an empty track
                    // link gets the one-button dialog.
                    if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                        ButtonItem cancelItem = new ButtonItem("取消");
                        // The inner v shadows the outer one, so the probe inside records the
                        // dialog button, not the row.
                        ButtonItem sureItem = new ButtonItem("立即绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, AccountSteamActivity.class);
                                context.startActivity(intent);
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                                } catch (Throwable e) {
                                }
                            }
                        });
                        SimpleDialog.with(context)
                                .setMessage("请绑定Steam账号")
                                .setLeftItem(cancelItem)
                                .setRightItem(sureItem)
                                .show();
                    } else {
                        if (TextUtils.isEmpty(UserInfoManager.getInstance().getLoginResult().getTrackLink())) {
                            ButtonItem sureItem = new ButtonItem("立即绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, AccountSteamActivity.class);
                                    context.startActivity(intent);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });
                            // Only a confirm item is set here. The earlier dialog also offers a
                            // cancel item.
                            SimpleDialog.with(context)
                                    .setMessage("请绑定Steam交易链接")
                                    .setRightItem(sureItem)
                                    .show();
                        } else {
                            Intent intent = new Intent(context, WebBrowserActivity.class);
                            // Passes the stored url under the key extra_url, the same key
                            // MineVipViewHolder uses for its web screen.
                            intent.putExtra("extra_url", mineIgbItem.url);
                            context.startActivity(intent);
                        }
                    }
                    // Reached on every path except the logged-out one, so each row tap calls the
                    // probe exactly once. Throwables from it are swallowed.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }
}
