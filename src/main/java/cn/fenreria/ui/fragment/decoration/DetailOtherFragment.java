/*
 * Shows one trade listing's detail (item icon, name, price, seller, description and delivery
 * statistics) and handles buying and favoriting it. newInstance packs the app id, trade id and
 * position into the arguments. initData reads them back and asks DetailPresenter to load the
 * detail, which arrives in onDetailLoaded, is kept in detail and is drawn by bindDetail. The
 * delivery-period toggle, toggleFavorite and the favorite callbacks all read or update that shared
 * detail field. The host activity must be a DetailImageActivity, because several callbacks cast
 * getActivity() to it to pass favorite state and title info.
 */
package cn.fenreria.ui.fragment.decoration;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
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
import cn.fenreria.entity.result.GoodsDetailCsgoResult;
import cn.fenreria.presenter.DetailPresenter;
import cn.fenreria.presenter.view.DetailView;
import cn.fenreria.ui.activity.decoration.DetailImageActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.SendCountLinearlayout;

import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the presenter's results through the DetailView callbacks, which are expected on the
 * main thread because they touch views directly.
 */
public class DetailOtherFragment extends BaseFragment implements DetailView {
    @BindView(R.id.tv_name)
    TextView tvName; //item名字
    @BindView(R.id.iv_decoration)
    ImageView ivDecoration; //item图片
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice; //现价
    @BindView(R.id.tv_shop_name)
    TextView tvShopName; //用户名
    @BindView(R.id.iv_shop)
    CircleImageView ivShop; //用户头像
    @BindView(R.id.tv_desc)
    TextView tvDesc; //描述
    @BindView(R.id.btn_go_buy)
    Button btnGoBuy; //购买
    @BindView(R.id.tv_send_rate)
    TextView tvSendRate; //发货率
    @BindView(R.id.tv_avg_time)
    TextView tvAvgTime; //平均发货时间
    @BindView(R.id.tv_no_send)
    TextView tvNoSend; //未发货订单
    @BindView(R.id.count_linear)
    SendCountLinearlayout countLinear; //发货信息
    /**
     * Filled from the arguments in initData. tradeId drives buying and favoriting, while position
     * is only echoed back in the RefreshEvent posted by onRequestError.
     */
    public int appId, tradeId, position;
    DetailPresenter presenter;
    /**
     * Stays null until onDetailLoaded runs, so every reader must cope with a missing detail.
     */
    GoodsDetailCsgoResult detail;

