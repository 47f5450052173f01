/*
 * Edits the shop's description and saves it to the server. The current description arrives as an
 * intent extra and fills the editor with the cursor at its end. The toolbar's right button saves
 * through requestData, and the clear button empties the editor. Saving sends only the description,
 * shows the server's message, and closes the screen once the server reports success.
 */
package cn.fenreria.ui.personal.deal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityShopDescBodyBinding;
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

public class ShopDescActivity extends SmartActivity {
    public static final String DESC_KEY = "desc_key";
    ActivityShopDescBodyBinding viewBinding;
    ToolbarLayoutBinding toolbarLayoutBinding;
    private UserShopApi userShopApi;
    /**
     * Original description from the intent. requestData reads the edited text into its own local
     * variable instead.
     */
    private String desc;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityShopDescBodyBinding.inflate(getLayoutInflater());
        setTitleBar(toolbarLayoutBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(toolbarLayoutBinding.toolbar);

        desc = getIntent().getStringExtra(DESC_KEY);
        CommonUtil.setText(viewBinding.editView, desc);
        // The cursor goes to the end of whatever the editor holds; for example, the text abc puts
        // it at position 3.
        viewBinding.editView.setSelection(viewBinding.editView.getText().length());
        toolbarLayoutBinding.toolbarTitle.setText(getPageTitle());
        toolbarLayoutBinding.toolbarRightTv.setText("保存");
        toolbarLayoutBinding.toolbarRightTv.setVisibility(View.VISIBLE);

        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);

        // Both buttons go to onClicked, which dispatches on view id.
        toolbarLayoutBinding.toolbarRightTv.setOnClickListener(onClickListener);
        viewBinding.clearView.setOnClickListener(onClickListener);
    }

    @Override
    public String getPageTitle() {
        return "设置店铺介绍";
    }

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

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.clearView:
                viewBinding.editView.setText("");
                break;
            case R.id.toolbar_right_tv:
                requestData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Shadows the field: this is the text now in the editor, not the description passed in.
        String desc = viewBinding.editView.getText().toString();
        // Empty text is refused with a toast and nothing is sent.
        if (!TextUtils.isEmpty(desc)) {
            AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult result) {
                    // The server message is shown on both success and failure. Only success hides
                    // the keyboard and closes the screen, so after a failed save the edited text
                    // stays in place.
                    ToastHelper.showToast(ShopDescActivity.this, result.getMessage());
                    if (result.isSuccess()) {
                        CommonUtil.closeSoft(ShopDescActivity.this);
                        finish();
                    }
                }
            };
            //店铺描述
            ShopInfoParam param = new ShopInfoParam();
            // Only the description is set on the parameter object.
            param.shopDesc = desc;
            userShopApi.modifyShopInfo(param)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }else{
            ToastHelper.showToast(this, "店铺描述不能为空");
        }
    }
}
