/*
 * Lets the user pick a no-password amount for confirming non-IG offers, and turn that setting on
 * or off. On creation it builds the toolbar and content, then initView prepares the record list
 * and a SeekBar whose positions are multiples of stepAmount. It then loads the settings. loadData
 * fills the list (or a placeholder), the maximum and current amount, the seek position, and which
 * of the submit/open/close controls show for the returned status. Submitting posts the amount
 * shown in userAmountTv, and closing calls the close endpoint. Both reload on success and publish
 * the new on/off state to the app-wide nonIgOfferPwdLiveData.
 */
package cn.fenreria.ui.personal;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityNonigofferPasswordBinding;
import cn.fenreria.databinding.ItemPwdNonigofferBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.OfferSettingParam;
import cn.fenreria.entity.result.OfferSettingResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NonIgOfferPasswordActivity extends SmartActivity {

    ToolbarLayoutBinding titleView;
    ActivityNonigofferPasswordBinding viewBinding;

    AssistantApi assistantApi;

    /**
     * Backing list shared with adapter; loadData clears and refills it, then calls
     * notifyDataSetChanged.
     */
    Items items;
    MultiTypeAdapter adapter;
    private AppViewModel appViewModel;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleView = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityNonigofferPasswordBinding.inflate(getLayoutInflater());
        titleView.toolbarTitle.setText(getPageTitle());
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

        setTitleBar(titleView);
        setContentLayout(viewBinding);
        setSupportToolBar(titleView.toolbar);

        // initView has to run first: the load callback writes into items and adapter, which
        // initView creates.
        initView();
        // The loading layout stays until loadData's onResponse or onError switches back with
        // showContentLayout.
        showLoadingLayout();
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        loadData();
    }

    @Override
    public String getPageTitle() {
        return "非IG报价免密确认";
    }


    /**
     * 加载数据
     */
    void loadData() {
        AppObserver2 observe = new AppObserver2<BaseResult<OfferSettingResult>>(this) {
            @Override
            public void onError(@NonNull Throwable e) {
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "加载数据异常");
            }

            @Override
            public void onResponse(@NonNull BaseResult<OfferSettingResult> result) {
                showContentLayout();
                if (result.isSuccess() && result.getData() != null) {
                    OfferSettingResult data = result.getData();
                    items.clear();
                    // A null or empty rows list is replaced by a single DataEmpty1 placeholder, so
                    // the list is never blank.
                    if(CollectionUtil.unEmpty(result.getData().rows))items.addAll(result.getData().rows);
                    else {
                        items.add(new DataEmpty1("暂无数据"));
                    }

                    viewBinding.maxAmountTv.setText(data.getMax_amount().toString());
                    // The max counts steps, not money: max_amount / stepAmount with integer
                    // division. For example, 995 gives 99 steps, so the top of the bar is 990.
                    viewBinding.seekBar.setMax(data.getMax_amount().intValue()/stepAmount);
                    // setMin exists only from API 26. On older devices the minimum stays 0, and
                    // onProgressChanged maps 0 to 1 instead.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)viewBinding.seekBar.setMin(1);

                    // The regex removes everything from the first dot, so "150.00" displays as
                    // "150".
                    String amount = data.getAmount().toString().replaceAll("[.](.*)", "");
                    viewBinding.userAmountTv.setText(amount);
                    viewBinding.amountTv.setText(stepAmount+"");

                    // setProgress fires onProgressChanged when the position changes, which
                    // rewrites userAmountTv as progress × stepAmount. For example, amount 155
                    // gives progress 15, so the field shows "150".
                    int progress = data.getAmount().intValue() / stepAmount;
                    // Amounts below one step, 0 to 9, are raised to progress 1, which is 10.
                    if(progress <= 0)progress = 1;
                    viewBinding.seekBar.setProgress(progress);

                    // Status 1 (on) shows submit and close. Status 0 (off) shows open and the
                    // warning. Any other status leaves visibility unchanged.
                    if (data.status == 1) {
                        viewBinding.submitTv.setVisibility(View.VISIBLE);
                        viewBinding.openServiceLayout.setVisibility(View.GONE);
                        viewBinding.closeServiceLayout.setVisibility(View.VISIBLE);
                        viewBinding.warningTv.setVisibility(View.GONE);
                    } else if (data.status == 0) {
                        viewBinding.submitTv.setVisibility(View.GONE);
                        viewBinding.openServiceLayout.setVisibility(View.VISIBLE);
                        viewBinding.closeServiceLayout.setVisibility(View.GONE);
                        viewBinding.warningTv.setVisibility(View.VISIBLE);
                    }

                }else {
                    // Failure or null data still clears the list to the placeholder, so stale rows
                    // are not kept.
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    items.clear();
                    items.add(new DataEmpty1("暂无数据"));
                }
                adapter.notifyDataSetChanged();
            }
        };
        // Subscribes on io and observes on the main thread, so the callbacks can update views.
        assistantApi.getOfferSettings()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observe);
    }

    /**
     * 关闭免密功能
     */
    void closeService() {
        AppObserver2 observe = new AppObserver2<BaseResult>(this) {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "关闭免密异常");
            }

            @Override
            public void onResponse(@NonNull BaseResult result) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                if(result.isSuccess()){
                    // Before reloading, the amount field is reset to amountTv's text, which
                    // loadData sets to stepAmount.
                    viewBinding.userAmountTv.setText(viewBinding.amountTv.getText().toString());
                    loadData();
                    // setValue must run on the main thread, which observeOn(mainThread) provides
                    // here.
                    appViewModel.nonIgOfferPwdLiveData.setValue(false);
                }
            }
        };
        assistantApi.closeOfferSettings()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observe);
    }

    /**
     * 提交用户选择
     */
    void submitDataWithMore() {
        AppObserver2 observe = new AppObserver2<BaseResult>(this) {
            @Override
            public void onError(@NonNull Throwable e) {
                showContentLayout();
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "加载数据异常");
            }

            @Override
            public void onResponse(@NonNull BaseResult result) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                if(result.isSuccess()){
                    loadData();
                    appViewModel.nonIgOfferPwdLiveData.setValue(true);
                }
            }
        };
        OfferSettingParam param = new OfferSettingParam();
        // Sends whatever userAmountTv shows: the seek-derived multiple of stepAmount, or the
        // loaded amount when the bar was never moved or the position did not change.
        param.amount = viewBinding.userAmountTv.getText().toString();
        assistantApi.postOfferSettings(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observe);
    }

    /**
     * Unit of every amount step: it sets the seek max, converts amount to position and back, and
     * is shown in amountTv.
     */
    int stepAmount = 10;

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Objects.equals(v, viewBinding.submitTv)) {
                // Hidden immediately. It reappears only when a later loadData returns status 1, so
                // a failed submit leaves it hidden until the next successful load.
                viewBinding.submitTv.setVisibility(View.GONE);
                submitDataWithMore();
            }else if(Objects.equals(v, viewBinding.openServiceLayout)){
                // Turning the service on uses the same submit call, with the currently shown
                // amount.
                submitDataWithMore();
            } else if (Objects.equals(v, viewBinding.closeServiceLayout)) {
                closeService();
            }
        }
    };

    void initView(){
        // Must be set before either network callback calls nonIgOfferPwdLiveData.
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        // The close button gets a 1dp stroke in the cFF2200 colour with 3dp corners.
        Drawable drawable = DrawableUtil.getGradientDrawableBuilder(0)
                .setStroke(ScreenUtils.dpToPx(1), ContextCompat.getColor(this, R.color.cFF2200))
                .setCornerRadius(ScreenUtils.dpToPx(3)).create();
        viewBinding.closeServiceLayout.setBackground(drawable);

        viewBinding.openServiceLayout.setOnClickListener(onClickListener);
        viewBinding.closeServiceLayout.setOnClickListener(onClickListener);
        viewBinding.submitTv.setOnClickListener(onClickListener);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(viewBinding.recyclerView.getContext()));
        // The list holds only Row and DataEmpty1 items, and each type is bound by its own binder.
        adapter.register(OfferSettingResult.Row.class, new NonIgOfferPwdItemViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, position 7 shows "70", and position 0 is treated as 1 and shows
                // "10".
                if(progress <= 0)progress = 1;
                int amount = progress*stepAmount;
                viewBinding.userAmountTv.setText(String.format("%d", amount));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The explanatory note is built from HTML so that part of it can be coloured.
        viewBinding.descTv.setText(SpannableUtil.html2Span("注 ：由于IG无法获取外部真实的交易金额，故采用交易物本平台的<font color='#0F8BFF'>最低价格（不区分玄学）</font>与您所设置的免密金额对比，若低于或等于您所设金额，即可在确认报价时免除输入密码"));
    }

    /**
     * An inner (non-static) class, so each instance is tied to this activity.
     */
    public class NonIgOfferPwdItemViewBinder extends ItemViewBinder<OfferSettingResult.Row, NonIgOfferPwdItemViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected NonIgOfferPwdItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
            ItemPwdNonigofferBinding viewBinding = ItemPwdNonigofferBinding.inflate(inflater, viewGroup, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull NonIgOfferPwdItemViewBinder.ViewHolder holder, @NonNull OfferSettingResult.Row row) {
            holder.update(row);
        }

        protected class ViewHolder extends RecyclerView.ViewHolder {

            private ItemPwdNonigofferBinding viewBinding;

            ViewHolder(@NonNull ItemPwdNonigofferBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(OfferSettingResult.Row item) {
                // Each row shows time, then a space, then desc.
                viewBinding.descTv.setText(String.format("%s %s", item.time, item.desc));
            }
        }
    }

}