    /**
     * The keys written here must match the ones read in initData. For example, newInstance(1, 42,
     * 3) stores app_id=1, trade_id=42 and position=3.
     */
    public static DetailOtherFragment newInstance(int appId,int tradeId,int position){
        DetailOtherFragment fm = new DetailOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", appId);
        bundle.putInt("trade_id", tradeId);
        bundle.putInt("position", position);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public void initView() {
        super.initView();
        // Switches the three delivery-statistic views between the seven-day and thirty-day
        // figures. Each branch shows zeros when the detail or that period's data has not arrived.
        countLinear.setSendCountListener(new SendCountLinearlayout.SendCountListener() {
            @Override
            public void onSevenDays() {
                if (detail == null || detail.getDelivery_data() == null || detail.getDelivery_data().getSeven() == null) {
                    tvSendRate.setText("0.00");
                    tvAvgTime.setText("0小时0分");
                    tvNoSend.setText("0");
                    return;
                }
                GoodsDetailCsgoResult.DeliveryDataBean.SevenBean seven = detail.getDelivery_data().getSeven();

                if (seven != null) {
                    // send_rate is scaled to a percentage and turned into a string before
                    // formatting. For example, 0.5 becomes "50.0", which formatNumber then
                    // formats.
                    tvSendRate.setText(MoneyFormatter.formatNumber("" + seven.getSend_rate() * 100.0));
                    tvAvgTime.setText(CommonUtils.formatDuration(seven.getAvg_send_time()));
                    tvNoSend.setText(MoneyFormatter.formatNumber(seven.getNo_send_count()));
                }
            }

            @Override
            public void onThirtyDays() {
                if (detail == null || detail.getDelivery_data() == null || detail.getDelivery_data().getThirty() == null) {
                    tvSendRate.setText("0.00");
                    tvAvgTime.setText("0小时0分");
                    tvNoSend.setText("0");
                    return;
                }
                GoodsDetailCsgoResult.DeliveryDataBean.ThirtyBean thirty = detail.getDelivery_data().getThirty();
                if (thirty != null) {
                    tvSendRate.setText(MoneyFormatter.formatNumber("" + thirty.getSend_rate() * 100.0));
                    tvAvgTime.setText(CommonUtils.formatDuration(thirty.getAvg_send_time()));
                    tvNoSend.setText(MoneyFormatter.formatNumber(thirty.getNo_send_count()));
                }
            }
        });
    }

    /**
     * The presenter must exist before loadDetail is called. The request body carries only app_id
     * and trade_id, and its outcome comes back through onDetailLoaded or onRequestError.
     */
    @Override
    public void initData() {
        super.initData();
        presenter = new DetailPresenter(this);
        appId = getArguments().getInt("app_id");
        tradeId = getArguments().getInt("trade_id");
        position=getArguments().getInt("position");
        JsonObject params = new JsonObject();
        params.addProperty("app_id",appId);
        params.addProperty("trade_id",tradeId);

        presenter.loadDetail(params);
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisibilityChanged() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_other;
    }

    /**
     * Fills every view from detail and defaults the delivery statistics to the seven-day figures,
     * matching onSevenDays. The buy button gets its click handler only here, once a detail has
     * been bound.
     */
    private void bindDetail() {
        if(detail!=null){
            if (getActivity() != null && detail!=null) {
                ((DetailImageActivity) getActivity()).setFavoriteId(detail.getFavorite_id());
            }
            //物品icon
            ImageLoader3.load(getActivity(),ivDecoration,detail.getIcon_url());
            //物品名称
            tvName.setText(detail.getMarket_name());
            //物品价格
            tvNowPrice.setText(MoneyFormatter.formatPrice(detail.getUnit_price()));
            //商家名称
            CommonUtils.setText(tvShopName,detail.getShop_name());
            //商家icon
            ImageLoader3.load(getActivity(),ivShop, detail.getShop_icon_url());
            //描述
            if(detail.getRemark() != null && !TextUtils.isEmpty(detail.getRemark())){
                tvDesc.setText("描述:"+detail.getRemark());
            }else{
                // Once hidden, the description is never made visible again by this class.
                tvDesc.setVisibility(View.GONE);
            }

            btnGoBuy.setOnClickListener(view -> onBuyClick(view));

            // The early return only skips the statistics. Name, price, seller, description and the
            // buy handler are already set by this point.
            if (detail == null || detail.getDelivery_data() == null || detail.getDelivery_data().getSeven() == null) {
                tvSendRate.setText("0.00");
                tvAvgTime.setText("0小时0分");
                tvNoSend.setText("0");
                return;
            }
            GoodsDetailCsgoResult.DeliveryDataBean.SevenBean seven = detail.getDelivery_data().getSeven();
            if (seven != null) {
                tvSendRate.setText(MoneyFormatter.formatNumber("" + seven.getSend_rate() * 100.0));
                tvAvgTime.setText(CommonUtils.formatDuration(seven.getAvg_send_time()));
                tvNoSend.setText(MoneyFormatter.formatNumber(seven.getNo_send_count()));
            }
        }
    }

    /**
     * When UserManager holds no token, this asks the presenter for a jump entrance, sending a
     * trade_ids list that holds just this trade. Otherwise it requests the purchase of tradeId
     * directly.
     */
    private void onBuyClick(View view) {
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())){
            List<Integer> tradeIds = new ArrayList<>();
            tradeIds.add(tradeId);
            HashMap<String, List<Integer>> params = new HashMap<>();
            params.put("trade_ids", tradeIds);
            presenter.requestJumpEntrance(params);
        }else {
            presenter.requestBuy(tradeId);
        }
    }

    /**
     * Called from outside this class and does nothing until detail has loaded. It adds by trade id
     * when no favorite id is stored, and otherwise removes by the stored favorite id.
     */
    public void toggleFavorite(){
        if(detail!=null){
            if(detail.getFavorite_id()==0){ //0:未收藏
                AddFavoriteBean params = new AddFavoriteBean();
                params.setItem_id(tradeId);
                params.setType(2);
                presenter.addFavorite(params);
            }else{
                JsonObject params = new JsonObject();
                params.addProperty("favorite_id",detail.getFavorite_id());
                presenter.removeFavorite(params);
            }
        }
    }

    /**
     * Stores the server's new id so the next toggleFavorite removes by that id. The activity
     * receives 1, not the id itself.
     */
    @Override
    public void onFavoriteAdded(String msg, int favoriteId) {
        toast(msg);
        detail.setFavorite_id(favoriteId);
        ((DetailImageActivity)getActivity()).setFavoriteId(1);
    }

    /**
     * Resetting the id to 0 makes the next toggleFavorite add again. The activity receives -1.
     */
    @Override
    public void onFavoriteRemoved(String msg) {
        toast(msg);
        detail.setFavorite_id(0);
        ((DetailImageActivity)getActivity()).setFavoriteId(-1);
    }

    @Override
    public void onFavoriteFailed(String msg,int type) {
        toast(msg);
    }

    /**
     * The views are bound before the icon and name are handed to the activity for its own display.
     */
    @Override
    public void onDetailLoaded(GoodsDetailCsgoResult result) {
        detail = result;
        bindDetail();
        ((DetailImageActivity) getActivity()).setDetailInfo(detail.getIcon_url(), detail.getMarket_name());
    }

    @Override
    public void onResult(BaseResult result) {

    }

    /**
     * On any load failure, this shows the message, posts a RefreshEvent of type 2 carrying this
     * screen's position to EventBus subscribers, and closes the host activity.
     */
    @Override
    public void onRequestError(String msg) {
        toast(msg);

        RefreshEvent event=new RefreshEvent();
        event.setType(2);
        event.setPosition(position);
        EventBus.getDefault().post(event);

        getActivity().finish();
    }

    /**
     * The toast is posted to the main looper, so this may be called from any thread.
     */
    @Override
    public void postToast(Object msg) {
        new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
    }

    private void showToast(Object msg) {
        // Null messages and messages whose text is empty are skipped silently.
        if(msg != null && !TextUtils.isEmpty(msg.toString())){
            Toast.makeText(getActivity(), msg.toString(), Toast.LENGTH_LONG).show();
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
     * Dismisses any progress still showing and detaches the presenter from this view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
        presenter.detach();
    }
}
