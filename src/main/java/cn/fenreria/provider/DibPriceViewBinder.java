/*
 * Binds one row of SteamGoodsResult.RowsBean, showing its icon, name, stock, reference price and
 * two coloured labels, and lets the user edit a price, a quantity and a description that are
 * written straight back into the bean. onCreateViewHolder inflates the row and the ViewHolder
 * fills its fields; onBindViewHolder then sets the texts and installs fresh listeners on every
 * bind. Price and quantity edits reach the bean through text watchers that are attached only while
 * the matching field has focus, and after each edit the row's layout position goes to
 * UpdateDibListener. The bean is the shared state that every bind reads, so edits carry through
 * view recycling.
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
import cn.fenreria.entity.result.SteamGoodsResult;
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
public class DibPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DibPriceViewBinder.ViewHolder> {

    Context mContext;
    /**
     * Receives the row position after each price or quantity edit; it must be non-null because
     * both watchers call it unconditionally.
     */
    private UpdateDibListener updateDibListener;

    public DibPriceViewBinder(Context mContext, UpdateDibListener updateDibListener) {
        this.mContext = mContext;
        this.updateDibListener = updateDibListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        View root = inflater.inflate(R.layout.item_dib_price,parent,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean trade) {

        Context context = holder.itemView.getContext();

        ImageUtil.loadImage(holder.ivIcon,trade.getIcon_url());
        CommonUtil.setTextViewContentGone(holder.tvName, trade.getMarket_name());
        // The quantity sits inside a fixed label; for example, qty 5 shows 库存5件.
        holder.tvQty.setText("库存" + trade.getQty() + "件");
        CommonUtil.setTextViewContentGone(holder.tvLowPrice, MoneyFormatUtils.formatAmount(trade.getReference_price()));

        // A row flagged for update shows its price even at 0. Any other row shows its own price,
        // blank while it has none, so a recycled holder never keeps the text of another row.
        if(trade.isUpdate()){
            CommonUtil.setTextViewContent(holder.etPrice, MoneyFormatUtils.formatAmount(trade.getUser_price()));
            // Clearing the flag sends the next bind to the rule in the else branch, so the forced
            // display happens once per flag.
            trade.setUpdate(false);
        } else {
            CommonUtil.setTextViewContent(holder.etPrice, trade.getUser_price() > 0 ? MoneyFormatUtils.formatAmount(trade.getUser_price()) : "");
        }
        // Plain digits, so the number watcher can parse the text back with Integer.parseInt.
        holder.etNumber.setText("" + trade.getDibNumber());
        CommonUtil.setTextViewContent(holder.descTv, trade.getUser_desc());

        CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, trade.getDib_level());
        // Colour strings are accepted with or without a leading '#'; for example, "4b69ff" is
        // parsed as "#4b69ff". An empty value leaves the background as it was.
        if (!TextUtils.isEmpty(trade.getDib_level_color())) {
            if (!trade.getDib_level_color().contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + trade.getDib_level_color()));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(trade.getDib_level_color()));
            }
        }

        // Same colour rule as above, applied to the quality label.
        CommonUtil.setTextViewContentGone(holder.iFloatTv, trade.getNow_quality_name());
        if (!TextUtils.isEmpty(trade.getNow_quality_color())) {
            if (!trade.getNow_quality_color().contains("#")) {
                holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + trade.getNow_quality_color()));
            } else {
                holder.iFloatTv.setBackgroundColor(Color.parseColor(trade.getNow_quality_color()));
            }
        }


        // The listener is replaced on every bind, so a click always acts on the bean bound last.
        holder.priceDescLL.setOnClickListener(v -> {
            // The dialog result goes both to the label and to the bean, and the bean copy is what
            // the next bind shows.
            DialogUtil.addDescDialog(context,trade.getIs_vip(), "添加描述", "确定", "取消", content -> {
                CommonUtil.setTextViewContent(holder.descTv, content);
                trade.setUser_desc(content);
            }, "");
            // Tracking runs after the dialog is requested, and any Throwable it raises is
            // swallowed so the click handler does not fail from it.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        // A new watcher is built on each bind and closes over this holder and bean; the focus
        // listener below decides when it is attached.
        TextWatcher priceWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading '.' empties the field. That setText re-enters this watcher with empty
                // text, which stores 0 and notifies the listener, so the return here skips a
                // second pass.
                if(s.toString().startsWith(".")){
                    holder.etPrice.setText("");
                    return;
                }
                String price =s.toString().trim();

                if (!TextUtils.isEmpty(price)) {
                    // If this check fails, only the toast shows: the bean keeps its previous
                    // price, yet the listener is still notified. Zero or negative input, such as
                    // "0.00", is stored as 0.
                    if(CommonUtil.isTwo(price)<=2){
                        double priceDouble=Double.parseDouble(price);
                        if (priceDouble>0){
                            trade.setUser_price(priceDouble);
                        }else {
                            trade.setUser_price(0);
                        }
                    }else{
                        Toast.makeText(context,"请确保输入的价格不超过2位小数",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    trade.setUser_price(0);
                }
                // getLayoutPosition is read at edit time, so it gives the row's current place
                // rather than its place at bind time.
                updateDibListener.updatePriceCallBack(holder.getLayoutPosition());
            }
        };

        // Because the watcher is off while the field is unfocused, the setText calls of a bind
        // reach neither the bean nor the listener unless the field holds focus at that moment.
        holder.etPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                // On focus the cursor moves to the end of the existing text.
                holder.etPrice.setSelection(holder.etPrice.getText().length());
                holder.etPrice.addTextChangedListener(priceWatch);
            } else {
                holder.etPrice.removeTextChangedListener(priceWatch);
            }
        });

        TextWatcher numberWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Empty text is ignored so the user can clear the field while typing, and the bean
                // keeps its last quantity.
                if(TextUtils.isEmpty(value)) {
                    return;
                }
                int number = Integer.parseInt(value);
                // Zero is raised to 1, and a count above stock is cut to qty; for example, 12 with
                // qty 8 becomes 8. Each setText here re-enters this watcher with the corrected
                // text, which passes the checks and stores it before this outer call stores the
                // same value.
                if(number == 0) {
                    Toast.makeText(context,"至少上架一件",Toast.LENGTH_SHORT).show();
                    holder.etNumber.setText("1");
                    holder.etNumber.setSelection(holder.etNumber.getText().length());
                    number = 1;
                }
                if(number > trade.getQty()) {
                    Toast.makeText(context,"超出库存数量",Toast.LENGTH_SHORT).show();
                    holder.etNumber.setText("" + trade.getQty());
                    holder.etNumber.setSelection(holder.etNumber.getText().length());
                    number = trade.getQty();
                }

                // At this point the number lies in 1..qty when qty is at least 1; with qty 0, an
                // input of 0 becomes 1 and is then cut back to 0.
                trade.setDibNumber(number);

                updateDibListener.updateNumberCallback(holder.getLayoutPosition());
            }
        };

        holder.etNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                holder.etNumber.setSelection(holder.etNumber.getText().length());
                holder.etNumber.addTextChangedListener(numberWatch);
            } else {
                holder.etNumber.removeTextChangedListener(numberWatch);
            }
        });

        // The detail page opens only for rows with a nonzero product id, while the click is
        // tracked either way.
        holder.linearDetail.setOnClickListener(v -> {
            if(trade.getProduct_id()!=0){
                Intent bundle = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
                bundle.putExtra("extra_url", trade.getProduct_detail_url());
                // These extras are read by WebBrowserActivity, so the key names and values must
                // match what it reads.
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
     * Implemented by the list's owner; each method gets the layout position of the row that
     * changed.
     */
    public interface UpdateDibListener {
        void updatePriceCallBack(int position);

        void updateNumberCallback(int position);
    }

    /**
     * Holds the row's views; the fields are package-private so that the binding class in this
     * package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.name_tv)
        TextView tvName;
        @BindView(R.id.tv_qty)
        TextView tvQty;
        @BindView(R.id.tv_low_price)
        TextView tvLowPrice;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.et_number)
        EditText etNumber;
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
            this.view = view;
            // Finds and runs this holder's binding class, which fills every @BindView field; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);

        }
    }
}
