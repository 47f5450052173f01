/*
 * Shows a non-Dota item's name and icon on the same sale-detail screen, without rarity or
 * description. initView either parses the activity's data JSON into an IgxeGoodsResult.RowsBean
 * or, when data is "none", requests Steam details using appId, steamPid and a Steam uid. Fetched
 * results reach handleDetail on the main thread, and onDestroy cancels any pending request. The
 * request objects come from initData, which must run before initView takes the request branch.
 */
package cn.fenreria.ui.fragment.decoration;

import android.text.TextUtils;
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
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.UserManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SaleDetailOtherFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_decoration)
    ImageView ivDecoration;

    Disposable disposable;
    public int appId;
    public String steamPid;

    IgxeGoodsResult.RowsBean igxeGoods;
    SteamGoodsResult.RowsBean steamGoods;
    ISteamGoodsRequest steamGoodsRequest;
    SteamGoodsDetailRequest detailRequest;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_detail_other;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        super.initView();

        // "none" means no item JSON was handed over; data itself must be non-null for equals to be
        // called.
        if (!(((SaleDetailImageActivity) getActivity()).data.equals("none"))) {
            showIgxeGoods();
        } else {
            appId = ((SaleDetailImageActivity) getActivity()).appId;
            steamPid = ((SaleDetailImageActivity) getActivity()).steamPid;

            detailRequest.setApp_id(appId);
            detailRequest.setSteam_pid(steamPid);

            // An activity steamId that is null or empty falls back to the logged-in user's Steam
            // uid from UserManager.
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
        // Gson fills a new bean from the activity's JSON string, replacing any earlier igxeGoods.
        igxeGoods = gson.fromJson(((SaleDetailImageActivity) getActivity()).data, IgxeGoodsResult.RowsBean.class);
        tvName.setText(igxeGoods.getMarket_name());
        ((SaleDetailImageActivity) getActivity()).setTitleText(igxeGoods.getMarket_name());

        // The passed-in item's icon goes through ImageLoader3.displayImage, while the fetched
        // Steam item in showSteamGoods uses loadImage.
        ImageLoader3.displayImage(getActivity(), ivDecoration, igxeGoods.getIcon_url());

        ((SaleDetailImageActivity) getActivity()).setTitleText(igxeGoods.getMarket_name());

    }

    private void showSteamGoods() {
        tvName.setText(steamGoods.getMarket_name());
        ((SaleDetailImageActivity) getActivity()).setTitleText(steamGoods.getMarket_name());

        ImageLoader3.loadImage(getActivity(), ivDecoration, steamGoods.getIcon_url());
        ((SaleDetailImageActivity) getActivity()).setTitleText(steamGoods.getMarket_name());

    }


    /**
     * Shows progress and then fetches; the returned Disposable overwrites the field, so onDestroy
     * can cancel only the latest request.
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
     * Renders only when the call succeeds and carries data. A failed result shows the server's
     * message as a toast, and transport errors are handled by HttpError.
     */
    private void handleDetail(BaseResult<SteamGoodsResult.RowsBean> result) throws Exception {
        if (result.isSuccess()) {
            steamGoods = result.getData();
            if (steamGoods != null) {
                showSteamGoods();
            }
        } else {
            toast(result.getMessage());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Both objects are created here once and used later by initView's request branch and by
        // requestDetail.
        detailRequest = new SteamGoodsDetailRequest();
        steamGoodsRequest = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late response from reaching handleDetail and its view updates after
        // the fragment is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
