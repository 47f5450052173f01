/*
 * Edits one seller contact field, chosen by the int extra param_type. The phone and QQ types get
 * their own input types, and any unknown value, including a missing extra, falls back to a generic
 * title and hint. Save goes through a debouncing listener to updateSellerInfo, which sends only
 * the field that matches the type. On success it shows a toast, posts CdkSellerInfoChangeEvent and
 * finishes.
 */
package cn.fenreria.ui.cdk;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCdkSellerinfoChangeBinding;
import cn.fenreria.entity.request.CdkSellerInfoRequest;
import cn.fenreria.entity.result.CdkSellerInfo;
import cn.fenreria.event.CdkSellerInfoChangeEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppToastObserver;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SellerInfoChangeActivity extends SmartActivity {
    public static final String PARAM_TYPE = "param_type";
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_QQ = 2;
    public static final int TYPE_WECHAT = 3;
    private ActivityCdkSellerinfoChangeBinding viewBinding;
    private int type;
    private CdkApi cdkApi;
    private AppToastObserver<CdkSellerInfo> changeObserver;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCdkSellerinfoChangeBinding.inflate(getLayoutInflater());
        // Back navigation just closes the screen without saving.
        viewBinding.toolbar.toolbar.setNavigationOnClickListener(view -> {
            this.finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
        setContentLayout(viewBinding);
        // 0 when the extra is absent, which matches none of the constants and selects the default
        // texts below.
        type = getIntent().getIntExtra(PARAM_TYPE, 0);
        initView();
    }

    private void initView() {
        String title;
        String typeDesc;
        String hint;
        // WeChat keeps the layout's input type.
        switch (type) {
            case TYPE_PHONE:
                viewBinding.etData.setInputType(InputType.TYPE_CLASS_PHONE);
                title = "更改手机号码";
                typeDesc = "手机";
                hint = "请输入新的手机号码";
                break;
            case TYPE_QQ:
                viewBinding.etData.setInputType(InputType.TYPE_CLASS_NUMBER);
                title = "更改QQ号码";
                typeDesc = "QQ";
                hint = "请输入新的QQ号码";
                break;
            case TYPE_WECHAT:
                title = "更改微信号码";
                typeDesc = "微信";
                hint = "请输入新的微信号码";
                break;
            default:
                title = "修改卖家信息";
                typeDesc = "信息";
                hint = "请输入信息";
                break;
        }
        viewBinding.toolbar.toolbarTitle.setText(title);
        viewBinding.tvTypeDesc.setText(typeDesc);
        viewBinding.etData.setHint(hint);
        // The debouncing listener helps keep rapid repeated taps from sending duplicate update
        // requests.
        viewBinding.tvSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                updateSellerInfo();
            }
        });
    }


    public void updateSellerInfo() {
        // Both the API and the observer are created on the first save and reused on later taps.
        if (cdkApi == null) {
            cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        }
        String text = viewBinding.etData.getText().toString();
        // Empty input is rejected locally. Text made only of spaces is not empty, so it is sent.
        if (TextUtils.isEmpty(text)) {
            ToastHelper.showToast(this, "请输入修改内容");
            return;
        }
        if (changeObserver == null) {
            changeObserver = new AppToastObserver<CdkSellerInfo>(this) {
                @Override
                protected void onSuccess(CdkSellerInfo cdkSellerInfo) {
                    ToastHelper.showToast(SellerInfoChangeActivity.this, "修改成功");
                    EventBus.getDefault().post(new CdkSellerInfoChangeEvent());
                    SellerInfoChangeActivity.this.finish();
                }
            };
        }
        CdkSellerInfoRequest sellerInfoRequest = new CdkSellerInfoRequest();
        // Only one field is filled. For an unknown type no case matches, and a request with no
        // field set is still sent.
        switch (type) {
            case TYPE_PHONE:
                sellerInfoRequest.phone = text;
                break;
            case TYPE_QQ:
                sellerInfoRequest.qq = text;
                break;
            case TYPE_WECHAT:
                sellerInfoRequest.wechat = text;
                break;
        }
        cdkApi.updateSellerIInfo(sellerInfoRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changeObserver);
    }
}
