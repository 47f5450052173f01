/*
 * Shows a two-column grid of contest-mall goods fetched from the contest API, and lets the user
 * open, expand or redeem each one. requestData fills the shared items list, and the adapter
 * renders each entry through MallPointItemViewBinder. A tap on a card either opens another screen,
 * chosen by category, or expands the card's detail panel by setting isShow on that item.
 * Redemption goes through redeemPoints or an EventBus event into redeemPoints2, whose response
 * posts a purchase result, collapses the redeemed card and rebinds the list. The activity
 * registers with EventBus on creation and unregisters in onDestroy.
 */
package cn.fenreria.ui.competition.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCompetitionMallPointBinding;
import cn.fenreria.databinding.ItemCompetitionMallPointBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.ContestQaRedeemGoodsParam;
import cn.fenreria.entity.result.CompetitionQaMallPointResult;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.payment.ContestServerExchangeActivity;
import cn.fenreria.ui.payment.ContestServerPaymentActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen built on SmartActivity's scaffold: onCreateScaffold sets up the views, and the loading,
 * content and exception layouts are switched as each request finishes.
 */
public class CompetitionMallPointActivity extends SmartActivity {

    /**
     * Backing list for the adapter. It holds either the fetched goods or a single DataEmpty1
     * placeholder, and requestData clears it before each refill.
     */
    protected Items items = new Items();
    protected MultiTypeAdapter multiTypeAdapter;
    private ToolbarLayoutBinding toolbarLayoutBinding;
    private ActivityCompetitionMallPointBinding viewBinding;
    private ContestApi contestApi;

    private int pageNo = 1;

    /**
     * Card whose redemption is in flight. redeemPoints sets it, and the redeem response clears its
     * isShow. Requests that come in through eventExchange do not change it.
     */
    CompetitionQaMallPointResult.Item exchangeItem;

