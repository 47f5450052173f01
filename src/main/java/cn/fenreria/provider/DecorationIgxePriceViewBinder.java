/*
 * Renders each IgxeGoodsResult.RowsBean as an editable price row and writes the user's edits back
 * into that same bean. onBindViewHolder fills the icon, name, lock text, prices, wear, rarity and
 * sticker icons, then installs focus listeners that attach text watchers only while a field has
 * focus. A price edit validates the text, stores the price on the bean, fills the shared feeBean
 * and calls getFeeMoney, whose response sets the fee on both the bean and the row. Most price
 * edits end with updateAllListener.onUpdateAll so the host can refresh its totals. The host
 * Context must be a DecorationIgxePriceActivity, which collects each request's Disposable.
 */
package cn.fenreria.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.result.CommonDescResultBean;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.IgxeGoodsResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.ISteamGoodsRequest;
import cn.fenreria.listener.OnUpdateAllListener;
import cn.fenreria.ui.activity.decoration.DecorationIgxePriceActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationIgxePriceViewBinder extends ItemViewBinder<IgxeGoodsResult.RowsBean, DecorationIgxePriceViewBinder.ViewHolder> {
    /**
     * Cast to DecorationIgxePriceActivity in getFeeMoney, so any other Context fails on the first
     * fee request.
     */
    Context mContext;
    private OnUpdateAllListener updateAllListener;
    private String app_id;
    private String app_game;
    /**
     * Created once per binder and shared by the fee requests of all rows.
     */
    private ISteamGoodsRequest steamGoodsRequest;
    /**
     * One request object is reused for every price edit. Each edit overwrites all five fields
     * before calling getFeeMoney, so the object always holds the latest edit's values.
     */
    private GetFeeBean feeBean;

    /**
     * app_id must be an integer string, because Integer.parseInt reads it whenever a positive
     * price is entered and throws NumberFormatException otherwise.
     */
    public DecorationIgxePriceViewBinder(Context mContext, OnUpdateAllListener updateAllListener, String app_id, String app_game) {
        this.mContext = mContext;
        this.updateAllListener = updateAllListener;
        this.app_id = app_id;
        this.app_game = app_game;
        this.steamGoodsRequest = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);
        this.feeBean = new GetFeeBean();
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_decoration_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IgxeGoodsResult.RowsBean trade) {
        ImageLoader3.load(mContext, holder.ivIcon, trade.getIcon_url());
        // Top bar rules by game: dota2 hides it, because the later check overrides the VISIBLE set
        // just before. csgo shows it unless the wear is empty and the desc list is empty by
        // CommonUtils.isNotEmpty. Any other game hides it. The rarity row is hidden only for csgo.
        // With an empty app_game none of these visibilities change, so a recycled row keeps its
        // earlier state.
        if (!TextUtils.isEmpty(app_game)) {
            if (app_game.equalsIgnoreCase("dota2") || app_game.equalsIgnoreCase("csgo")) {
                holder.topBarLl.setVisibility(View.VISIBLE);
            } else {
                holder.topBarLl.setVisibility(View.GONE);
            }
            if (app_game.equalsIgnoreCase("dota2")){
                holder.topBarLl.setVisibility(View.GONE);
            }
            if (app_game.equalsIgnoreCase("csgo")) {
                holder.dota2DegreeLl.setVisibility(View.GONE);
                if (TextUtils.isEmpty(trade.getWear())&&!CommonUtils.isNotEmpty(trade.getDesc())){
                    holder.topBarLl.setVisibility(View.GONE);
                } else{
                    holder.topBarLl.setVisibility(View.VISIBLE);
                }
            }

        }
        CommonUtils.setText(holder.nameTv, trade.getMarket_name());
        // The lock row appears only when lock_span_str is non-empty.
        if (!TextUtils.isEmpty(trade.getLock_span_str())) {
            holder.tvLock.setVisibility(View.VISIBLE);
            CommonUtils.showText(holder.tvLock, trade.getLock_span_str());
        } else {
            holder.tvLock.setVisibility(View.GONE);
        }
        CommonUtils.showText(holder.tvConsult, MoneyFormatter.format(trade.getReference_price()));
        CommonUtils.setText(holder.referencePriceTv, MoneyFormatter.format(trade.getSteam_price()));
        //磨损值
        CommonUtils.showText(holder.wearOrEngravedTv, "磨损值：" + (TextUtils.isEmpty(trade.getWear()) ? "" : trade.getWear()));
        //dota2 饰品分级
        CommonUtils.showText(holder.dota2DegreeTv, trade.getRarity_name());
        // Text set during binding never reaches the watchers below, since they are attached only
        // when a field gains focus.
        CommonUtils.setText(holder.etDesc, trade.getUser_desc());
        // Price and fee text is set only for rows already marked as updated. Other rows have
        // these two fields cleared.
        if (trade.isUpdate()) {
            CommonUtils.setText(holder.priceEt, MoneyFormatter.format(trade.getUser_price()));
            CommonUtils.setText(holder.tvStep, String.valueOf(trade.getFee_money()));
        } else {
            holder.priceEt.setText("");
            holder.tvStep.setText("");
        }
        // The cast requires getDesc to return an ArrayList at runtime; any other List type throws
        // ClassCastException.
        ArrayList<CommonDescResultBean> descBean = (ArrayList<CommonDescResultBean>) trade.getDesc();
        // A recycled holder still holds the previous item's sticker views, so they are cleared
        // before one ImageView is added per desc entry.
        holder.linearIcon.removeAllViews();
        if (descBean != null && descBean.size() > 0) {
            for (int i = 0; i < descBean.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                ImageLoader3.load(mContext, imageView, descBean.get(i).getSticker_img());
                LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each sticker is a fixed 22dp square with a 4dp gap to its right, overriding the
                // WRAP_CONTENT size given above.
                imageLp.rightMargin = DensityUtil.dp2px(4);
                imageLp.width = DensityUtil.dp2px(22);
                imageLp.height = DensityUtil.dp2px(22);
                imageView.setLayoutParams(imageLp);
                holder.linearIcon.addView(imageView);
            }
        }
        // A fresh watcher is built on each bind, capturing this holder and this trade, so edits
        // land in the bean the row currently shows.
        TextWatcher mTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length including spaces, while afterTextChanged stores
                // the trimmed text.
                holder.descCountTv.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 修改描述
                trade.setUser_desc(s.toString().trim());
            }
        };
        // et修改描述焦点处理
        holder.etDesc.setOnFocusChangeListener((v, hasFocus) -> {
            // Adding on focus and removing on blur keeps at most one watcher attached at a time,
            // and none while the row is being bound.
            if (hasFocus) {
                holder.etDesc.setSelection(holder.etDesc.getText().length());
                holder.etDesc.addTextChangedListener(mTextWatch);
            } else {
                holder.etDesc.removeTextChangedListener(mTextWatch);
            }
        });

        TextWatcher mpriceTextWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading dot empties the field. That setText re-enters this watcher with empty
                // text, which takes the empty branch below, so the price and fee become 0 and
                // onUpdateAll runs from the nested call.
                if (s.toString().startsWith(".")) {
                    holder.priceEt.setText("");
                } else {
                    String priceTv = s.toString().trim();
                    if (!TextUtils.isEmpty(priceTv)) {
                        //如果不大于两位小数则进入
                        if (CommonUtils.decimalPlaces(priceTv) <= 2) {
                            // Input such as 0 or 0.00 passes the checks and zeroes the price and
                            // fee. The totals are refreshed below.
                            double userprice = Double.parseDouble(priceTv);
                            // Only positive values reach the fee request. For example, 0.01 is
                            // stored, then raised to 0.02 and written back to the field. That
                            // setText re-enters this method with 0.02, which requests a fee, and
                            // on return the outer call requests it again with the same price.
                            if (userprice > 0){ //结果大于0的时候才执行操作
                                trade.setUser_price(userprice);
                                if (userprice < 0.02) {
                                    trade.setUser_price(0.02);
                                    holder.priceEt.setText("0.02");
                                }
                                trade.setUpdate(true);
                                feeBean.setApp_id(Integer.parseInt(app_id));
                                feeBean.setProduct_id(trade.getId());
                                // The possibly clamped price is read back from the bean and sent
                                // as text; for example, 12.5 becomes "12.5".
                                feeBean.setUnit_price(String.valueOf(trade.getUser_price()));
                                feeBean.setFee_type(5);
                                feeBean.setSale_type(1);
                                getFeeMoney(feeBean, holder, trade); // 计算手续费
                            } else {
                                trade.setUser_price(0);
                                trade.setFee_money(0);
                                CommonUtils.setText(holder.tvStep, "0");
                            }
                        } else {//如果大于2位小数弹出toast
                            // In this case the bean keeps its earlier price and fee, yet
                            // onUpdateAll below still runs.
                            Toast.makeText(mContext, "请确保输入的价格不超过2位小数", Toast.LENGTH_SHORT).show();
                        }
                    } else { //为空则赋User_price值为0
                        trade.setUser_price(0);
                        trade.setFee_money(0);
                        CommonUtils.setText(holder.tvStep, "0");
                    }
                    //更新所有视图金额
                    updateAllListener.onUpdateAll();
                }

            }
        };
        // et修改单价焦点处理
        holder.priceEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.priceEt.setSelection(holder.priceEt.getText().length());
                holder.priceEt.addTextChangedListener(mpriceTextWatch);
            } else {
                holder.priceEt.removeTextChangedListener(mpriceTextWatch);
            }
        });
    }

    /**
     * Runs the fee request on the io scheduler and handles the answer on the main thread. A
     * successful response with data shows the fee in tvStep and stores it on the trade. An
     * unsuccessful response shows its message as a toast, and thrown errors go to HttpError. The
     * Disposable is handed to the activity through addHttpRequest.
     */
    public void getFeeMoney(GetFeeBean feeBean, ViewHolder holder, IgxeGoodsResult.RowsBean trade) {
        Disposable disposable = steamGoodsRequest.getFee(feeBean).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(response -> {
                    if (response.isSuccess()) {
                        GetFeeResultBean data = response.getData();
                        if (response.getData() != null) {
                            CommonUtils.setText(holder.tvStep, String.valueOf(data.getFee_money()));
                            trade.setFee_money(data.getFee_money());
                        }
                    } else {
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, new HttpError());
        ((DecorationIgxePriceActivity) mContext).addHttpRequest(disposable);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.update_price_et)
        EditText priceEt;
        @BindView(R.id.tv_consult)
        TextView tvConsult;
        @BindView(R.id.tv_step)
        TextView tvStep;
        @BindView(R.id.et_desc)
        EditText etDesc;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.linear_icon)
        LinearLayout linearIcon;
        @BindView(R.id.tv_lock)
        TextView tvLock;
        @BindView(R.id.wear_or_engraved_tv)
        TextView wearOrEngravedTv;
        @BindView(R.id.dota2_degree_tv)
        TextView dota2DegreeTv;
        @BindView(R.id.dota2_degree_ll)
        LinearLayout dota2DegreeLl;
        @BindView(R.id.desc_count_tv)
        TextView descCountTv;
        @BindView(R.id.reference_price_tv)
        TextView referencePriceTv;
        @BindView(R.id.top_bar_ll)
        LinearLayout topBarLl;
        @BindView(R.id.name_tv)
        TextView nameTv;

        /**
         * Keeps the inflated row passed to the constructor, which also serves as the lookup root
         * for binding.
         */
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, view);
        }
    }
}
