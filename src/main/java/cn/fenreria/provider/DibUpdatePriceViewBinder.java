/*
 * Binds one row of OnSellBean.RowsBean, showing its icon, name, quantity, reference price,
 * coloured labels and description, and lets the user change the price and the description in the
 * bean. Each bind installs fresh listeners that close over the current holder and bean. Price
 * edits go through a watcher that is attached only while the price field has focus. After each
 * edit UpdateAllListener.updateAllMoney is called with no row position. The row offers no quantity
 * editing.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.interfaze.UpdateAllListener;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One instance serves every row of this type, so per-row state lives only in the bean and the
 * holder.
 */
public class DibUpdatePriceViewBinder extends ItemViewBinder<OnSellBean.RowsBean, DibUpdatePriceViewBinder.ViewHolder> {

    /**
     * Used for the description dialog and the price toast, while the detail page starts from the
     * holder's item-view context.
     */
    private Context mContext;
    /**
     * Called after every price edit; it must be non-null because the watcher calls it
     * unconditionally.
     */
    private UpdateAllListener updateAllListener;

    public DibUpdatePriceViewBinder(Context mContext, UpdateAllListener updateAllListener) {
        this.mContext = mContext;
        this.updateAllListener = updateAllListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching, so the RecyclerView adds the row to the parent.
        View root = inflater.inflate(R.layout.item_dib_updateprice,parent,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OnSellBean.RowsBean trade) {
        ImageUtil.loadImage(holder.ivIcon,trade.getIcon_url());
        CommonUtil.setTextViewContent(holder.nameTv, trade.getName());
        // For example, qty 3 shows "x3".
        CommonUtil.setTextViewContent(holder.tvQty, "x"+String.valueOf(trade.getQty()));
        CommonUtil.setTextViewContentGone(holder.tvLowPrice, MoneyFormatUtils.formatAmount(trade.getReference_price()));
        // The price is shown even when it is 0; unlike DibPriceViewBinder, this binder has no
        // update flag to check.
        CommonUtil.setTextViewContent(holder.etPrice, MoneyFormatUtils.formatAmount(trade.getUser_price()));
        CommonUtil.setTextViewContent(holder.descTv, trade.getDescriptions());
        CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, trade.getDib_level());
        // The colour is accepted with or without '#'; for example, "d32ce6" is parsed as
        // "#d32ce6". An empty value leaves the background as it was.
        if (!TextUtils.isEmpty(trade.getDib_level_color())) {
            if (!trade.getDib_level_color().contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + trade.getDib_level_color()));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(trade.getDib_level_color()));
            }
        }

        CommonUtil.setTextViewContentGone(holder.iFloatTv, trade.getNow_quality_name());
        if (!TextUtils.isEmpty(trade.getNow_quality_color())) {
            if (!trade.getNow_quality_color().contains("#")) {
                holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + trade.getNow_quality_color()));
            } else {
                holder.iFloatTv.setBackgroundColor(Color.parseColor(trade.getNow_quality_color()));
            }
        }


        holder.priceDescLL.setOnClickListener(v -> {
            // Passes 0 where DibPriceViewBinder passes the row's is_vip value. The result goes to
            // the label and to the bean's descriptions, so the next bind shows it.
            DialogUtil.addDescDialog(mContext,0, "添加描述", "确定", "取消", content -> {
                CommonUtil.setTextViewContent(holder.descTv, content);
                trade.setDescriptions(content);
            }, "");
            // Any Throwable from tracking is swallowed so the click handler does not fail from it.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        // A new watcher is built per bind and closes over this holder and bean.
        TextWatcher priceWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field re-enters this watcher with empty text, which stores 0 and
                // calls updateAllMoney.
                if(s.toString().startsWith(".")){
                    holder.etPrice.setText("");
                    return;
                }
                String price =s.toString().trim();

                if (!TextUtils.isEmpty(price)) {
                    // When this check fails, only the toast is shown and the old price stays in
                    // the bean, but updateAllMoney still runs.
                    if(CommonUtil.isTwo(price)<=2){
                        double priceDouble=Double.parseDouble(price);
                        if (priceDouble>0){
                            trade.setUser_price(priceDouble);
                        }else {
                            trade.setUser_price(0);
                        }
                    }else{
                        Toast.makeText(mContext,"请确保输入的价格不超过2位小数",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    trade.setUser_price(0);
                }
                // The owner gets no position, only the signal that some price changed.
                updateAllListener.updateAllMoney();
            }
        };

        // The watcher is attached only during focus, so the setText of a bind neither updates the
        // bean nor fires updateAllMoney unless the field is focused.
        holder.etPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                holder.etPrice.setSelection(holder.etPrice.getText().length());
                holder.etPrice.addTextChangedListener(priceWatch);
            } else {
                holder.etPrice.removeTextChangedListener(priceWatch);
            }
        });

        // Only rows with a nonzero product id open the detail page, while the click is tracked
        // either way.
        holder.linearDetail.setOnClickListener(v -> {
            if(trade.getProduct_id()!=0){
                Intent bundle = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
                bundle.putExtra("extra_url", trade.getProduct_detail_url());
                bundle.putExtra("type", 3);
                bundle.putExtra("product_id", trade.getProduct_id());
                bundle.putExtra("app_id", trade.getApp_id());

                holder.itemView.getContext().startActivity(bundle);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

    }


    /**
     * The fields are package-private so that the binding class in this package can set them;
     * unlike DibPriceViewBinder's holder, this one keeps no reference to the root view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tv_qty)
        TextView tvQty;
        @BindView(R.id.tv_low_price)
        TextView tvLowPrice;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.item_price_desc_ll)
        LinearLayout priceDescLL;
        @BindView(R.id.item_price_desc_tv)
        TextView descTv;
        @BindView(R.id.item_float_tv)
        TextView iFloatTv;
        @BindView(R.id.item_float_csgo_tv)
        TextView iFloatCsgoTv;
        @BindView(R.id.detail_ll)
        LinearLayout linearDetail;


        ViewHolder(View view) {
            super(view);
            // Runs this holder's binding class, which fills every @BindView field; the returned
            // Unbinder is discarded.
            ButterKnife.bind(this, view);
        }
    }
}
