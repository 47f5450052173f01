/*
 * Shows one lease VIP card grade as three parts: a grid of sub-options fetched for the category, a
 * privilege table built from column lists, and a two-column product grid. The owner passes the
 * category, privilege columns and bold column index through setCategory. If the view already
 * exists, that call redraws and reloads at once; otherwise onCreateScaffoldView draws and
 * onLazyLoad loads. requestData fires the sub-option and product requests independently. The
 * sub-option response and onResume both report the selected row to the OnCategorySelectedListener,
 * together with the latest LeaseVipProducts.
 */
package cn.fenreria.ui.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.adapter.DynamicTableAdapter;
import cn.fenreria.adapter.LeaseCategoryAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.FragmentLeaseCardBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.request.LeaseCardParam;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseCardProdutList;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.entity.result.LeaseVipProducts;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MonthLeaseViewBinder;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class LeaseCardFragment extends SmartFragment {
    
    /**
     * Receives the full sub-option response, the chosen row and its index, whether the row was
     * picked by the user, by the first load, or replayed on resume.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(LeaseVipProducts leaseVipProducts, LeaseVipProducts.Row row, int position);
    }

    private FragmentLeaseCardBinding viewBinding;
    private OnCategorySelectedListener categorySelectedListener;
    private LeaseVipProducts leaseVipProducts;
    /**
     * Category being shown. Its vipGrade picks the background drawables and the product query, and
     * its id picks the sub-option query.
     */
    public LeaseVipInfo.Category category;
    private final ArrayList<GoodsLeaseItem> productDataList = new ArrayList<>();
    private MultiTypeAdapter productAdapter;

    private final ArrayList<DynamicTableAdapter.RowData> vipPrivilegeDataList = new ArrayList<>();
    private List<List<String>> vipPrivilegeList;
    private DynamicTableAdapter vipPrivilegeAdapter;
    private int[] gradeItemBgArr;
    private int[] gradeProductLayoutBgArr;
    private int[] gradeProductBgArr;
    /**
     * Table column drawn in bold. It is read once when the table adapter is built, so setCategory
     * calls after view creation change only this field.
     */
    private int boldColumnIndex = 1;
    private LeaseCategoryAdapter categoryAdapter;
    private final ArrayList<LeaseVipProducts.Row> categoryDataList = new ArrayList<>();

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.categorySelectedListener = listener;
    }

    public void setCategory(LeaseVipInfo.Category category, List<List<String>> vipPrivilegeList, int boldColumnIndex) {
        this.category = category;
        this.vipPrivilegeList = vipPrivilegeList;
        this.boldColumnIndex = boldColumnIndex;
        // Before the view exists, or without a category or privilege columns, the values are only
        // stored; onCreateScaffoldView and onLazyLoad use them later.
        if (this.viewBinding == null || category == null || !CommonUtil.unEmpty(vipPrivilegeList)) return;
        updateView();
        requestData();
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        viewBinding = FragmentLeaseCardBinding.inflate(inflater, container, false);
        // The adapter gets the category as it stands now, which is null if setCategory has not yet
        // run.
        categoryAdapter = new LeaseCategoryAdapter(this.getContext(), categoryDataList, category);
        categoryAdapter.setOnCategorySelectedListener((row, position) -> {
            // Clicks forward the latest sub-option response, which is still null before the first
            // successful request.
            if (this.categorySelectedListener != null) this.categorySelectedListener.onCategorySelected(leaseVipProducts, row, position);
        });
        // Starts at three columns; requestCategoryData narrows this to the number of rows.
        GridLayoutManager categoryLayoutManager = new GridLayoutManager(this.getContext(), 3);
        viewBinding.categoryRecyclerView.setLayoutManager(categoryLayoutManager);
        viewBinding.categoryRecyclerView.setAdapter(categoryAdapter);
        
        vipPrivilegeAdapter = new DynamicTableAdapter(this.getContext(), vipPrivilegeDataList, "月卡权益", this.boldColumnIndex);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this.getContext());
        viewBinding.gradeRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        viewBinding.gradeRecyclerView.setAdapter(vipPrivilegeAdapter);

        productAdapter = new MultiTypeAdapter(productDataList);
        MonthLeaseViewBinder monthLeaseViewBinder = new MonthLeaseViewBinder(onDecorationItemClickListener);
        monthLeaseViewBinder.setTextColorId(R.color.c36373E);
        monthLeaseViewBinder.setItemBgResId(R.drawable.rc5_fffffffl_bg);
        productAdapter.register(GoodsLeaseItem.class, monthLeaseViewBinder);
        GridItemDecoration itemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        viewBinding.productsRecyclerView.addItemDecoration(itemDecoration);
        GridLayoutManager productsLayoutManager = new GridLayoutManager(this.viewBinding.productsRecyclerView.getContext(), 2);
        viewBinding.productsRecyclerView.setLayoutManager(productsLayoutManager);
        viewBinding.productsRecyclerView.setAdapter(productAdapter);

        // The three drawable arrays are parallel, with one entry per grade from 1 to 4. They must
        // be set before updateView below, because both the grade backgrounds and the table's
        // column limit read them.
        gradeItemBgArr = new int[]{
                R.drawable.icon_card_equity_bg0,
                R.drawable.icon_card_equity_bg1,
                R.drawable.icon_card_equity_bg2,
                R.drawable.icon_card_equity_bg3,
        };
        gradeProductLayoutBgArr = new int[]{
                R.drawable.hrc13_tl_tr_f0bdc1fl_bg,
                R.drawable.hrc13_tl_tr_ffc69afl_bg,
                R.drawable.hrc13_tl_tr_9dffe1fl_bg,
                R.drawable.hrc13_tl_tr_9dffe1fl_bg
        };
        gradeProductBgArr = new int[]{
                R.drawable.icon_card_recommend_bg0,
                R.drawable.icon_card_recommend_bg1,
                R.drawable.icon_card_recommend_bg2,
                R.drawable.icon_card_recommend_bg3,
        };
        updateView();
        this.setContentLayout(viewBinding);
    }

    private void updateView() {
        updateGradeBgView();
        updateVipPrivilegeView();
    }

    private void updateGradeBgView() {
        if (this.viewBinding == null || category == null || gradeItemBgArr == null ||  gradeProductLayoutBgArr == null || gradeProductBgArr == null) return;
        // Grades are one-based: vipGrade 3 gives index 2 and the third drawable of each array. A
        // grade of 0 or above 4 changes nothing and keeps the previous backgrounds.
        int index = category.vipGrade - 1;
        if (index < 0 || index >= gradeItemBgArr.length) return;
        viewBinding.gradeRecyclerView.setBackgroundResource(gradeItemBgArr[index]);
        viewBinding.gradeProductLayout.setBackgroundResource(gradeProductLayoutBgArr[index]);
        viewBinding.gradeProductBg.setImageResource(gradeProductBgArr[index]);
    }

    private void updateVipPrivilegeView() {
        // Each inner list is one column of the table, so the data is transposed into rows here.
        if (vipPrivilegeList == null || vipPrivilegeList.isEmpty()) {
            this.viewBinding.gradeRecyclerView.setVisibility(View.GONE);
            return;
        }
        // Row count is the longest column. Columns of 3 and 2 entries give 3 rows, and the shorter
        // column's third cell becomes the empty string.
        int maxRows = 0;
        for (List<String> list : vipPrivilegeList) {
            if (list != null && list.size() > maxRows) {
                maxRows = list.size();
            }
        }
        if (maxRows == 0) {
            viewBinding.gradeRecyclerView.setVisibility(View.GONE);
            return;
        }
        vipPrivilegeDataList.clear();
        for (int i = 0; i < maxRows; i++) {
            List<DynamicTableAdapter.CellData> row = new ArrayList<>();
            // At most gradeItemBgArr.length + 1 columns are kept, which is 5 with four grade
            // drawables; extra columns are dropped. Every cell gets the same weight of 1.
            for (int j = 0; j < vipPrivilegeList.size() && j < gradeItemBgArr.length + 1; j++) {
                List<String> column = vipPrivilegeList.get(j);
                String cellContent = "";
                if (i < column.size()) {
                    cellContent = column.get(i);
                }
                DynamicTableAdapter.CellData cellData = new DynamicTableAdapter.CellData(cellContent);
                cellData.weight = 1f;
                row.add(cellData);
            }
            vipPrivilegeDataList.add(new DynamicTableAdapter.RowData(row));
        }
        vipPrivilegeAdapter.notifyDataSetChanged();
        viewBinding.gradeRecyclerView.setVisibility(View.VISIBLE);
    }

    private final OnRecyclerItemClickListener onDecorationItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            // Opens the image detail screen for the clicked product. It passes all current
            // products as JSON so that screen can page through them, along with the clicked index
            // and a lease-card flag.
            Context context = viewBinding.getRoot().getContext();
            Intent intent = new Intent(context, DetailImageActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("isLeaseCard", 1);
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
            intent.putExtra("referrer", "开通月卡");
            context.startActivity(intent);
        }
    };

    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> list = new ArrayList<>();
        // begin is 0, so each bean's position equals its index in productDataList.
        int begin = 0;
        for (int i = begin; i < productDataList.size(); i++) {
            GoodsLeaseItem item = productDataList.get(i);
            DetailImageBean bean = new DetailImageBean();
            // Every bean is given the CSGO app code, whatever the category.
            bean.setApp_id(GameAppEnum.CSGO.getCode());
            bean.setTrade_id(item.id);
            bean.setProduct_id(item.productId);
            bean.setShareByImg(item.shareByImg);
            bean.setDetailUrl(item.detailUrl);
            bean.setPriceReviseBtn(item.priceReviseBtn);
            // Only the clicked item gets is_add_to_cart set to 0; the others keep the bean's
            // default.
            if (position == i) {
                bean.setIs_add_to_cart(0);
            }
            bean.setPosition(begin + i);
            list.add(bean);
        }
        return list;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        this.requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen sends the current sub-option choice to the listener again.
        this.notifyCurrentSelection();
    }

    private void notifyCurrentSelection() {
        // Nothing is sent until a successful sub-option response has filled the list and stored
        // leaseVipProducts. An out-of-range selection is ignored.
        if (categorySelectedListener == null || categoryDataList.isEmpty() || leaseVipProducts == null) return;
        int position = 0;
        if (categoryAdapter != null) {
            position = this.getSelectedPosition();
        }
        if (position < 0 || position >= categoryDataList.size()) return;
        categorySelectedListener.onCategorySelected(leaseVipProducts, categoryDataList.get(position), position);
    }

    private int getSelectedPosition() {
        if (categoryAdapter != null) {
            return categoryAdapter.getSelectedPosition();
        }
        // Falls back to the first row when no adapter exists yet.
        return 0;
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Both requests need the category. They run in parallel, and neither response waits for
        // the other.
        if (category == null) return;
        requestCategoryData();
        requestProductData();
    }

    private void requestCategoryData() {
        if (category == null) return;
        LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("category_id", category.id);
        AppObserver2<BaseResult<LeaseVipProducts>> observer = new AppObserver2<BaseResult<LeaseVipProducts>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseVipProducts> result) {
                if (result.isSuccess() && result.getData() != null) {
                    // The response is kept even when its row list is empty, but the grid is
                    // replaced only when rows exist, so an empty response leaves the previous
                    // options on screen.
                    leaseVipProducts = result.getData();
                    if (leaseVipProducts.rows != null && !leaseVipProducts.rows.isEmpty()) {
                        categoryDataList.clear();
                        categoryDataList.addAll(leaseVipProducts.rows);
                        viewBinding.categoryRecyclerView.setVisibility(View.VISIBLE);
                        // Column count follows the row count, capped at 3 and at least 1: two rows
                        // give two columns, and five rows give three.
                        int spanCount = Math.max(1, Math.min(3, categoryDataList.size()));
                        if (viewBinding.categoryRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
                            ((GridLayoutManager) viewBinding.categoryRecyclerView.getLayoutManager()).setSpanCount(spanCount);
                        } else {
                            viewBinding.categoryRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
                        }
                        categoryAdapter.notifyDataSetChanged();
                        // A successful load with rows resets the selection to the first option and
                        // reports that option to the listener.
                        categoryAdapter.setSelectedPosition(0);
                        if (categorySelectedListener != null && !categoryDataList.isEmpty()) {
                            categorySelectedListener.onCategorySelected(leaseVipProducts, categoryDataList.get(0), 0);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the network error string as a toast; an unsuccessful
                // result leaves the view unchanged here.
                ToastHelper.showToast(LeaseCardFragment.this.getContext(), getString(R.string.networkError));
            }
        };
        leaseApi.leaseVipProducts(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void requestProductData() {
        if (category == null) return;
        AppObserver2<BaseResult<LeaseCardProdutList>> observer = new AppObserver2<BaseResult<LeaseCardProdutList>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseCardProdutList> result) {
                // An unsuccessful or empty response keeps the current products; a successful one
                // replaces them all.
                if (!result.isSuccess()) return;
                LeaseCardProdutList data = result.getData();
                if (data == null) return;
                productDataList.clear();
                productDataList.addAll(data.rows);
                productAdapter.notifyDataSetChanged();
            }
        };
        LeaseApi leaseCardApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        LeaseCardParam param = new LeaseCardParam();
        // Products are looked up by the category's grade alone.
        param.vipGrade = category.vipGrade;
        leaseCardApi.leaseVipTrades(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
