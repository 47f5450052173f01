/*
 * Lets the user enter or edit a delivery name, phone number and address, starting from the address
 * already held by the ContestQaAddressUtil singleton. Pressing the complete button checks the
 * three fields and the phone length. If all pass, it writes a new QaAddress back through edit,
 * hides the soft keyboard and closes the screen. The order screen re-reads that same stored
 * address in its onResume, so saving here is how the new address reaches it.
 */
package cn.fenreria.ui.competition.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCompetitionMallDeliveryAddressBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.QaAddress;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ContestQaAddressUtil;
import cn.fenreria.util.ToastHelper;

public class CompetitionMallDeliveryAddressActivity extends SmartActivity {

    private ToolbarLayoutBinding toolbarLayoutBinding;
    private ActivityCompetitionMallDeliveryAddressBinding viewBinding;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        // The bindings must be inflated before setTitleBar and setContentLayout use them, and the
        // listener and prefill steps run only after the views exist.
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCompetitionMallDeliveryAddressBinding.inflate(getLayoutInflater());
        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        setTitleBar(toolbarLayoutBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(toolbarLayoutBinding.toolbar);
        toolbarLayoutBinding.toolbarTitle.setText(getPageTitle());
        initListener();
        init();
    }

    private void init(){
        // getUserAddress can return null, for example before any address was saved, and then the
        // fields stay empty.
        QaAddress qaAddress = ContestQaAddressUtil.getInstance().getUserAddress();
        if (qaAddress != null)  {
            viewBinding.userNameEt.setText(qaAddress.getName());
            viewBinding.phoneEt.setText(qaAddress.getPhone());
            viewBinding.addressEt.setText(qaAddress.getAddr());
        }
    }

    private void initListener() {
        viewBinding.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAddress();
            }
        });
    }

    private void submitAddress(){
        // The text is read without trimming, so a field holding only spaces passes the emptiness
        // checks below.
        String userName = viewBinding.userNameEt.getText().toString();
        String phone = viewBinding.phoneEt.getText().toString();
        String address = viewBinding.addressEt.getText().toString();

        // The checks run in a fixed order: name, phone, address, then phone length. The first one
        // that fails shows a toast and returns without saving anything.
        if (TextUtils.isEmpty(userName)){
            ToastHelper.showToast(this, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            ToastHelper.showToast(this, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)){
            ToastHelper.showToast(this, "地址不能为空");
            return;
        }
        // Only the character count is checked: "12345678901" passes, while a 10-character entry is
        // rejected.
        if (phone.length()!=11){
            ToastHelper.showToast(MyApplication.getContext(), "手机号码位数不对");
            return;
        }
        // A fresh object replaces whatever was stored, so all three values come from the fields
        // and none are carried over from the old address.
        QaAddress qaAddress = new QaAddress();
        qaAddress.setAddr(address);
        qaAddress.setName(userName);
        qaAddress.setPhone(phone);
        ContestQaAddressUtil.getInstance().edit(qaAddress);
        // The keyboard is closed before finish so it does not stay open over the screen
        // underneath.
        CommonUtil.closeSoft(this);
        finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Nullable
    @Override
    public String getPageTitle() {
        return "填写收货地址";
    }
}
