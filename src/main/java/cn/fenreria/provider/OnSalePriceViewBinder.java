/*
 * Binds one row of a repricing list: icon, tags, wear bar, sticker icons, paint label, name and
 * prices, plus an editable price and description. A typed price is checked in a TextWatcher and
 * written into the row's RowsBean. It is then sent through getFeeMoney to ProductApi.getFee, and
 * the returned fee is shown in tvStep and stored on the bean. updateAllListener receives the row
 * position after price changes and the text after description edits. Because holders are recycled,
 * each bind first detaches the watcher left by the previous row, and a watcher is attached only
 * while priceEt has focus.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class OnSalePriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, OnSalePriceViewBinder.ViewHolder> {
    /**
     * Used for toasts, dialogs and sticker ImageViews; getFeeMoney casts it to BaseActivity, so it
     * must be one.
     */
    private Context mContext;
    /**
     * Receives price changes with the row position and description text with the layout position.
     */
    private UpdatePriceViewBinder.UpdatePriceListener updateAllListener;
    /**
     * Chooses which icon view is used and whether csgoFeatureCl shows. It is also parsed as an int
     * for fee requests, so it must be numeric text once a price is typed.
     */
    private String app_id;
    private ProductApi productApi;
    /**
     * A single request object shared by every row; each fee request overwrites its fields just
     * before sending.
     */
    private GetFeeBean feeBean;

    public OnSalePriceViewBinder(Context context, UpdatePriceViewBinder.UpdatePriceListener updateAllListener, String app_id) {
        this.mContext = context;
        this.updateAllListener = updateAllListener;
        this.app_id = app_id;
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        feeBean = new GetFeeBean();
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = layoutInflater.inflate(R.layout.item_on_sale_price, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        // A recycled holder still has the previous row's watcher, which writes into that row's
        // bean; removing it first keeps edits on this row from touching the old one.
        if (holder.priceWatcher != null) {
            holder.priceEt.removeTextChangedListener(holder.priceWatcher);
            holder.priceWatcher = null;
        }
        // With an empty app_id neither icon's visibility nor image is changed, so the recycled
        // holder keeps what it showed before.
        if (!TextUtils.isEmpty(app_id)) {
            // "730" shows ivIconCsgo and hides ivIcon; any other non-empty id does the reverse.
            if (app_id.equals("730")) {
                holder.ivIconCsgo.setVisibility(View.VISIBLE);
                holder.ivIcon.setVisibility(View.GONE);
                ImageUtil.loadImage(holder.ivIconCsgo,rowsBean.getIcon_url());

            } else {
                holder.ivIconCsgo.setVisibility(View.GONE);
                holder.ivIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(holder.ivIcon,rowsBean.getIcon_url());
            }

            // csgoFeatureCl is visible only for "570" and "730".
            if (app_id.equals("570") || app_id.equals("730")) {
                holder.csgoFeatureCl.setVisibility(View.VISIBLE);
            } else {
                holder.csgoFeatureCl.setVisibility(View.GONE);
            }
        }

        // Clears the tag text so rows whose bean app id is neither 570 nor 730 do not keep a
        // recycled row's label.
        holder.iFloatTv.setText("");

        // This branch uses the bean's own int app id. The color may come with or without a leading
        // "#", and one is prepended when it is missing so Color.parseColor gets the "#RRGGBB"
        // form, e.g. "ff0000" becomes "#ff0000".
        if (rowsBean.getApp_id() == 570) {
            if (!TextUtils.isEmpty(rowsBean.getColor())){
                if (rowsBean.getColor().contains("#")){
                    holder.iFloatTv.setBackgroundColor(Color.parseColor(rowsBean.getColor()));
                }else {
                    holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + rowsBean.getColor()));
                }
            }

            holder.viewSticker.setVisibility(View.GONE);
            // 570 rows hide viewSticker and label the tag with the rarity name; 730 rows below use
            // the exterior name instead.
            CommonUtil.setTextViewContentGone(holder.iFloatTv, rowsBean.getRarity_name());

        }
        if (rowsBean.getApp_id() == 730){
            if (!TextUtils.isEmpty(rowsBean.getColor())){
                if (rowsBean.getColor().contains("#")){
                    holder.iFloatTv.setBackgroundColor(Color.parseColor(rowsBean.getColor()));
                }else {
                    holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + rowsBean.getColor()));
                }
            }
            CommonUtil.setTextViewContentGone(holder.iFloatTv, rowsBean.getExterior_name());
        }



        // The wear bar is shown only when the bean has wear text.
        if (rowsBean.getWear() == null || TextUtils.isEmpty(rowsBean.getWear())){
            holder.linearWear.setVisibility(View.GONE);
        }else {
            holder.linearWear.setVisibility(View.VISIBLE);
            // wear bar is one sticker width minus 40dp
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getOneStickerWidth() - ScreenUtils.dpToPx(40),ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.linearWear.setLayoutParams(layoutParams);
            CommonUtil.setTextViewContent(holder.wearTv,"\u78e8\u635f\uff1a" + rowsBean.getWear());
            // The marker is 6dp by 4dp, and its left margin places it along the bar.
            LinearLayout.LayoutParams wearLayoutParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(6),ScreenUtils.dpToPx(4));
            // Wear_percent is treated as 0 to 100: with a 300 px bar and 25, leftMargin is
            // (int)(300 * 0.25) = 75 px. At 0 the margin is 0.
            if (rowsBean.getWear_percent() !=0.00){
                // position the wear marker proportionally along the bar
                int wearWidth = (int)((ScreenUtils.getOneStickerWidth() - ScreenUtils.dpToPx(40)) * (rowsBean.getWear_percent() /100));
                wearLayoutParams.leftMargin = wearWidth;
            }else {
                wearLayoutParams.leftMargin = 0;
            }
            holder.wearIv.setLayoutParams(wearLayoutParams);

        }
        // The count shows only when sameCount is positive and combine number is non-zero, e.g.
        // sameCount 3 gives "x3"; otherwise it is blanked for recycled rows.
        if (rowsBean.getSameCount() > 0 && rowsBean.getCombainNumber()!=0) {
            holder.combineNumberTv.setText("x" + rowsBean.getSameCount());
        } else {
            holder.combineNumberTv.setText("");
        }
        // getDesc must return an ArrayList or null for this cast to succeed.
        ArrayList<StickerBean> stickerList = (ArrayList<StickerBean>) rowsBean.getDesc();
        // Old sticker views are removed first so a recycled row does not pile up icons from
        // earlier binds.
        holder.linearIcon.removeAllViews();
        if (CommonUtil.unEmpty(stickerList)){
            holder.linearIcon.setVisibility(View.VISIBLE);
            for (int i = 0; i < stickerList.size(); i++) {
                // One 28dp square ImageView per sticker, with a 4dp gap on its right.
                ImageView view = new ImageView(mContext);
                ImageUtil.loadImage(view,stickerList.get(i).getSticker_img());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = ScreenUtils.dpToPx(4);
                layoutParams.width = ScreenUtils.dpToPx(28);
                layoutParams.height = ScreenUtils.dpToPx(28);
                view.setLayoutParams(layoutParams);
                holder.linearIcon.addView(view);
            }
        }else {
            holder.linearIcon.setVisibility(View.GONE);
        }
        // The paint label gets a rounded 6dp background from paint_color, with the same "#"
        // handling as above, or a fixed default color when paint_color is empty.
        if (!TextUtils.isEmpty(rowsBean.getPaint_short_title())){
            holder.tvPaint.setVisibility(View.VISIBLE);
            GradientDrawable bgDrawable = new GradientDrawable();
            if (!TextUtils.isEmpty(rowsBean.getPaint_color())){
                if (rowsBean.getPaint_color().contains("#")){
                    bgDrawable.setColor(Color.parseColor(rowsBean.getPaint_color()));
                }else {
                    bgDrawable.setColor(Color.parseColor("#" + rowsBean.getPaint_color()));
                }
            }else {
                bgDrawable.setColor(Color.parseColor("#10a1ff"));
            }
            bgDrawable.setCornerRadius(ScreenUtils.dpToPx(6));
            holder.tvPaint.setText(rowsBean.getPaint_short_title());
            holder.tvPaint.setBackground(bgDrawable);

        }else {
            holder.tvPaint.setVisibility(View.GONE);
        }

        CommonUtil.setTextViewContent(holder.nameTv, rowsBean.getMarket_name());
        CommonUtil.setTextInvisible(holder.tvLock, "");
        // tvConsult shows the reference price and referencePriceTv shows the steam price, both
        // formatted by MoneyFormatUtils.
        CommonUtil.setTextViewContentGone(holder.tvConsult, MoneyFormatUtils.formatAmount(rowsBean.getReference_price()));
        CommonUtil.setTextViewContent(holder.referencePriceTv, MoneyFormatUtils.formatAmount(rowsBean.getSteam_price()));

        // Price and fee are written into the views only for rows marked for update. A user price
        // that formats as "0.00" leaves the field empty and shows fee "0.00". The watcher was
        // detached at the top, so these setText calls send no fee request.
        if (rowsBean.isUpdate()) {
            CommonUtil.setTextViewContent(holder.priceEt, MoneyFormatUtils.formatAmount(rowsBean.getUser_price()));
            CommonUtil.setTextViewContent(holder.tvStep, MoneyFormatUtils.formatAmount(rowsBean.getFee_money()));
            if (MoneyFormatUtils.formatAmount(rowsBean.getUser_price()).equals("0.00")){
                CommonUtil.setTextViewContent(holder.priceEt,"");
                CommonUtil.setTextViewContent(holder.tvStep, "0.00");
            }


        } else {
            rowsBean.setUpdate(false);

        }

        // The add prompt shows only while the row has no description.
        if (TextUtils.isEmpty(rowsBean.getUser_desc())) {
            holder.addDescTv.setVisibility(View.VISIBLE);
        } else {
            holder.addDescTv.setVisibility(View.GONE);
        }
        CommonUtil.setTextViewContentGone(holder.descTv, rowsBean.getUser_desc());
        // Both click targets open the same dialog, with empty starting text here and the current
        // description below. On confirm the text goes into descTv and the listener gets the layout
        // position at that moment.
        holder.addDescTv.setOnClickListener(v -> {
            DialogUtil.addDescDialog(mContext, 0,"\u6dfb\u52a0\u63cf\u8ff0", "\u786e\u5b9a", "\u53d6\u6d88", desc -> {
                CommonUtil.setTextViewContent(holder.descTv, desc);
                updateAllListener.updateDescCallBack(desc, holder.getLayoutPosition());
            }, "");
        });
        holder.descTv.setOnClickListener(v -> {
            DialogUtil.addDescDialog(mContext, 0,"\u6dfb\u52a0\u63cf\u8ff0", "\u786e\u5b9a", "\u53d6\u6d88", desc -> {
                CommonUtil.setTextViewContent(holder.descTv, desc);
                updateAllListener.updateDescCallBack(desc, holder.getLayoutPosition());
            }, rowsBean.getUser_desc());
        });
        // toggle between the "add description" prompt and the description text
        holder.descTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    holder.addDescTv.setVisibility(View.VISIBLE);
                    holder.descTv.setVisibility(View.GONE);
                } else {
                    holder.addDescTv.setVisibility(View.GONE);
                    holder.descTv.setVisibility(View.VISIBLE);
                }
            }
        });

        // Turns each edit of priceEt into a bean update and a fee request; it runs only while
        // attached, that is, while the field has focus.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // a price may not start with "."
                if (!s.toString().startsWith(".")) {

                    String price = s.toString().trim();
                    if (!TextUtils.isEmpty(price)) {
                        // at most two decimal places are allowed
                        if (CommonUtil.isTwo(price) <= 2) {
                            // CommonUtil.isTwo must have accepted the text before it is parsed
                            // here.
                            double vPrice = Double.parseDouble(price);
                            // Zero or negative values such as "0.00" change nothing and send no
                            // request, but updatePriceCallBack below still runs.
                            if (vPrice > 0) {
                                rowsBean.setUser_price(vPrice);
                                // Prices below 0.02 are raised to 0.02. For "0.01" the bean gets
                                // 0.02 and the field is rewritten to "0.02", which runs this
                                // watcher again with the new text before this call goes on.
                                if (vPrice < 0.02){
                                    rowsBean.setUser_price(0.02);
                                    holder.priceEt.setText("0.02");
                                }
                                // Integer.parseInt throws if app_id is not numeric, so it must
                                // hold digits here.
                                feeBean.setApp_id(Integer.parseInt(app_id));

                                // The steam pid is sent when present; otherwise the numeric
                                // product id is sent as text.
                                if (TextUtils.isEmpty(rowsBean.getSteam_pid())) {
                                    feeBean.setProduct_id(String.valueOf(rowsBean.getProduct_id()));
                                } else {
                                    feeBean.setProduct_id(rowsBean.getSteam_pid());
                                }

                                // The unit price is the bean's price formatted as money. The
                                // quantity is sameCount, so the fee covers the grouped items.
                                feeBean.setUnit_price(MoneyFormatUtils.formatAmount(rowsBean.getUser_price()));
                                feeBean.setFee_type(5);
                                feeBean.setSale_type(1);
                                feeBean.setQty(rowsBean.getSameCount());
                                getFeeMoney(feeBean, holder, rowsBean);
                            }


                        } else {
                            // More than two decimals keeps the bean's previous price and only
                            // shows a toast; the callback below still fires.
                            Toast.makeText(mContext, "\u8bf7\u786e\u4fdd\u8f93\u5165\u7684\u4ef7\u683c\u4e0d\u8d85\u8fc72\u4f4d\u5c0f\u6570", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        rowsBean.setUser_price(0);
                        rowsBean.setFee_money(0);
                        CommonUtil.setTextViewContent(holder.tvStep, "0.00");
                    }
                    // Runs for every edit not starting with ".", including a cleared field;
                    // getPosition gives the holder's adapter position.
                    updateAllListener.updatePriceCallBack(getPosition(holder));
                } else {
                    holder.priceEt.setText("");
                }
            }
        };
        // Stored so the next bind of this holder can detach it before reuse.
        holder.priceWatcher = textWatcher;
        // If the field already has focus, no focus change will fire to attach the watcher, so it
        // is attached here.
        if (holder.priceEt.hasFocus()) {
            holder.priceEt.addTextChangedListener(textWatcher);
        }
        // the price watcher is only attached while the field has focus
        holder.priceEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.priceEt.setSelection(holder.priceEt.getText().length());
                holder.priceEt.addTextChangedListener(textWatcher);
            } else {
                holder.priceEt.removeTextChangedListener(textWatcher);
            }
        });

        holder.linearDetail.setOnClickListener(v->{
            // A product id of 0 opens nothing. Otherwise WebBrowserActivity gets the detail url,
            // type 3, and the product and app ids as extras.
            if (rowsBean.getProduct_id() != 0){
                Intent intent = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
                intent.putExtra("extra_url", rowsBean.getProduct_detail_url());
                intent.putExtra("type",3);
                intent.putExtra("product_id",rowsBean.getProduct_id());
                intent.putExtra("app_id",rowsBean.getApp_id());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }
    /**
     * Holds the row's views, filled by ButterKnife.bind in the constructor, plus the price watcher
     * last attached for this row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_icon_csgo)
        ImageView ivIconCsgo;
        @BindView(R.id.tv_lock)
        TextView tvLock;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.combine_number_tv)
        TextView combineNumberTv;
        @BindView(R.id.reference_price_tv)
        TextView referencePriceTv;
        @BindView(R.id.tv_consult)
        TextView tvConsult;
        @BindView(R.id.item_price_wear_tv)
        TextView wearTv;

        @BindView(R.id.item_price_wear_iv)
        ImageView wearIv;
        @BindView(R.id.item_price_wear_progress_iv)
        ImageView wearProgressIv;
        @BindView(R.id.linear_icon)
        LinearLayout linearIcon;
        @BindView(R.id.csgo_feature_ll)
        LinearLayout csgoFeatureCl;
        @BindView(R.id.item_price_add_desc_tv)
        TextView addDescTv;
        @BindView(R.id.item_price_desc_tv)
        TextView descTv;
        @BindView(R.id.update_price_et)
        EditText priceEt;
        @BindView(R.id.tv_step)
        TextView tvStep;
        @BindView(R.id.linear_wear)
        LinearLayout linearWear;
        @BindView(R.id.item_price_float_tv)
        TextView iFloatTv;
        @BindView(R.id.detail_ll)
        LinearLayout linearDetail;
        View view;
        @BindView(R.id.view_sticker)
        View viewSticker;
        @BindView(R.id.tv_paint)
        TextView tvPaint;
        /**
         * The watcher created in the last onBindViewHolder; it is null only before the first bind.
         */
        TextWatcher priceWatcher;
        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Binding runs in the constructor so every view field is set before onBindViewHolder
            // uses it.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Sends the fee request on the io scheduler and handles the result on the main thread. A
     * successful result with data updates tvStep, the bean and the listener, and a failed result
     * shows the server message. Errors go to HttpError, and the Disposable is registered with the
     * activity via addHttpRequest.
     */
    private void getFeeMoney(GetFeeBean bean, ViewHolder holder, SteamGoodsResult.RowsBean rowsBean) {
        Disposable disposable = productApi.getFee(bean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.isSuccess()) {
                GetFeeResultBean resultBean = result.getData();
                if (result.getData() != null) {
                    CommonUtil.setTextViewContent(holder.tvStep, MoneyFormatUtils.formatAmount(resultBean.getFee_money()));
                    rowsBean.setFee_money(resultBean.getFee_money());
                    // The field may have been cleared while the request was running; an empty
                    // field means no price, so the fee is forced back to 0.
                    if (TextUtils.isEmpty(holder.priceEt.getText().toString())) {
                        CommonUtil.setTextViewContent(holder.tvStep, "0.00");
                        rowsBean.setFee_money(0);
                    }
                    updateAllListener.updatePriceCallBack(getPosition(holder));
                }
            } else {
                Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, new HttpError());
        ((BaseActivity)mContext).addHttpRequest(disposable);
    }
}
