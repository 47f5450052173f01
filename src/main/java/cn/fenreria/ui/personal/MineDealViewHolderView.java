/*
 * Binds the fixed eight-tile deal card on the personal page. Each tile takes its icon, label and
 * message badge from the MineContentBean at the same position in the item's list. A click first
 * checks login and then opens the screen for that tile. The assistant tile also checks for a bound
 * Steam account and asks the server for bot info, then picks a screen from the response code.
 * Every logged-in click is reported once to the click tracker after it is routed, and the
 * not-logged-in branch reports its own click before returning.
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
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.entity.MineShopItem;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultA;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.MineDealItem;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.MyHaggleActivity;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LeaseOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LessorOrderListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.wallet.TradeDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;

public class MineDealViewHolderView extends ItemViewBinder<MineDealItem, MineDealViewHolderView.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The root is not attached here (false), because RecyclerView adds the item view to its
        // parent itself.
        View layout = inflater.inflate(R.layout.item_mine_deal, viewGroup, false);
        return new ViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull MineDealItem item) {
        viewHolder.update(item);
    }

    /**
     * Called from the assistant tile only once a Steam uid is present. The observer is built first
     * so it can be handed straight to the request chain below.
     */
    private void assistClick(Context context) {
        AppObserver<BaseResult<AssistantNonIgxeOfferResultA>> observer = new AppObserver<BaseResult<AssistantNonIgxeOfferResultA>>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onResponse(BaseResult<AssistantNonIgxeOfferResultA> result) {
                if (result.isSuccess()) {
                    // The result data goes to the next screen through a static field instead of
                    // the Intent. It is set before startActivity so it is already in place when
                    // the activity is launched.
                    SendHelperManageActivity.info = result.getData();
                    Intent intent = new Intent(context, SendHelperManageActivity.class);
                    context.startActivity(intent);
                } else if (result.getCode() == IgxeErrorCode.CODE700004) {
                    Intent intent = new Intent(context, OpenSendHelperActivity.class);
                    context.startActivity(intent);
                } else if (result.getCode() == IgxeErrorCode.CODE700009) {
                    Intent intent = new Intent(context, BindSteamTokenActivity.class);
                    context.startActivity(intent);
                } else {
                    ToastHelper.showLongMulToast(context, result.getMessage());
                }
            }
        };

        // The progress dialog opens before the request starts. doFinally closes it on both success
        // and error, so it never stays on screen. The request runs on the io scheduler, and the
        // observer runs on the main thread so it can start activities and show toasts.
        ProgressDialogHelper.show(context, "处理中...");
        HttpUtil.getInstance().createApi(AssistantApi.class)
                .botInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        /**
         * The array order must match the order of beans in MineDealItem: index 0 is buy orders, 4
         * is sell orders and 7 is the assistant.
         */
        private FrameLayout[] itemLayoutArr = new FrameLayout[8];

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            itemLayoutArr[0] = itemView.findViewById(R.id.buyOrderLayout);
            itemLayoutArr[1] = itemView.findViewById(R.id.leaseOrderLayout);
            itemLayoutArr[2] = itemView.findViewById(R.id.wantBuyLayout);
            itemLayoutArr[3] = itemView.findViewById(R.id.dickerLayout);
            itemLayoutArr[4] = itemView.findViewById(R.id.sellOrderLayout);
            itemLayoutArr[5] = itemView.findViewById(R.id.lessorOrderLayout);
            itemLayoutArr[6] = itemView.findViewById(R.id.incomeAndPayLayout);
            itemLayoutArr[7] = itemView.findViewById(R.id.assistantLayout);

            // Every one of the eight ids must exist in item_mine_deal, or the lookup returns null
            // and setting the listener fails. The listener field is already set here because
            // instance initializers run before the rest of the constructor body.
            for (FrameLayout frameLayout : itemLayoutArr) {
                frameLayout.setOnClickListener(onClickListener);
            }

        }

        /**
         * Beans are matched to tiles by index, so the list must not hold more than eight entries.
         * Tiles past the end of a shorter list keep whatever they showed before.
         */
        public void update(MineDealItem item) {
            for (int i = 0; i < item.beans.size(); i++) {
                MineContentBean bean = item.beans.get(i);
                updateItem(itemLayoutArr[i], bean);
            }
        }

        private void updateItem(FrameLayout frameLayout, MineContentBean bean) {
            ImageView mineContentIv = frameLayout.findViewById(R.id.mine_content_iv);
            TextView mineContentTv = frameLayout.findViewById(R.id.mine_content_tv);
            RelativeLayout msgLayout = frameLayout.findViewById(R.id.msgLayout);
            TextView msgCountView = frameLayout.findViewById(R.id.msgCountView);
            ImageView moreMsgView = frameLayout.findViewById(R.id.moreMsgView);
            // Here src is always treated as a theme attribute and resolved to the drawable for the
            // current theme.
            mineContentIv.setImageResource(AppThemeUtils.getAttrId(mineContentIv.getContext(), bean.src));
            mineContentTv.setText(bean.name);

            String messageCount = bean.messageCount;
            // An empty or null count hides the badge. Otherwise the badge is made visible before
            // NoticeUtil fills in its contents.
            if (!TextUtils.isEmpty(messageCount)) {
                msgLayout.setVisibility(View.VISIBLE);
                NoticeUtil.update(context, messageCount, msgLayout, msgCountView, moreMsgView);
            } else {
                msgLayout.setVisibility(View.GONE);
            }
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //未登录事件
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                switch (v.getId()) {
                    case R.id.buyOrderLayout: {
                        //我的购入
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, BuyOrderListActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    }
                    case R.id.leaseOrderLayout: {
                        //我的租赁
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, LeaseOrderListActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    }
                    case R.id.wantBuyLayout: {
                        //求购
                        Bundle bundle = new Bundle();
                        // tab=1 is passed so the purchase list opens on that tab instead of its
                        // default.
                        bundle.putInt("tab", 1);
                        Intent intent = new Intent(context, PurchaseListActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        //事件跟踪
                        YG.btnClickTrack(context, "我的", "求购");
                        break;
                    }
                    case R.id.dickerLayout: {
                        //我的还价
                        Intent intent = new Intent(context, MyHaggleActivity.class);
                        context.startActivity(intent);
                        //事件跟踪
                        YG.btnClickTrack(context, "我的", "我的还价");
                        break;
                    }
                    case R.id.sellOrderLayout: {
                        //我出售的
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, SellOrderListActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    }
                    case R.id.lessorOrderLayout: {
                        //出租
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, LessorOrderListActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    }
                    case R.id.incomeAndPayLayout: {
                        //收支明细
                        Intent intent = new Intent(context, TradeDetailActivity.class);
                        // SHOW_EXPENDITURE is sent as the int 0 to the trade detail screen.
                        intent.putExtra("SHOW_EXPENDITURE", 0);
                        context.startActivity(intent);
                        break;
                    }
                    case R.id.assistantLayout: {
                        YG.btnClickTrack(itemView.getContext(), "我的", "发货助手");
                        // isEmpty covers both null and "". Without a Steam uid the user only sees
                        // a dialog whose right button opens Steam account settings, and no request
                        // is sent.
                        if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                            //没有绑定steam的时候 弹出提示框
                            ButtonItem leftItem = new ButtonItem("取消");
                            ButtonItem rightItem = new ButtonItem("立即绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, AccountSteamActivity.class);
                                    context.startActivity(intent);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });

                            SimpleDialog.with(context)
                                    .setMessage("请绑定Steam账号")
                                    .setLeftItem(leftItem)
                                    .setRightItem(rightItem).show();
                        } else {
                            assistClick(v.getContext());
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Tracker errors are swallowed so that tracking can never break click handling.
                // This call runs once for every logged-in click, including ids that fall to
                // default.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };


        /**
         * Status 1 shows the on icon and status 2 shows the off icon. Any other value makes the
         * icon INVISIBLE rather than GONE, so the tile keeps its layout space.
         */
        public void updateShopStateItem(FrameLayout frameLayout, MineShopItem item) {
            ImageView mineContentIv = frameLayout.findViewById(R.id.mine_content_iv);
            TextView mineContentTv = frameLayout.findViewById(R.id.mine_content_tv);
            ImageView shopStateView = frameLayout.findViewById(R.id.shopStateView);
            mineContentIv.setImageResource(item.src);
            mineContentTv.setText(item.name);
            if (item.shopStatus == 1) {
                shopStateView.setVisibility(View.VISIBLE);
                shopStateView.setImageResource(R.drawable.shop_on_icon);
            } else if (item.shopStatus == 2) {
                shopStateView.setVisibility(View.VISIBLE);
                shopStateView.setImageResource(R.drawable.shop_off_icon);
            } else {
                shopStateView.setVisibility(View.INVISIBLE);
            }
        }

    }
}
