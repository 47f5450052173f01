/*
 * Shows the details of one traded item inside a DetailImageActivity host. The arguments give the
 * app id, trade id and list position, and initData asks DetailPresenter for the detail; the
 * presenter answers through the DetailView callbacks. onDetailLoaded stores the result in the
 * shared detail field, fills the views through bindDetail and, depending on the inspect state,
 * wires image previews or a parse toggle. The delivery statistics read that same field when the
 * user switches between seven-day and thirty-day figures. Buy, favorite and parse actions call
 * back into the presenter, and click subscriptions collect in a list that onDestroy disposes.
 */
package cn.fenreria.ui.fragment.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.result.CommonDescResultBean;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;
import cn.fenreria.presenter.DetailPresenter;
import cn.fenreria.presenter.contract.DetailView;
import cn.fenreria.provider.DecorationBeanCsgoViewBinder;
import cn.fenreria.ui.activity.decoration.DetailImageActivity;
import cn.fenreria.ui.activity.decoration.ImageDetailActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.SendCountLinearlayout;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class DetailCsgoFragment extends BaseFragment implements DetailView {

    /**
     * Toggle state for the parse label, flipped by each throttled click in onParseClick; it starts
     * false, so the first click sends a request.
     */
    private boolean parsing;

    @BindView(R.id.game_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_decoration)
    ImageView ivDecoration;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_shop)
    CircleImageView ivShop;
    @BindView(R.id.tv_wear)
    TextView tvWear;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_wg)
    TextView tvWg;
    @BindView(R.id.tv_fraud)
    TextView tvFraud;
    @BindView(R.id.tv_rairty)
    TextView tvRairty;
    @BindView(R.id.btn_go_buy)
    Button btnGoBuy;
    @BindView(R.id.tv_send_rate)
    TextView tvSendRate;
    @BindView(R.id.tv_avg_time)
    TextView tvAvgTime;
    @BindView(R.id.tv_no_send)
    TextView tvNoSend;
    @BindView(R.id.count_linear)
    SendCountLinearlayout countLinear;
    @BindView(R.id.parsing_tv)
    TextView parseTv;
    @BindView(R.id.check_img_iv)
    ImageView checkImgIv;

    /**
     * Host activity captured in initData; later code casts it to DetailImageActivity, so the
     * fragment only works inside that activity.
     */
    private FragmentActivity activity;
    /**
     * Read from the arguments in initData and used as the item id for buying, favoriting and
     * inspect requests.
     */
    public int tradeId;
    public int appId;
    LinearLayoutManager layoutManager;
    /**
     * Position in the caller's list, sent back in the RefreshEvent after a successful submit.
     */
    public int position;
    MultiTypeAdapter adapter;
    Items items;
    /**
     * Created in initData and filled only in onDetailLoaded; onDestroy disposes every live entry.
     */
    List<Disposable> disposables;
    /**
     * Last loaded detail, or null until the presenter delivers one; the seven-day and thirty-day
     * listeners and toggleFavorite read it.
     */
    GoodsDetailCsgoResult detail;
    DetailPresenter presenter;

    /**
     * Packs the three ids into the argument bundle under the same keys that initData reads back,
     * so the values survive fragment recreation.
     */
    public static DetailCsgoFragment newInstance(int appId, int tradeId, int position) {

        DetailCsgoFragment fragment = new DetailCsgoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", appId);
        bundle.putInt("trade_id", tradeId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_csgo;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Builds the presenter, adapter and item list before requesting the detail. initView attaches
     * this adapter to the RecyclerView, so initData has to run first.
     */
    @Override
    public void initData() {
        super.initData();
        presenter = new DetailPresenter(this);
        this.activity = getActivity();
        this.disposables = new ArrayList<>();
        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        appId = getArguments().getInt("app_id");
        tradeId = getArguments().getInt("trade_id");
        position = getArguments().getInt("position");
        this.items = new Items();
        this.adapter = new MultiTypeAdapter(items);
        // Only CommonDescResultBean entries can be shown, and they are exactly what bindDetail
        // copies from detail.getDesc().
        adapter.register(CommonDescResultBean.class, new DecorationBeanCsgoViewBinder(activity));
        //请求数据
        JsonObject object = new JsonObject();
        // The request body carries the app_id and trade_id; the answer arrives later through
        // onDetailLoaded or onFailed.
        object.addProperty("app_id", appId);
        object.addProperty("trade_id", tradeId);
        presenter.loadDetail(object);
    }

    @Override
    public void initView() {
        super.initView();

        // The layout manager uses the activity stored in initData as its context.
        layoutManager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off and the list auto-measures, so it lays out all its rows
        // inside the outer scrolling page instead of scrolling on its own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // Both callbacks write into the same three text views, so the last selected period wins;
        // they read the detail field at click time.
        countLinear.setSendCountListener(new SendCountLinearlayout.SendCountListener() {
            @Override
            public void onSevenDaysSelected() {
                // Before the detail has loaded, or when the period has no data, zeros are shown
                // instead.
                if (detail != null && detail.getDelivery_data() != null && detail.getDelivery_data().getSeven() != null) {
                    GoodsDetailCsgoResult.DeliveryDataBean.SevenBean sevenBean = detail.getDelivery_data().getSeven();
                    if (sevenBean != null) {
                        // The rate is scaled to a percentage before formatting, e.g. a send rate
                        // of 0.5 gives the string "50.0" passed to formatNumber.
                        tvSendRate.setText(MoneyFormatter.formatNumber("" + sevenBean.getSend_rate() * 100.0));
                        tvAvgTime.setText(CommonUtils.formatSendTime(sevenBean.getAvg_send_time()));
                        tvNoSend.setText(MoneyFormatter.formatNumber(sevenBean.getNo_send_count()));
                    }
                } else {
                    tvSendRate.setText("0.00");
                    tvAvgTime.setText("0小时0分");
                    tvNoSend.setText("0");
                }
            }

            @Override
            public void onThirtyDaysSelected() {
                // Same as the seven-day branch, using the thirty-day bucket.
                if (detail != null && detail.getDelivery_data() != null && detail.getDelivery_data().getThirty() != null) {
                    GoodsDetailCsgoResult.DeliveryDataBean.ThirtyBean thirtyBean = detail.getDelivery_data().getThirty();
                    if (thirtyBean != null) {
                        tvSendRate.setText(MoneyFormatter.formatNumber("" + thirtyBean.getSend_rate() * 100.0));
                        tvAvgTime.setText(CommonUtils.formatSendTime(thirtyBean.getAvg_send_time()));
                        tvNoSend.setText(MoneyFormatter.formatNumber(thirtyBean.getNo_send_count()));
                    }
                } else {
                    tvSendRate.setText("0.00");
                    tvAvgTime.setText("0小时0分");
                    tvNoSend.setText("0");
                }
            }
        });
    }

    /**
     * Copies the loaded fields into the views. It shows the seven-day delivery figures at first,
     * matching the seven-day selection handler.
     */
    private void bindDetail(GoodsDetailCsgoResult detail) {
        // A null detail changes nothing on screen.
        if (detail == null) return;
        // Tells the host the current favorite id so it can update its favorite control.
        if (getActivity() != null) {
            ((DetailImageActivity) getActivity()).updateFavorite(detail.getFavorite_id());
        }

        // An empty or null remark hides the description line.
        if (detail.getRemark() != null && !TextUtils.isEmpty(detail.getRemark())) {
            tvDesc.setText("描述:" + detail.getRemark());
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        tvName.setText(detail.getMarket_name());
        tvWear.setText(detail.getWear());
        String price = MoneyFormatter.formatPrice(detail.getUnit_price());
        tvNowPrice.setText(price);
        CommonUtils.setShopName(tvShopName, detail.getShop_name());

        // When the rarity or exterior name is null, the label keeps whatever text the layout gave
        // it.
        if (detail.getRarity_name() != null) {
            tvXy.setText("稀有度:" + detail.getRarity_name());
        }

        if (detail.getExterior_name() != null) {
            tvWg.setText("外观:" + detail.getExterior_name());
        }
        CommonUtils.setRarity(tvRairty, detail.getRarity_name());
        tvLock.setText(detail.getLock_span_str());

        ImageLoader3.load(activity, ivShop, detail.getShop_icon_url());
        // Reads the field rather than the parameter; onDetailLoaded assigns the field before
        // calling this method, so both are the same object.
        if (this.detail != null && detail.getDelivery_data() != null && detail.getDelivery_data().getSeven() != null) {
            GoodsDetailCsgoResult.DeliveryDataBean.SevenBean sevenBean = detail.getDelivery_data().getSeven();
            if (sevenBean != null) {
                tvSendRate.setText(MoneyFormatter.formatNumber("" + sevenBean.getSend_rate() * 100.0));
                tvAvgTime.setText(CommonUtils.formatSendTime(sevenBean.getAvg_send_time()));
                tvNoSend.setText(MoneyFormatter.formatNumber(sevenBean.getNo_send_count()));
            }
        } else {
            tvSendRate.setText("0.00");
            tvAvgTime.setText("0小时0分");
            tvNoSend.setText("0");
        }

        // A non-null desc list replaces the current rows, while a null list leaves the earlier
        // rows in place.
        if (detail.getDesc() != null) {
            items.clear();
            items.addAll(detail.getDesc());
            adapter.notifyDataSetChanged();
        }
        // Only the first fraud warning is shown; an empty or null list hides the view.
        if (detail.getFraudwarnings() == null || detail.getFraudwarnings().size() == 0) {
            tvFraud.setVisibility(View.GONE);
        } else {
            tvFraud.setText(detail.getFraudwarnings().get(0));
        }
        // The listener is set only once the detail exists, so the buy button does nothing before
        // the load, and a later bind replaces it rather than adding another.
        btnGoBuy.setOnClickListener(this::onBuyClick);
    }


    /**
     * Picks the order path by account state.
     */
    private void onBuyClick(View view) {
        // If getAccountInfo() is empty, it submits a one-element trade_ids list through
        // submitOrder; otherwise it calls buyNow with the trade id.
        if (TextUtils.isEmpty(UserManager.getInstance().getAccountInfo())) {
            List<Integer> tradeIds = new ArrayList<>();
            tradeIds.add(tradeId);
            HashMap<String, List<Integer>> value = new HashMap<>();
            value.put("trade_ids", tradeIds);
            presenter.submitOrder(value);
        } else {
            presenter.buyNow(tradeId);
        }
    }

    /**
     * A favorite id of 0 means the item is not favorited, so it adds it; any other id is sent for
     * removal. It returns early before the detail has loaded.
     */
    public void toggleFavorite() {
        if (detail == null) return;
        if (detail.getFavorite_id() == 0) {
            AddFavoriteBean favoriteBean = new AddFavoriteBean();
            favoriteBean.setItem_id(tradeId);
            favoriteBean.setType(2);
            presenter.addFavorite(favoriteBean);
        } else {
            //移除收藏
            JsonObject object = new JsonObject();
            object.addProperty("favorite_id", detail.getFavorite_id());
            presenter.removeFavorite(object);
        }
    }

    @Override
    public void showLoading(String message) {
        showProgress(message);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Stores the new id so the next toggleFavorite removes this entry, then has the host show the
     * added state.
     */
    @Override
    public void onFavoriteAdded(String msg, int favoriteId) {
        toast(msg);
        detail.setFavorite_id(favoriteId);

        ((DetailImageActivity) getActivity()).updateFavorite(1);
    }

    /**
     * Resetting the id to 0 makes the next toggle add the item again.
     */
    @Override
    public void onFavoriteRemoved(String msg) {
        toast(msg);
        detail.setFavorite_id(0);

        ((DetailImageActivity) getActivity()).updateFavorite(-1);
    }

    @Override
    public void onFailed(String msg, int code) {
        toast(msg);
    }

    /**
     * Disposes the click subscriptions and detaches the presenter so no callbacks reach this
     * fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) disposable.dispose();
            }
        }
        presenter.detach();
    }

    /**
     * Entry point for the loaded data: it stores the detail, passes the icon and name to the host,
     * binds the views, then sets up the image area by getIs_inspect().
     */
    @Override
    public void onDetailLoaded(GoodsDetailCsgoResult detail) {
        if (detail == null) return;
        this.detail = detail;
        ((DetailImageActivity) activity).setGoodsInfo(detail.getIcon_url(), detail.getMarket_name());
        bindDetail(detail);
        // Values 1 to 4 each set up the image area differently; any other value leaves the layout
        // as it is.
        switch (detail.getIs_inspect()) {
            case 1:
                // Case 1 needs both inspect image URLs. If either is empty, nothing in the image
                // area changes.
                if (!TextUtils.isEmpty(detail.getInspect_img_small()) && !TextUtils.isEmpty(detail.getInspect_img_large())) {
                    checkImgIv.setVisibility(View.VISIBLE);
                    parseTv.setVisibility(View.GONE);

                    // throttleFirst keeps the first tap and ignores further taps for 2 seconds, so
                    // a quick double tap opens one preview.
                    Disposable airbag = RxView.clicks(checkImgIv)
                            .throttleFirst(2L, TimeUnit.SECONDS)
                            .subscribe(value -> {
                                previewCheckImage(detail, value);
                            });
                    disposables.add(airbag);

                    Disposable checkImgDisposable = RxView.clicks(ivDecoration)
                            .throttleFirst(2L, TimeUnit.SECONDS)
                            .subscribe(value -> {
                                previewDecorationImage(detail, value);
                            });
                    disposables.add(checkImgDisposable);
                    // Sets the image view to match its parent's width and wrap its content's
                    // height before the full-width inspect image loads.
                    wrapImageHeight(ivDecoration);
                    ImageLoader3.loadFullWidth(activity, ivDecoration, detail.getInspect_img_small());
                }
                break;
            //解析中
            case 2:
                // Case 2 shows a disabled parse label and the plain icon.
                parseTv.setVisibility(View.VISIBLE);
                parseTv.setText("解析中");
                parseTv.setEnabled(false);
                ImageLoader3.load(activity, ivDecoration, detail.getIcon_url());
                break;
            // Case 3 shows the plain icon and lets the parse label be clicked, which starts the
            // request through onParseClick.
            case 3:
                checkImgIv.setVisibility(View.GONE);
                parseTv.setVisibility(View.VISIBLE);
                ImageLoader3.load(activity, ivDecoration, detail.getIcon_url());

                Disposable disposable = RxView.clicks(parseTv)
                        .throttleFirst(2L, TimeUnit.SECONDS)
                        .subscribe(value -> {
                            onParseClick(value);
                        });
                disposables.add(disposable);
                break;
            // Case 4 shows only the plain icon, with neither the check image nor the parse label.
            case 4:
                ImageLoader3.load(activity, ivDecoration, detail.getIcon_url());
                checkImgIv.setVisibility(View.GONE);
                parseTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Both preview handlers open the large inspect image, whichever view was tapped. The click
     * value they receive is not used.
     */
    private void previewCheckImage(GoodsDetailCsgoResult detail, Object value) throws Exception {
        Intent intent = new Intent(activity, ImageDetailActivity.class);
        intent.putExtra("inspectImage", detail.getInspect_img_large());
        startActivity(intent);
    }

    private void previewDecorationImage(GoodsDetailCsgoResult detail, Object value) throws Exception {
        Intent intent = new Intent(activity, ImageDetailActivity.class);
        intent.putExtra("inspectImage", detail.getInspect_img_large());
        startActivity(intent);
    }

    /**
     * Alternates states on each accepted click: it sends an inspect request and disables the
     * label, or resets the label to its clickable style.
     */
    private void onParseClick(Object value) throws Exception {
        if (parsing) {
            parseTv.setText("解析武器");
            parseTv.setTextColor(getResources().getColor(R.color.text_27aaff));
            parseTv.setEnabled(true);
            parsing = false;
        } else {
            // The request is sent before the label turns to its busy text and becomes disabled.
            presenter.requestInspect(tradeId);
            parseTv.setText("解析中");
            parseTv.setEnabled(false);
            parsing = true;
        }
    }

    /**
     * Shows the server message only when it is non-empty.
     */
    @Override
    public void showResultMessage(BaseResult result) {
        String msg = result.getMessage();
        if (!TextUtils.isEmpty(msg)) {
            this.toast(msg);
        }
    }

    /**
     * After a successful submit, it posts a type-2 RefreshEvent carrying this item's list position
     * over EventBus, then closes the host activity.
     */
    @Override
    public void onSubmitSuccess(String msg) {
        toast(msg);

        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setType(2);
        refreshEvent.setPosition(position);
        EventBus.getDefault().post(refreshEvent);

        getActivity().finish();
    }


    /**
     * Posts to the main looper so the toast is shown on the UI thread whatever thread calls this.
     */
    @Override
    public void showToastOnMain(Object obj) {
        new Handler(Looper.getMainLooper()).post(() -> showToast(obj));
    }

    /**
     * Null objects and those whose text is empty show nothing.
     */
    private void showToast(Object obj) {
        if (obj != null && !TextUtils.isEmpty(obj.toString())) {
            Toast.makeText(getActivity(), obj.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the image fills the width and
     * takes its own height.
     */
    private void wrapImageHeight(ImageView ivDecoration) {
        ViewGroup.LayoutParams layoutParams = ivDecoration.getLayoutParams();
        layoutParams.height = -2;
        layoutParams.width = -1;
        ivDecoration.setLayoutParams(layoutParams);
    }
}
