/*
 * Shows a shop's image, name and description, fetched by the "SHOP_ID" extra, and opens the
 * screens that edit each one. Data is requested again on every onResume, so values changed in a
 * child screen appear on return. Each row passes the last loaded value to its editor. Changing the
 * image goes straight to ShopHeadActivity when is_vip or imgApply equals 1; otherwise a
 * confirmation dialog comes first.
 */
package cn.fenreria.ui.personal.deal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityShopInfoBodyBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ShopInfoResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopInfoManageActivity extends SmartActivity {

    ActivityShopInfoBodyBinding viewBinding;

    CommonTitleLayoutBinding toolbarLayoutBinding;

    private UserShopApi userShopApi;

    /**
     * Null until the first successful load; the head row ignores clicks while it is null.
     */
    private ShopInfoResult shopInfoResult;

    /**
     * Defaults to 0 when the intent has no "SHOP_ID" extra, and that 0 is then sent in the
     * request.
     */
    private int shopId;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        toolbarLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityShopInfoBodyBinding.inflate(getLayoutInflater());

        setTitleBar(toolbarLayoutBinding);
        setSupportToolBar(toolbarLayoutBinding.toolbar);
        setContentLayout(viewBinding);
        toolbarLayoutBinding.toolbarTitle.setText("信息管理");

        shopId = getIntent().getIntExtra("SHOP_ID", 0);

        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);

        viewBinding.shopHeadLayout.setOnClickListener(onClickListener);
        viewBinding.shopNameLayout.setOnClickListener(onClickListener);
        viewBinding.shopDescLayout.setOnClickListener(onClickListener);
    }

    /**
     * Reloading here, not in onCreateScaffold, refreshes the screen after returning from any
     * editor.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * Sends {"shop_id": shopId} as the body. A failed or non-success response leaves the previous
     * shopInfoResult and views as they were.
     */
    @Override
    public void requestData() {
        super.requestData();

        AppObserver2<BaseResult<ShopInfoResult>> o = new AppObserver2<BaseResult<ShopInfoResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShopInfoResult> response) {
                if (response.isSuccess()) {
                    // 加载头像、店铺名、店铺简介
                    shopInfoResult = response.getData();
                    // A success with null data still overwrites shopInfoResult with null, which
                    // disables the head row until the next load.
                    if (shopInfoResult != null) {
                        // An empty image URL shows the default drawable directly, without a
                        // network load.
                        if (TextUtils.isEmpty(shopInfoResult.getImg())) {
                            ImageUtil.loadImage(viewBinding.shopHeadView, R.drawable.default_steam_head);
                        } else {
                            ImageUtil.loadImage(viewBinding.shopHeadView, shopInfoResult.getImg(), R.drawable.default_steam_head);
                        }
                        CommonUtil.setTextInvisible(viewBinding.shopNameView, shopInfoResult.getName());
                        CommonUtil.setTextInvisible(viewBinding.shopDescView, shopInfoResult.getDesc());
                    }
                }
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("shop_id", shopId);
        userShopApi.getShopInfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Forwards to onClicked, then reports the click to the tracking helper, ignoring any Throwable
     * it throws.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClicked(view);
            try {ASMProbeHelp.getInstance().trackViewOnClick(view, false);} catch (Throwable e) {}
        }
    };

    /**
     * The current image URL goes under "HEAD", the key ShopHeadActivity reads; with no loaded data
     * the extra is omitted and that screen shows its default image.
     */
    void setShopHead() {
        Intent intent = new Intent(this, ShopHeadActivity.class);
        if (shopInfoResult != null) {
            intent.putExtra("HEAD", shopInfoResult.getImg());
        }
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onClicked(View v) {
        int id = v.getId();
        if(id == R.id.shopHeadLayout) {
            // Avoids deciding on the membership and apply flags before data has loaded.
            if (shopInfoResult == null) {
                return;
            }
            // 不是黄金会员时，提示是否消耗500积分变更店铺头像
            if (shopInfoResult.getIs_vip() == 1 || shopInfoResult.imgApply == 1) {
                setShopHead();
            } else {
                // The confirm button closes the dialog before opening the image screen; cancel
                // only closes it.
                SimpleDialog dialog = SimpleDialog.with(this);
                dialog.setMessage("你不是黄金会员，是否消耗500积分变更店铺头像？");
                dialog.setLeftItem(new ButtonItem("取消"));
                dialog.setRightItem(new ButtonItem("确定") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        setShopHead();
                    }
                });
                dialog.show();
            }

        } else if (id == R.id.shopNameLayout) {
            Intent intent = new Intent(this, ShopNameActivity.class);
            // Name and description rows open even before data loads, just without the current
            // value as an extra.
            if (shopInfoResult != null && shopInfoResult.getName() != null) {
                intent.putExtra("name", shopInfoResult.getName());
            }
            startActivity(intent);
        } else if (id == R.id.shopDescLayout) {
            Intent intent = new Intent(this, ShopDescActivity.class);
            if (shopInfoResult != null && shopInfoResult.getDesc() != null) {
                intent.putExtra("desc_key", shopInfoResult.getDesc());
            }
            startActivity(intent);
        }
    }
}
