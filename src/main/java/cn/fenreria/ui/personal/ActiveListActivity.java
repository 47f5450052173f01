/*
 * Shows a scrollable list of activity banners fetched from ActivityApi, with a toolbar button that
 * opens IgBagActivity. onCreateScaffold builds the toolbar, RecyclerView and swipe-refresh, then
 * shows the loading layout and calls requestData. Each successful response refills dataList, a
 * list the adapter holds by reference and renders directly. The page state is then switched to
 * content, blank or server error. Tapping a row opens its link in WebBrowserActivity, or routes
 * inside the app through RouteHelper when it has no link.
 */
package cn.fenreria.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityActiveListLayoutBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ActiveInfo;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ActivityApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.SimpleRoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 活动列表
 * </pre>
 */
public class ActiveListActivity extends SmartActivity {

    ToolbarLayoutBinding titleBinding;
    ActivityActiveListLayoutBinding viewBinding;

    /**
     * The adapter keeps this same instance, so every clear and addAll made in requestData is what
     * the list shows; it is final so that shared reference cannot be swapped out.
     */
    private final ArrayList<ActiveInfo.Item> dataList = new ArrayList<>();
    private ActiveAdapter activeAdapter;

    private ActivityApi activityApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.titleBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        this.viewBinding = ActivityActiveListLayoutBinding.inflate(getLayoutInflater());
        this.setTitleBar(titleBinding);
        this.setContentLayout(viewBinding);

        // The toolbar becomes the action bar, but its built-in title is hidden because
        // toolbarTitle below shows the page name instead.
        setSupportActionBar(titleBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        this.titleBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBinding.toolbarTitle.setText("活动中心");
        titleBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        titleBinding.toolbarRightTv.setText("IG背包");


        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before requestData runs, because every response ends with
        // notifyDataSetChanged on it.
        this.activeAdapter = new ActiveAdapter(this, dataList);
        viewBinding.recyclerView.setAdapter(activeAdapter);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(onRefreshListener);

        // Created before requestData is called, since requestData dereferences activityApi to
        // start the request; a later pull-to-refresh uses the same instance.
        this.activityApi = HttpUtil.getInstance().createApi(ActivityApi.class);
        showLoadingLayout();
        requestData();
        titleBinding.toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActiveListActivity.this, IgBagActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * As a field initializer this is assigned when the activity is constructed, before
     * onCreateScaffold, so the listener passed to setOnRefreshListener is never null.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The rows shown stay until the response replaces them in requestData.
            requestData();
        }
    };

    @Override
    public void requestData() {
        super.requestData();

        // The observer is tied to this activity and handles the single ActiveInfo response for
        // this request.
        AppObserver2<BaseResult<ActiveInfo>> observer = new AppObserver2<BaseResult<ActiveInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ActiveInfo> response) {

                // Called on every response, so the spinner stops whether the load came from a
                // pull-to-refresh or from the first load, where it was not spinning.
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccess()) {
                    // Each response replaces the rows, so a refresh or overlapping loads never
                    // duplicate an item.
                    dataList.clear();
                    // Rows present switch the page to the content layout; a missing or empty rows
                    // list leaves dataList empty and shows the blank layout instead.
                    if (CommonUtil.unEmpty(response.getData().rows)) {
                        dataList.addAll(response.getData().rows);
                        showContentLayout();
                    } else {
                        showBlankLayout();
                    }

                } else {
                    showServerExceptionLayout();
                }
                // Runs on every outcome, so a list cleared by a response is redrawn even when it
                // brings no rows.
                activeAdapter.notifyDataSetChanged();
            }
        };

        // The request runs on the io scheduler, and the result is delivered on the main thread,
        // which the view and adapter updates in onResponse need.
        activityApi.getActiveInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public String getPageTitle() {
        return "活动中心";
    }

    private class ActiveAdapter extends RecyclerView.Adapter {
        private Activity context;
        private LayoutInflater layoutInflater;
        private ArrayList<ActiveInfo.Item> dataList;
        /**
         * Screen width in pixels, read once when the adapter is built and used by every
         * ItemViewHolder to size its image.
         */
        private int width = 0;

        public ActiveAdapter(Activity context, ArrayList<ActiveInfo.Item> dataList) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;

            WindowManager wm = context.getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            width = outMetrics.widthPixels;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = layoutInflater.inflate(R.layout.item_active, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.update(dataList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows rather than failing.
            return dataList != null ? dataList.size() : 0;
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private SimpleRoundImageView imageView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                this.imageView = itemView.findViewById(R.id.activeImage);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // The image spans the screen width less 30dp, and its height is half that width
                // using integer division; for a 1080px screen where dpToPx(30) gives 90, the image
                // is 990 by 495.
                params.width = width - ScreenUtils.dpToPx(30);
                params.height = params.width / 2;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder's current layout position picks the item from dataList, so
                        // the row that was tapped is the one read even after the list has been
                        // refilled.
                        int PostPosition = getLayoutPosition();
                        ActiveInfo.Item item = dataList.get(PostPosition);
                        // The item is copied into a BannerResult so RouteHelper can route it the
                        // same way it routes a banner.
                        BannerResult bannerResult = new BannerResult();
                        bannerResult.imgUrl = item.imgUrl;
                        bannerResult.linkUrl = item.linkUrl;
                        bannerResult.isZero = item.isZero;
                        // With a null or empty linkUrl, the item is resolved to an in-app page; if
                        // RouteHelper returns no route, the tap does nothing.
                        if (TextUtils.isEmpty(item.linkUrl)) {
                            RouteHelper.RouteBean routeBean = RouteHelper.transBannerResult(itemView.getContext(), bannerResult);
                            if (routeBean != null) {
                                RouteHelper.routeAppPage(itemView.getContext(), routeBean);
                            }

                        } else {
                            // Otherwise the link opens in WebBrowserActivity, passed under
                            // extra_url and flagged with isAdvertise.
                            Intent intent = new Intent(ActiveListActivity.this, WebBrowserActivity.class);
                            intent.putExtra("extra_url", item.linkUrl);
                            intent.putExtra("isAdvertise", true);
                            startActivity(intent);
                        }
                    }
                });
            }

            /**
             * Loads imgUrl through Glide into the rounded image, showing default_img0 while the
             * image loads and also when the load fails.
             */
            public void update(ActiveInfo.Item item) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.default_img0)
                        .placeholder(R.drawable.default_img0);
                Glide.with(context)
                        .load(item.imgUrl)
                        .apply(options)
                        .into(imageView);

            }
        }
    }
}
