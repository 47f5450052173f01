/*
 * Loads the current user's pending settlement amounts from the wallet API and shows them as one
 * card per entry in a RecyclerView. onCreateScaffold builds the title bar and content, wires the
 * adapter in initView, shows the loading layout, then calls requestData. requestData refills the
 * shared items list on the main thread, and the adapter renders each entry through the nested
 * SettlingAmountListViewBinder. Both the invalid-account banner and the tips inside a card can
 * open AccountSteamActivity with the id under the "SEMAM_ID" extra, while tapping a card opens the
 * sell order list.
 */
package cn.fenreria.ui.personal.other;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivitySettlingAmountListBinding;
import cn.fenreria.databinding.ItemSettlingAmountBinding;
import cn.fenreria.databinding.TitleBackCommonBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.SettlingAmountListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.personal.deal.order.OrderListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SettlingAmountListActivity extends SmartActivity {

    TitleBackCommonBinding titleBackCommonBinding;
    private ActivitySettlingAmountListBinding viewBinding;
    /**
     * Backing list owned by the adapter; requestData mutates it in place and then calls
     * notifyDataSetChanged, so it must never be replaced by a new instance.
     */
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    private WalletApi walletApi;
    //无效的steamId
    String invalidSteamId;

    /**
     * The order matters: walletApi and the adapter must both exist before requestData runs,
     * because the response callback writes into items and notifies the adapter.
     */
    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleBackCommonBinding = TitleBackCommonBinding.inflate(getLayoutInflater());
        // A horizontal padding of 15dp on the title bar, with no vertical padding.
        int padingH = ScreenUtils.dpToPx(15);
        titleBackCommonBinding.getRoot().setPadding(padingH,0,padingH,0);
        this.viewBinding = ActivitySettlingAmountListBinding.inflate(getLayoutInflater());
        setTitleBar(titleBackCommonBinding);
        setContentLayout(viewBinding);
        this.walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        initView();
        showLoadingLayout();
        requestData();
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).keyboardEnable(true).autoDarkModeEnable(true)
                .statusBarColor(AppThemeUtils.getAttrId(this,R.attr.bgColor2)).init();
    }

    /**
     * Registers the three item types the list can hold. The result rows use the inner binder and
     * the empty state uses DataEmpty1.
     */
    public void initView() {
        this.adapter = new MultiTypeAdapter(items);
        titleBackCommonBinding.titleView.setText(getPageTitle());
        titleBackCommonBinding.backLayout.setOnClickListener(v -> {
            finish();
        });

        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(SettlingAmountListResult.SettlingAmountList.class, new SettlingAmountListViewBinder());
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        int space = ScreenUtils.dpToPx(10);
        // Spaces the cards. Every item except position 0 gets a 10dp top gap, and only the last
        // item gets a 5dp bottom gap. With three items, positions 0, 1 and 2 get top gaps of 0, 10
        // and 10dp, and only position 2 gets the bottom gap.
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.left = 0;
                outRect.right = 0;
                if (position != 0) {
                    outRect.top = space;
                }
                if (parent.getAdapter().getItemCount() - 1 == position) {
                    outRect.bottom = ScreenUtils.dpToPx(5);
                }
            }
        });
        // Does nothing until a response has supplied a non-empty invalid_steam value.
        viewBinding.cookieInvalidLayout.setOnClickListener(v -> {
            //跳到当前账号
            if(StringUtils.unEmpty(invalidSteamId)){
                Intent intent = new Intent(this, AccountSteamActivity.class);
                intent.putExtra("SEMAM_ID",invalidSteamId);
                startActivity(intent);
            }

        });
    }

    @Override
    public void requestData() {
        super.requestData();
        AppObserver2<BaseResult<SettlingAmountListResult>> listAppObserver2 = new AppObserver2<BaseResult<SettlingAmountListResult>>(this) {
            @Override
            public void onResponse(BaseResult<SettlingAmountListResult> response) {
                showContentLayout();
                // Clearing before refilling means a repeated request replaces the list instead of
                // appending a second copy of the rows.
                items.clear();
                // Rows are shown only when the call succeeded and the returned list is non-empty.
                // Any other outcome falls through to the empty placeholder.
                if (response.isSuccess() && CommonUtil.unEmpty(response.getData().rows)) {
                    viewBinding.descTv.setText(""+response.getData().desc);
                    items.addAll(response.getData().rows);
                    //查看账号操作
                    invalidSteamId = response.getData().invalid_steam;
                    // The banner is visible exactly when invalid_steam_tips is non-empty. Its
                    // visibility is only updated on this branch.
                    viewBinding.cookieInvalidLayout.setVisibility(StringUtils.isEmpty(response.getData().invalid_steam_tips)?View.GONE:View.VISIBLE);
                    if(StringUtils.unEmpty(response.getData().invalid_steam_tips)){
                        viewBinding.cookieInvalidTextView.setText(response.getData().invalid_steam_tips);
                    }
                } else {
                    // A single placeholder item, so the list is never left blank after a response.
                    items.add(new DataEmpty1("暂无待结算金额"));
                }
                adapter.notifyDataSetChanged();
            }
        };

        // The request runs on the io scheduler and the callback runs on the main thread, so the
        // observer can touch views directly.
        walletApi.settlingAmountList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listAppObserver2);
    }

    @Override
    public String getPageTitle() {
        return "待结算金额";
    }

    /**
     * Declared as an inner (non-static) class so that the click handlers can call the enclosing
     * activity's startActivity.
     */
    public class SettlingAmountListViewBinder extends ItemViewBinder<SettlingAmountListResult.SettlingAmountList, SettlingAmountListViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemSettlingAmountBinding binding = ItemSettlingAmountBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SettlingAmountListResult.SettlingAmountList item) {
            holder.updateItem(item);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ItemSettlingAmountBinding viewBinding;

            ViewHolder(ItemSettlingAmountBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            /**
             * The fields are bound to text as they are. The tip is hidden first and its click
             * listener cleared, so that a recycled holder never keeps the visibility or the
             * listener of a previously bound item.
             */
            public void updateItem(SettlingAmountListResult.SettlingAmountList item) {
                viewBinding.dateTitleTv.setText(item.date);
                viewBinding.totalAmountTv.setText(item.total_amount);
                viewBinding.totalGtyTv.setText(item.total_qty);
                //tip
                viewBinding.numTipView.setVisibility(View.GONE);
                // The tip appears only when desc is non-empty.
                if (StringUtils.unEmpty(item.desc)) {
                    viewBinding.numTipView.setVisibility(View.VISIBLE);
                    viewBinding.numTipView.setText(item.desc);
                    // A server color is used only when desc_color is non-empty and contains "#".
                    // It is passed to Color.parseColor as it is.
                    if(StringUtils.unEmpty(item.desc_color)&& item.desc_color.contains("#")){
                        viewBinding.numTipView.setTextColor(Color.parseColor(item.desc_color));
                    }else{
                        // Otherwise, desc_type 2 and 3 each select a fixed color. Any other type
                        // keeps whatever text color the view already has.
                        switch (item.desc_type){
                            case 2:
                                viewBinding.numTipView.setTextColor(Color.parseColor("#FF2200"));
                                break;
                            case 3:
                                viewBinding.numTipView.setTextColor(Color.parseColor("#3FC300"));
                                break;
                        }
                    }
                }
                //点击提示跳到对应账号
                viewBinding.numTipView.setOnClickListener(null);
                // The tip becomes clickable only for desc_type 3 with a non-empty bot_steam_uid.
                // It opens that account.
                if(item.desc_type == 3 && StringUtils.unEmpty(item.bot_steam_uid)){
                    viewBinding.numTipView.setOnClickListener(v -> {
                        Intent intent = new Intent(viewBinding.numTipView.getContext(),AccountSteamActivity.class);
                        intent.putExtra("SEMAM_ID",item.bot_steam_uid);
                        startActivity(intent);
                    });
                }
                //点击列表跳出售订单
                viewBinding.getRoot().setOnClickListener(v -> {
                    // Every card opens the sell order list with the tab preselected through the
                    // "selectPosition" extra, set to the TAB3 code from OrderListActivity.
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectPosition", OrderListActivity.OrderListTabEnum.TAB3.code);
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), SellOrderListActivity.class);
                    intent.putExtras(bundle);
                    viewBinding.getRoot().getContext().startActivity(intent);
                });
            }
        }

    }
}