    /**
     * Bindings are inflated and the toolbar installed before the adapter and grid are wired,
     * because later steps reach views through viewBinding and toolbarLayoutBinding.
     */
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);



        viewBinding = ActivityCompetitionMallPointBinding.inflate(getLayoutInflater());
        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        setTitleBar(toolbarLayoutBinding);
        this.setContentLayout(viewBinding);
        this.setSupportToolBar(toolbarLayoutBinding.toolbar);

        // Needed so eventExchange receives ContestQaRedeemGoodsParam posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        toolbarLayoutBinding.toolbarTitle.setText("赛事商城");
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The anonymous subclass fills in the binder's empty hooks, so card clicks come back to
        // this activity's list and its redeem request.
        multiTypeAdapter.register(CompetitionQaMallPointResult.Item.class, new MallPointItemViewBinder() {
            @Override
            public void onItemClick(CompetitionQaMallPointResult.Item item) {
                // Only the tapped item ends with isShow true and every other goods item is reset
                // to false, so at most one detail panel is open after the rebind.
                for(int i=0;i<items.size();i++){
                    if(items.get(i) instanceof CompetitionQaMallPointResult.Item) {
                        CompetitionQaMallPointResult.Item item_ = (CompetitionQaMallPointResult.Item) items.get(i);
                        item_.isShow = item_ == item;
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onIExchangeClick(CompetitionQaMallPointResult.Item item) {
                redeemPoints(item);
            }
        });
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        GridItemDecoration itemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(15), true);

        // DataEmpty1 spans both columns so the empty message fills the row; each goods card takes
        // one of the two spans. A position outside the checked range also gets span 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position>=0 && position<=items.size()){
                    if(items.get(position) instanceof DataEmpty1){
                        return 2;
                    }
                }else {
                    return 2;
                }
                return 1;
            }
        });

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);

        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Only pull-to-refresh is enabled. Each refresh reloads the whole list through
        // requestData.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });

        // The loading layout stays up until the first response switches to content or an exception
        // layout.
        this.showLoadingLayout();
        this.requestData();

    }

    /**
     * Stores the item first so the response handler in redeemPoints2 can collapse its panel, then
     * sends only the goods id.
     */
    public void redeemPoints(CompetitionQaMallPointResult.Item item){
        ContestQaRedeemGoodsParam param = new ContestQaRedeemGoodsParam();
        param.goodsId = item.id;
        this.exchangeItem = item;
        redeemPoints2(param);
    }

    /**
     * Shared redeem request for card taps and EventBus events. Both outcomes call
     * notifyDataSetChanged, and the rebind re-enables an okView that the click handler disabled.
     */
    private void redeemPoints2(ContestQaRedeemGoodsParam param){

        AppObserver2<BaseResult<Object>> appObserver2 = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> result) {
                // Only a successful result posts BuyContestGoodsResult. The collapse and the toast
                // of the server message below happen on failure too.
                if(result.isSuccess()) {
                    EventBus.getDefault().post(new BuyContestGoodsResult(0));
                }
                if(exchangeItem != null ){
                    exchangeItem.isShow = false;
                }
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                multiTypeAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                multiTypeAdapter.notifyDataSetChanged();
            }
        };

        // Network work runs on the io scheduler and the observer runs on the main thread, so the
        // adapter and toast calls in onResponse touch views on the UI thread.
        contestApi.redeemQaGoods(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * EventBus entry point that redeems with a param built elsewhere. A null post is ignored.
     */
    @Subscribe
    public void eventExchange(ContestQaRedeemGoodsParam param){
        if(param != null){
            redeemPoints2(param);
        }
    }

    /**
     * Loads the whole goods list in one request with no paging, and replaces items entirely on
     * success.
     */
    public void requestData(){

        AppObserver2<BaseResult<CompetitionQaMallPointResult>> appObserver2 = new AppObserver2<BaseResult<CompetitionQaMallPointResult>>(this) {
            @Override
            public void onResponse(BaseResult<CompetitionQaMallPointResult> result) {
                if(result.isSuccess()) {
                    showContentLayout();
                    CompetitionQaMallPointResult data = result.getData();

                    CompetitionQaMallPointResult differ = data;

                    // A null payload or empty rows both become one DataEmpty1 with the empty-data
                    // text, so the grid always shows something after a successful load.
                    if (differ == null || !CommonUtil.unEmpty(differ.rows)) {
                        items.clear();
                        items.add(new DataEmpty1("暂无数据"));
                    } else {
                        items.clear();
                        items.addAll(differ.rows);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }else {
                    ToastHelper.showToast(CompetitionMallPointActivity.this, result.getMessage());
                    showServerExceptionLayout();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // doFinally stops the refresh and load-more indicators after either success or error, so a
        // pull-to-refresh never stays spinning.
        contestApi.getQaGoods().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            viewBinding.smartRefreshLayout.finishRefresh();
            viewBinding.smartRefreshLayout.finishLoadMore();
        }).subscribe(appObserver2);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Unregistering here pairs with the register in onCreateScaffold. Without it, events posted
     * after the screen closes would still reach this instance.
     */
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Used as the page label in click tracking, where the category name is appended to it.
     */
    @Override
    public String getPageTitle() {
        return "问答Tab-赛事商城";
    }



    /**
     * Category codes matched against item.categoryType. The list has no code 4. TYPE2, TYPE5 and
     * TYPE6 each open their own screen, and TYPE5 shows its price in currency.
     */
    public enum CategoryTypeEnum{
        TYPE1(1,"代金券"),
        TYPE2(2,"实物"),
        TYPE3(3,"钻石"),
        TYPE5(5,"高级赛事服务"),
        TYPE6(6,"初级赛事服务"),
        TYPE7(7,"奖券");

        private int code;
        private String name;

        CategoryTypeEnum(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Inner class so its click handling can start activities and reach getPageTitle. onItemClick
     * and onIExchangeClick are empty hooks for the registering code to override.
     */
    public class MallPointItemViewBinder extends ItemViewBinder<CompetitionQaMallPointResult.Item,MallPointItemViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemCompetitionMallPointBinding viewBinding = ItemCompetitionMallPointBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CompetitionQaMallPointResult.Item item) {
           holder.update(item);

        }
        /**
         * Holds one card's binding. Each bind replaces the listeners and resets enabled state and
         * visibility, because holders are recycled across items.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            private double scale = 1;
            private ItemCompetitionMallPointBinding viewBinding;

            ViewHolder( ItemCompetitionMallPointBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            /**
             * Fills one card from the item on every bind: name, price label, duration, detail
             * panel state, listeners, icon and background colour.
             */
            public void update(CompetitionQaMallPointResult.Item item) {

                // With a prefix, the name shown is prefix plus suffix and only the prefix is
                // coloured. For example, prefix "AB" and suffix "CD" colour characters 0 to 2 of
                // "ABCD". namePrefixColor goes through Color.parseColor, so it must be a colour
                // string that method accepts.
                if (TextUtils.isEmpty(item.namePrefix)) {
                    CommonUtil.setText(viewBinding.nameView, item.name);
                }else {
                    String fullName = item.namePrefix + item.nameSuffix;
                    SpannableString fullText = new SpannableString(fullName);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(item.namePrefixColor));
                    fullText.setSpan(colorSpan,0,item.namePrefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewBinding.nameView.setText(fullText);
                }

                CommonUtil.setTextGone(viewBinding.productNameView,item.productName);
                //积分
                String payTypeStr = "";
                // payType 1 and 3 share one label, and 2 and 4 have their own. Any other value
                // leaves the label empty, so only the number shows.
                if(item.payType == 1 || item.payType == 3){
                    payTypeStr = "奖券";
                }else if(item.payType == 2){
                    payTypeStr = "积分";
                }else if(item.payType == 4){
                    payTypeStr = "钻石";
                }
                // TYPE5 items show tickets as a currency amount in both price views. Others append
                // or prefix the pay label; for example, tickets 100 with payType 2 give "100" plus
                // label and label plus ":100".
                if(item.categoryType == CategoryTypeEnum.TYPE5.getCode()){
                    CommonUtil.setText(viewBinding.pointView,"￥"+item.tickets);
                    CommonUtil.setText(viewBinding.needPointView,"￥"+item.tickets);
                }else {
                    CommonUtil.setText(viewBinding.pointView, item.tickets + payTypeStr);
                    CommonUtil.setText(viewBinding.needPointView, payTypeStr + ":" + item.tickets);
                }

                //时间
                CommonUtil.setText(viewBinding.fullNameView,item.name);
                CommonUtil.setText(viewBinding.desInfoView,item.description);
                // The duration row is hidden when the value is empty or exactly "0"; otherwise it
                // shows the number of days.
                if(TextUtils.isEmpty(item.duration) || TextUtils.equals(item.duration, "0")) {
                    viewBinding.durationLayout.setVisibility(View.GONE);
                }else {
                    viewBinding.durationLayout.setVisibility(View.VISIBLE);
                    CommonUtil.setText(viewBinding.durationView,"有效期:" + item.duration + "日");
                }
                // isShow on the item, not on the view, decides whether the detail panel is open,
                // so the state survives recycling and notifyDataSetChanged.
                viewBinding.detailInfoLayout.setVisibility(item.isShow ? View.VISIBLE:View.GONE);


                // One listener serves rootLayout, cancelView and okView, and it tells them apart
                // by comparing the clicked view.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(v == viewBinding.rootLayout){
                            String typeName = "";
                            if(item.categoryType == CategoryTypeEnum.TYPE1.getCode()){
                                typeName = CategoryTypeEnum.TYPE1.getName();
                            }else if(item.categoryType == CategoryTypeEnum.TYPE2.getCode()){
                                typeName = CategoryTypeEnum.TYPE2.getName();
                            }else if(item.categoryType == CategoryTypeEnum.TYPE3.getCode()){
                                typeName = CategoryTypeEnum.TYPE3.getName();
                            }else if(item.categoryType == CategoryTypeEnum.TYPE5.getCode()){
                                typeName = CategoryTypeEnum.TYPE5.getName();
                            }else if(item.categoryType == CategoryTypeEnum.TYPE6.getCode()){
                                typeName = CategoryTypeEnum.TYPE6.getName();
                            }else if(item.categoryType == CategoryTypeEnum.TYPE7.getCode()){
                                typeName = CategoryTypeEnum.TYPE7.getName();
                            }
                            // Tracking fires only for the six listed category codes. Any other
                            // code leaves typeName empty and skips it.
                            if(!TextUtils.isEmpty(typeName)) {
                                YG.btnClickTrack(CompetitionMallPointActivity.this, getPageTitle(), getPageTitle() + "-" + typeName);
                            }
                            // TYPE2 passes the whole item as JSON under "item_data". TYPE5 and
                            // TYPE6 pass only the id as "SALE_ID". Every other category toggles
                            // the detail panel through onItemClick instead of opening a screen.
                            if(item.categoryType == CategoryTypeEnum.TYPE2.getCode()) {
                                //实物
                                Intent intent = new Intent(CompetitionMallPointActivity.this, CompetitionMallDeliveryOrderActivity.class);
                                intent.putExtra("item_data", new Gson().toJson(item));
                                startActivity(intent);
                            }else if(item.categoryType == CategoryTypeEnum.TYPE5.getCode()){
                                Bundle bundle = new Bundle();
                                bundle.putInt("SALE_ID", item.id);
                                Intent intent = new Intent(CompetitionMallPointActivity.this, ContestServerPaymentActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }else if(item.categoryType == CategoryTypeEnum.TYPE6.getCode()){
                                Bundle bundle = new Bundle();
                                bundle.putInt("SALE_ID", item.id);
                                Intent intent = new Intent( CompetitionMallPointActivity.this, ContestServerExchangeActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }else {
                                onItemClick(item);
                            }
                        }

                        // Cancel clears isShow and hides the panel directly, without a list
                        // rebind.
                        if(v == viewBinding.cancelView){
                            item.isShow = false;
                            viewBinding.detailInfoLayout.setVisibility(View.GONE);
                        }else if(v == viewBinding.okView){
                            // Alipay-only vouchers ask for confirmation first. Only the confirm
                            // button collapses the card and redeems, and the cancel button just
                            // closes the dialog.
                            if(item.alipayVocher()){
                                ButtonItem buttonItem = new ButtonItem("取消");
                                View.OnClickListener listener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        item.isShow = false;
                                        viewBinding.detailInfoLayout.setVisibility(View.GONE);

                                        onIExchangeClick(item);
                                    }
                                };
                                ButtonItem buttonItem1 = new ButtonItem("确定", listener);
                                SimpleDialog.with(viewBinding.okView.getContext())
                                        .setMessage("该券为支付宝专享，仅限通过支付宝支付时使用，确定要兑换吗？")
                                        .setLeftItem(buttonItem)
                                        .setRightItem(buttonItem1)
                                        .show();
                            }else {
                                // Disabled so the button cannot be tapped again while the request
                                // runs. The rebind after the response sets it back to enabled.
                                viewBinding.okView.setEnabled(false);
                                onIExchangeClick(item);
                            }
                        }
                    }
                };

                viewBinding.rootLayout.setOnClickListener(onClickListener);
                viewBinding.cancelView.setOnClickListener(onClickListener);
                // Re-enabled on every bind, because a recycled holder may carry the disabled state
                // from an earlier redemption.
                viewBinding.okView.setEnabled(true);
                viewBinding.okView.setOnClickListener(onClickListener);

                // The card always shows the generic image view. productImageView and
                // productNameView end up hidden whatever the earlier setTextGone call did.
                viewBinding.productImageView.setVisibility(View.GONE);
                viewBinding.productNameView.setVisibility(View.GONE);
                viewBinding.imageView.setVisibility(View.VISIBLE);
                if(item.alipayVocher()){
                    viewBinding.vocherIconView.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.vocherIconView.setVisibility(View.GONE);
                }
                // The image background defaults to the TYPE1 colour. Only TYPE2 and TYPE3 get
                // their own, and every other category keeps the default.
                String colorStr = "#FBD6B3";
                if(item.categoryType == CategoryTypeEnum.TYPE1.getCode()){
                    colorStr = "#FBD6B3";
                }else if(item.categoryType == CategoryTypeEnum.TYPE2.getCode()){
                    colorStr = "#E9E9E9";
                }else if(item.categoryType == CategoryTypeEnum.TYPE3.getCode()){
                    colorStr = "#F1E8C5";
                }
                viewBinding.imageLayout.setBackgroundColor(Color.parseColor(colorStr));
                ImageUtil.loadImageWithFitXY(viewBinding.imageView, item.image);
            }
        }

        /**
         * Empty by default. The subclass registered in onCreateScaffold overrides it to open one
         * card's panel and close the rest.
         */
        public void onItemClick(CompetitionQaMallPointResult.Item item){

        }
        /**
         * Empty by default. The subclass registered in onCreateScaffold overrides it to start
         * redeemPoints for the item.
         */
        public void onIExchangeClick(CompetitionQaMallPointResult.Item item){

        }

    }
}
