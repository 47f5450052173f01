/*
 * Shows details for one item, taken either from JSON the host SaleDetailImageActivity already
 * holds or fetched from the Steam goods API. initView depends on the adapter and request object
 * that initData creates. initView picks the source. If the activity's data is not "none", it is
 * parsed as an IgxeGoodsResult.RowsBean and bound at once. Otherwise a SteamGoodsDetailRequest is
 * built and requestDetail fetches the item on an io thread, binding the result on the main thread.
 * Both binders fill the same views and append description rows to the items list shown by the
 * RecyclerView.
 */
package cn.fenreria.ui.fragment.decoration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsDetailRequest;
import cn.fenreria.entity.result.CommonDescResultBean;
import cn.fenreria.entity.result.IgxeGoodsResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.ISteamGoodsRequest;
import cn.fenreria.provider.DecorationBeanCsgoViewBinder;
import cn.fenreria.ui.activity.decoration.SaleDetailImageActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.UserManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleDetailCsgoFragment extends BaseFragment {
    @BindView(R.id.iv_decoration)
    ImageView ivDecoration; //item图片
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rarity)
    TextView tvRarity;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_wear)
    TextView tvWear;
    @BindView(R.id.tv_fraud)
    TextView tvFraud;
    @BindView(R.id.game_recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initData. It is used only when the item has to be fetched.
     */
    private ISteamGoodsRequest api;
    public int appId;
    public String steamPid;
    /**
     * Filled in initView from the activity's appId, steamPid and steam id before being sent.
     */
    SteamGoodsDetailRequest request;
    IgxeGoodsResult.RowsBean igxeGoods; //平台饰品
    SteamGoodsResult.RowsBean steamGoods; //steam饰品

    // 数据
    Items items;
    // 适配器
    MultiTypeAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Kept so that onDestroy can cancel a request that is still running.
     */
    Disposable disposable;

    @Override
    public void initData() {
        super.initData();
        items = new Items();
        request = new SteamGoodsDetailRequest();

        api = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);
        adapter = new MultiTypeAdapter(items);
        // Only CommonDescResultBean rows are registered, so every element of a desc list must be
        // of that type.
        adapter.register(CommonDescResultBean.class, new DecorationBeanCsgoViewBinder(getActivity()));
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_detail_csgo;
    }

    @Override
    public void initView() {
        super.initView();

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(adapter);

        // The string "none" in the activity's data means there is no item JSON to show, so the
        // item is fetched instead.
        if (!((SaleDetailImageActivity) getActivity()).data.equals("none")) { //平台饰品
            bindIgxeGoods();
        } else { //steam饰品
            appId = ((SaleDetailImageActivity) getActivity()).appId;
            steamPid = ((SaleDetailImageActivity) getActivity()).steamPid;
            request.setApp_id(appId);
            request.setSteam_pid(steamPid);
            // Falls back to the current user's Steam uid when the activity was given no steam id.
            if (TextUtils.isEmpty(((SaleDetailImageActivity) getActivity()).steamId)) {
                request.setSteam_uid(UserManager.getInstance().getSteamUid());
            } else {
                request.setSteam_uid(((SaleDetailImageActivity) getActivity()).steamId);
            }
            requestDetail(request);
        }
    }

    private void bindIgxeGoods() {
        igxeGoods = new Gson().fromJson(((SaleDetailImageActivity) getActivity()).data, IgxeGoodsResult.RowsBean.class);
        tvName.setText(igxeGoods.getMarket_name());
        ((SaleDetailImageActivity) getActivity()).setTitleText(igxeGoods.getMarket_name());
        ImageLoader3.load(getActivity(), ivDecoration, igxeGoods.getIcon_url());
        // Prices are shown by plain string concatenation without any formatting. For example, a
        // steam_price of 12.5 appears as "12.5".
        tvMarketPrice.setText("" + igxeGoods.getSteam_price());
        tvNowPrice.setText("" + igxeGoods.getReference_price());
        if (igxeGoods.getDesc() != null) {
            // Rows are appended to items, not replacing them, and the adapter is then told the
            // whole list changed.
            items.addAll(igxeGoods.getDesc());
            adapter.notifyDataSetChanged();
        }
        CommonUtils.setRarityText(tvRarity, igxeGoods.getRarity_name());
        if (igxeGoods.getFraudwarnings() != null && !TextUtils.isEmpty(igxeGoods.getFraudwarnings())) {
            tvFraud.setText(igxeGoods.getFraudwarnings());
        } else {
            tvFraud.setVisibility(View.GONE);
        }
    }

    private void bindSteamGoods() {
        tvName.setText(steamGoods.getMarket_name());
        ImageLoader3.load(getActivity(), ivDecoration, steamGoods.getIcon_url());
        ((SaleDetailImageActivity) getActivity()).setTitleText(steamGoods.getMarket_name());
        // For fetched items, the market-price view shows reference_price and the now-price view
        // shows min_price, which differs from the mapping in bindIgxeGoods.
        tvMarketPrice.setText("" + steamGoods.getReference_price());
        tvNowPrice.setText("" + steamGoods.getMin_price());
        if (steamGoods.getDesc() != null) {
            items.addAll(steamGoods.getDesc());
            adapter.notifyDataSetChanged();
        }
        CommonUtils.setRarityText(tvRarity, steamGoods.getRarity_name());
        if (steamGoods.getFraudwarnings() != null && !TextUtils.isEmpty(steamGoods.getFraudwarnings())) {
            tvFraud.setText(steamGoods.getFraudwarnings());
        } else {
            tvFraud.setVisibility(View.GONE);
        }
    }

    /**
     * The progress dialog is closed in doFinally, so it goes away on success and on error alike.
     * Errors are passed to HttpError.
     */
    public void requestDetail(SteamGoodsDetailRequest request) {
        showProgress("正在获取数据");
        disposable = api.getSteamGoodsDetail(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doFinally(() -> hideProgress()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onDetailResponse(result),new HttpError());
    }

    /**
     * A failed result only shows its message. A successful result with null data leaves the views
     * unbound.
     */
    private void onDetailResponse(BaseResult<SteamGoodsResult.RowsBean> result) throws Exception {
        if (result.isSuccess()) {
            steamGoods = result.getData();
            if (steamGoods != null) bindSteamGoods();
        }else {
            toast(result.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

}
