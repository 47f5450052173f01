/*
 * Binds buy-order rows (BuyOrderBean.RowsBean) that carry a nested product list, prices, status, a
 * quote countdown and a tip dialog. Each outer holder owns its own MultiTypeAdapter with a
 * BuyInnerViewBinder and an OrderHorizontalViewBinder, both pointing back to this binder, so taps
 * end in jumpOrder. Bound holders are recorded by adapter position in viewHolders, which lets
 * notifyData refresh the offer-countdown text for positions start to end without a rebind. Every
 * started CountDownTimer is kept in countDownMap for cancelAllTimers. clearHolders empties the
 * holder registry.
 */
package cn.fenreria.provider;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.OrderStatus;
import cn.fenreria.databinding.ItemBuySellBinding;
import cn.fenreria.entity.OrderHorizontalBean;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import androidx.fragment.app.Fragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BuyOrderViewBinder extends ItemViewBinder<BuyOrderBean.RowsBean,BuyOrderViewBinder.ViewHolder> {

    /**
     * Maps each adapter position to the holder last bound there. A rebind at the same position
     * overwrites the entry; only clearHolders removes entries.
     */
    private SparseArray<ViewHolder> viewHolders = new SparseArray<>();
    /**
     * Timers are keyed by the hashCode of their holder's timer TextView, so a holder that rebinds
     * replaces its own entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private Fragment fragment;

    public BuyOrderViewBinder(Fragment fragment){
        this.fragment = fragment;
        countDownMap = new SparseArray<>();
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemBuySellBinding viewBinding = ItemBuySellBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding,this);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BuyOrderBean.RowsBean item) {
        // The root view is captured here so the dialog and the row click listener below can use
        // its context.
        View view = holder.itemView;
        // 列表数据
        List<BuyOrderBean.RowsBean.ProductListBean> productList = item.getProductList();
        // When the product list is null or empty, setData is skipped and the nested list is left
        // as it was.
        if (CommonUtil.unEmpty(productList)) {
            holder.setData(productList, item.getOrder_total());
        }

        // 预付款金额
        holder.viewBinding.scaleTv.setText("¥" +MoneyFormatUtils.formatAmount(item.getOrder_total()));

        // 创建时间
        holder.viewBinding.timeTv.setText(item.getCreated());

        // 设置订单id
        holder.setId(item.getId(),item.getOrder_type());

        // 多件商品：合计数量
        if(productList != null && productList.size()>1){

            // With two or more products, the wear/sticker strip is hidden and the price shows the
            // order total.
            holder.viewBinding.bottomLayout.setVisibility(View.GONE);

            // Quantities are summed, so products with quantities 2, 1 and 3 give x6. The sum is
            // shown only when there are more than two products, the same case in which setData
            // shows the more-products overlay.
            int num = 0;
            for (BuyOrderBean.RowsBean.ProductListBean product: item.getProductList()){
                num += product.getQuantity();
            }
            if (item.getProductList().size() > 2){
                holder.viewBinding.numTv.setVisibility(View.VISIBLE);
                holder.viewBinding.numTv.setText("x" + num);
            }else {
                holder.viewBinding.numTv.setVisibility(View.GONE);
            }

            holder.viewBinding.unitPriceTv.setText(MoneyFormatUtils.formatAmount(item.getOrder_total()));
        }else {

            // With zero or one product, no total count is shown. The first product, if there is
            // one, fills the wear/sticker strip.
            holder.viewBinding.numTv.setVisibility(View.GONE);

            BuyOrderBean.RowsBean.ProductListBean productListBean = CommonUtil.unEmpty(productList) ? productList.get(0) : null;
            holder.viewBinding.unitPriceTv.setText(MoneyFormatUtils.formatAmount(item.getOrder_total()));

            if (productListBean != null) {
                WidgetUtil.updateHorizontalWearSticker(holder.viewBinding.wearStickerLayout,productListBean.getApp_id(), productListBean.getWear(),productListBean.getWear_percent(), productListBean.getDesc(), productListBean.getPaint_short_title(),productListBean.getPaint_color());

                // The bottom strip is hidden when wear is empty and CommonUtil.unEmpty reports
                // desc as empty, and shown otherwise. With no product at all, its visibility is
                // left untouched.
                if (TextUtils.isEmpty(productListBean.getWear()) && !CommonUtil.unEmpty(productListBean.getDesc())) {
                    holder.viewBinding.bottomLayout.setVisibility(View.GONE);
                }else {
                    holder.viewBinding.bottomLayout.setVisibility(View.VISIBLE);
                }
            }

        }

        // A non-empty haggle_origin_price shows a struck-through original price. setFlags replaces
        // all the paint flags with strike-through plus anti-alias.
        if (!TextUtils.isEmpty(item.getHaggle_origin_price())) {
            holder.viewBinding.originPriceTv.setVisibility(View.VISIBLE);
            holder.viewBinding.originPriceTv.getPaint().setAntiAlias(true);//抗锯齿
            holder.viewBinding.originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.viewBinding.originPriceTv.setText("￥" + item.getHaggle_origin_price());
        } else {
            holder.viewBinding.originPriceTv.setVisibility(View.GONE);
        }

        // 存入holder
        holder.setPosition(getPosition(holder));
        // The holder remembers its adapter position so notifyData can look up its current item.
        // Any holder registered earlier at this position is replaced in viewHolders.
        viewHolders.put(getPosition(holder),holder);

        // 订单状态
        holder.viewBinding.statusTv.setText(item.getStatus_desc());
        // The text color changes only when status_color is non-empty; otherwise the color from the
        // previous bind remains. Color.parseColor throws on text it cannot parse.
        if (item.getStatus_color() != null && item.getStatus_color().length() > 0) {
            holder.viewBinding.statusTv.setTextColor(Color.parseColor(item.getStatus_color()));
        }

        // 求购专属信息
        holder.viewBinding.timerTv.setVisibility(View.GONE);
        // Both timer views start hidden on every bind, and the steps below show them again only
        // when their conditions hold.
        holder.viewBinding.timerWhatIv.setVisibility(View.GONE);

        int fetch_status = item.getFetch_status();
        // The holder's previous timer is cancelled first, so a recycled row never has two timers
        // writing into the same text view.
        if (holder.countDownTimer != null)holder.countDownTimer.cancel();
        // A countdown starts only when buyer_quotation_seconds is positive and fetch_status is
        // neither FETCH_STATUS_0 nor FETCH_STATUS_100.
        if (item.getBuyer_quotation_seconds() > 0 && !(fetch_status == OrderStatus.FETCH_STATUS_0 || fetch_status == OrderStatus.FETCH_STATUS_100)){
            holder.viewBinding.timerTv.setVisibility(View.VISIBLE);
            // Seconds become milliseconds with a 1000 ms tick, so 90 seconds runs for 90000 ms.
            // Each tick also decrements the item's stored seconds, so a later rebind resumes from
            // the remaining time instead of the original value.
            holder.countDownTimer = new CountDownTimer(item.getBuyer_quotation_seconds() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.viewBinding.timerTv.setText(TimeUtil.convertHhSsMm(millisUntilFinished / 1000));
                    item.setBuyer_quotation_seconds(item.getBuyer_quotation_seconds()-1);
                }

                @Override
                public void onFinish() {
                    // On expiry the timer text is set to 00:00 and both timer views are hidden.
                    holder.viewBinding.timerTv.setText("00:00");
                    holder.viewBinding.timerTv.setVisibility(View.GONE);
                    holder.viewBinding.timerWhatIv.setVisibility(View.GONE);
                }
            }.start();
            // The timer is registered so cancelAllTimers can stop it. The key comes from the timer
            // view, so the same holder overwrites its earlier entry.
            countDownMap.put(holder.viewBinding.timerTv.hashCode(),holder.countDownTimer);
        }

        // The tip icon is shown only when there is tip text. The listener below is attached either
        // way.
        if (!TextUtils.isEmpty(item.getBuyer_quotation_tips())){
            holder.viewBinding.timerWhatIv.setVisibility(View.VISIBLE);
        }else{
            holder.viewBinding.timerWhatIv.setVisibility(View.GONE);
        }
        // The tip dialog shows the tip text of the item captured at this bind, with a single
        // button.
        holder.viewBinding.timerWhatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonItem buttonItem = new ButtonItem("知道了");
                SimpleDialog.with(view.getContext()).setMessage(item.getBuyer_quotation_tips()).setRightItem(buttonItem).show();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable mE) {
                }
            }
        });

        // Tapping anywhere on the row opens the order through jumpOrder, the same path the nested
        // product rows use.
        view.setOnClickListener(v -> {
            jumpOrder(item.getId(),item.getOrder_type());

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable mE) {
            }
        });

        holder.viewBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The holder is static, so it reaches the binder only through parentBinder. It owns the nested
     * adapter and the row's current timer.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        int position;
        ItemBuySellBinding viewBinding;
        BuyOrderViewBinder parentBinder;
        public CountDownTimer countDownTimer;
        private BuyInnerViewBinder binder;
        private OrderHorizontalViewBinder horizontalViewBinder;
        Items items;
        MultiTypeAdapter multiTypeAdapter;

        ViewHolder(ItemBuySellBinding viewBinding, BuyOrderViewBinder parentBinder) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.parentBinder = parentBinder;

            // Each outer holder builds its own Items list and adapter once. Registering both bean
            // types lets setData switch layouts just by choosing which type it adds.
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            binder = new BuyInnerViewBinder(parentBinder);
            horizontalViewBinder = new OrderHorizontalViewBinder(parentBinder);
            multiTypeAdapter.register(OrderHorizontalBean.class,horizontalViewBinder);
            multiTypeAdapter.register(BuyOrderBean.RowsBean.ProductListBean.class,binder);
            this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            this.viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * 设置订单id和订单类型
         */
        public void setId(int id,int orderType) {
            if (binder!=null){
                binder.setId(id,orderType);
            }
            if (horizontalViewBinder!=null){
                horizontalViewBinder.setId(id,orderType);
            }
        }

        /**
         * With more than one product, the list is converted to OrderHorizontalBean by a Gson round
         * trip that serializes it and parses it back as that type. It is then shown in a
         * horizontal list, with the more-products overlay when there are more than two. With a
         * single product, the items stay ProductListBean in a vertical list. Either way a new
         * LayoutManager is installed on each call.
         */
        private void setData(List resultData, Double orderPrice){

            // Items are cleared even for null input, but notifyDataSetChanged runs only when the
            // list is non-null.
            items.clear();
            if (resultData != null){
                if (resultData.size() > 1){

                    Gson gson = new Gson();
                    List<OrderHorizontalBean> horizontalBeans = gson.fromJson(gson.toJson(resultData),new TypeToken<List<OrderHorizontalBean>>(){}.getType());
                    items.addAll(horizontalBeans);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewBinding.recyclerView.setLayoutManager(layoutManager);

                    if (resultData.size() > 2){
                        viewBinding.moreProductBg.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.moreProductBg.setVisibility(View.GONE);
                    }
                }else {

                    items.addAll(resultData);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    viewBinding.recyclerView.setLayoutManager(layoutManager);

                    viewBinding.moreProductBg.setVisibility(View.GONE);
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * 跳转求购订单详情
     */
    public void jumpOrder(int id,int order_type){

    }

    /**
     * Adds 1000 ms to the countDownTime of every RowsBean in the adapter. Then, for holders
     * registered at positions start (inclusive) to end (exclusive), it rewrites the
     * offer-countdown text. Nothing happens while no holder is registered.
     */
    public void notifyData(int start,int end){
        List<?> items = getAdapter().getItems();
        if (viewHolders.size() > 0){
            for (Object item : items){
                if (item instanceof BuyOrderBean.RowsBean){
                    ((BuyOrderBean.RowsBean)item).setCountDownTime(((BuyOrderBean.RowsBean)item).getCountDownTime() + 1000);
                }
            }

            // Holders are looked up by position key, and the holder's own position field selects
            // the item. An exception at one position is printed and skipped, so the other
            // positions still update.
            for (int i = start;i < end;i++){
                try {
                    ViewHolder viewHolder = viewHolders.get(i);
                    if (viewHolder != null && items.get(viewHolder.position) instanceof BuyOrderBean.RowsBean){
                        BuyOrderBean.RowsBean rowsBean = (BuyOrderBean.RowsBean) items.get(viewHolder.position);
                        String countDown = getCountDown(rowsBean);
                        if (!TextUtils.isEmpty(countDown)){
                            // 请在y小时x分钟内发起报价
                            int goods_status = rowsBean.getGoods_status();
                            int fetch_status = rowsBean.getFetch_status();
                            // The offer prompt is shown only for GOODS_STATUS_20 with
                            // FETCH_STATUS_2 or FETCH_STATUS_8. Every other status hides it.
                            if (goods_status == OrderStatus.GOODS_STATUS_20 && (fetch_status == OrderStatus.FETCH_STATUS_2 || fetch_status == OrderStatus.FETCH_STATUS_8)){
                                // 展示倒计时文字
                                viewHolder.viewBinding.offerCountdownTv.setVisibility(View.VISIBLE);
                                viewHolder.viewBinding.offerCountdownTv.setText("请在"+countDown+"内发起报价");
                            }else{
                                viewHolder.viewBinding.offerCountdownTv.setVisibility(View.GONE);
                            }
                        }else{
                            viewHolder.viewBinding.offerCountdownTv.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Forgets all bound holders. notifyData then does nothing until rows bind again.
     */
    public void clearHolders(){
        if (viewHolders != null){
            viewHolders.clear();
        }
    }

    /**
     * Cancels every registered timer but leaves the entries in countDownMap.
     */
    public void cancelAllTimers() {
        if (countDownMap == null)return;
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * A countDownTime of zero or less yields an empty string, which notifyData treats as a signal
     * to hide the prompt.
     */
    private String getCountDown(BuyOrderBean.RowsBean item){
        long countDownTime = item.getCountDownTime();
        if (countDownTime > 0){
            return TimeUtil.timeDiff(countDownTime);
        }
        return "";
    }
}
