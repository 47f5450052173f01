/*
 * Shows one Dota item's details on a sale-detail screen hosted by SaleDetailImageActivity, taken
 * from one of two sources. initView reads the activity's data string. Any value other than "none"
 * is parsed by Gson into an IgxeGoodsResult.RowsBean and shown at once. The value "none" instead
 * starts a Steam detail request built from the activity's appId, steamPid and a Steam uid. Results
 * reach handleDetail on the main thread, which fills the same views through showSteamGoods.
 * initData must run before initView, because the request branch uses the API client and request
 * object it creates, and onDestroy cancels any pending request.
 */
package cn.fenreria.ui.fragment.decoration;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsDetailRequest;
import cn.fenreria.entity.result.IgxeGoodsResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.ISteamGoodsRequest;
import cn.fenreria.ui.activity.decoration.SaleDetailImageActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.UserManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SaleDetailDotaFragment extends BaseFragment {
    @BindView(R.id.iv_decoration)
    ImageView ivDecoration;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rairty)
    TextView tvRairty;
    @BindView(R.id.tv_html)
    WebView tvHtml;

    /**
     * Holds the subscription of the latest requestDetail call so onDestroy can cancel it; a later
     * call replaces the reference.
     */
    Disposable disposable;
    public int appId;
    public String steamPid;

    /**
     * Set only from a successful detail response with data; showSteamGoods and
     * loadSteamDescription read it and rely on it being non-null.
     */
    SteamGoodsResult.RowsBean steamGoods;
    /**
     * Parsed from the activity's data string in showIgxeGoods; loadIgxeDescription relies on it
     * having been set there first.
     */
    IgxeGoodsResult.RowsBean igxeGoods;
    ISteamGoodsRequest steamGoodsRequest;
    SteamGoodsDetailRequest detailRequest;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_detail_dota;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        super.initView();
        // The activity's data must be non-null for equals to run; the literal "none" means no
        // serialized item was passed, so the details are fetched instead.
        if (!(((SaleDetailImageActivity) getActivity()).data.equals("none"))) {
            showIgxeGoods();
        } else {
            appId = ((SaleDetailImageActivity) getActivity()).appId;
            steamPid = ((SaleDetailImageActivity) getActivity()).steamPid;

            detailRequest.setApp_id(appId);
            detailRequest.setSteam_pid(steamPid);

            // An empty steamId on the activity, null or "", falls back to the logged-in user's
            // Steam uid from UserManager.
            if (TextUtils.isEmpty(((SaleDetailImageActivity) getActivity()).steamId)){
                detailRequest.setSteam_uid(UserManager.getInstance().getSteamUid());
            }else {
                detailRequest.setSteam_uid(((SaleDetailImageActivity) getActivity()).steamId);
            }

            requestDetail(detailRequest);
        }
    }

    private void showIgxeGoods() {
        Gson gson = new Gson();
        // Gson maps the JSON string straight onto the row bean; fields absent from the JSON keep
        // their default values.
        igxeGoods = gson.fromJson(((SaleDetailImageActivity) getActivity()).data,IgxeGoodsResult.RowsBean.class);
        tvName.setText(igxeGoods.getMarket_name());

        // CommonUtils sets the rarity label from the rarity name, in the same way showSteamGoods
        // does for the fetched item.
        CommonUtils.setRarityText(tvRairty, igxeGoods.getRarity_name());

        ImageLoader3.loadImage(getActivity(),ivDecoration,igxeGoods.getIcon_url());
        ((SaleDetailImageActivity) getActivity()).setTitleText(igxeGoods.getMarket_name());


        // The description is loaded last, after the name, rarity, icon and activity title are
        // already shown.
        loadIgxeDescription();
    }

    private void showSteamGoods() {
        tvName.setText(steamGoods.getMarket_name());

        ImageLoader3.loadImage(getActivity(),ivDecoration,steamGoods.getIcon_url());

        CommonUtils.setRarityText(tvRairty,steamGoods.getRarity_name());
        ((SaleDetailImageActivity) getActivity()).setTitleText(steamGoods.getMarket_name());

        loadSteamDescription();

    }

    /**
     * Loads character_desc into the WebView as UTF-8 HTML with a null base URL. A null or empty
     * description leaves the WebView as it was. loadIgxeDescription does the same for igxeGoods.
     */
    public void loadSteamDescription() {
        if (steamGoods.getCharacter_desc() == null || TextUtils.isEmpty(steamGoods.getCharacter_desc())) {
        } else {
            String character_desc = steamGoods.getCharacter_desc();
            if (!TextUtils.isEmpty(character_desc)) {
                tvHtml.loadDataWithBaseURL(null, character_desc, "text/html; charset=UTF-8", "UTF-8", null);
            }
        }
    }

    public void loadIgxeDescription() {
        if (igxeGoods.getCharacter_desc() == null || TextUtils.isEmpty(igxeGoods.getCharacter_desc())) {
        } else {
            String character_desc = igxeGoods.getCharacter_desc();
            if (!TextUtils.isEmpty(character_desc)) {
                tvHtml.loadDataWithBaseURL(null, character_desc, "text/html; charset=UTF-8", "UTF-8", null);
            }
        }
    }
    @Override
    public void initData() {
        super.initData();
        // Both objects are reused by every requestDetail call, and initView's request branch fills
        // detailRequest, so this method has to run first.
        steamGoodsRequest = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);
        detailRequest = new SteamGoodsDetailRequest();
    }

    /**
     * Shows a progress message and then subscribes; doFinally hides it whether the call succeeds,
     * fails or is disposed.
     */
    public void requestDetail(SteamGoodsDetailRequest request) {
        showProgress("正在获取数据");
        // Fetch in the background, hide the progress when done and handle the result on the main thread
        disposable = steamGoodsRequest.getSteamGoodsDetail(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doFinally(this::hideProgress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDetail, new HttpError());
    }

    /**
     * Success with data stores the item and renders it; success with null data changes nothing. A
     * failed result shows the server's message as a toast, and transport errors go to HttpError
     * instead.
     */
    private void handleDetail(BaseResult<SteamGoodsResult.RowsBean> result) throws Exception{
        if (result.isSuccess()) {
            steamGoods = result.getData();
            if(steamGoods != null) {
                showSteamGoods();
            }
        } else {
            toast(result.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing a pending request stops handleDetail from touching the views after the
        // fragment is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
