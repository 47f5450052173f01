/*
 * Shows and edits one shop's business state: open or closed, public or hidden, and the automatic
 * open and close times. The shop id comes from the launching intent. getShopInfo fetches the
 * state, and viewShopStatus stores it in shopInfo and pushes it into the switches and time rows.
 * The switch listeners and the time dialogs send each change to UserShopApi and then reload the
 * state through getShopInfo, so the screen is redrawn from the server's answer. The fields
 * shopInfo, showStatus and isInit let the listeners tell a setChecked made during a refresh apart
 * from a user toggle. A separate PunctualityServiceViewModel query decides whether the
 * punctual-service settings row is shown.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityMineUserinfoShopBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.dialog.ShopTimeDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ShopAutomationRequest;
import cn.fenreria.entity.result.ShopStateResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.order.punctuality.PunctualityServiceSetActivity;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.PunctualityServiceViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 店铺管理
 */
public class ShopActivity extends SmartActivity {
    /**
     * Intent extra holding the shop id. A missing extra reads as 0, which initView treats as
     * invalid and closes the screen.
     */
    public static final String KEY_SHOP_ID = "shop_id";
    //首页店铺管理标记
    public static final String IS_FROM_SHOP_HOME = "IS_FROM_SHOP_HOME";
    ActivityMineUserinfoShopBinding viewBinding;
    ToolbarLayoutBinding toolbarLayoutBinding;
    private int shopId;
    private UserShopApi userShopApi;
    /**
     * Last shop state received from the server. It is null until the first successful getShopInfo,
     * and the auto-switch listeners send nothing while it is null.
     */
    private ShopStateResult shopInfo;
    /**
     * Open or closed state last applied by changeShopStatus. The open-close switch listener
     * compares against it, so a setChecked that matches it sends no request. It is written after
     * setChecked, so during that call the listener still sees the previous state.
     */
    boolean showStatus;
    /**
     * True only when the last applied status is OPEN. Both HIDDEN and CLOSE clear it.
     */
    boolean showShop;
    private boolean isFromShopHome = false;
    PunctualityServiceViewModel viewModel;
    /**
     * Stays true until the first shop state has been applied, so the open-close switch changes
     * made by that first refresh do not call doShopStatusAct.
     */
    boolean isInit = true;

