/*
 * Shows the details of one tradable item inside DetailImageActivity. The data is fetched through
 * DetailPresenter and delivered back through the DetailView callbacks. newInstance stores the app
 * id, trade id and list position in the arguments. initData reads them back, builds the list
 * adapter and requests the detail, then showDetail keeps the result in the shared detail field and
 * fills every view from it. The favorite toggle and the 7/30-day delivery statistics read that
 * field, so they fall back to no-op or zero text until showDetail has run. A finished purchase
 * posts a RefreshEvent with the list position and closes the host activity.
 */
package cn.fenreria.ui.fragment.decoration;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.result.CommonCharacterResultBean;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;
import cn.fenreria.presenter.view.DetailView;
import cn.fenreria.presenter.DetailPresenter;
import cn.fenreria.provider.DecorationDetailDotaViewBinder;
import cn.fenreria.ui.activity.decoration.DetailImageActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.SendCountLinearlayout;
import cn.fenreria.view.TopItemDecoration;

import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class DetailDotaFragment extends BaseFragment implements DetailView {
    @BindView(R.id.game_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_decoration)
    ImageView ivDecoration;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_shop)
    CircleImageView ivShop;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_zl)
    TextView tvZl;
    @BindView(R.id.tv_html)
    WebView tvHtml;
    @BindView(R.id.linear_desc)
    LinearLayout linear_desc;
    @BindView(R.id.btn_go_buy)
    Button btnGoBuy;
    @BindView(R.id.tv_hero_name)
    TextView tvHeroName;
    @BindView(R.id.tv_rairty)
    TextView tvRairty;
    @BindView(R.id.tv_send_rate)
    TextView tvSendRate;
    @BindView(R.id.tv_avg_time)
    TextView tvAvgTime;
    @BindView(R.id.tv_no_send)
    TextView tvNoSend;
    /**
     * Built in initData over items. Only CommonCharacterResultBean entries are registered, and
     * they are drawn by DecorationDetailDotaViewBinder.
     */
    MultiTypeAdapter adapter;
    Items items;
    /**
     * appId, tradeId and position are copied from the arguments in initData. position is used only
     * to tag the RefreshEvent after a purchase.
     */
    public int appId;
    public int tradeId;
    public int position;
    /**
     * The last reply passed to showDetail, or null until then. The favorite callbacks change its
     * favorite id in place, so it also tracks the current favorite state.
     */
    GoodsDetailCsgoResult detail;
    LinearLayoutManager layoutManager;
    /**
     * Created empty in initData. updateViews copies it into items only when it is non-empty.
     */
    ArrayList<CommonCharacterResultBean> characterList;
    DetailPresenter presenter;
    @BindView(R.id.count_linear)
    SendCountLinearlayout countLinear;

    public DetailDotaFragment() {
    }

    /**
     * The keys app_id, trade_id and position must match the ones read back in initData.
     */
    public static DetailDotaFragment newInstance(int appId, int tradeId, int position) {
        DetailDotaFragment fragment = new DetailDotaFragment();
        Bundle args = new Bundle();
        args.putInt("app_id", appId);
        args.putInt("trade_id", tradeId);
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_dota;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void initView() {
        super.initView();
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new TopItemDecoration(getActivity(), R.drawable.divider_recyclerview_white));
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // separately.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // Switches the delivery statistics between the 7-day and 30-day buckets. Each branch
        // writes zero text when detail or its bucket is missing, for example when tapped before
        // showDetail.
        countLinear.setSendCountListener(new SendCountLinearlayout.SendCountListener() {
            @Override
            public void onSevenDaysSelected() {
                if (detail != null && detail.getDelivery_data() != null && detail.getDelivery_data().getSeven() != null) {
                    GoodsDetailCsgoResult.DeliveryDataBean.SevenBean count = detail.getDelivery_data().getSeven();
                    if (count != null) {
                        // The rate is scaled to a percentage and made a string before formatting,
                        // e.g. a rate of 0.5 is passed on as "50.0".
                        tvSendRate.setText(MoneyFormatter.formatDecimal(count.getSend_rate() * 100.0 + ""));
                        tvAvgTime.setText(CommonUtils.formatDuration(count.getAvg_send_time()));
                        tvNoSend.setText(MoneyFormatter.formatDecimal(count.getNo_send_count()));
                    }
                } else {
                    tvSendRate.setText("0.00");
                    tvAvgTime.setText("0小时0分");
                    tvNoSend.setText("0");
                }
            }

            @Override
            public void onThirtyDaysSelected() {
                // Same as the 7-day case but reads the thirty-day bucket, and has the same zero
                // fallback.
                if (detail != null && detail.getDelivery_data() != null && detail.getDelivery_data().getThirty() != null) {
                    GoodsDetailCsgoResult.DeliveryDataBean.ThirtyBean count = detail.getDelivery_data().getThirty();
                    if (count != null) {
                        tvSendRate.setText(MoneyFormatter.formatDecimal(count.getSend_rate() * 100.0 + ""));
                        tvAvgTime.setText(CommonUtils.formatDuration(count.getAvg_send_time()));
                        tvNoSend.setText(MoneyFormatter.formatDecimal(count.getNo_send_count()));
                    }
                } else {
                    tvSendRate.setText("0.00");
                    tvAvgTime.setText("0小时0分");
                    tvNoSend.setText("0");
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is created before the request so it has this view to report back to.
        presenter = new DetailPresenter(this);
        characterList = new ArrayList<>();
        // Arguments exist only when the fragment came from newInstance; without them these reads
        // would throw on a null Bundle.
        appId = getArguments().getInt("app_id");
        tradeId = getArguments().getInt("trade_id");
        position = getArguments().getInt("position");
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Anything added to items must be a CommonCharacterResultBean to have a binder that can
        // render it.
        adapter.register(CommonCharacterResultBean.class,
                new DecorationDetailDotaViewBinder(getActivity()));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("app_id", appId);
        jsonObject.addProperty("trade_id", tradeId);
        // Only app_id and trade_id go in the request; the reply arrives in showDetail or in one of
        // the error callbacks.
        presenter.loadDetail(jsonObject);
    }


    /**
     * Copies detail into the views. It casts the host to DetailImageActivity, so the fragment must
     * be hosted by that activity.
     */
    private void updateViews() {
        if (detail != null) {
            if (getActivity() != null && detail != null) {
                ((DetailImageActivity) getActivity()).setFavoriteState(detail.getFavorite_id());
            }
            ImageLoader3.load(getActivity(), ivDecoration, detail.getIcon_url());
            // A missing or empty remark hides the description line instead of showing a bare
            // label.
            if (detail.getRemark() == null || TextUtils.isEmpty(detail.getRemark())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setText("描述:" + detail.getRemark());
            }
            tvName.setText(detail.getMarket_name());
            tvNowPrice.setText(MoneyFormatter.formatPrice(detail.getUnit_price()));
            CommonUtils.setText(tvShopName, detail.getShop_name());
            ImageLoader3.load(getActivity(), ivShop, detail.getShop_icon_url());
            CommonUtils.setLabelText(tvRairty, detail.getRarity_name());
            // Hero, rarity and type lines are written only when the value is present; otherwise
            // they keep the layout's text.
            if (detail.getHero_name() != null) {
                CommonUtils.setLabelText(tvHeroName, detail.getHero_name());
            }
            if (detail.getRarity_name() != null) {
                tvXy.setText("稀有度:" + detail.getRarity_name());
            }
            if (detail.getTags_type_name() != null) {
                tvZl.setText("种类:" + detail.getTags_type_name());
            }
            if (detail.getCharacter_desc() != null && !TextUtils.isEmpty(detail.getCharacter_desc())) {
                String htmlStr = detail.getCharacter_desc();
                if (!TextUtils.isEmpty(htmlStr)) {
                    // The character description is HTML and is loaded as UTF-8 with no base or
                    // history URL.
                    tvHtml.loadDataWithBaseURL(null, htmlStr, "text/html; charset=UTF-8", "UTF-8", null);
                }
            }
            if (characterList.size() > 0) {
                items.addAll(characterList);
                adapter.notifyDataSetChanged();
            }
            // The first statistics shown come from the 7-day bucket, the same values
            // onSevenDaysSelected shows.
            if (detail != null && detail.getDelivery_data() != null && detail.getDelivery_data().getSeven() != null) {
                GoodsDetailCsgoResult.DeliveryDataBean.SevenBean count = detail.getDelivery_data().getSeven();
                if (count != null) {
                    tvSendRate.setText(MoneyFormatter.formatDecimal(count.getSend_rate() * 100.0 + ""));
                    tvAvgTime.setText(CommonUtils.formatDuration(count.getAvg_send_time()));
                    tvNoSend.setText(MoneyFormatter.formatDecimal(count.getNo_send_count()));
                }
            } else {
                tvSendRate.setText("0.00");
                tvAvgTime.setText("0小时0分");
                tvNoSend.setText("0");
            }
        }
        // This check sits outside the null guard above, so callers must pass a non-null detail.
        // The desc entries are appended after any character entries.
        if (detail.getDesc() != null) {
            items.addAll(detail.getDesc());
            adapter.notifyDataSetChanged();
        }
        // The buy handler is attached only once a detail has been shown, so the button does
        // nothing through this listener before then.
        btnGoBuy.setOnClickListener(this::onBuyClick);
    }

    // Without a stored user token the purchase is sent as a list of trade ids
    private void onBuyClick(View v) {
        // Both branches send only tradeId from the arguments, not anything taken from the loaded
        // detail.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
            List<Integer> myBeans = new ArrayList();
            myBeans.add(tradeId);
            HashMap<String, List<Integer>> request = new HashMap<>();
            request.put("trade_ids", myBeans);
            presenter.buyTrades(request);
        } else {
            presenter.buyTrade(tradeId);
        }

    }

    /**
     * A favorite_id of 0 means not favorited, so this adds one with type 2 and the trade id as
     * item id. Otherwise it removes the favorite by its stored id. Before the detail loads it does
     * nothing.
     */
    public void toggleFavorite() {
        if (detail == null) {
            return;
        }
        JsonObject jsonObject;
        if (detail.getFavorite_id() == 0) {
            AddFavoriteBean bean = new AddFavoriteBean();
            bean.setItem_id(tradeId);
            bean.setType(2);
            presenter.addFavorite(bean);
        } else {
            jsonObject = new JsonObject();
            jsonObject.addProperty("favorite_id", detail.getFavorite_id());
            presenter.removeFavorite(jsonObject);
        }
    }

    /**
     * Closes any progress still shown and releases the presenter. presenter is set only once
     * initData has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
        presenter.release();
    }

    @Override
    public void showDetail(GoodsDetailCsgoResult detail) {
        this.detail = detail;
        updateViews();
        ((DetailImageActivity) getActivity()).setItemInfo(this.detail.getIcon_url(), this.detail.getMarket_name());
    }

    @Override
    public void onBuyFinished(String msg) {
        toast(msg);
        // The event carries type 2 and the position given to newInstance to EventBus subscribers;
        // the host activity is then finished.
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setType(2);
        refreshEvent.setPosition(position);
        EventBus.getDefault().post(refreshEvent);
        getActivity().finish();
    }

    @Override
    public void onResult(BaseResult result) {

    }

    // Errors may arrive off the main thread
    @Override
    public void onFailure(Object error) {
        // Posting to a Handler on the main looper puts the toast on the UI thread, whichever
        // thread delivered the error.
        new Handler(Looper.getMainLooper()).post(() -> showError(error));
    }

    private void showError(Object error) {
        // Null errors and errors whose text is empty are dropped without any message.
        if (error != null && !TextUtils.isEmpty(error.toString())) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Storing the new id makes the next toggleFavorite remove it. The host receives 1 here and -1
     * on removal, while updateViews passes it the raw favorite id.
     */
    @Override
    public void onFavoriteAdded(String msg, int favorite_id) {
        toast(msg);
        detail.setFavorite_id(favorite_id);
        ((DetailImageActivity) getActivity()).setFavoriteState(1);
    }

    @Override
    public void onFavoriteRemoved(String msg) {
        toast(msg);
        // Resetting the id to 0 makes the next toggleFavorite add the favorite again.
        detail.setFavorite_id(0);
        ((DetailImageActivity) getActivity()).setFavoriteState(-1);
    }

    /**
     * Only the message is shown; the code is not used.
     */
    @Override
    public void onCodeError(String msg, int code) {
        toast(msg);
    }
}
