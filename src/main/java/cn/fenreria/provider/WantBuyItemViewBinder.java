/*
 * Binds one purchase-request (WantBuyItem) row in a multi-type RecyclerView list. The ViewHolder's
 * update fills in the image, name, style tag, progress, wear range, prices, bot account and rank,
 * then decides which buttons to show. Button clicks go to empty public hooks on the binder
 * (termination, edit, change price, hide, batch check, rank warning), which subclasses override;
 * each hook gets a holder position or the bean. On every bind, getAction picks single mode with
 * the button bar or batch mode with a checkbox, and getBinderType, 100 here, turns on the
 * rank-reminder row. Tapping the content area opens the item detail screen.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemWantBuyBinding;
import cn.fenreria.dialog.PurHidenHintPopupDialog;
import cn.fenreria.entity.WantBuyItem;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.deal.fragment.PurchaseBaseFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description: 求购描述
 */
public class WantBuyItemViewBinder extends ItemViewBinder<WantBuyItem, WantBuyItemViewBinder.ViewHolder> {

    /**
     * Holds the generated binding and one hint popup. As an inner, non-static class it can call
     * the binder's hooks, getAction and getBinderType directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ItemWantBuyBinding viewBinding;
        PurHidenHintPopupDialog popup;

        public ViewHolder(ItemWantBuyBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // The popup is built once per holder and reused on every tap of the rank-reminder help
            // icon, so rebinding never creates another dialog.
            popup = new PurHidenHintPopupDialog(viewBinding.whatWarnIv.getContext());
            popup.setText("开启“排名提醒”，当你排名第一的求购价被人超越后，系统将推送提醒您。");
        }

        /**
         * Runs on every bind, so it must set each view state and listener itself, because a
         * recycled holder still carries whatever the previous item left behind.
         */
        public void update(WantBuyItem bean) {
            Context context = viewBinding.getRoot().getContext();
            // The batch checkbox and the rank row start hidden here; the action and binder-type
            // branches below turn them back on only where they apply.
            viewBinding.showManyCheckbox.setVisibility(View.GONE);
            viewBinding.rankWarnLayout.setVisibility(View.GONE);
            viewBinding.itemWantBuyTitleTime.setText(bean.getPublic_time());
            viewBinding.hiddenShowBtn.setText("隐藏");
            viewBinding.tagLayout.setTagData(bean.getMark_color(), bean.getTag_list());

            // DOTA2 icons are center-cropped with no padding; icons for every other game use the
            // inspect-image loader with fit-center.
            if (bean.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.itemWantBuyImageIv, bean.getIcon_url());
            } else {
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.itemWantBuyImageIv, null, bean.getIcon_url());
            }

            viewBinding.itemWantBuyGoodsNameTv.setText(bean.getName());
            // Converts the dp_1_5 dimension to pixels and passes it, with the style name and
            // color, to CommonUtil.setTag for the style label.
            float v = viewBinding.styleView.getContext().getResources().getDimension(R.dimen.dp_1_5);
            CommonUtil.setTag(viewBinding.styleView.getContext(),
                    viewBinding.styleView,
                    bean.getStyle_name(),
                    bean.getStyle_color(), v);

            // Shows progress as received over total; for example, 3 received out of 10 wanted
            // gives "3/10".
            viewBinding.totalNoView.setText(bean.getReceived_num() + "/" + bean.getTotal_num());
            // The wear row appears only when a start value exists, and the end value is printed as
            // it is; for example, start 0.15 and end 0.38 give "磨损:0.15-0.38".
            if (!TextUtils.isEmpty(bean.getExterior_start())) {
                viewBinding.exteriorRangeTv.setVisibility(View.VISIBLE);
                viewBinding.exteriorRangeTv.setText(String.format("磨损:%s-%s", bean.getExterior_start(), bean.getExterior_end()));
            } else {
                viewBinding.exteriorRangeTv.setVisibility(View.GONE);

            }
            // The top bid and the user's own unit price both pass through
            // MoneyFormatUtils.formatAmount.
            viewBinding.highestPriceTv.setText("Top1:￥" + MoneyFormatUtils.formatAmount(bean.getPurchase_max_price()));
            viewBinding.botNameTv.setText("收货账号:" + bean.botName);
            viewBinding.itemWantBuyPrice.setText(MoneyFormatUtils.formatAmount(bean.getUnit_price()));
            viewBinding.styleRankTv.setText("排名：" + bean.pcRank);


            // This button uses getPosition(), while the other buttons use getAdapterPosition() or
            // getLayoutPosition(), so each hook receives the kind of index its listener reads.
            viewBinding.terminationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    terminationBtn(getPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // Only 1 and 0 are handled; any other value leaves visibility as the recycled view had
            // it. The same holds for update_btn below.
            if (bean.getCancel_btn() == 1) {//显示终止按钮
                viewBinding.terminationBtn.setVisibility(View.VISIBLE);
            } else if (bean.getCancel_btn() == 0) {
                viewBinding.terminationBtn.setVisibility(View.GONE);
            }

            //更新按钮菜单
            if (bean.getUpdate_btn() == 1) {
                // update_btn shows or hides the edit and change-price buttons together.
                viewBinding.editBtn.setVisibility(View.VISIBLE);
                viewBinding.changeBuyBtn.setVisibility(View.VISIBLE);
            } else if (bean.getUpdate_btn() == 0) {
                viewBinding.editBtn.setVisibility(View.GONE);
                viewBinding.changeBuyBtn.setVisibility(View.GONE);
            }

            // Only binder type 100 relabels the change button and offers the rank reminder. A
            // subclass that returns another type keeps the layout's label, and its rank row stays
            // hidden from the reset above.
            if (getBinderType() == 100) {
                viewBinding.changeBuyBtn.setText("一键改价");
                if (bean.rankWarnBtn == 1) {//显示排名提醒
                    viewBinding.rankWarnLayout.setVisibility(View.VISIBLE);
                    if (bean.rankWarn == 1) {//正在开启排名提醒
                        viewBinding.rankWarnIv.setImageResource(R.drawable.rank_warn_on);
                    } else {//未开启排名提醒
                        // When the reminder is off, the icon comes from the theme attribute
                        // rankWarnIcon, so it follows the current app theme.
                        viewBinding.rankWarnIv.setImageResource(AppThemeUtils.getAttrId(context, R.attr.rankWarnIcon));
                    }


                    // Passes the bound bean itself rather than a position, so rankWarn gets the
                    // item's current rankWarn flag.
                    viewBinding.rankWarnIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //排名警告点击事件
                            rankWarn(bean);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {
                            }
                        }
                    });

                    // This help listener is attached only inside this branch, and it places the
                    // shared popup above the help icon.
                    viewBinding.whatWarnLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //什么是排名提醒
                            int[] location = {0, 0};
                            viewBinding.whatWarnIv.getLocationInWindow(location);

                            // measure(0, 0) passes UNSPECIFIED specs, so the content reports its
                            // natural height before it is shown. x puts the popup's left edge
                            // 180dp left of the icon plus half the icon's width, and y lifts it by
                            // its own height plus 5dp. Example at density 3, with the icon at
                            // (600, 1200), icon width 60 and popup height 300: x = 600 - 540 + 30
                            // = 90, and y = 1200 - (300 + 15) = 885.
                            popup.rootView.measure(0, 0);

                            //调整x位置
                            final int x = (location[0] - ScreenUtils.dpToPx(180)) + viewBinding.whatWarnIv.getWidth() / 2;

                            //调整y的位置
                            final int y = location[1] - (popup.rootView.getMeasuredHeight() + ScreenUtils.dpToPx(5));

                            // TOP|LEFT gravity makes x and y the top-left corner in window
                            // coordinates, which matches getLocationInWindow.
                            popup.showAtLocation(viewBinding.whatWarnIv, Gravity.TOP | Gravity.LEFT, x, y);

                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable e) {
                            }
                        }
                    });

                }
            }

            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while adapter updates are
            // pending, so editBtn can receive -1.
            viewBinding.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //编辑按钮
                    editBtn(getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
            viewBinding.changeBuyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeBuyBtn(getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // The label is reset to "隐藏" at the start of update. singleClick gets the layout
            // position, which can differ from the adapter position while changes are pending.
            viewBinding.hiddenShowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    singleClick(getLayoutPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // Opens DecorationDetailActivity for this product on the 求购 tab; the icon URL and name
            // travel as a Gson JSON string in the provisionalData extra.
            viewBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", bean.getApp_id());
                    intent.putExtra("product_id", bean.getProduct_id());
                    intent.putExtra("tab_key", "求购");
                    DecorationDetailActivity.ProvisionalData data = DecorationDetailActivity.withData(bean.getIcon_url(), bean.getName());
                    intent.putExtra("provisionalData", new Gson().toJson(data));
                    view.getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });


            //根据状态进行显示
            if (getAction() == PurchaseBaseFragment.ShowAction.SINGLE.code) {
                // Single mode shows the per-row button bar, and batch mode replaces it with the
                // checkbox; any other action value changes neither.
                viewBinding.showManyCheckbox.setVisibility(View.GONE);
                viewBinding.btnLayout.setVisibility(View.VISIBLE);
            } else if (getAction() == PurchaseBaseFragment.ShowAction.MANY.code) {
                viewBinding.showManyCheckbox.setVisibility(View.VISIBLE);
                viewBinding.btnLayout.setVisibility(View.GONE);

                // The checkbox's selected state mirrors bean.checked. That flag lives on the item,
                // so the state comes back when a recycled row is rebound.
                if (bean.checked) {
                    viewBinding.showManyCheckbox.setSelected(true);
                } else {
                    viewBinding.showManyCheckbox.setSelected(false);
                }

                viewBinding.showManyCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The model flag is flipped first and the view is set from it; then
                        // manyCheckClick receives the adapter position.
                        bean.checked = !bean.checked;
                        if (bean.checked) {
                            viewBinding.showManyCheckbox.setSelected(true);
                        } else {
                            viewBinding.showManyCheckbox.setSelected(false);
                        }
                        manyCheckClick(getAdapterPosition());
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        }


    }


    //展示的状态
    private int action = PurchaseBaseFragment.ShowAction.SINGLE.code;
    private WantBuyItem changePriceItem;
    String referrer;

    public WantBuyItemViewBinder(String referrer) {
        this.referrer = referrer;
    }

    public WantBuyItemViewBinder() {
    }

    /**
     * update reads getAction() only during binding, so a new value shows only when rows are bound
     * again; the default is single mode.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent to get its layout params but not attached, because
        // RecyclerView attaches item views itself.
        ItemWantBuyBinding binding = ItemWantBuyBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WantBuyItem item) {
        holder.update(item);
    }

    /**
     * Type 100 turns on the rank-reminder branch in update; a subclass that overrides this changes
     * that behavior.
     */
    public int getBinderType() {
        return 100;
    }

    /**
     * This and the empty hooks below run when row controls are clicked; a subclass overrides the
     * ones it needs.
     */
    public void singleClick(int layoutPosition) {

    }

    public void manyCheckClick(int layoutPosition) {

    }

    public void editBtn(int position) {

    }

    public void changeBuyBtn(int adapterPosition) {

    }

    public void rankWarn(WantBuyItem item) {

    }

    public void terminationBtn(int layoutPosition) {

    }
}
