/*
 * Turns voucher records into list rows through a multitype item binder: onCreateViewHolder
 * inflates the item layout, and onBindViewHolder hands each record to ViewHolder.update. update
 * fills the amount, conditions, validity, tags and product links. It also wires the row tap to
 * open a target screen chosen by use_range, and wires the tips dialog and the expand arrow. The
 * steps in update run in a fixed order. Visibility is reset first, then the voucher_type switch,
 * then the use_range 10 override, then the status switch. Because status styling runs last, it has
 * the final word on colours and the stamp. Product names become clickable through RecordClickSpan,
 * which opens detail screens.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.VoucherStatus;
import cn.fenreria.databinding.ItemVoucherBinding;
import cn.fenreria.entity.result.TicketsBean;
import cn.fenreria.event.PageEvent;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.wallet.CashActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds one VouchersBean per row; rows are recycled, so every bind must set or reset each view
 * state it relies on.
 */
public class TicketBeanViewBinder extends ItemViewBinder<TicketsBean.VouchersBean, TicketBeanViewBinder.ViewHolder> {
    /**
     * The row-tap listener builds its Intents with this constructor context, while other listeners
     * use the root view's context.
     */
    Context context;
    public TicketBeanViewBinder(Context context){
        this.context=context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself; attaching here
        // would add it twice.
        ItemVoucherBinding binding = ItemVoucherBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Puts the arrow drawable into the ImageView after adjusting its bounds from the drawable's
     * minimum size.
     */
    private void setArrow(Drawable drawable,ImageView tv) {
        drawable.setBounds(drawable.getMinimumWidth(), 0, 0, drawable.getMinimumHeight());
        tv.setImageDrawable(drawable);
    }

    /**
     * Shrinks the currency sign and the fractional part of an amount, e.g. "¥12.50" gives "¥" at
     * 0.6x, "12" at full size and ".50" at 0.5x.
     */
    public  static SpannableString changTVsize(String context){
        SpannableString spannableString=new SpannableString(context);
        // Without a dot no spans are added at all, so "¥12" keeps the sign at full size too.
        if(context.contains(".")){
            spannableString.setSpan(new RelativeSizeSpan(0.6f),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new RelativeSizeSpan(0.5f),context.indexOf("."),context.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
    /**
     * Writes the product names into textView as one run of clickable segments, each opening its
     * own product through RecordClickSpan; the context argument is not read.
     */
    private void singleProductText(TextView textView, Context mcontext, int appId, List<TicketsBean.VoucherProduct> voucherProducts, int type, TicketsBean.VouchersBean bean){
        // Cleared first because the TextView may still hold names from an earlier bind of a
        // recycled row.
        textView.setText("");
        if (voucherProducts != null && voucherProducts.size() > 0){
            int totalSize = voucherProducts.size();
            for (int i = 0; i < totalSize; i ++){
                TicketsBean.VoucherProduct product = voucherProducts.get(i);
                String s = product.getName();
                // The separator goes on every name but the last, e.g. three products A, B, C give
                // "A、B、C".
                if (i != totalSize - 1) s +=  "、";
                SpannableString text = new SpannableString(s);
                // The span covers the name plus its separator, so tapping the separator opens the
                // same product as the name before it.
                text.setSpan(new RecordClickSpan(appId, product.getProduct_id(),type,bean), 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.append(text);
            }
            // Spans only receive taps when a LinkMovementMethod is installed; without it the names
            // would show but not react.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TicketsBean.VouchersBean item) {
        // All binding work lives in the holder so the listeners it sets can capture this row's
        // bean.
        holder.update(item);
    }

    /**
     * Wraps the generated view binding; every view reference used in update comes from this
     * binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemVoucherBinding holder;
        /**
         * Stays 0 until the first layout pass, after which it holds the price TextView's width in
         * pixels.
         */
        int usePriceWithValid;
        ViewHolder(ItemVoucherBinding holder) {
            super(holder.getRoot());
            this.holder = holder;
            // The width is only known after layout, so a global layout listener reads it then
            // instead of reading it in the constructor.
            ViewTreeObserver vto = holder.voucherUsePriceTv.getViewTreeObserver();
            if (usePriceWithValid <= 0){
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        usePriceWithValid = holder.voucherUsePriceTv.getWidth();
                        // The listener removes itself so the width is recorded once, not on every
                        // later layout pass.
                        holder.voucherUsePriceTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }

        /**
         * Called for each bind. A new set of listeners replaces the old ones each time, so a
         * recycled row never acts on the previous bean.
         */
        public void update(final TicketsBean.VouchersBean bean) {
            // Row tap: a single-product voucher only shows a toast asking the user to tap a
            // product name; any other voucher routes by use_range.
            holder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getIs_single() == 1){
                        ToastHelper.showToast(MyApplication.getContext(), "请点击具体商品名称前往使用");
                    }else {
                        // use_range 1 and 9 post a MALL page event before starting MainActivity,
                        // so the main screen can switch to that page when it resumes.
                        if (bean.getUse_range() == 1 || bean.getUse_range() == 9){
                            EventBus.getDefault().post(new PageEvent(PageType.MALL));
                            Intent intent = new Intent(context, MainActivity.class);
                            holder.getRoot().getContext().startActivity(intent);
                        }else if (bean.getUse_range() == 2){//充值
                            Intent intent = new Intent(context, CashActivity.class);
                            holder.getRoot().getContext().startActivity(intent);
                        }else if (bean.getUse_range() == 5){//其他
                            EventBus.getDefault().post(new PageEvent(PageType.CDK));
                            Intent intent = new Intent(context, MainActivity.class);
                            holder.getRoot().getContext().startActivity(intent);
                        }else if (bean.getUse_range() == 6){//svip
                            Intent intent = new Intent(context, SvipMemberActivity.class);
                            holder.getRoot().getContext().startActivity(intent);
                        }else if (bean.getUse_range() == 7 || bean.getUse_range() == 10){//跳转租售
                            EventBus.getDefault().post(new PageEvent(PageType.MALL_LEASE));
                            Intent intent = new Intent(context, MainActivity.class);
                            holder.getRoot().getContext().startActivity(intent);
                        }else if (bean.getUse_range() == 11){//预售 跳转在售
                            EventBus.getDefault().post(new PageEvent(PageType.MALL));
                            Intent intent = new Intent(context, MainActivity.class);
                            holder.getRoot().getContext().startActivity(intent);
                        } else if (bean.getUse_range() == 100){//跳转开箱
                            // The unbox URL is passed under "extra_url", with a null URL replaced
                            // by an empty string. This branch starts the activity on the
                            // constructor context rather than the root's context.
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_url", bean.getUnbox_url() == null ? "" : bean.getUnbox_url());
                            Intent intent = new Intent(context, WebBrowserActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                    // The tracking call is wrapped in a catch-all so any failure inside it never
                    // breaks the click handling above.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // This local shadows the field for the listeners created below; the row-tap listener
            // above was created before it and still uses the field.
            Context context = holder.getRoot().getContext();

            // The default selector background is restored on every bind; the status switch at the
            // end may replace it for certain use_range values.
            holder.voucherBgLl.setBackgroundResource(R.drawable.selector_item_voucher_bg);

            // The "go use" label is shown only for status 2.
            holder.goUseTv.setVisibility(bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
            // The amount is prefixed with the currency sign and passed through changTVsize, e.g.
            // amount 12.5 shows as "¥12.5" with small sign and decimals.
            holder.voucherUsePriceTv.setText(changTVsize("¥" + bean.getAmount()));

            if (bean.getUse_range() == 7){
                // Rental vouchers add a second condition line only when the deposit threshold is
                // non-null and above zero; a null threshold is checked first so doubleValue never
                // runs on null.
                String message = "满" + MoneyFormatUtils.formatAmount(bean.getFilter_amount()) + "元可用";
                //租金券显示逻辑：如果cash_pledge_threshold是0就不显示，如果不是，就拼接显示
                if (!Objects.isNull(bean.getCash_pledge_threshold()) && bean.getCash_pledge_threshold().doubleValue() > 0){
                    message = "租金" + message;
                    message += "\n价值满" + MoneyFormatUtils.formatAmount(bean.getCash_pledge_threshold()) + "元可用";
                }
                CommonUtil.setTextViewContent(holder.voucherUseConditionTv, message);
            }else if (bean.getUse_range() == 100){
                // For use_range 100 a non-empty use_desc from the server replaces the computed
                // "minimum spend" text.
                if (!TextUtils.isEmpty(bean.getUse_desc())){
                    CommonUtil.setTextViewContent(holder.voucherUseConditionTv, bean.getUse_desc());
                }else {
                    CommonUtil.setTextViewContent(holder.voucherUseConditionTv, "满" + MoneyFormatUtils.formatAmount(bean.getFilter_amount()) + "元可用");
                }
            }else {
                String message = "满" + MoneyFormatUtils.formatAmount(bean.getFilter_amount()) + "元可用";
                CommonUtil.setTextViewContent(holder.voucherUseConditionTv, message);
            }
            // Shows start and end as given by the bean, joined with " ~ ", with no date formatting
            // here.
            CommonUtil.setTextViewContent(holder.voucherTimeTv, "有效期：" + bean.getValid_start() + " ~ " + bean.getValid_end());

            // The expand panel, arrow and product row are hidden on every bind; the voucher_type
            // branch below shows them again only when it applies.
            holder.classDescLl.setVisibility(View.GONE);
            holder.descArrowIconTv.setVisibility(View.GONE);
            holder.voucherUseRangeProductLl.setVisibility(View.GONE);

            // If both flags are 1 the payment-exclusive text wins, because that branch is checked
            // before the auto-delivery one.
            if (bean.getIs_alipay() == 0 && bean.getIs_auto_send() == 0) {
                holder.alipayTagTv.setVisibility(View.GONE);
            } else if (bean.getIs_alipay() == 1){
                holder.alipayTagTv.setVisibility(View.VISIBLE);
                holder.alipayTagTv.setText("支付宝专享");
            }else if (bean.getIs_auto_send() == 1){
                holder.alipayTagTv.setVisibility(View.VISIBLE);
                holder.alipayTagTv.setText("自动发货专享");
            }

            // 是否显示过期提示
            if(TextUtils.isEmpty(bean.getExpire_prompt())) {
                holder.voucherExptimeLl.setVisibility(View.GONE);
            }else {
                holder.voucherExptimeLl.setVisibility(View.VISIBLE);
                holder.exptimeTv.setText(bean.getExpire_prompt());
            }

            // 是否显示使用说明
            if(TextUtils.isEmpty(bean.getTips())) {
                holder.voucherWhatIv.setVisibility(View.GONE);
            }else {
                holder.voucherWhatIv.setVisibility(View.VISIBLE);
            }

            // A debouncing listener is used so a fast double tap does not open two dialogs.
            holder.voucherWhatIv.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // use_range 10 converts the tips with the app's own HTML helper; every other
                    // range uses the platform Html parser.
                    if (bean.getUse_range() == 10) {
                        Spanned htmlDesc = SpannableUtil.html2Span(bean.getTips());
                        String title = "使用说明";
                        Spanned content = htmlDesc;
                        String buttonRight = "知道了";
                        SimpleDialog.with(holder.getRoot().getContext())
                                .setTitle(title)
                                .setMessage(content)
                                .setRightItem(new ButtonItem(buttonRight)).show();
                    }else {
                        String html =bean.getTips();
                        Spanned descSpan;
                        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the
                        // single-argument form.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            descSpan = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
                        }else {
                            descSpan = Html.fromHtml(html);
                        }
                        String title = "使用说明";
                        Spanned content = descSpan;
                        String buttonRight = "知道了";
                        SimpleDialog.with(holder.getRoot().getContext())
                                .setTitle(title)
                                .setMessage(content)
                                .setRightItem(new ButtonItem(buttonRight)).show();
                    }
                }
            });

            // Product links and the expand arrow apply only to voucher types 1, 2 and 20; other
            // types keep the hidden state set above.
            if (bean.getVoucher_type() == 1 || bean.getVoucher_type() == 2 || bean.getVoucher_type() == 20) {//singe:是否具体商品名称 1是，0，否
                if (bean.getUse_range() == 5){
                    holder.descArrowIconTv.setVisibility(View.VISIBLE);
                    holder.voucherUseRangeProductLl.setVisibility(View.VISIBLE);
                    holder.classDescTv.setVisibility(View.VISIBLE);
                    holder.voucherUseRangeProductTv.setText(bean.getDescription());
                    // CDK-type vouchers use span type 5; without a product list the purpose text
                    // is shown as plain, non-clickable text.
                    if (bean.getProduct_list() != null && bean.getProduct_list().size() > 0){
                        singleProductText(holder.classDescTv, context, bean.getApp_id(), bean.getProduct_list(), 5, bean);
                    }else {
                        holder.classDescTv.setText(bean.getPurpose());
                    }
                    // For use_range 5 the arrow is shown only for single-product vouchers,
                    // overriding the VISIBLE set at the top of this branch.
                    if (bean.getIs_single() == 1){
                        holder.descArrowIconTv.setVisibility(View.VISIBLE);
                    }else {
                        holder.descArrowIconTv.setVisibility(View.GONE);
                    }
                    // The product row appears only when there is a description to fill it,
                    // whatever was set above.
                    if (TextUtils.isEmpty(bean.getDescription())) {
                        holder.voucherUseRangeProductLl.setVisibility(View.GONE);
                    } else {
                        holder.voucherUseRangeProductLl.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getIs_single() == 1){//是具体商品名称
                    holder.descArrowIconTv.setVisibility(View.VISIBLE);
                    holder.voucherUseRangeProductLl.setVisibility(View.VISIBLE);
                    holder.classDescTv.setVisibility(View.VISIBLE);
                    // Single-product vouchers of any other range use span type 1, which opens the
                    // decoration detail screen.
                    if (CommonUtil.unEmpty(bean.getProduct_list())) {
                        singleProductText(holder.classDescTv, context, bean.getApp_id(), bean.getProduct_list(), 1, bean);
                    }else {
                        holder.classDescTv.setText(bean.getPurpose());
                    }
                    holder.voucherUseRangeProductTv.setText(bean.getDescription());
                    if (TextUtils.isEmpty(bean.getDescription())) {
                        holder.voucherUseRangeProductLl.setVisibility(View.GONE);
                    } else {
                        holder.voucherUseRangeProductLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.descArrowIconTv.setVisibility(View.GONE);
                    holder.voucherUseRangeProductLl.setVisibility(View.GONE);
                }
            }

            // Tapping the game name expands or collapses the panel, but only while the arrow is
            // visible, so it does nothing on vouchers without product links.
            holder.voucherUseGameRangeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.descArrowIconTv.getVisibility() == View.VISIBLE){
                        holder.descArrowIconTv.callOnClick();
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // Toggles the class description panel and swaps the arrow between up and down. Gray
            // arrows are used for used, expired or abandoned vouchers so the icon matches the
            // greyed-out row.
            holder.descArrowIconTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only VISIBLE and GONE are handled; if the panel were INVISIBLE a tap would
                    // change nothing.
                    if (holder.classDescLl.getVisibility() == View.VISIBLE) {
                        holder.classDescLl.setVisibility(View.GONE);
                        if (bean.getStatus() == VoucherStatus.VOUCHER_STATUS_4 || bean.getStatus() == VoucherStatus.VOUCHER_STATUS_5 || bean.getStatus() == VoucherStatus.VOUCHER_STATUS_6) {
                            setArrow(context.getResources().getDrawable(R.drawable.gray_down_voucher), holder.descArrowIconTv);
                        } else {
                            setArrow(context.getResources().getDrawable(R.drawable.zs_down), holder.descArrowIconTv);
                        }
                    } else if(holder.classDescLl.getVisibility() == View.GONE) {
                        holder.classDescLl.setVisibility(View.VISIBLE);
                        if (bean.getStatus() == VoucherStatus.VOUCHER_STATUS_4 || bean.getStatus() == VoucherStatus.VOUCHER_STATUS_5 || bean.getStatus() == VoucherStatus.VOUCHER_STATUS_6) {
                            setArrow(context.getResources().getDrawable(R.drawable.gray_up_voucher), holder.descArrowIconTv);
                        } else {
                            setArrow(context.getResources().getDrawable(R.drawable.zs_up), holder.descArrowIconTv);
                        }
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // Picks the layout by voucher_type: 1, 2 and 20 use the amount layout, and 3 uses the
            // service-fee layout with the amount shown as a fee waiver. Any other type leaves both
            // layouts as they were.
            switch (bean.getVoucher_type()) {
                case 1:
                case 2:
                case 20:
                    holder.ticket0Layout.setVisibility(View.VISIBLE);
                    holder.ticket1Layout.setVisibility(View.GONE);

                    holder.voucherUseRangeTv.setVisibility(View.VISIBLE);
                    holder.voucherUseGameRangeTv.setVisibility(View.VISIBLE);
                    holder.voucherTitleNameTv.setText(bean.getTitle());
                    holder.voucherUseRangeTv.setText(bean.getScope());
                    holder.voucherUseGameRangeTv.setText(bean.getGame_name());
                    break;

                case 3:
                    holder.voucherTitleNameTv.setText(bean.getTitle());
                    holder.ticket0Layout.setVisibility(View.GONE);
                    holder.ticket1Layout.setVisibility(View.VISIBLE);
                    holder.amountTitleView.setText("减免");
                    // E.g. amount 5 shows "5元服务费" in the tip view.
                    CommonUtil.setTextInvisible(holder.amountTipView, bean.getAmount() + "元服务费");
                    holder.voucherUseRangeTv.setText(bean.getScope());
                    holder.voucherUseGameRangeTv.setText(bean.getGame_name());
                    break;
            }
            // Runs after the type switch so use_range 10 always gets the quota layout. For
            // example, amount 50 gives the tip "单次免押额度\n提升50元".
            if (bean.getUse_range() == 10){
                holder.amountTitleView.setText("提额");
                holder.voucherTitleNameTv.setText(bean.getTitle());
                holder.ticket0Layout.setVisibility(View.GONE);
                holder.ticket1Layout.setVisibility(View.VISIBLE);
                CommonUtil.setTextInvisible(holder.amountTipView, "单次免押额度\n提升" + bean.getAmount() + "元");
                holder.voucherUseRangeTv.setText(bean.getScope());
                holder.voucherUseGameRangeTv.setText(bean.getGame_name());
            }
            // Status styling runs last so that greyed-out or active colours override anything set
            // earlier in this bind.
            switch (bean.getStatus()) {
                case VoucherStatus.VOUCHER_STATUS_4:
                    disableOperate(holder, R.drawable.coupon_used);
                    break;
                case VoucherStatus.VOUCHER_STATUS_5:
                    disableOperate(holder, R.drawable.coupon_expired);
                    break;
                case VoucherStatus.VOUCHER_STATUS_6:
                    disableOperate(holder, R.drawable.coupon_abandon);
                    break;
                // Any status other than 4, 5 or 6 counts as usable. Only use_range 7, 100, 9 and
                // 10 get their own background; other ranges keep the selector set at the start.
                default:
                    if (bean.getUse_range() == 7) {
                        holder.voucherBgLl.setBackgroundResource(R.drawable.gwc_yhq_b_l);
                    }else if (bean.getUse_range() == 100){
                        holder.voucherBgLl.setBackgroundResource(R.drawable.gwc_yhq_igb);
                    }else if (bean.getUse_range() == 9){//团购的背景
                        holder.voucherBgLl.setBackgroundResource(R.drawable.gwc_yhq_gh);
                    }else if (bean.getUse_range() == 10){
                        holder.voucherBgLl.setBackgroundResource(R.drawable.gwc_yhq_tie);
                    }
                    // Selected states drive the selector drawables, so these lines choose the
                    // active colours for each label and hide the status stamp.
                    holder.voucherBgLl.setSelected(true);
                    holder.voucherStatusV.setVisibility(View.GONE);
                    holder.voucherTitleNameTv.setSelected(true);
                    holder.voucherUseRangeTv.setSelected(false);
                    holder.voucherUseRangeTextTv.setSelected(false);
                    holder.voucherUseRangeProductTextTv.setSelected(true);
                    holder.voucherUseGameRangeTv.setSelected(true);
                    holder.voucherTimeTv.setSelected(true);
                    holder.voucherUseRangeProductTv.setSelected(true);
                    setArrow(context.getResources().getDrawable(R.drawable.zs_down), holder.descArrowIconTv);
                    break;
            }
        }
    }

    /**
     * Shows a used, expired or abandoned voucher as inactive: every label and the background are
     * deselected, the given stamp image is shown, and the arrow is reset to the gray down icon.
     */
    private void disableOperate(ItemVoucherBinding holder, @DrawableRes int statusImg) {
        Context context = holder.getRoot().getContext();
        holder.voucherBgLl.setSelected(false);
        holder.voucherStatusV.setBackground(ContextCompat.getDrawable(context, statusImg));
        holder.voucherStatusV.setVisibility(View.VISIBLE);
        holder.voucherTitleNameTv.setSelected(false);
        holder.voucherUseRangeTv.setSelected(false);
        holder.voucherUseRangeTextTv.setSelected(false);
        holder.voucherUseGameRangeTv.setSelected(false);
        holder.voucherUseRangeProductTextTv.setSelected(false);
        holder.voucherTimeTv.setSelected(false);
        holder.voucherUseRangeProductTv.setSelected(false);
        setArrow(context.getResources().getDrawable(R.drawable.gray_down_voucher), holder.descArrowIconTv);
    }

    /**
     * A click span bound to one product of a voucher. type 5 opens the CDK detail screen, type 1
     * opens the decoration detail screen, and any other type only records the click.
     */
    public static class RecordClickSpan extends ClickableSpan {
        int appId;
        int productId;
        int type;
        TicketsBean.VouchersBean vouchersBean;
        public RecordClickSpan(int appId, int product_id, int type, TicketsBean.VouchersBean bean){
            this.appId = appId;
            this.productId = product_id;
            this.type = type;
            this.vouchersBean = bean;
        }
        @Override
        public void onClick(View v) {
            // Needs a positive product id. The detail screen receives a JSON list holding one bean
            // with only goods_id set, at position 0, plus a source label.
            if (type == 5){// 5 其他 如CDK
                if (productId > 0){
                    List<CdkDetailBean> cdkDetailBeans = new ArrayList<>();
                    CdkDetailBean cdkDetailBean = new CdkDetailBean();
                    cdkDetailBean.goods_id = productId;
                    cdkDetailBeans.add(cdkDetailBean);
                    Intent intent = new Intent(v.getContext(), CdkDetailScrollActivity.class);
                    intent.putExtra("goods", new Gson().toJson(cdkDetailBeans));
                    intent.putExtra("position", 0);
                    intent.putExtra("ref", "我的卡券");
                    v.getContext().startActivity(intent);
                }
            }else if(type == 1){
                // Both ids must be positive. The tab key depends on use_range: 7 opens the rental
                // tab, 11 the presale tab, and any other range or a null bean passes no tab key.
                if (appId > 0 && productId > 0) {
                    if (vouchersBean != null && vouchersBean.getUse_range() == 7){
                        Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                        intent.putExtra("tab_key", "在租");
                        intent.putExtra("app_id", appId);
                        intent.putExtra("product_id", productId);
                        v.getContext().startActivity(intent);
                    }else if (vouchersBean != null && vouchersBean.getUse_range() == 11){
                        Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                        intent.putExtra("tab_key", "预售");
                        intent.putExtra("app_id", appId);
                        intent.putExtra("product_id", productId);
                        v.getContext().startActivity(intent);
                    }else {
                        Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                        intent.putExtra("app_id", appId);
                        intent.putExtra("product_id", productId);
                        v.getContext().startActivity(intent);
                    }
                }
            }
            // As in the row listeners, tracking failures are caught so they never break
            // navigation.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }

        /**
         * Super is not called, so the span sets no link colour and no underline, and product names
         * keep the TextView's own text style.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
