/*
 * Opens a swipeable pager of CDK detail pages from a JSON list of goods ids passed in the "goods"
 * intent extra. onCreateScaffold sets the layout and calls initData. initData parses the list,
 * reads the other extras, builds one CdkDetailScrollFragment per bean with the shared extras, and
 * selects the requested page. The first page shown and every page the user later selects trigger
 * viewProductDetailsTrack with that page's goods id.
 */
package cn.fenreria.ui.scroll;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCdkDetailScrollBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ObtarenCdkProductInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CdkDetailScrollActivity extends SmartActivity {
    private ActivityCdkDetailScrollBinding viewBinding;
    /**
     * Filled in initData in the same order as detailBeans, so pager position i maps to detailBeans
     * index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int selectPosition = 0;
    private ArrayList<CdkDetailBean> detailBeans = new ArrayList<>();
    private boolean scroll;
    private int seller_id;
    private String ref;
    private int sale_id;
    public boolean showdialog;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.viewBinding = ActivityCdkDetailScrollBinding.inflate(getLayoutInflater());

        setContentLayout(viewBinding);
        initData();
    }


    private void initData() {
        String item = getIntent().getStringExtra("goods");
        detailBeans = new Gson().fromJson(item, new TypeToken<ArrayList<CdkDetailBean>>() {
        }.getType());
        // Gson returns null when the "goods" extra is absent. The activity then closes without
        // building any pages.
        if (detailBeans == null) {
            finish();
            return;
        }
        scroll = getIntent().getBooleanExtra("scroll", false);
        selectPosition = getIntent().getIntExtra("position", 0);
        showdialog = getIntent().getBooleanExtra("showdialog", false);
        // The int extras default to 0 when absent. ref may be null.
        seller_id = getIntent().getIntExtra("seller_id", 0);
        ref = getIntent().getStringExtra("ref");
        sale_id = getIntent().getIntExtra("sale_id", 0);

        // Every fragment gets the same scroll, seller_id, ref and sale_id values, and only
        // goods_id differs between them.
        for (int i = 0; i < detailBeans.size(); i++) {
            fragments.add(CdkDetailScrollFragment.newInstance(detailBeans.get(i).goods_id, scroll, seller_id, ref, sale_id));
        }
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewBinding.scrollViewpager.setAdapter(adapter);
        // setCurrentItem runs before the listener is added, so this first selection never reaches
        // onPageSelected. The explicit tracking call below covers it.
        viewBinding.scrollViewpager.setCurrentItem(selectPosition);
        viewBinding.scrollViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The index and null checks keep a position outside the parsed list from throwing.
                if (i < detailBeans.size() && detailBeans.get(i) != null) {
                    viewProductDetailsTrack(detailBeans.get(i).goods_id);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A selectPosition outside the list makes get throw. The empty catch drops that exception
        // so the pager still shows.
        try {
            viewProductDetailsTrack(detailBeans.get(selectPosition).goods_id);
        } catch (Exception e) {
        }
    }

    private void viewProductDetailsTrack(int goods_id) {
        // The observer acts only on success. It passes the rows of the response, a fixed page
        // label and the ref extra to YG.viewProductDetailsCdkTrack.
        AppObserver2<BaseResult<ObtarenCdkProductInfo>> appObserver2 = new AppObserver2<BaseResult<ObtarenCdkProductInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenCdkProductInfo> response) {
                if (response.isSuccess()) {
                    YG.viewProductDetailsCdkTrack(CdkDetailScrollActivity.this, response.getData().rows, "cdk详情页", ref);
                }
            }
        };
        // The goods id is passed to YG.getCdkProductList as a string.
        YG.getCdkProductList(appObserver2, goods_id + "");
    }

    @Override
    public String getPageTitle() {
        return "CDK-商品介绍";
    }
}
