/*
 * Displays one seller-side lease order row in a RecyclerView. onBindViewHolder fills the holder's
 * text views from a LeaseSellOrderBean.RowsBean, hands the order's products to a nested
 * MultiTypeAdapter through ViewHolder.setData, and starts a per-row delivery countdown. Bound
 * holders are recorded by adapter position, so notifyData, given a position range, can advance
 * countdown values on SellOrderBean rows and redraw their offer countdown text. Started timers are
 * kept in countDownMap so that cancelAllTimers can stop them together, and clearHolders drops the
 * position records.
 */
package cn.fenreria.ui.personal.deal.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.OrderHorizontalBean;
import cn.fenreria.entity.result.LeaseSellOrderBean;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.provider.OrderSellerHorizontalViewBinder;
import cn.fenreria.provider.SellInnerViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.TimeUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LeaseSellOrderViewBinder extends ItemViewBinder<LeaseSellOrderBean.RowsBean, LeaseSellOrderViewBinder.ViewHolder> {

    /**
     * Maps an adapter position to the holder last bound there; notifyData reads it to redraw only
     * the holders in a given position range.
     */
    private SparseArray<ViewHolder> viewHolders = new SparseArray<>();
    private Context context;
    //用来统一取消计时器
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public LeaseSellOrderViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_buy_sell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseSellOrderBean.RowsBean rowsBean) {
        // The row view is captured so the click listener below can take its context.
        View view = holder.itemView;
        List<LeaseSellOrderBean.ProductListBean> list = rowsBean.getProductList();
        // The nested product list is rebuilt only when the product list is non-empty.
        if (CommonUtil.unEmpty(list)) {
            holder.setData(list, rowsBean.getOrder_total());
        }

        holder.orderTv.setText(String.valueOf(rowsBean.getId()));   // 订单号

        // Puts the yuan sign before the raw order total, so 12.5 shows as ¥12.5; the multi-product
        // line below formats the same total through MoneyFormatUtils.
        holder.scaleTv.setText("¥" + String.valueOf(rowsBean.getOrder_total()));
        holder.timeTv.setText(rowsBean.getCreated());

        // Both nested binders get the order id and type before their rows are drawn, so the
        // product rows can use them.
        holder.setId(rowsBean.getId(), rowsBean.getOrder_type());

        // With more than one product, the summary line shows the summed quantity next to the
        // formatted total, so quantities 2 and 3 give 5; with one product or none the line is
        // hidden.
        if (rowsBean.getProductList() != null && rowsBean.getProductList().size() > 1) {
            holder.linearAll.setVisibility(View.VISIBLE);
            int num = 0;
            for (LeaseSellOrderBean.ProductListBean bean : rowsBean.getProductList()) {
                num = num + bean.getQuantity();
            }
            holder.num_tv.setText(num + "");
            holder.unitPriceTv.setText(MoneyFormatUtils.formatAmount(rowsBean.getOrder_total()));

        } else {
            holder.linearAll.setVisibility(View.GONE);
        }

        rowsBean.getGoods_status();
        rowsBean.getFetch_status();
        rowsBean.getDelivery_btn();

        holder.orderActionTv.setText(rowsBean.getOrder_action());
        holder.statusTv.setText(rowsBean.getStatus_desc());
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so a non-empty
        // status color must be a valid color string.
        if (rowsBean.getStatus_color() != null && rowsBean.getStatus_color().length() > 0) {
            holder.statusTv.setTextColor(Color.parseColor(rowsBean.getStatus_color()));
        }

        // The timer view is hidden first, so a recycled holder does not keep showing the timer of
        // the row it showed before.
        holder.timerTv.setVisibility(View.GONE);

        // Holders are reused across rows, so the previous row's timer is cancelled before a new
        // one may start; without this, two timers would write to the same TextView.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (rowsBean.getSurplus_delivery_seconds() > 0) {
            holder.timerTv.setVisibility(View.VISIBLE);
            // Converts the remaining seconds to milliseconds and ticks once a second, so 90
            // seconds gives a 90000 ms timer.
            holder.countDownTimer = new CountDownTimer(rowsBean.getSurplus_delivery_seconds() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 89500 ms remaining shows as 89
                    // seconds.
                    holder.timerTv.setText(TimeUtil.convertHhSsMm(millisUntilFinished / 1000));
                    // Each tick lowers the stored seconds in the bean, so rebinding after
                    // scrolling restarts from the time left rather than from the original value.
                    rowsBean.setSurplus_delivery_seconds(rowsBean.getSurplus_delivery_seconds() - 1);
                }

                @Override
                public void onFinish() {
                    holder.timerTv.setText("00:00");
                    holder.timerTv.setVisibility(View.GONE);
                }
            };
            holder.countDownTimer.start();
            // The key is the timer view's hash code, which stays the same for a given holder, so
            // rebinding the same holder replaces its old entry instead of adding a new one.
            countDownMap.put(holder.timerTv.hashCode(), holder.countDownTimer);
        }


        // The position is stored both on the holder, where notifyData uses it to index the
        // adapter's items, and as the key in viewHolders.
        holder.setPosition(getPosition(holder));
        viewHolders.put(getPosition(holder), holder);

        // Tapping the row or its product area opens the order detail for this order's id and type.
        View.OnClickListener onClickListener = v -> {
            CommonUtil.goBuyerOrSellerOrderDetail(view.getContext(), 2, rowsBean.getId(), rowsBean.getOrder_type());
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        };
        view.setOnClickListener(onClickListener);
        holder.fragmeContent.setOnClickListener(onClickListener);

    }

    /**
     * Returns an empty string when the stored countdown value is zero or negative, and the
     * TimeUtil.timeDiff text otherwise.
     */
    private String getCountDown(SellOrderBean.RowsBean rowsBean) {
        String time = "";
        long countDownTime = rowsBean.getCountDownTime();
        if (countDownTime > 0) {
            time = TimeUtil.timeDiff(countDownTime);
        }
        return time;
    }

    /**
     * 倒计时
     */
    public void notifyData(int start, int end) {
        List<?> list = getAdapter().getItems();
        // If no holder has been recorded yet, nothing is advanced or redrawn.
        if (viewHolders.size() <= 0) {
            return;
        }
        // Each call adds 1000 to the countdown value of every SellOrderBean row in the adapter,
        // whether visible or not; rows of other types, including this binder's own
        // LeaseSellOrderBean rows, are left alone.
        for (Object obj : list) {
            if (obj instanceof SellOrderBean.RowsBean) {
                SellOrderBean.RowsBean bean = (SellOrderBean.RowsBean) obj;
                bean.setCountDownTime(bean.getCountDownTime() + 1000);
            }
        }
        // Scans positions from start up to but not including end, so start 0 and end 5 covers
        // positions 0 to 4; positions with no recorded holder are skipped.
        for (int i = start; i < end; i++) {
            try {
                ViewHolder viewHolder = viewHolders.get(i);
                // The item is read at the position saved on the holder, which can differ from the
                // loop index if the holder was later bound at another position.
                if (viewHolder != null && list.get(viewHolder.position) instanceof SellOrderBean.RowsBean) {
                    SellOrderBean.RowsBean rowsBean = (SellOrderBean.RowsBean) list.get(viewHolder.position);
                    String time = getCountDown(rowsBean);
                    if (!TextUtils.isEmpty(time)) {
                        int goodsStatus = rowsBean.getGoods_status();
                        int fetchStatus = rowsBean.getFetch_status();
                        // The offer countdown shows only for this combination of goods and fetch
                        // status and a non-empty time text; every other case hides it.
                        if (goodsStatus == 20 && (fetchStatus == 2 || fetchStatus == 8)) {
                            viewHolder.countdownTv.setVisibility(View.VISIBLE);
                            viewHolder.countdownTv.setText(time + "待买家发起报价");
                        } else {
                            viewHolder.countdownTv.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.countdownTv.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // An exception at one position is printed, and the loop moves on to the next
                // position.
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops every position record, so notifyData returns early until rows are bound again.
     */
    public void clearHolders() {
        if (null != viewHolders) {
            viewHolders.clear();
        }
    }

    /**
     * Cancels every stored timer; the entries stay in countDownMap after this.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * It is static, so it keeps no reference to the binder; all row state lives in its own fields.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The adapter position saved at bind time, which notifyData uses to fetch this row's item.
         */
        int position;
        Items items;
        MultiTypeAdapter multiTypeAdapter;
        private SellInnerViewBinder binder;
        private OrderSellerHorizontalViewBinder horizontalViewBinder;

        @BindView(R.id.order_tv)
        TextView orderTv;       // 订单号
        @BindView(R.id.scale_tv)
        TextView scaleTv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.unit_price_tv)
        TextView unitPriceTv;
        @BindView(R.id.status_tv)
        TextView statusTv;      // 交易状态

        @BindView(R.id.buy_sell_recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.linear_all)
        LinearLayout linearAll;
        @BindView(R.id.offer_countdown_tv)
        TextView countdownTv;

        @BindView(R.id.time_tv)
        TextView timeTv;

        /**
         * The timer for this row's delivery countdown; each bind cancels it and may replace it.
         */
        public CountDownTimer countDownTimer;

        @BindView(R.id.fragme_content)
        LinearLayout fragmeContent;

        @BindView(R.id.tv_send)
        TextView tvSend;

        @BindView(R.id.linear_detail)
        LinearLayout linearDetail;
        @BindView(R.id.tv_order_action)
        TextView orderActionTv;

        @BindView(R.id.timer_tv)
        TextView timerTv;

        @BindView(R.id.timer_what_iv)
        ImageView timerWhatIv;

        @BindView(R.id.layout_status)
        LinearLayout layoutStatus;

        @BindView(R.id.more_product_bg)
        View moreProductBg;

        /**
         * ButterKnife.bind must run first, because the nested list setup below uses the bound
         * recyclerView.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            binder = new SellInnerViewBinder();
            horizontalViewBinder = new OrderSellerHorizontalViewBinder();
            // Only horizontal summary beans and SellOrderBean product beans are registered, so
            // setData must turn other product types into one of these before adding them.
            multiTypeAdapter.register(OrderHorizontalBean.class, horizontalViewBinder);
            multiTypeAdapter.register(SellOrderBean.RowsBean.ProductListBean.class, binder);

            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * Both binders are created in the constructor, so the id and order type always reach them.
         */
        public void setId(int id, int order_type) {
            if (binder != null) {
                binder.setId(id, order_type);
            }

            if (horizontalViewBinder != null) {
                horizontalViewBinder.setId(id, order_type);
            }

        }

        private void setData(List list, double order_total) {
            // Items are cleared on every call, but the adapter is notified only when list is not
            // null.
            items.clear();
            if (list != null) {

                // 多商品列表
                if (list.size() > 1) {
                    // Several products are copied through a JSON round trip into
                    // OrderHorizontalBean, so only fields whose JSON names match carry over; they
                    // are laid out side by side, with the more_product_bg view shown.
                    Gson gson = new Gson();
                    String s = gson.toJson(list);
                    List<OrderHorizontalBean> beans = gson.fromJson(s, new TypeToken<List<OrderHorizontalBean>>() {
                    }.getType());
                    items.addAll(beans);
                    final LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(manager);
                    moreProductBg.setVisibility(View.VISIBLE);

                } else {

                    //单商品
                    if (CommonUtil.unEmpty(list)) {
                        // A single SellOrderBean product has its unit price overwritten with the
                        // order total before it is shown.
                        if (list.get(0) instanceof SellOrderBean.RowsBean.ProductListBean) {
                            ((SellOrderBean.RowsBean.ProductListBean) list.get(0)).setUnit_price(order_total);
                        }
                    }
                    // A lease product goes through JSON into the registered SellOrderBean product type.
                    if (CommonUtil.unEmpty(list) && list.get(0) instanceof LeaseSellOrderBean.ProductListBean) {
                        Gson gson = new Gson();
                        list = gson.fromJson(gson.toJson(list), new TypeToken<List<SellOrderBean.RowsBean.ProductListBean>>() {
                        }.getType());
                    }
                    items.addAll(list);
                    // A fresh layout manager is set on each call, because an earlier bind may have
                    // left the horizontal one in place.
                    final LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(manager);
                    moreProductBg.setVisibility(View.GONE);
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
