/*
 * Fills one voucher card in a multi-type recycler list from a VoucherResult, choosing between a
 * regular card and an SVIP card by the svip_skip flag. onCreateViewHolder inflates the view
 * binding, and onBindViewHolder sets visibility, text, selected state, backgrounds and click
 * handlers from the bean's flags. Every visibility that an earlier bind may have changed is set
 * again, because holders are recycled between rows. Clicks on a usable card report its adapter
 * position to the listener given to the constructor. Clicks on product names open record spans
 * built by singleProductText.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.VoucherStatus;
import cn.fenreria.databinding.ItemVoucherBinding;
import cn.fenreria.entity.result.TicketsBean;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.StringUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 优惠券
 */
public class VoucherViewBinder extends ItemViewBinder<VoucherResult, VoucherViewBinder.ViewHolder> {

    private int useRange = 0;
    /**
     * The pattern has no grouping and only optional digits, so trailing zeros are dropped: 10.0
     * formats as "10" and 12.50 as "12.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
    /**
     * Receives the adapter position of a tapped card, and only while that card's can_use is 1.
     */
    OnRecyclerItemClickListener mListener;

    public VoucherViewBinder(OnRecyclerItemClickListener mListener) {
        this.mListener = mListener;
    }

    public void setUseRange(int useRange) {
        this.useRange = useRange;
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view to its parent itself.
     */
    @NonNull
    @Override
    protected VoucherViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemVoucherBinding itemVoucherBinding = ItemVoucherBinding.inflate(inflater, parent, false);
        return new VoucherViewBinder.ViewHolder(itemVoucherBinding);
    }

    /**
     * Gives the arrow drawable bounds from its minimum size, then shows it in the image view;
     * called at bind time and on each expand or collapse toggle.
     */
    private void setArrow(Drawable img, ImageView iv) {
        img.setBounds(img.getMinimumWidth(), 0, 0, img.getMinimumHeight());
        iv.setImageDrawable(img);
    }