    @Override
    public String getPageTitle() {
        // initView later sets the toolbar text directly to a different title.
        return "我的店铺";
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityMineUserinfoShopBinding.inflate(getLayoutInflater());
        setTitleBar(toolbarLayoutBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(toolbarLayoutBinding.toolbar);

        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        Intent intent = getIntent();
        // A null intent leaves isFromShopHome false, so the shop-homepage button stays visible.
        if (intent != null) {
            isFromShopHome = intent.getBooleanExtra(IS_FROM_SHOP_HOME, false);
        }
        // When this screen is opened from the shop homepage, the button that opens the shop
        // homepage is hidden.
        viewBinding.btnTv.setVisibility(isFromShopHome ? View.GONE : View.VISIBLE);
        initView();
        // requestData uses viewModel, so initViewModel must already have assigned it by this
        // point.
        requestData();
    }

    @Override
    public void requestData() {
        viewModel.queryPunctual();
    }

    @Override
    public void initViewModel() {
        viewModel = getBaseViewModel(PunctualityServiceViewModel.class);
        // The punctual-service settings row is shown only when a successful response carries a
        // non-null punctual value. A failed response leaves the row as it was. A successful
        // response is expected to have non-null data.
        viewModel.queryPunctualLiveData.observe(this, result -> {
            if (result.isSuccess()) {
                if (Objects.isNull(result.getData().punctual)) {
                    viewBinding.shopInfoManageSetLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.shopInfoManageSetLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initView() {
        toolbarLayoutBinding.toolbarTitle.setText("店铺管理");
        // All five rows share one listener, which dispatches on view id in onViewClicked.
        viewBinding.btnTv.setOnClickListener(onClickListener);
        viewBinding.closeTimeSetLl.setOnClickListener(onClickListener);
        viewBinding.openTimeSetLl.setOnClickListener(onClickListener);
        viewBinding.shopInfoManageLayout.setOnClickListener(onClickListener);
        viewBinding.shopInfoManageSetLayout.setOnClickListener(onClickListener);

        // 0 is both the default for a missing extra and the value rejected as invalid.
        shopId = getIntent().getIntExtra(KEY_SHOP_ID, 0);
        if (shopId != 0) {
            getShopInfo(shopId);
        } else {
            ToastHelper.showToast(ShopActivity.this, "数据异常");
            finish();
        }
        // The listeners are installed after the fetch has started. The response is delivered later
        // on the main thread, so the setChecked calls in viewShopStatus do reach these listeners.
        initSwichChangeEvent();
    }

    /**
     * 自定义开启关闭时间 状态监听
     */
    private void initSwichChangeEvent() {
        viewBinding.mineUserinfoShopOpencloseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A value equal to the last server state means the change came from a refresh, or
                // from the revert after a failed request, so nothing is sent. Tracking errors are
                // swallowed here and below so they cannot break the toggle.
                if (showStatus == isChecked) {
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                // During the first refresh isInit is still true, so the initial setChecked does
                // not send a status change.
                if (!isInit) {
                    doShopStatusAct(shopId, isChecked);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {
                }
            }
        });
        viewBinding.mineUserinfoShopOpenCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener runs after the checked state has changed, so save is the new value.
                // A request goes out only when it differs from the stored open_switch, which keeps
                // the setChecked in changeTimeStatus from resending. Example: stored 0, the user
                // turns it on, save is 1, and the request carries the stored start time or 00:00.
                int save = isChecked ? 1 : 0;
                if (shopInfo != null && shopInfo.getOpen_switch() != save) {
                    String start_time = "00:00";
                    if (isChecked) {
                        /**
                         * 自动开始营业:
                         * @param auto_type 类型 1=自动开始营业 2=自动结束营业
                         * @param auto_time 时间
                         */
                        shopAutomation(ShopTimeType.OPEN.getCode(), !TextUtils.isEmpty(shopInfo.getOpen_start_time()) ?
                                shopInfo.getOpen_start_time() : start_time);
                    } else {
                        // Turning the switch off still sends a time, fixed at 00:00.
                        // shopAutomation reads the now unchecked switch and sends switch value 0.
                        shopAutomation(ShopTimeType.OPEN.getCode(), "00:00");
                    }
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {
                }
            }
        });
        viewBinding.mineUserinfoShopCloseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int save = isChecked ? 1 : 0;
                // Same rule as the open switch, but compared against close_switch and sent as type
                // 2.
                if (shopInfo != null && shopInfo.getClose_switch() != save) {
                    String start_time = "00:00";
                    if (isChecked) {
                        // 自动结束营业
                        shopAutomation(ShopTimeType.CLOSE.getCode(), !TextUtils.isEmpty(shopInfo.getClose_start_time()) ?
                                shopInfo.getClose_start_time() : start_time);
                    } else {
                        shopAutomation(ShopTimeType.CLOSE.getCode(), "00:00");
                    }
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Loads the state for shopId. Only a successful response with data reaches viewShopStatus.
     * Other responses show the server message, and transport errors go to HttpError.
     */
    private void getShopInfo(int shopId) {
        AppObserver2<BaseResult<ShopStateResult>> observer =
                new AppObserver2<BaseResult<ShopStateResult>>(this) {
                    @Override
                    public void onResponse(BaseResult<ShopStateResult> response) {
                        if (response.getData() != null && response.isSuccess()) {
                            viewShopStatus(response.getData());
                        } else {
                            ToastHelper.showToast(ShopActivity.this, response.getMessage());
                        }
                    }
                };

        // The request body is a JSON object with the single field shop_id.
        JsonObject requestObj = new JsonObject();
        requestObj.addProperty("shop_id", shopId);
        userShopApi.getShopState(requestObj).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null && response.isSuccess()) {
                        viewShopStatus(response.getData());
                    } else {
                        ToastHelper.showToast(ShopActivity.this, response.getMessage());
                    }
                }, new HttpError());
    }

    /**
     * Maps the server status code onto the two switches and the status text. Code 1 turns both
     * switches on, 2 turns both off, and 7 keeps the shop open but unchecks the public switch. Any
     * other code changes nothing.
     */
    private void changeShopStatus(int status) {
        if (status == ShopStatus.OPEN.getCode()) {
            viewBinding.mineUserinfoShopOpencloseCheckbox.setChecked(true);
            viewBinding.mineUserinfoShopShowCheckbox.setChecked(true);
            showStatus = true;
            showShop = true;
            viewBinding.mineUserinfoShopStatus.setText("营业中");
        } else if (status == ShopStatus.CLOSE.getCode()) {
            viewBinding.mineUserinfoShopOpencloseCheckbox.setChecked(false);
            showStatus = false;
            showShop = false;
            viewBinding.mineUserinfoShopShowCheckbox.setChecked(false);
            viewBinding.mineUserinfoShopStatus.setText("打烊中");
        } else if (status == ShopStatus.HIDDEN.getCode()) {
            viewBinding.mineUserinfoShopOpencloseCheckbox.setChecked(true);
            viewBinding.mineUserinfoShopShowCheckbox.setChecked(false);
            showStatus = true;
            showShop = false;
            viewBinding.mineUserinfoShopStatus.setText("营业中");
        }
    }

    /**
     * shopInfo must be assigned before changeTimeStatus, because the auto-switch listeners fired
     * by its setChecked calls compare against shopInfo. isInit is cleared last so that the first
     * changeShopStatus sends nothing.
     */
    private void viewShopStatus(ShopStateResult result) {
        shopInfo = result;
        changeTimeStatus(result);
        changeShopStatus(result.getStatus());
        isInit = false;
    }

    /**
     * 显示开始/结束时间
     *
     * @param result
     */
    private void changeTimeStatus(ShopStateResult result) {
        //自动结束营业 switch事件值
        if (result.getClose_switch() == 0) {
            // Any nonzero switch value counts as on.
            viewBinding.mineUserinfoShopCloseCheckbox.setChecked(false);
        } else {
            viewBinding.mineUserinfoShopCloseCheckbox.setChecked(true);
        }
        //tag 为接口已保存好的状态值
        viewBinding.mineUserinfoShopCloseCheckbox.setTag(result.getClose_switch());

        //自动继续营业 switch事件值
        if (result.getOpen_switch() == 0) {
            viewBinding.mineUserinfoShopOpenCheckbox.setChecked(false);
        } else {
            viewBinding.mineUserinfoShopOpenCheckbox.setChecked(true);
        }
        //tag 为接口已保存好的状态值
        viewBinding.mineUserinfoShopOpenCheckbox.setTag(result.getOpen_switch());

        //时间控件值显示
        if (TextUtils.isEmpty(result.getClose_start_time())) {
            // An empty time is shown as 00:00, the same default the switch listeners send.
            viewBinding.tvClose.setText("00:00");
        } else {
            viewBinding.tvClose.setText(result.getClose_start_time());
        }
        if (TextUtils.isEmpty(result.getOpen_start_time())) {
            viewBinding.tvOpen.setText("00:00");
        } else {
            viewBinding.tvOpen.setText(result.getOpen_start_time());
        }
        if (result.getClose_switch() == 0) {
            // Each time-setting row is visible only while its switch is on in the server state.
            // For example, close_switch 0 hides the close time row.
            viewBinding.closeTimeLl.setVisibility(View.GONE);
        } else {
            viewBinding.closeTimeLl.setVisibility(View.VISIBLE);
        }
        if (result.getOpen_switch() == 0) {
            viewBinding.openTimeLl.setVisibility(View.GONE);
        } else {
            viewBinding.openTimeLl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 自定义营业/打烊
     */
    private void doShopStatusAct(final int shopId, final boolean checked) {
        // Sends open when checked and close when unchecked. A success with data reloads the state.
        // A failure message or a network error flips the switch back, and because the flipped
        // value matches showStatus, the listener returns early and sends no second request.
        if (checked) {
            addDisposable(userShopApi.shopBusiness().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.getData() != null && result.isSuccess()) {
                            getShopInfo(shopId);
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                            viewBinding.mineUserinfoShopOpencloseCheckbox.setChecked(!checked);
                        }
                    }, new HttpError(new HttpError.ErrorCallBack() {
                        @Override
                        public void errorCall() {
                            viewBinding.mineUserinfoShopOpencloseCheckbox.setChecked(!checked);
                        }
                    })));
        } else {
            addDisposable(userShopApi.shopClose().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.getData() != null && result.isSuccess()) {
                            getShopInfo(shopId);
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                            viewBinding.mineUserinfoShopOpencloseCheckbox.setChecked(!checked);
                        }
                    }, new HttpError(new HttpError.ErrorCallBack() {
                        @Override
                        public void errorCall() {
                            viewBinding.mineUserinfoShopOpencloseCheckbox.setChecked(!checked);
                        }
                    })));
        }
    }


    /**
     * Publishes or hides the shop. Publishing is sent only when the stored status is HIDDEN (7),
     * so shopInfo must already be loaded; hiding is sent whatever the status. Success reloads the
     * state and shows a toast. A network error flips the switch back, while a failure message only
     * shows a toast.
     */
    private void doShopShowAct(final int shopId, final boolean checked) {
        if (checked) {
            if (shopInfo.getStatus() == ShopStatus.HIDDEN.getCode()) {
                addDisposable(userShopApi.shopBusiness().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.getData() != null && result.isSuccess()) {
                                getShopInfo(shopId);
                                ToastHelper.showToast(MyApplication.getContext(), "店铺已公开");
                            } else {
                                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                            }
                        }, new HttpError(new HttpError.ErrorCallBack() {
                            @Override
                            public void errorCall() {
                                viewBinding.mineUserinfoShopShowCheckbox.setChecked(!checked);
                            }
                        })));
            }
        } else {
            addDisposable(userShopApi.shopHide().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.getData() != null && result.isSuccess()) {
                            getShopInfo(shopId);
                            ToastHelper.showToast(MyApplication.getContext(), "店铺已隐藏");
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        }
                    }, new HttpError(new HttpError.ErrorCallBack() {
                        @Override
                        public void errorCall() {
                            viewBinding.mineUserinfoShopShowCheckbox.setChecked(!checked);
                        }
                    })));
        }
    }

    /**
     * Shared by every clickable row. The click is handled before tracking, and a tracking failure
     * is swallowed.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTv:
                // 进入店铺主页
                Intent intent = new Intent(this, ShopHomePageActivity.class);
                // Passed under the key shopid, which differs from KEY_SHOP_ID and from the SHOP_ID
                // key used for the shop info screen.
                intent.putExtra("shopid", shopId);
                startActivity(intent);
                break;
            case R.id.close_time_set_ll:
                // 点击 设置自动关闭时间
                ShopTimeDialog closeTimeDialog = new ShopTimeDialog(this, new ShopTimeDialog.SelectShopTime() {
                    @Override
                    public void selectTime(int hour, int minute) {
                        // Pads each part to two digits: hour 9, minute 5 gives 09:05, and hour 14,
                        // minute 30 gives 14:30.
                        String hourString = hour >= 10 ? hour + "" : "0" + hour;
                        String minuteString = minute >= 10 ? minute + "" : "0" + minute;
                        String time = hourString + ":" + minuteString;
                        // The switch value sent is the close switch's current checked state, so
                        // choosing a time does not turn the switch on or off.
                        shopAutomation(ShopTimeType.CLOSE.getCode(), time);
                    }
                });
                closeTimeDialog.show();
                closeTimeDialog.initData();
                break;
            case R.id.open_time_set_ll:
                // 点击 自动继续营业
                ShopTimeDialog dialog = new ShopTimeDialog(this, new ShopTimeDialog.SelectShopTime() {
                    @Override
                    public void selectTime(int hour, int minute) {
                        String hourString = hour >= 10 ? hour + "" : "0" + hour;
                        String minuteString = minute >= 10 ? minute + "" : "0" + minute;
                        String time = hourString + ":" + minuteString;
                        // Same formatting as the close time, but sent as type 1 with the open
                        // switch's state.
                        shopAutomation(ShopTimeType.OPEN.getCode(), time);
                    }
                });
                dialog.show();
                dialog.initData();
                break;
            case R.id.shopInfoManageLayout:
                //店铺信息
                Intent shopInfoIntent = new Intent(this, ShopInfoManageActivity.class);
                shopInfoIntent.putExtra("SHOP_ID", shopId);
                startActivity(shopInfoIntent);
                break;
            case R.id.shopInfoManageSetLayout:
                //及时服务设置信息
                startActivity(new Intent(this, PunctualityServiceSetActivity.class));
                break;
        }
    }

    /**
     * 自动营业设置
     *
     * @param autoType 1=自动开始营业 2=自动结束营业
     * @param autoTime 时间
     */
    public void shopAutomation(int autoType, String autoTime) {
        // The switch value comes from a checkbox, not from a parameter. Type 2 reads the close
        // switch and any other type reads the open switch, sending 1 when checked and 0 otherwise.
        // Calls from the switch listeners run after the toggle, so the new state is sent.
        ShopAutomationRequest request = new ShopAutomationRequest();
        request.setAuto_type(autoType);
        if (autoType == 2) {
            if (viewBinding.mineUserinfoShopCloseCheckbox.isChecked()) {
                request.setSwitchValue(1);
            } else {
                request.setSwitchValue(0);
            }
        } else {
            if (viewBinding.mineUserinfoShopOpenCheckbox.isChecked()) {
                request.setSwitchValue(1);
            } else {
                request.setSwitchValue(0);
            }
        }
        request.setAuto_time(autoTime);
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(ShopActivity.this) {
            @Override
            public void onResponse(BaseResult result) {
                getShopInfo(shopId);
            }
        };

        // Any delivered response reloads the state, whether or not it reports success. A network
        // error does nothing, leaving the switch as the user set it.
        userShopApi.shopAutomation(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    getShopInfo(shopId);
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {

                    }
                }));
    }

    /**
     * Status codes as returned in ShopStateResult.getStatus. changeShopStatus and doShopShowAct
     * compare against them.
     */
    public static enum ShopStatus {
        // 营业
        OPEN(1),
        // 打烊
        CLOSE(2),
        HIDDEN(7);

        private int code;

        ShopStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * auto_type codes for shopAutomation. Inside shopAutomation the close case is tested with the
     * literal 2 rather than through this enum.
     */
    public static enum ShopTimeType {
        // 开始
        OPEN(1),
        // 结束
        CLOSE(2);

        private int code;

        ShopTimeType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
