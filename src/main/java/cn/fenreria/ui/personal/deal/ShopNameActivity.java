/*
 * Lets the user edit a shop name and save it to the server. onCreateScaffold builds the toolbar
 * and body from view bindings, prefills the edit field with the name passed in the launching
 * Intent, and sends clicks on the toolbar's right text and on the clear view through one shared
 * listener to onClicked. Saving reads the field and rejects empty text with a toast. Otherwise it
 * sends a ShopInfoParam through UserShopApi on an io thread and handles the reply on the main
 * thread, closing the screen only when the server reports success.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityShopNameBodyBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ShopInfoParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopNameActivity extends SmartActivity {

    ToolbarLayoutBinding toolbarLayoutBinding;
    ActivityShopNameBodyBinding viewBinding;

    public static final String KEY_NAME = "name";

    private String name;

    private UserShopApi userShopApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityShopNameBodyBinding.inflate(getLayoutInflater());
        this.setTitleBar(toolbarLayoutBinding);
        this.setContentLayout(viewBinding);
        this.setSupportToolBar(toolbarLayoutBinding.toolbar);
        
        // 获取名字
        Intent intent = getIntent();
        // The extra may be absent, in which case name is null and the field starts from whatever
        // CommonUtil.setText does with null.
        name = intent.getStringExtra(ShopNameActivity.KEY_NAME);
        CommonUtil.setText(viewBinding.editView, name);
        // Puts the cursor after the prefilled text so typing continues the existing name instead
        // of starting at its front.
        viewBinding.editView.setSelection(viewBinding.editView.getText().length());

        toolbarLayoutBinding.toolbarTitle.setText(getPageTitle());
        toolbarLayoutBinding.toolbarRightTv.setText("保存");
        toolbarLayoutBinding.toolbarRightTv.setVisibility(View.VISIBLE);

        // Created here, before the listeners are attached, so userShopApi is set by the time the
        // save click can reach requestData.
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);

        // 设置点击事件
        toolbarLayoutBinding.toolbarRightTv.setOnClickListener(onClickListener);
        viewBinding.clearView.setOnClickListener(onClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageTitle() {
        return "设置店铺名称";
    }

    public void onClicked(View v) {
        int id = v.getId();

        // Only the two views given onClickListener in onCreateScaffold reach this method, and any
        // other id does nothing.
        if (id == R.id.toolbar_right_tv) {
            requestData();
        } else if (id == R.id.clearView) {
            viewBinding.editView.setText("");
        }
    }

    /**
     * Runs the screen's click handling first, then reports the click to ASMProbeHelp; any
     * Throwable from that tracking call is swallowed so it cannot break the click.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public void requestData() {
        super.requestData();
        // This local shadows the field, so the field keeps the value from the launching Intent
        // while the request uses what is now typed.
        String name = viewBinding.editView.getText().toString();
        // isEmpty only catches null or zero-length text, so a name of only spaces is still sent.
        if (!TextUtils.isEmpty(name)) {
            AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(ShopNameActivity.this) {
                @Override
                public void onResponse(BaseResult baseResult) {
                    // The server's message is shown for both outcomes, but only success closes the
                    // keyboard and finishes the screen; on failure the user stays to retry.
                    ToastHelper.showToast(ShopNameActivity.this, baseResult.getMessage());
                    if (baseResult.isSuccess()) {
                        CommonUtil.closeSoft(ShopNameActivity.this);
                        finish();
                    }
                }
            };

            ShopInfoParam shopInfoParam = new ShopInfoParam();
            shopInfoParam.shopName = name;
            userShopApi.modifyShopInfo(shopInfoParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            ToastHelper.showToast(this, "店铺名字不能为空");
        }
    }
}