    /**
     * Clears the text view, then appends one clickable span per product; with an empty or null
     * list the text stays empty and no movement method is set.
     */
    private void singleProductText(TextView tv, Context context, int appId, List<TicketsBean.VoucherProduct> list, int useRange, @Nullable TicketsBean.VouchersBean bean) {
        tv.setText("");
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                TicketsBean.VoucherProduct item = list.get(i);
                String name = item.getName();
                // Every name but the last gets the "、" separator, so products A, B and C read
                // "A、B、C" and give three separate spans.
                if (i != size - 1) name += "、";
                SpannableString spannableString = new SpannableString(name);
                // The span covers the whole name plus its separator, so tapping the separator
                // opens that product too.
                spannableString.setSpan(new TicketBeanViewBinder.RecordClickSpan(appId, item.getProduct_id(), useRange, bean), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.append(spannableString);
            }
            // Without LinkMovementMethod the TextView would not send touches to the click spans.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Each view that the bean controls is set on both branches, so a recycled holder keeps no
     * state from its previous row.
     */
    @Override
    protected void onBindViewHolder(@NonNull VoucherViewBinder.ViewHolder holder, @NonNull VoucherResult bean) {
        Context context = holder.itemView.getContext();

        // When both is_alipay and is_auto_send are 1, the is_alipay branch is checked first and
        // its label wins.
        if (bean.getIs_alipay() == 0 && bean.getIs_auto_send() == 0) {
            holder.viewBinding.alipayTagTv.setVisibility(View.GONE);
        } else if (bean.getIs_alipay() == 1) {
            holder.viewBinding.alipayTagTv.setVisibility(View.VISIBLE);
            holder.viewBinding.alipayTagTv.setText("支付宝专享");
        } else if (bean.getIs_auto_send() == 1) {
            holder.viewBinding.alipayTagTv.setVisibility(View.VISIBLE);
            holder.viewBinding.alipayTagTv.setText("自动发货专享");
        }

        // The help icon is shown only when there are tips for its click handler to display.
        if (TextUtils.isEmpty(bean.getTips())) {
            holder.viewBinding.voucherWhatIv.setVisibility(View.GONE);
        } else {
            holder.viewBinding.voucherWhatIv.setVisibility(View.VISIBLE);
        }
        // Reset first, so the recommend marker can appear only on an unselected card whose
        // recommend flag is 1.
        holder.viewBinding.recommendView.setVisibility(View.GONE);
        if (bean.isSelect()) {
            holder.viewBinding.voucherUsedV.setVisibility(View.VISIBLE);
            holder.viewBinding.voucherUsedRl.setSelected(true);
        } else {
            holder.viewBinding.voucherUsedV.setVisibility(View.GONE);
            holder.viewBinding.voucherUsedRl.setSelected(false);
            if (bean.getRecommend() == 1) {
                holder.viewBinding.recommendView.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.recommendView.setVisibility(View.GONE);
            }
        }

        holder.viewBinding.voucherWhatIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The tips are HTML, converted to a Spanned; the dialog opens only when the
                // conversion returns a non-null result.
                Spanned spanned = SpannableUtil.html2Span(bean.getTips());
                if (Objects.nonNull(spanned)) {
                    SimpleDialog.with(holder.viewBinding.getRoot().getContext())
                            .setTitle("使用说明")
                            .setMessage(spanned)
                            .setRightItem(new ButtonItem("知道了"))
                            .show();
                }
            }
        });

        // svip_skip 0 shows the regular card and hides the SVIP block; 1 does the reverse in the
        // last branch.
        if (bean.getSvip_skip() == 0) {
            holder.viewBinding.commonLl.setVisibility(View.VISIBLE);
            holder.viewBinding.svipLl.setVisibility(View.GONE);

            // The expiry row is hidden only when the prompt equals the empty string; any other
            // value is shown as its text.
            if ("".equals(bean.getExpire_prompt())) {
                holder.viewBinding.voucherExptimeLl.setVisibility(View.GONE);
            } else {
                holder.viewBinding.voucherExptimeLl.setVisibility(View.VISIBLE);
                holder.viewBinding.exptimeTv.setText(bean.getExpire_prompt());
            }
            // Default background; the can_use branch below replaces it only for use_range 7, 100,
            // 9 or 10.
            holder.viewBinding.voucherBgLl.setBackgroundResource(R.drawable.selector_item_voucher_bg);
            holder.viewBinding.voucherUsePriceTv.setText(TicketBeanViewBinder.changTVsize("¥" + MoneyFormatUtils.formatAmount(bean.getAmount())));
            // Validity is shown as the start and end values joined with "~" after the "有效期："
            // label.
            holder.viewBinding.voucherTimeTv.setText("有效期：" + bean.getValid_start() + "~" + bean.getValid_end());

            // Both start hidden; the voucher_type and use_range branches below decide whether the
            // arrow comes back, and the arrow's click handler opens the description block.
            holder.viewBinding.classDescLl.setVisibility(View.GONE);
            holder.viewBinding.descArrowIconTv.setVisibility(View.GONE);
            // For use_range 7 with a cash pledge threshold above zero, the condition gets the "租金"
            // prefix and a second line; if the amounts format as 100 and 500, the text is
            // "租金满100元可用\n价值满500元可用".
            if (bean.getUse_range() == 7) {
                String conditionStr = "满" + MoneyFormatUtils.formatAmount(bean.getFilter_amount()) + "元可用";
                if (Objects.nonNull(bean.getCash_pledge_threshold()) && bean.getCash_pledge_threshold().doubleValue() > 0) {
                    conditionStr = "租金" + conditionStr;
                    conditionStr = conditionStr + "\n价值满" + MoneyFormatUtils.formatAmount(bean.getCash_pledge_threshold()) + "元可用";
                }
                CommonUtil.setTextViewContent(holder.viewBinding.voucherUseConditionTv, conditionStr);
            } else {
                holder.viewBinding.voucherUseConditionTv.setText("满" + MoneyFormatUtils.formatAmount(bean.getFilter_amount()) + "元可用");
            }
            // A usable card is enabled, selected and clickable; any other can_use value disables
            // the card and shows the status overlay.
            if (bean.getCan_use() == 1) {
                if (bean.getUse_range() == 7) {
                    holder.viewBinding.voucherBgLl.setBackgroundResource(R.drawable.gwc_yhq_b_l);
                } else if (bean.getUse_range() == 100) {
                    holder.viewBinding.voucherBgLl.setBackgroundResource(R.drawable.gwc_yhq_igb);
                } else if (bean.getUse_range() == 9) {
                    holder.viewBinding.voucherBgLl.setBackgroundResource(R.drawable.gwc_yhq_gh);
                } else if (bean.getUse_range() == 10) {
                    holder.viewBinding.voucherBgLl.setBackgroundResource(R.drawable.gwc_yhq_tie);
                }

                holder.viewBinding.voucherBgLl.setSelected(true);
                holder.itemView.setEnabled(true);
                // can_use is checked again inside the click, against the same bean this bind
                // captured; getPosition(holder) gives the holder's current adapter position.
                holder.itemView.setOnClickListener(v -> {
                    if (bean.getCan_use() == 1) {
                        mListener.onItemClicked(getPosition(holder));
                    }
                    // The tracking call sits inside a catch of Throwable, so any failure there
                    // never stops the click from being handled.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                });

                holder.viewBinding.voucherStatusV.setVisibility(View.GONE);
                holder.viewBinding.voucherTitleNameTv.setSelected(true);
                holder.viewBinding.voucherUseConditionTv.setSelected(true);
                holder.viewBinding.voucherUsePriceTv.setSelected(true);
                // The two range label views stay unselected even on a usable card, unlike the
                // other text views.
                holder.viewBinding.voucherUseRangeTv.setSelected(false);
                holder.viewBinding.voucherUseRangeTextTv.setSelected(false);
                holder.viewBinding.voucherUseGameRangeTv.setSelected(true);
                holder.viewBinding.voucherTimeTv.setSelected(true);
                holder.viewBinding.voucherUseRangeProductTv.setSelected(true);
                holder.viewBinding.voucherUseRangeProductTextTv.setSelected(false);

                // Sets the arrow's start drawable from can_use; later toggles choose drawables by
                // status instead.
                setArrow(context.getResources().getDrawable(R.drawable.zs_down), holder.viewBinding.descArrowIconTv);
            } else {
                holder.viewBinding.voucherBgLl.setSelected(false);
                holder.itemView.setEnabled(false);

                holder.viewBinding.voucherTitleNameTv.setSelected(false);
                holder.viewBinding.voucherUseConditionTv.setSelected(false);
                holder.viewBinding.voucherUsePriceTv.setSelected(false);
                holder.viewBinding.voucherUseRangeTv.setSelected(false);
                holder.viewBinding.voucherUseRangeTextTv.setSelected(false);
                holder.viewBinding.voucherUseGameRangeTv.setSelected(false);
                holder.viewBinding.voucherTimeTv.setSelected(false);

                // The status overlay is shown only on unusable cards.
                holder.viewBinding.voucherStatusV.setVisibility(View.VISIBLE);
                holder.viewBinding.voucherStatusV.setBackground(ContextCompat.getDrawable(context, R.drawable.gwc_wfsy));
                holder.viewBinding.voucherUseRangeProductTv.setSelected(false);
                holder.viewBinding.voucherUseRangeProductTextTv.setSelected(false);

                setArrow(context.getResources().getDrawable(R.drawable.gray_down_voucher), holder.viewBinding.descArrowIconTv);
            }
            // Product-range rows are set up only for voucher types 1, 2 and 20; for other types
            // these views keep the hidden state set above.
            if (bean.getVoucher_type() == 1 || bean.getVoucher_type() == 2 || bean.getVoucher_type() == 20) {
                // use_range 5 passes 5 as the span's range, and the other ranges pass 1; each
                // falls back to the purpose text when there are no products.
                if (bean.getUse_range() == 5) {
                    holder.viewBinding.descArrowIconTv.setVisibility(View.VISIBLE);
                    holder.viewBinding.classDescTv.setVisibility(View.VISIBLE);
                    holder.viewBinding.voucherUseRangeProductLl.setVisibility(View.VISIBLE);
                    holder.viewBinding.voucherUseRangeProductTv.setText(bean.getDescription());
                    if (bean.getProduct_list() != null && bean.getProduct_list().size() > 0) {
                        singleProductText(holder.viewBinding.classDescTv, context, bean.getApp_id(), bean.getProduct_list(), 5, null);
                    } else {
                        holder.viewBinding.classDescTv.setText(bean.getPurpose());
                    }
                    // This overrides the VISIBLE set just above, so the arrow shows only when
                    // is_single is 1.
                    if (bean.getIs_single() == 1) {
                        holder.viewBinding.descArrowIconTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.viewBinding.descArrowIconTv.setVisibility(View.GONE);
                    }
                    // The product description row is kept only when the description is non-empty.
                    if (TextUtils.isEmpty(bean.getDescription())) {
                        holder.viewBinding.voucherUseRangeProductLl.setVisibility(View.GONE);
                    } else {
                        holder.viewBinding.voucherUseRangeProductLl.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (bean.getIs_single() == 1) {
                        holder.viewBinding.descArrowIconTv.setVisibility(View.VISIBLE);
                        holder.viewBinding.classDescTv.setVisibility(View.VISIBLE);

                        if (CommonUtil.unEmpty(bean.getProduct_list())) {
                            singleProductText(holder.viewBinding.classDescTv, context, bean.getApp_id(), bean.getProduct_list(), 1, null);
                        } else {
                            holder.viewBinding.classDescTv.setText(bean.getPurpose());
                        }

                        holder.viewBinding.voucherUseRangeProductTv.setText(bean.getDescription());
                        if (TextUtils.isEmpty(bean.getDescription())) {
                            holder.viewBinding.voucherUseRangeProductLl.setVisibility(View.GONE);
                        } else {
                            holder.viewBinding.voucherUseRangeProductLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-single voucher outside use_range 5 shows neither the arrow nor the
                        // product description row.
                        holder.viewBinding.descArrowIconTv.setVisibility(View.GONE);
                        holder.viewBinding.voucherUseRangeProductLl.setVisibility(View.GONE);
                    }
                }
            }
            // Tapping the game range text acts like tapping the arrow, but only while the arrow is
            // visible.
            holder.viewBinding.voucherUseGameRangeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.viewBinding.descArrowIconTv.getVisibility() == View.VISIBLE) {
                        holder.viewBinding.descArrowIconTv.callOnClick();
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });
            // Toggles the description block between VISIBLE and GONE and swaps the arrow between
            // down and up; if the block is INVISIBLE, neither branch runs.
            holder.viewBinding.descArrowIconTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.viewBinding.classDescLl.getVisibility() == View.VISIBLE) {
                        holder.viewBinding.classDescLl.setVisibility(View.GONE);
                        // Status 4 or 5 uses the gray arrows; every other status uses the regular
                        // ones.
                        if (bean.getStatus() == VoucherStatus.VOUCHER_STATUS_4 || bean.getStatus() == VoucherStatus.VOUCHER_STATUS_5) {
                            setArrow(context.getResources().getDrawable(R.drawable.gray_down_voucher), holder.viewBinding.descArrowIconTv);
                        } else {
                            setArrow(context.getResources().getDrawable(R.drawable.zs_down), holder.viewBinding.descArrowIconTv);
                        }
                    } else if (holder.viewBinding.classDescLl.getVisibility() == View.GONE) {
                        holder.viewBinding.classDescLl.setVisibility(View.VISIBLE);
                        if (bean.getStatus() == VoucherStatus.VOUCHER_STATUS_4 || bean.getStatus() == VoucherStatus.VOUCHER_STATUS_5) {
                            setArrow(context.getResources().getDrawable(R.drawable.gray_up_voucher), holder.viewBinding.descArrowIconTv);
                        } else {
                            setArrow(context.getResources().getDrawable(R.drawable.zs_up), holder.viewBinding.descArrowIconTv);
                        }
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });

            // Types 1, 2 and 20 show ticket0Layout, and type 3 shows ticket1Layout with a
            // service-fee line; other types leave these layouts as the last bind set them.
            switch (bean.getVoucher_type()) {
                case 1:
                case 2:
                    String title = bean.getTitle();
                    holder.viewBinding.voucherTitleNameTv.setText(title);
                    holder.viewBinding.ticket0Layout.setVisibility(View.VISIBLE);
                    holder.viewBinding.ticket1Layout.setVisibility(View.GONE);
                    holder.viewBinding.noteLayout.setVisibility(View.GONE);
                    holder.viewBinding.voucherUseRangeTv.setText(bean.getScope());
                    holder.viewBinding.voucherUseGameRangeTv.setVisibility(View.VISIBLE);
                    holder.viewBinding.voucherUseRangeTv.setVisibility(View.VISIBLE);
                    holder.viewBinding.voucherTitleNameTv.setText(bean.getTitle());
                    holder.viewBinding.voucherUseRangeTv.setText(bean.getScope());
                    holder.viewBinding.voucherUseGameRangeTv.setText(bean.getGame_name());
                    break;
                case 3:
                    //标题
                    holder.viewBinding.voucherTitleNameTv.setText(bean.getTitle());
                    holder.viewBinding.ticket0Layout.setVisibility(View.GONE);
                    holder.viewBinding.noteLayout.setVisibility(View.GONE);
                    holder.viewBinding.ticket1Layout.setVisibility(View.VISIBLE);
                    //部分视图的显示隐藏
                    String s = decimalFormat.format(bean.getAmount()) + "元服务费";
                    CommonUtil.setTextInvisible(holder.viewBinding.amountTipView, s);

                    holder.viewBinding.voucherUseRangeTv.setText(bean.getScope());
                    holder.viewBinding.voucherUseGameRangeTv.setText(bean.getGame_name());
                    break;

                case 20:
                    String title20 = bean.getTitle();
                    holder.viewBinding.voucherTitleNameTv.setText(title20);
                    holder.viewBinding.ticket0Layout.setVisibility(View.VISIBLE);
                    holder.viewBinding.ticket1Layout.setVisibility(View.GONE);
                    holder.viewBinding.noteLayout.setVisibility(View.GONE);
                    holder.viewBinding.voucherUseRangeTv.setText(bean.getScope());
                    holder.viewBinding.voucherUseGameRangeTv.setVisibility(View.VISIBLE);
                    holder.viewBinding.voucherUseRangeTv.setVisibility(View.VISIBLE);
                    holder.viewBinding.voucherTitleNameTv.setText(bean.getTitle());
                    holder.viewBinding.voucherUseRangeTv.setText(bean.getScope());
                    holder.viewBinding.voucherUseGameRangeTv.setText(bean.getGame_name());
                    break;
                default:
                    break;
            }
            // Runs after the switch so that, for use_range 10, its layout choice replaces the one
            // the voucher type picked.
            if (bean.getUse_range() == 10) {
                holder.viewBinding.amountTitleView.setText("提额");
                holder.viewBinding.voucherTitleNameTv.setText(bean.getTitle());
                holder.viewBinding.ticket0Layout.setVisibility(View.GONE);
                holder.viewBinding.ticket1Layout.setVisibility(View.VISIBLE);
                // The amount is added to the string as is, without MoneyFormatUtils or
                // decimalFormat.
                CommonUtil.setTextInvisible(holder.viewBinding.amountTipView, "单次免押额度\n提升" + bean.getAmount());
                holder.viewBinding.voucherUseRangeTv.setText(bean.getScope());
                holder.viewBinding.voucherUseGameRangeTv.setText(bean.getGame_name());
                holder.viewBinding.voucherUseRangeProductLl.setVisibility(View.GONE);
                // The note row is shown only when a note exists.
                if (StringUtils.isNotEmpty(bean.getNote())) {
                    holder.viewBinding.noteLayout.setVisibility(View.VISIBLE);
                    holder.viewBinding.noteTv.setText(bean.getNote());
                } else {
                    holder.viewBinding.noteLayout.setVisibility(View.GONE);
                }
            }
        } else if (bean.getSvip_skip() == 1) {
            holder.viewBinding.commonLl.setVisibility(View.GONE);
            holder.viewBinding.svipLl.setVisibility(View.VISIBLE);
            holder.viewBinding.svipTextTv.setText(bean.getScope());
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("SVIP_CATEGORY_ID", bean.getSvip_category_id());
                    intent.setClass(context, SvipMemberActivity.class);
                    context.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            };
            holder.viewBinding.svipLl.setOnClickListener(onClickListener);
        }
    }

    /**
     * Keeps the generated binding so that binding code reaches each view through its field.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemVoucherBinding viewBinding;

        ViewHolder(ItemVoucherBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
