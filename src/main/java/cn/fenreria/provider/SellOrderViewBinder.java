/*
 * Binds each sell order row of a list: it fills price, time, status, a struck-through original
 * price, a delivery countdown and a block of trade-partner account details, and nests the order's
 * products in a second adapter that each ViewHolder owns. Three SparseArrays carry state across
 * binds: holders keyed by adapter position, which notifyData uses to redraw offer countdowns for a
 * range; running timers keyed by view hash, which cancelAllTimers stops; and recently refreshed
 * loading layouts, which block another refresh for five seconds. A tap on the loading layout runs
 * refresh, which disables the layout, spins its icon, fetches fresh partner details and draws them
 * through showSteamInfo. Clicks that open an order from the item, its content frame or its nested
 * rows end in jumpOrder.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.constant.OrderStatus;
import cn.fenreria.databinding.ItemBuySellBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.OrderHorizontalBean;
import cn.fenreria.entity.request.FreshSteamInfoParam;
import cn.fenreria.entity.result.OrderInfoSteamReuslt;
import cn.fenreria.entity.result.OrderInfoSteamToken;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SellOrderViewBinder extends ItemViewBinder<SellOrderBean.RowsBean, SellOrderViewBinder.ViewHolder> {
    /**
     * Created lazily on the first refresh and reused after that.
     */
    private UserApi userApi;
    /**
     * Keyed by the adapter position at bind time. Because of that key, notifyData can only reach
     * holders that have been bound at least once.
     */
    private SparseArray<ViewHolder> viewHolders = new SparseArray<>();
    /**
     * Keyed by the timer TextView's hashCode. A rebind of the same holder overwrites its entry, so
     * only the latest timer of each view stays here.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Holds the hashCode of each loading layout whose refresh has just finished. An entry lives
     * for 5000 ms, and while it exists a tap on that layout only shows a toast.
     */
    private SparseArray refreshTime = new SparseArray();

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemBuySellBinding binding = ItemBuySellBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding,this);
    }


    /**
     * Spins the icon with the rotate animation resource until stopAnimal clears it.
     */
    private void startAnimal(Context context, ImageView imageView) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate);
        imageView.startAnimation(anim);
    }

    /**
     * Puts the refresh control into its loading state: the icon turns grey through zero
     * saturation, the label is deselected, the icon spins, and the layout is disabled so taps
     * cannot start a second request while one is running.
     */
    private void startAnimal(Context context, ImageView imageView, TextView loadingTv, View layout) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);  //饱和度 0灰色 100过度彩色
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);
        imageView.setColorFilter(colorMatrixColorFilter);

        loadingTv.setSelected(false);
        startAnimal(context, imageView);
        loadClickEnable(layout, false);
    }

    private void stopAnimal(ImageView imageView) {
        imageView.clearAnimation();
    }

    /**
     * Undoes every step of the loading state, then starts the throttle. The layout's hash goes
     * into refreshTime, and an RxJava timer removes it on the main thread 5000 ms later, so a tap
     * within those five seconds is refused in the click listener.
     */
    private void stopAnimal(ImageView imageView, TextView loadingTv, View layout) {
        stopAnimal(imageView);
        imageView.setColorFilter(null);

        refreshTime.put(layout.hashCode(), 1);
        loadClickEnable(layout, true);
        loadingTv.setSelected(true);
        Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> refreshTime.remove(layout.hashCode()));
    }

    private void loadClickEnable(View itemView, boolean enable) {
        itemView.setEnabled(enable);
    }

    /**
     * Fetches fresh partner details for one order and redraws them in the given holder. The
     * observer is built first, then the loading state starts, then the request runs on the io
     * scheduler and its result comes back on the main thread. Both a server failure and an
     * exception end in stopAnimal, so the control is always re-enabled and throttled once a
     * response or error arrives.
     */
    private synchronized void refresh(SellOrderViewBinder.ViewHolder holder, SellOrderBean.RowsBean rowsBean) {
        if (userApi == null) {
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
        }
        AppObserver<BaseResult<OrderInfoSteamReuslt>> observer = new AppObserver<BaseResult<OrderInfoSteamReuslt>>(holder.itemView.getContext()) {

            @Override
            public void onResponse(BaseResult<OrderInfoSteamReuslt> baseResult) {
                // Only a successful result redraws the block. Otherwise the server message is
                // shown and the details already on screen stay as they are.
                if (baseResult.isSuccess()) {
                    OrderInfoSteamToken data = baseResult.getData().partnerDialog;
                    showSteamInfo(holder, data);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
                stopAnimal(holder.viewBinding.loadingIv, holder.viewBinding.loadingTv, holder.viewBinding.loadingLayout);
            }

            @Override
            protected void onException(String message) {
                try {
                    ToastHelper.showToast(context, "刷新数据失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopAnimal(holder.viewBinding.loadingIv, holder.viewBinding.loadingTv, holder.viewBinding.loadingLayout);
            }
        };
        startAnimal(holder.itemView.getContext(), holder.viewBinding.loadingIv, holder.viewBinding.loadingTv, holder.viewBinding.loadingLayout);


        // The request carries the order id, the ORDER_TYPE_GEN code and the partner's steamUid.
        // The steamUid is null when the row has no partnerDialog.
        String steamUid = rowsBean.partnerDialog != null ? rowsBean.partnerDialog.steamUid : null;
        FreshSteamInfoParam freshSteamInfoParam = new FreshSteamInfoParam(rowsBean.getId(), OrderConstant.OrderBusTypeEnum.ORDER_TYPE_GEN.getCode(), steamUid);
        userApi.freshSteamInfo(freshSteamInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A null object hides the whole block. Otherwise each of the three fields is shown when it has
     * new data. A field with a negative number or an empty join time is hidden only if it shows no
     * text yet. Because onBindViewHolder empties the fields first, a negative value hides a field
     * at bind, while during a refresh the earlier text stays. A level of 0 counts as data and
     * shows as "0".
     */
    private void showSteamInfo(ViewHolder holder, OrderInfoSteamToken data) {
        if (data == null) {
            holder.viewBinding.steamInfoLayout.setVisibility(View.GONE);
            return;
        }
        holder.viewBinding.loadingTv.setSelected(true);

        boolean hasLevel = false;
        boolean hasYear = false;
        boolean hasJoinTime = false;

        if (data.steamLevel >= 0) {
            hasLevel = true;
            holder.viewBinding.steamLevelTv.setVisibility(View.VISIBLE);
            holder.viewBinding.steamLevelTv.setText("" + data.steamLevel);
        } else {
            if (holder.viewBinding.steamLevelTv.getText().length() <= 0) {
                holder.viewBinding.steamLevelTv.setVisibility(View.GONE);
            }
        }

        if (data.steamYear >= 0) {
            hasYear = true;
            holder.viewBinding.steamYearTv.setVisibility(View.VISIBLE);
            holder.viewBinding.steamYearTv.setText("" + data.steamYear);
        }else {
            if (holder.viewBinding.steamYearTv.getText().length() <= 0) {
                holder.viewBinding.steamYearTv.setVisibility(View.GONE);
            }
        }



        if (TextUtils.isEmpty(data.joinSteamTime)) {
            if (holder.viewBinding.joinSteamTimeTv.getText().length() <= 0) {
                holder.viewBinding.joinSteamTimeTv.setVisibility(View.GONE);
            }
        } else {
            hasJoinTime = true;
            holder.viewBinding.joinSteamTimeTv.setVisibility(View.VISIBLE);
            holder.viewBinding.joinSteamTimeTv.setText(data.joinSteamTime);

        }

        // The block is visible only if this call itself supplied at least one field. A refresh
        // that returns nothing usable hides the block even when older field text remains.
        if (hasLevel || hasYear || hasJoinTime) {
            holder.viewBinding.steamInfoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.steamInfoLayout.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onBindViewHolder(@NonNull SellOrderViewBinder.ViewHolder holder, @NonNull SellOrderBean.RowsBean item) {
        View itemView = holder.itemView;
        // setData is skipped for an empty or null product list, so the nested adapter is left
        // alone in that case.
        List<SellOrderBean.RowsBean.ProductListBean> productListBeans = item.getProductList();
        if (CommonUtil.unEmpty(productListBeans)) {
            holder.setData(productListBeans, item.getOrder_total());
        }
        holder.viewBinding.scaleTv.setText("¥" + item.getOrder_total());
        holder.viewBinding.timeTv.setText(item.getCreated());
        // Sets the order id and type on both nested binders before their rows are clicked.
        holder.setId(item.getId(), item.getOrder_type());

        // Hidden and emptied first so the block stays hidden unless showSteamInfo finds data to
        // show, and no field keeps text from an earlier order.
        holder.viewBinding.steamInfoLayout.setVisibility(View.GONE);
        holder.viewBinding.steamLevelTv.setText("");
        holder.viewBinding.steamYearTv.setText("");
        holder.viewBinding.joinSteamTimeTv.setText("");
        showSteamInfo(holder,item.partnerDialog);

        // The listener is set again on every bind, so it always closes over the current holder and
        // order. The throttle lookup uses the tapped view's hashCode. That matches the key
        // stopAnimal stored, because the tapped view is the same loadingLayout.
        holder.viewBinding.loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object hash = refreshTime.get(v.hashCode());
                if (hash != null) {
                    ToastHelper.showToast(MyApplication.getContext(), "刷新频繁，请稍后再试");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable ignored) {}
                    return;
                }

                refresh(holder, item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable ignored) {}
            }
        });

        // With more than one product, the bottom strip is hidden and the quantities are summed.
        // The "x" count appears only with three or more products. For example, quantities 1, 2 and
        // 1 show "x4", while exactly two products hide the count.
        if (productListBeans != null && productListBeans.size() > 1) {
            holder.viewBinding.bottomLayout.setVisibility(View.GONE);
            int quantityNum = 0;
            for (SellOrderBean.RowsBean.ProductListBean productListDTO : item.getProductList()) {
                quantityNum += productListDTO.getQuantity();
            }
            if (item.getProductList().size() > 2) {
                holder.viewBinding.numTv.setVisibility(View.VISIBLE);
                holder.viewBinding.numTv.setText("x" + quantityNum);

            } else {
                holder.viewBinding.numTv.setVisibility(View.GONE);

            }
            //多个物品 要显示总价格
            holder.viewBinding.unitPriceTv.setText(MoneyFormatUtils.formatAmount(item.getOrder_total()));
        } else {
            holder.viewBinding.numTv.setVisibility(View.GONE);
            // With zero or one product, the count is hidden. The wear and sticker strip is drawn
            // from the single product when there is one.
            SellOrderBean.RowsBean.ProductListBean productListDTO = CommonUtil.unEmpty(productListBeans) ? productListBeans.get(0) : null;
            holder.viewBinding.unitPriceTv.setText(MoneyFormatUtils.formatAmount(item.getOrder_total()));
            if (productListDTO != null) {
                WidgetUtil.updateHorizontalWearSticker(
                        holder.viewBinding.wearStickerLayout,
                        productListDTO.getApp_id(),
                        productListDTO.getWear(),
                        productListDTO.getWear_percent(),
                        productListDTO.getDesc(),
                        productListDTO.getPaint_short_title(),
                        productListDTO.getPaint_color()
                );
                if (TextUtils.isEmpty(productListDTO.getWear())
                        && !CommonUtil.unEmpty(productListDTO.getDesc())) {// 无磨损度且下方展示位置为空
                    holder.viewBinding.bottomLayout.setVisibility(View.GONE);
                } else {
                    holder.viewBinding.bottomLayout.setVisibility(View.VISIBLE);

                }
            }
        }


        // Paint.setFlags replaces the paint's whole flag set, so only anti-aliasing and
        // strike-through remain on this view.
        if (!TextUtils.isEmpty(item.getHaggle_origin_price())) {
            holder.viewBinding.originPriceTv.setVisibility(View.VISIBLE);
            holder.viewBinding.originPriceTv.getPaint().setAntiAlias(true);
            holder.viewBinding.originPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.viewBinding.originPriceTv.setText("￥" + item.getHaggle_origin_price());
        } else {
            holder.viewBinding.originPriceTv.setVisibility(View.GONE);
        }

        item.getGoods_status();
        item.getFetch_status();
        item.getDelivery_btn();

        holder.viewBinding.statusTv.setText(item.getStatus_desc());

        // Only a non-empty colour string changes the status colour.
        if (item.getStatus_color() != null && item.getStatus_color().length() > 0) {
            holder.viewBinding.statusTv.setTextColor(Color.parseColor(item.getStatus_color()));
        }

        // 倒计时:使用服务器给的时间差
        holder.viewBinding.timerTv.setVisibility(View.GONE);
        // Cancelling the earlier timer first stops a recycled holder from keeping on ticking for
        // the order it showed before.
        if(holder.countDownTimer!=null){
            holder.countDownTimer.cancel();
        }
        if (item.getSurplus_delivery_seconds() > 0) {
            holder.viewBinding.timerTv.setVisibility(View.VISIBLE);
            // Runs for the server's remaining seconds in whole-second ticks, so 90 seconds gives a
            // 90000 ms timer. Each tick also takes one second off the item itself, so a rebind
            // starts from the time still left rather than the original value.
            holder.countDownTimer = new CountDownTimer(item.getSurplus_delivery_seconds() * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.viewBinding.timerTv.setText(TimeUtil.convertHhSsMm(millisUntilFinished / 1000));
                    item.setSurplus_delivery_seconds(item.getSurplus_delivery_seconds()-1);
                }

                @Override
                public void onFinish() {
                    holder.viewBinding.timerTv.setText("00:00");
                    holder.viewBinding.timerTv.setVisibility(View.GONE);
                }
            };
            holder.countDownTimer.start();
            countDownMap.put(holder.viewBinding.timerTv.hashCode(), holder.countDownTimer);
        }

        // The holder's position and its viewHolders key are the same value. notifyData uses that
        // value both to find the holder and to index the adapter's item list.
        holder.setPosition(getPosition(holder));
        viewHolders.put(getPosition(holder), holder);

        // The item root and its content frame share one listener, so a tap on either opens the
        // order.
        View.OnClickListener clickListener = v -> {
            jumpOrder(item.getId(), item.getOrder_type());
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable ignored) {}
        };
        itemView.setOnClickListener(clickListener);
        holder.viewBinding.fragmeContent.setOnClickListener(clickListener);
        holder.viewBinding.getRoot().setVisibility(View.VISIBLE);
    }



    /**
     * Returns an empty string when the stored value is zero or negative, and notifyData treats an
     * empty string as hiding the offer countdown.
     */
    private String getCountDown(SellOrderBean.RowsBean rowsBean) {
        long seconde = rowsBean.getCountDownTime();
        if (seconde > 0) {
            return TimeUtil.timeDiff(seconde);
        }
        return "";
    }

    /**
     * Does nothing until at least one holder has been recorded. Each call first adds 1000 to
     * countDownTime on every order row in the full adapter list, not only the rows in range. It
     * then redraws the offer countdown for positions from start up to, but not including, end.
     * Positions with no recorded holder, or whose item is not an order row, are skipped.
     */
    public void notifyData(int start, int end) {
        List<?> items = getAdapter().getItems();
        if (viewHolders.size() > 0) {
            for (Object item : items) {
                if (!(item instanceof SellOrderBean.RowsBean)) {
                    continue;
                }
                SellOrderBean.RowsBean rowsBean = (SellOrderBean.RowsBean) item;

                long seconde = rowsBean.getCountDownTime();
                rowsBean.setCountDownTime(seconde + 1000);
            }

            for (int position = start; position < end; position++) {
                try {
                    SellOrderViewBinder.ViewHolder holder = viewHolders.get(position);
                    if (holder == null) {
                        continue;
                    }
                    Object object = items.get(holder.position);
                    if (!(object instanceof SellOrderBean.RowsBean)) {
                        continue;
                    }
                    SellOrderBean.RowsBean rowsBean = (SellOrderBean.RowsBean) object;
                    String countDown = getCountDown(rowsBean);
                    if (TextUtils.isEmpty(countDown)) {
                        holder.viewBinding.offerCountdownTv.setVisibility(View.GONE);
                        continue;
                    }

                    int goodsStatus = rowsBean.getGoods_status();
                    int fetchStatus = rowsBean.getFetch_status();

                    // The countdown text is shown only when the goods status equals
                    // GOODS_STATUS_20 and the fetch status equals FETCH_STATUS_2 or
                    // FETCH_STATUS_8. Every other status combination hides it.
                    boolean isOfferStatus = goodsStatus == OrderStatus.GOODS_STATUS_20 && (fetchStatus == OrderStatus.FETCH_STATUS_2 || fetchStatus == OrderStatus.FETCH_STATUS_8);
                    if (isOfferStatus) {
                        holder.viewBinding.offerCountdownTv.setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(countDown).append("待买家发起报价");
                        holder.viewBinding.offerCountdownTv.setText(stringBuilder.toString());
                    } else {
                        holder.viewBinding.offerCountdownTv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Forgets every recorded holder, so notifyData does nothing until a new bind records one
     * again.
     */
    public void clearHolders() {
        if (viewHolders != null) {
            viewHolders.clear();
        }
    }

    /**
     * Clears the refresh throttle at once and cancels every timer in countDownMap.
     */
    public void cancelAllTimers() {
        if (refreshTime != null) {
            refreshTime.clear();
        }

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
     * Each holder owns its own Items list and MultiTypeAdapter, with both product binders
     * registered and wired to the outer binder. A new holder's nested list starts out vertical.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBuySellBinding viewBinding;
        int position;
        Items items;
        MultiTypeAdapter multiTypeAdapter;
        private SellInnerViewBinder binder;
        private OrderSellerHorizontalViewBinder horizontalViewBinder;
        public CountDownTimer countDownTimer;
        SellOrderViewBinder parentBinder;

        ViewHolder(ItemBuySellBinding viewBinding,SellOrderViewBinder parentBinder) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.parentBinder =parentBinder;
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            binder = new SellInnerViewBinder(parentBinder);
            horizontalViewBinder = new OrderSellerHorizontalViewBinder(parentBinder);
            multiTypeAdapter.register(OrderHorizontalBean.class, horizontalViewBinder);
            multiTypeAdapter.register(SellOrderBean.RowsBean.ProductListBean.class, binder);
            this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            this.viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * Forwards the order id and type to both nested binders, whichever of them ends up drawing
         * the rows.
         */
        public void setId(int id, int orderType) {
            if (binder != null) {
                binder.setId(id, orderType);
            }
            if (horizontalViewBinder != null) {
                horizontalViewBinder.setId(id, orderType);
            }
        }

        /**
         * The list is cleared first, so rows from an earlier bind never mix with the new ones.
         * With more than one product, each product is turned into an OrderHorizontalBean through a
         * Gson JSON round trip, where fields carry over by matching JSON names, and the list
         * scrolls horizontally with the more-products background shown. With a single product, the
         * products are added as they are and laid out vertically. Each call installs a new layout
         * manager.
         */
        private void setData(List beans, double orderTotal) {
            items.clear();
            if (beans != null) {
                if (beans.size() > 1) {
                    Gson gson = new Gson();
                    String json = gson.toJson(beans);
                    ArrayList<OrderHorizontalBean> result = gson.fromJson(json, new TypeToken<List<OrderHorizontalBean>>() {
                    }.getType());
                    items.addAll(result);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewBinding.recyclerView.setLayoutManager(layoutManager);
                    viewBinding.moreProductBg.setVisibility(View.VISIBLE);
                } else {
                    items.addAll(beans);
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
     * Every click that opens an order arrives here with the order id and order type: from the
     * item, its content frame, and the rows of both nested binders.
     */
    public void jumpOrder(int id,int type){

    }
}
