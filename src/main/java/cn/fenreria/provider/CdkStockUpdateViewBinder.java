/*
 * Binds one stock row of a price-update list: name, package name, current price and the allowed
 * price range, plus a field where the seller types a new price. Typed text is checked on each
 * change and again when the field loses focus. A price above 0.01 that is within range is stored
 * on the row and sent to the fee endpoint, and the answer updates the row's fee and shows the fee
 * line. The update price, fee and updated flag live on the row object, so a rebind restores them.
 * The request object and the running subscription are shared by every row this binder shows.
 */
package cn.fenreria.provider;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.request.SellerStockFeeMoney;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.entity.result.SellerStockFeeMoneyResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.EditTextUtils;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;

public class CdkStockUpdateViewBinder extends ItemViewBinder<CdkSellerStockResult.RowsBean,CdkStockUpdateViewBinder.ViewHolder> {
    /**
     * API client created once per binder through the HttpUtil singleton.
     */
    private CdkApi cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
    /**
     * One request object is reused for every fee lookup; its sale id and price are overwritten
     * before each call.
     */
    SellerStockFeeMoney stockFeeMoney = new SellerStockFeeMoney();
    /**
     * Holds the latest fee request; it is disposed when a new one starts, so across all rows only
     * the newest typed price gets an answer.
     */
    Disposable subscribe;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_cdk_update_stock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CdkSellerStockResult.RowsBean rowsBean) {
        holder.tvName.setText(rowsBean.getName());
        holder.tvVersion.setText(rowsBean.getPackage_name());
        holder.tvPrice.setText(String.format("¥%1$s", MoneyFormatUtils.formatAmount(rowsBean.getUnit_price())));

        // Records the position at bind time; the text watcher compares it with the current
        // position and ignores changes when they differ.
        holder.etUpdate.setTag(holder.getLayoutPosition()); // 标记上架列表的position

        String priceString = null;
        // A bound of 0 or less means no limit on that side. With neither bound set, the limit row
        // is made invisible but still takes up its space; a row with a bound shows it again.
        if(rowsBean.getMax_price() > 0 && rowsBean.getMin_price() > 0){
            // Both bounds set gives a range text; a single bound gives a max-only or min-only
            // text.
            priceString = String.format("价格区间:¥%1$s ~ ¥%2$s",
                                        MoneyFormatUtils.formatAmount(rowsBean.getMin_price()),
                                        MoneyFormatUtils.formatAmount(rowsBean.getMax_price()));

        } else if(rowsBean.getMax_price() > 0){
            priceString = String.format("最高价格为¥%1$s",MoneyFormatUtils.formatAmount(rowsBean.getMax_price()));
        }else if(rowsBean.getMin_price() > 0){
            priceString = String.format("最低价格为¥%1$s",MoneyFormatUtils.formatAmount(rowsBean.getMin_price()));
        }

        if(!TextUtils.isEmpty(priceString)){
            holder.tvLimit.setText(priceString);
            holder.linearLimit.setVisibility(View.VISIBLE);
        }else {
            holder.linearLimit.setVisibility(View.INVISIBLE);
        }

        // The fee line shows this row's own fee, and only while its typed price has fetched one.
        holder.tvFee.setText(String.format("¥%1$s", MoneyFormatUtils.formatAmount(rowsBean.getFee_money())));
        holder.linearFee.setVisibility(rowsBean.isUpdated() && rowsBean.getUpdatePrice() > 0.01 ? View.VISIBLE : View.INVISIBLE);

        // Tapping the update row focuses the field and opens the keyboard. Any throwable from the
        // tracking call is swallowed, so it cannot break the tap.
        holder.linearUpdate.setOnClickListener((v) -> {
            EditTextUtils.showInput(holder.etUpdate);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable throwable) {

            }
        });

        // Typed input is limited to money values with at most two decimals.
        holder.etUpdate.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)}); // 限制输入对象

        holder.etUpdate.setOnFocusChangeListener(new View.OnFocusChangeListener() {// 失去焦点检查是否在价格区间内
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String input = holder.etUpdate.getText().toString().trim();
                // Runs only on losing focus with non-empty text. The range toast returns early, so
                // an out-of-range value shows only that toast. Text that fails to parse is
                // ignored.
                if(!hasFocus && !TextUtils.isEmpty(input)){
                    try{
                        double value = Double.parseDouble(input);
                        boolean isOutOfRange =
                                (rowsBean.getMin_price() > 0 && value < rowsBean.getMin_price()) ||
                                (rowsBean.getMax_price() > 0 && value > rowsBean.getMax_price());
                        if(isOutOfRange){
                            ToastHelper.showToast(holder.etUpdate.getContext(),"请在价格区间内输入价格！");
                            return ;
                        }
                        // Example: 0.01 shows the minimum-price toast, while 0.02 passes.
                        if(value <= 0.01){
                            ToastHelper.showToast(holder.etUpdate.getContext(),"出售价格不得低于0.02元");
                        }
                    }catch (NumberFormatException e){}
                }
            }
        });

        // A recycled holder drops the watcher of the row it showed before, so typing reaches only
        // this row, and the field shows this row's own price.
        holder.etUpdate.removeTextChangedListener(holder.priceWatcher);
        // The watcher is kept on the holder so that the next bind can remove it.
        holder.etUpdate.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped when the holder has moved to another position since bind, so an edit is
                // not written into a row the holder no longer shows.
                if(holder.getLayoutPosition() == (Integer)(holder.etUpdate.getTag())){
                    // Changes made while the field lacks focus, such as the setText at the end of
                    // bind, skip these checks. Text starting with "." is also skipped.
                    if(holder.etUpdate.hasFocus()
                            && !s.toString().startsWith(".")){
                        String input = s.toString().trim();
                        double value;
                        if(!TextUtils.isEmpty(input)) {
                            int futureSize = CommonUtil.isTwo(input);
                            // Text whose CommonUtil.isTwo count exceeds 2, or that ends in a dot
                            // such as "12.", is not parsed yet.
                            if(futureSize <= 2 && !input.endsWith(".")){
                                value = Double.parseDouble(input);
                                boolean isOutOfRange =
                                        (rowsBean.getMin_price() > 0 && value < rowsBean.getMin_price()) ||
                                        (rowsBean.getMax_price() > 0 && value > rowsBean.getMax_price());
                                // Stored before the range check. Example: with min 5, typing 3
                                // keeps 3 as the update price, shows the range toast and sends no
                                // fee request.
                                rowsBean.setUpdatePrice(value);

                                if(isOutOfRange){
                                    ToastHelper.showToast(holder.etUpdate.getContext(),"请在可设置区间内输入价格");
                                    return;
                                }

                                // A value above 0.01 marks the row updated and requests the fee. A
                                // value of 0.01 or less only hides the fee line and leaves the
                                // updated flag as it was.
                                if(value > 0.01){
                                    rowsBean.setUpdated(true);

                                    stockFeeMoney.sale_id = rowsBean.getSale_id();
                                    stockFeeMoney.unit_price = value;
                                    getFeeMoney(stockFeeMoney,holder,rowsBean);
                                }else {
                                    holder.linearFee.setVisibility(View.INVISIBLE);
                                    return;
                                }
                            }

                        }else {
                            // Empty text resets the price, fee and updated flag, so a later rebind
                            // shows no fee line.
                            rowsBean.setUpdatePrice(0);
                            rowsBean.setFee_money(0);
                            rowsBean.setUpdated(false);
                            holder.linearFee.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                // Reached only when no early return above ran. The unit label is shown while the
                // field has text.
                if(holder.etUpdate.getText().toString().isEmpty()){
                    holder.tvUnit.setVisibility(View.INVISIBLE);
                }else {
                    holder.tvUnit.setVisibility(View.VISIBLE);
                }
            }
        });
        // Restores the row's stored price, or empties the field when that price is 0 or less. The
        // watcher added above sees this change; without focus it only sets the unit label.
        holder.etUpdate.setText(rowsBean.getUpdatePrice() > 0 ? MoneyFormatUtils.formatAmount(rowsBean.getUpdatePrice()) : "");
    }

    /**
     * Fetches the fee for the given price. On success it writes the fee to the row and shows it in
     * the given holder.
     */
    private void getFeeMoney(SellerStockFeeMoney stockFeeMoney, ViewHolder viewHolder, CdkSellerStockResult.RowsBean rowsBean){
        // Cancels an unfinished earlier request, so its late answer cannot overwrite the fee for a
        // newer price.
        if(subscribe != null && !subscribe.isDisposed()){subscribe.dispose();}
        // The call runs on the io scheduler, and its result is handled on the main thread because
        // it touches views.
        subscribe = cdkApi.sellerStockFeeMoney(stockFeeMoney)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(result.isSuccess()){
                        SellerStockFeeMoneyResult stockFeeMoneyResult = result.getData();
                        // A successful answer with no data changes nothing.
                        if (result.getData() != null){
                            rowsBean.setFee_money(stockFeeMoneyResult.fee_money);
                            viewHolder.tvFee.setText(String.format("¥%1$s", MoneyFormatUtils.formatAmount(stockFeeMoneyResult.fee_money)));
                            viewHolder.linearFee.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // Failures with this code show no toast; any other failure shows the
                        // server's message. Transport errors go to HttpError.
                        if(result.getCode() != IgxeErrorCode.COOKIE_OVER_40002){
                            Toast.makeText(viewHolder.tvName.getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                },new HttpError());
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_version)
        TextView tvVersion;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.et_update)
        EditText etUpdate;
        @BindView(R.id.ll_update)
        LinearLayout linearUpdate;
        @BindView(R.id.linear_fee)
        LinearLayout linearFee;
        @BindView(R.id.linear_limit)
        LinearLayout linearLimit;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.tv_money_unit)
        TextView tvUnit;
        /**
         * The watcher currently attached to etUpdate, kept so the next bind can remove it before
         * adding its own.
         */
        TextWatcher priceWatcher;

        View view;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ButterKnife.bind(this, itemView);
        }
    }
}
