/*
 * A shop classification picker that returns the chosen item to its caller as JSON, with an
 * optional reset row. The shape of the result depends on the inherited pageType. For
 * FISHPOND_UPLOAD_SHOP_CLASSIFY2 the picked GoodsBean is turned into a FishPondClassify.RowsBean
 * and the inherited pos is added. For any other type the GoodsBean itself is returned. On destroy,
 * two page types clear their cached select data in ClassifySelectActivity1 before the parent tears
 * down.
 */
package cn.fenreria.ui.fishpond;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.fenreria.R;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.result.FishPondClassify;
import cn.fenreria.ui.filter.ClassifySelectActivity1;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

/**
 * 精英鱼塘分类
 */
public class FishPondEliteClassifyActivity extends FishPondShopClassifyActivity {
    /**
     * Intent extra that controls the reset row; when it is absent the row is shown.
     */
    public static final String KEY_SHOW_RESET = "show_reset";

    private boolean showReset = true;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        Intent intent= this.getIntent();
        showReset = intent.getBooleanExtra(KEY_SHOW_RESET, true);
        LinearLayout resetLayout = findViewById(R.id.resetLayout);
        resetLayout.setVisibility(showReset ? View.VISIBLE : View.GONE);
        // Reset returns an empty bean of the same type a normal pick would return, so the caller
        // gets cleared data in the shape it expects.
        resetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageType == PageType.FISHPOND_UPLOAD_SHOP_CLASSIFY2){
                    Intent intent= new Intent();
                    intent.putExtra("data", new Gson().toJson(new FishPondClassify.RowsBean()));
                    intent.putExtra("position", pos);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent= new Intent();
                    intent.putExtra("data", new Gson().toJson(new GoodsBean()));
                    setResult(RESULT_OK, intent);
                    finish();
                }

                try{
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                }catch (Throwable throwable) {
                }
            }
        });
    }
    @Override
    public void onItemClicked(int position){
        if (pageType == PageType.FISHPOND_UPLOAD_SHOP_CLASSIFY2){
            Intent intent= new Intent();
            // Only icon, market name and product id are copied into the new row; other fields keep
            // their defaults. A negative position or an empty list returns an empty row.
            if (position >= 0 && items.size() > 0){
                FishPondClassify.RowsBean data = new FishPondClassify.RowsBean();
                GoodsBean oldDate = (GoodsBean)items.get(position);
                data.setIcon_url(oldDate.getIcon_url());
                data.setMarket_name(oldDate.getMarket_name());
                data.setProduct_id(oldDate.getProduct_id());
                intent.putExtra("data", new Gson().toJson(data));
            }else {
                intent.putExtra("data", new Gson().toJson(new FishPondClassify.RowsBean()));
            }
            intent.putExtra("position", pos);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            Intent intent= new Intent();
            // A negative position returns an empty GoodsBean instead of reading the list.
            if (position >= 0){
                GoodsBean data = (GoodsBean)items.get(position);
                intent.putExtra("data", new Gson().toJson(data));
            }else {
                intent.putExtra("data", new Gson().toJson(new GoodsBean()));
            }
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Each of these two page types removes its cached select data, keyed by page type and
        // appid, before super.onDestroy runs.
        if (pageType == PageType.DECORATION_LIST_PRICE) {
            ClassifySelectActivity1.removeMapData(pageType, appid);
        }
        if (pageType == PageType.FISHPOND_UPLOAD_SHOP_CLASSIFY2) {
            ClassifySelectActivity1.removeMapData(pageType, appid);
        }
        super.onDestroy();

    }
}
