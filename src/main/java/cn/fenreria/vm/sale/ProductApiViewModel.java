/*
 * Loads banner messages for an app id into bannerMsgLiveData, passing the API call to the
 * inherited process helper.
 */
package cn.fenreria.vm.sale;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ProductBannerMsgResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;

public class ProductApiViewModel extends HttpViewModel {
    public final MutableLiveData<BaseResult<ProductBannerMsgResult>> bannerMsgLiveData = new MutableLiveData<>();
    private ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);

    /**
     * The id goes straight to the API with no check or caching, so each call sends a request.
     */
    public void bannerMsg(int app_id) {
        process(bannerMsgLiveData, productApi.bannerMsg(app_id));
    }

}
