/*
 * Base for tabbed product screens that show one message banner fetched through
 * ProductApiViewModel. Subclasses supply the banner binding and a tab label. The LiveData observer
 * stores the latest result and routes it to the handler for that label. The handler shows the
 * matching section's title or hides the banner. Product ids the user dismisses are remembered in
 * closeBanner, so a refresh does not bring their banner back.
 */
package cn.fenreria.ui.market;

import android.text.TextUtils;
import android.view.View;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ItemBannerMsgBinding;
import cn.fenreria.entity.result.ProductBannerMsgResult;
import cn.fenreria.vm.sale.ProductApiViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.HashMap;
import java.util.Map;

public abstract class SaleBannerMoreFragment extends SmartFragment {

    ProductApiViewModel productApiViewModel;
    /**
     * Latest banner data; the close button and refreshData both read its product id.
     */
    ProductBannerMsgResult result;
    /**
     * Keyed by product id. Only true is ever stored, so a missing key means the banner was never
     * closed.
     */
    protected Map<Integer, Boolean> closeBanner = new HashMap<>();

    public abstract ItemBannerMsgBinding getBannerView();

    public abstract String getTab();

    public void initClick() {
        getBannerView().closeBannerMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any result arrives, a tap on close only tracks the click and leaves the
                // banner as it is.
                if (result != null) {
                    closeProduct(result.product_id);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }

            }
        });
    }

    /**
     * Must run once getBannerView can return the binding, since the close listener is attached to
     * it.
     */
    public void initView() {
        initClick();
    }

    public void closeProduct(int productId) {
        getBannerView().getRoot().setVisibility(View.GONE);
        closeBanner.put(productId, true);
    }

    /**
     * Re-requests the banner for the last product received. Before the first result, this does
     * nothing.
     */
    public void refreshData() {
        if (productApiViewModel != null && result != null) {
            productApiViewModel.bannerMsg(result.product_id);
        }
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        productApiViewModel = getBaseViewModel(ProductApiViewModel.class);
        // Earlier observers are dropped first, so repeated initViewModel calls do not handle each
        // result several times.
        productApiViewModel.bannerMsgLiveData.removeObservers(this);
        productApiViewModel.bannerMsgLiveData.observe(this, result -> {
            this.result = result.getData();
            // getTab must return a non-null label, because it is compared against fixed tab names.
            // A label that matches none leaves the banner unchanged, though the result is still
            // stored.
            if (getTab().equals("在售")) {
                sale(result.getData());
            }
            if (getTab().equals("预售")) {
                presale(result.getData());
            }
            if (getTab().equals("求购")) {
                wanted(result.getData());
            }
            if (getTab().equals("在租")) {
                lease(result.getData());
            }
            if (getTab().equals("租赁过户")) {
                transfer(result.getData());
            }
        });
    }

    void showBanner(ProductBannerMsgResult result) {
        // The single-argument form always uses the sale title, so result.sale must be non-null.
        showBanner(result, result.sale.title);
    }

    //按当前标签的标题显示横幅，已被关闭的商品不再显示
    void showBanner(ProductBannerMsgResult result, String title) {
        ItemBannerMsgBinding bannerView = getBannerView();
        // The map returns null for products never closed, hence the null check before unboxing.
        Boolean b = closeBanner.get(result.product_id);
        if (b != null && b) {
            bannerView.getRoot().setVisibility(View.GONE);
        } else {
            bannerView.getRoot().setVisibility(View.VISIBLE);
            bannerView.bannerMsgTv.setText(title);
        }
    }

    void sale(ProductBannerMsgResult result) {
        ItemBannerMsgBinding bannerView = getBannerView();
        // TextUtils.isEmpty covers both null and empty titles. A missing result, a missing section
        // or a blank title all hide the banner.
        if (result != null && result.sale != null && !TextUtils.isEmpty(result.sale.title)) {
            showBanner(result, result.sale.title);
        } else {
            bannerView.getRoot().setVisibility(View.GONE);
        }
    }

    void wanted(ProductBannerMsgResult result) {
        ItemBannerMsgBinding bannerView = getBannerView();
        if (result != null && result.wanted != null && !TextUtils.isEmpty(result.wanted.title)) {
            showBanner(result, result.wanted.title);
        } else {
            bannerView.getRoot().setVisibility(View.GONE);
        }
    }

    void transfer(ProductBannerMsgResult result) {
        ItemBannerMsgBinding bannerView = getBannerView();
        if (result != null && result.transfer != null && !TextUtils.isEmpty(result.transfer.title)) {
            showBanner(result, result.transfer.title);
        } else {
            bannerView.getRoot().setVisibility(View.GONE);
        }
    }

    void lease(ProductBannerMsgResult result) {
        ItemBannerMsgBinding bannerView = getBannerView();
        if (result != null && result.lease != null && !TextUtils.isEmpty(result.lease.title)) {
            showBanner(result, result.lease.title);
        } else {
            bannerView.getRoot().setVisibility(View.GONE);
        }
    }

    void presale(ProductBannerMsgResult result) {
        ItemBannerMsgBinding bannerView = getBannerView();
        if (result != null && result.presale != null && !TextUtils.isEmpty(result.presale.title)) {
            showBanner(result, result.presale.title);
        } else {
            bannerView.getRoot().setVisibility(View.GONE);
        }
    }
}
