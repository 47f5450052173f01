/*
 * Runs the screen where the user assembles a replacement contract from up to 10 items, or 5 when
 * the first item's quality name contains "隐秘". It hosts a picking fragment and a detail fragment,
 * plus a collapsible bottom sheet that shows the chosen materials in a grid with the count and the
 * summed price. Picks arrive through addMaterial, are checked, fly to the counter in an animation,
 * and are stored by addMaterialInner. deleteMaterial and the clear dialog remove them. When
 * contract_id is non-zero, the presenter loads a saved formula first and initFormulaMaterials
 * seeds the list before the picking fragment is added. Confirm serialises the list into a request
 * for ContractMatchActivity.
 */
package cn.fenreria.ui.contract;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ActivityReplaceContractBinding;
import cn.fenreria.databinding.ContractBottomContentBinding;
import cn.fenreria.databinding.ContractBottomTitleBinding;
import cn.fenreria.entity.request.ContractCalculateRequest;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.mvp.base.BaseActivity;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.presenter.contract.ReplacementContractPresenter;
import cn.fenreria.provider.ContractProductItemBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.ContractBottomView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 类说明：替换饰品合约（正常磨损、隐秘货）
 */
public class ReplacementContractActivity extends BaseActivity<ReplacementContract.ReplacementContractView, ReplacementContract.IReplacementContractPresenter> implements ReplacementContract.ReplacementContractView {

    /**
     * Intent extra key for a boolean that becomes isAbrasion; a missing extra means false.
     */
    public static final  String ABRASION_KEY = "isAbrasion";
    /**
     * Intent extra key for the formula id; when it is absent, contractId stays 0 and no formula is
     * loaded.
     */
    public static final String CONTRACT_ID = "contract_id";
    public int contractId = 0;

    /**
     * When true, items whose wear percent is 0 are refused, and the outgoing request carries type
     * 1 instead of 0. initFormulaMaterials may overwrite it with the presenter's value.
     */
    private boolean isAbrasion = false;

    /**
     * Fragment tags that changeFragment passes to findFragmentByTag, so each fragment is reused
     * instead of added again.
     */
    private final String contractKey = "ReplacementContractFragment";
    private final String detailKey = "ContractMallDetailFragment";

    private ContractBottomTitleBinding contractBottomTitleBinding;
    private ContractBottomContentBinding contractBottomContentBinding;

    private MultiTypeAdapter adapter;
    /**
     * The same list object backs the adapter, so every change here must be followed by
     * notifyDataSetChanged. Only ReplacementContract.Material instances are added, which
     * goContractMatchActivity relies on when it casts.
     */
    private List<Object> materials = new ArrayList<>();

    /**
     * Fallback text colour for when a product's quality or category colour string cannot be
     * parsed.
     */
    private int defaultColor = 0;
    /**
     * Base status bar colour; onAlphaChange darkens it in step with the bottom sheet mask.
     */
    private int stateBarColor;

    /**
     * Running sum of the unit or minimum prices of the chosen materials. It grows in
     * addMaterialInner, shrinks in deleteMaterial, and resets to 0.00 when the list empties.
     */
    private BigDecimal costEstimate = new BigDecimal("0.00");

    /**
     * Both dialogs are built on first use and reused afterwards; their button listeners read these
     * fields to dismiss them.
     */
    private SimpleDialog cancelDialog;
    private SimpleDialog clearDialog;

    /**
     * The fragment now shown in fragment_content; changeFragment hides it before showing the next
     * one, and onBackPressed checks its type.
     */
    private Fragment currentFragment;
    private ActivityReplaceContractBinding viewBinding;
    /**
     * Reference product taken from the first material. It is non-null whenever materials is
     * non-empty, which the same-id check in addMaterial depends on, and it is reset to null when
     * the list empties.
     */
    private ContractProduct.Product product;
    private ReplacementContractFragment contractFragment;
    /**
     * Created lazily. Each listener gets the reference product when the first material is set and
     * null when the list is emptied.
     */
    private List<ReplacementContract.ContractStatListener> contractStatListeners; // 合约数据监听器

    @Override
    protected ReplacementContract.IReplacementContractPresenter createPresenter() {
        return new ReplacementContractPresenter();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after the superclass has written to it discards the saved fragment
        // state, so a recreated activity builds its fragments afresh in onCreateScaffold rather
        // than finding restored copies under the same tags.
        outState.clear();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        isAbrasion = getIntent().getBooleanExtra(ABRASION_KEY, false);
        contractId = getIntent().getIntExtra(CONTRACT_ID, 0);
        defaultColor = AppThemeUtils.getColor(this, R.attr.textColor0);
        viewBinding = ActivityReplaceContractBinding.inflate(getLayoutInflater());

        contractBottomTitleBinding = ContractBottomTitleBinding.inflate(getLayoutInflater());
        // The list is still empty here, so the counter starts at "0/10" and the cost at the
        // formatted 0.00.
        contractBottomTitleBinding.tvMaterial.setText(String.format("%d/10", materials.size()));
        contractBottomTitleBinding.tvCost.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(costEstimate.toString())));
        if (product != null)  setContractBottomTitle();
        contractBottomContentBinding = ContractBottomContentBinding.inflate(getLayoutInflater());
        // The bottom view gets a placeholder view, the title bar that toggles it, and the content
        // panel holding the grid.
        viewBinding.cbView.setSeatView(viewBinding.vBottom);
        viewBinding.cbView.setTitleView(contractBottomTitleBinding.getRoot());
        viewBinding.cbView.setBottomView(contractBottomContentBinding.getRoot());

        adapter = new MultiTypeAdapter(materials);
        GridItemDecoration decoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        contractBottomContentBinding.recyclerView.addItemDecoration(decoration);
        // Three-column grid. Exceptions thrown during child layout are printed and caught, so they
        // do not propagate out of the layout pass.
        contractBottomContentBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        contractBottomContentBinding.recyclerView.setAdapter(adapter);
        contractBottomContentBinding.tvClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // With nothing selected, no confirmation is shown.
                if (materials.size() == 0) {
                    return;
                }
                if (clearDialog == null) {
                    ButtonItem left = new ButtonItem("取消", new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            clearDialog.dismiss();
                        }
                    });
                    ButtonItem right = new ButtonItem("确定", new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            // Performs the same reset as deleteMaterial's empty branch: no
                            // product, zero cost, hidden quality and category labels, limit back
                            // to 10, and listeners told the product is now null.
                            clearDialog.dismiss();
                            materials.clear();
                            product = null;
                            costEstimate = new BigDecimal("0.00");
                            contractBottomTitleBinding.tvQuality.setVisibility(View.INVISIBLE);
                            contractBottomTitleBinding.tvCategory.setVisibility(View.INVISIBLE);
                            contractBottomTitleBinding.tvCost.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(costEstimate.toString())));
                            contractBottomTitleBinding.tvMaterial.setText(String.format("%d/10", materials.size()));
                            limitMaterial = 10;
                            callContractStatListener();
                            adapter.notifyDataSetChanged();
                            contractBottomContentBinding.tvEmpty.setVisibility(View.VISIBLE);
                        }
                    });
                    clearDialog = SimpleDialog.with(v.getContext()).setLeftItem(left).setRightItem(right).setMessage("确定要一键清除所有汰换材料吗？");
                }
                clearDialog.show();
            }
        });
        contractBottomContentBinding.tvConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // addMaterial never lets the list grow past limitMaterial, so passing this check
                // means exactly limitMaterial items are chosen. For example, with a limit of 5 and
                // 4 items, the toast asks for 5 and nothing happens.
                if (materials.size() < limitMaterial) {
                    ToastHelper.showToast(v.getContext(), String.format("请选择%d件物品进行汰换~", limitMaterial));
                    return;
                }
                viewBinding.cbView.clickTitle();
                goContractMatchActivity();
            }
        });

        stateBarColor = AppThemeUtils.getColor(this, R.attr.bgColor1);
        viewBinding.cbView.setOnStateChange(new ContractBottomView.OnStateChange() {
            @Override
            public void onStateChange(boolean openState) {
                // The arrow tracks the open state, and the immersion bar is set up again each time
                // the sheet opens.
                contractBottomTitleBinding.ivArrow.setImageResource(openState ? R.drawable.icon_contract_up : R.drawable.icon_contract_down);
                if (openState) {
                    setImmersionBar();
                }
            }

            @Override
            public void onAlphaChange(int mask) {
                // Each channel is scaled by (255 - mask) / 255, multiplying before dividing to
                // keep integer precision. A red of 200 with mask 51 gives 200 * 204 / 255 = 160.
                // Mask 0 leaves the colour unchanged and mask 255 makes it black; alpha is kept as
                // it is.
                int red = Color.red(stateBarColor);
                int stateBarRed = red * (255 - mask) / 255;
                int green = Color.green(stateBarColor);
                int stateBarGreen = green * (255 - mask) / 255;
                int blue = Color.blue(stateBarColor);
                int stateBarBlue = blue * (255 - mask) / 255;
                ImmersionBar.with(ReplacementContractActivity.this)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .statusBarColorInt(Color.argb(Color.alpha(stateBarColor), stateBarRed, stateBarGreen, stateBarBlue))
                        .init();
            }
        });
        // Content is attached only after the bottom sheet is fully wired.
        setContentLayout(viewBinding);

        // In the formula path the adapter binder and the fragment are set up later, in
        // initFormulaMaterials, once the presenter has answered.
        if (contractId != 0) {
            // 先请求配方数据，拿到后再添加合约页面
            showLoadingLayout();
            presenter.getContractFormulaInfo(contractId);
        } else {
            // The binder is registered here because isAbrasion is already final in this path; it
            // lets the grid render every list element.
            adapter.register(Object.class, new ContractProductItemBinder(1, isAbrasion));
            contractFragment = new ReplacementContractFragment();
            contractFragment.setProduct(null);
            contractFragment.setAbrasion(isAbrasion);
            currentFragment = contractFragment;
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_content, contractFragment, contractKey)
                    .show(contractFragment)
                    .commit();
        }
    }

    @Override
    public void initFormulaMaterials(List<ReplacementContract.Material> contractMaterials, boolean isAbrasion) {
        showContentLayout();
        // A null list gives zero iterations. If product starts out null, the first pass sets it
        // and adds the whole list at once, and every pass adds that item's min_price. For example,
        // three items priced 1.20, 2.00 and 0.80 give 3 materials and a cost of 4.00.
        for(int i = 0 ; contractMaterials != null && i < contractMaterials.size(); i++){
            ContractProduct.Product materialProduct = contractMaterials.get(i).getProduct();
            if (product == null) {
                product = materialProduct;
                setContractBottomTitle();
                materials.addAll(contractMaterials);
            }
            costEstimate = costEstimate.add(materialProduct.min_price);
        }
        // The limit is taken from the first material's quality name, matching the rule in
        // addMaterial.
        if (materials.size() > 0 && materials.get(0) instanceof ReplacementContract.Material) {
            if (((ReplacementContract.Material) materials.get(0)).getProduct().quality_name.contains("隐秘")) {
                limitMaterial = 5;
            } else {
                limitMaterial = 10;
            }
        }
        // 加一层兜底
        if (limitMaterial == 0) limitMaterial = 10;
        // Shows the count against the limit, e.g. "3/5" for a hidden-quality formula holding three
        // items.
        contractBottomTitleBinding.tvMaterial.setText(String.format("%d/%d", materials.size(), limitMaterial));
        contractBottomTitleBinding.tvCost.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(costEstimate.toString())));
        if (materials.size() > 0) {
            contractBottomContentBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            contractBottomContentBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();

        // The presenter's flag replaces the one read from the intent, so the binder, fragment and
        // later requests all use the formula's setting.
        this.isAbrasion = isAbrasion;

        if(isAbrasion) ToastHelper.showToast(this, "系统将默认帮您筛选同品质、类别饰品~");

        // Registered only now so that item rendering uses the final isAbrasion value.
        adapter.register(Object.class, new ContractProductItemBinder(1, isAbrasion));
        contractFragment = new ReplacementContractFragment();
        // The fragment receives the formula's reference product, which may be null if the formula
        // had no materials.
        contractFragment.setProduct(product);
        contractFragment.setAbrasion(isAbrasion);
        currentFragment = contractFragment;
        this.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_content, contractFragment, contractKey)
                .show(contractFragment)
                .commit();
    }

    /**
     * Maximum number of materials: 10 by default, or 5 when the first material's quality name
     * contains "隐秘". It returns to 10 whenever the list empties.
     */
    int limitMaterial = 10;


    private void setContractBottomTitle() {
        // Requires product to be non-null. Colours that cannot be parsed fall back to
        // defaultColor.
        contractBottomTitleBinding.tvQuality.setTextColor(CommonUtil.parseColor(product.quality_color, defaultColor));
        contractBottomTitleBinding.tvCategory.setTextColor(CommonUtil.parseColor(product.classification_color, defaultColor));
        CommonUtil.setTextInvisible(contractBottomTitleBinding.tvQuality, this.product.quality_name);
        CommonUtil.setTextInvisible(contractBottomTitleBinding.tvCategory, this.product.classification_name);
    }

    private void goContractMatchActivity() {
        Intent intent = new Intent(this, ContractMatchActivity.class);
        ContractCalculateRequest request = new ContractCalculateRequest();
        // type is 1 in abrasion mode and 0 otherwise.
        request.type = isAbrasion ? 1 : 0;
        request.materials = new ArrayList<>();
        for(int i = 0 ; i < materials.size() ; i++){
            // Each material is converted according to the class of the object it wraps. A material
            // wrapping neither class is left out of the request, though it still appears in the
            // "materials" extra.
            ReplacementContract.Material material = (ReplacementContract.Material) materials.get(i);
            ContractCalculateRequest.ContractCalculateMaterial contractCalculateMaterial = null;
            if(material.getMaterial() instanceof GoodsSaleItem){
                contractCalculateMaterial = adaptRowsBean((GoodsSaleItem) material.getMaterial(), material.getProduct());
            }else if (material.getMaterial() instanceof ContractProduct.Product){
                contractCalculateMaterial = adaptProduct((ContractProduct.Product) material.getMaterial());
            }
            if(contractCalculateMaterial != null){
                // Source codes sent: stock is 1, mall detail is 2, custom is 3. Any other source
                // type leaves the field at its default.
                switch (material.getSourceType()) {
                    case TYPE_MALL_DETAIL:
                        contractCalculateMaterial.source = 2;
                        break;
                    case TYPE_CUSTOM:
                        contractCalculateMaterial.source = 3;
                        break;
                    case TYPE_STOCK:
                        contractCalculateMaterial.source = 1;
                        break;
                }
                request.materials.add(contractCalculateMaterial);
            }
        }
        Gson gson = new Gson();
        // Two extras are sent: the calculation request as JSON and the full selection list as
        // JSON.
        intent.putExtra("materials_req", gson.toJson(request));
        intent.putExtra("materials", gson.toJson(materials));
        startActivity(intent);
    }

    /**
     * 创建合约商品
     */
    private ContractCalculateRequest.ContractCalculateMaterial adaptRowsBean(GoodsSaleItem item, ContractProduct.Product product){
        // Skin ids come from the material's product, while trade id, wear and price come from the
        // specific listing, matching the unit price that was added to costEstimate.
        ContractCalculateRequest.ContractCalculateMaterial rowsBean = new ContractCalculateRequest.ContractCalculateMaterial();

        rowsBean.skin_parent_id = product.skin_parent_id;
        rowsBean.skin_child_id = product.skin_child_id;
        rowsBean.trade_id = item.getTradeId();
        rowsBean.wear = item.getWear();
        rowsBean.unit_price = item.getUnitPrice();
        return rowsBean;
    }

    private ContractCalculateRequest.ContractCalculateMaterial adaptProduct(ContractProduct.Product product){
        // Every field comes from the product itself, with exterior_wear as the wear and min_price
        // as the price, the same price addMaterialInner counted.
        ContractCalculateRequest.ContractCalculateMaterial rowsBean = new ContractCalculateRequest.ContractCalculateMaterial();

        rowsBean.skin_parent_id = product.skin_parent_id;
        rowsBean.skin_child_id = product.skin_child_id;
        rowsBean.trade_id = product.trade_id;
        rowsBean.wear = product.exterior_wear;
        rowsBean.unit_price = product.min_price;
        return rowsBean;
    }

    @Override
    public void changeFragment(boolean needDetail, Object item) {
        // The target tag depends on whether the detail fragment or the contract fragment should be
        // shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(needDetail ? detailKey : contractKey);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // The visible fragment is hidden first, so only one fragment is shown in the container at
        // a time.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (needDetail) {
            // The detail fragment is created and added once; later calls find it by its tag and
            // only update its product.
            if (fragment == null) {
                fragment = new ContractMallDetailFragment();
                transaction.add(R.id.fragment_content, fragment, detailKey);
            }
            // The detail fragment's product is updated only when the item is a Product; other item
            // types leave its previous product in place.
            if (item instanceof ContractProduct.Product) {
                ((ContractMallDetailFragment) fragment).setProduct((ContractProduct.Product) item);
            }
        }
        transaction.show(fragment);
        transaction.commit();
        currentFragment = fragment;
    }

    @Override
    public void addMaterial(ImageView imageAnimator, ReplacementContract.Material material) {
        if (material == null) return;
        // An empty list means this item will set the rules, so the limit is recomputed from its
        // quality before the capacity check.
        if (materials.size() == 0) {
            if (material.getProduct().quality_name.contains("隐秘")) {
                limitMaterial = 5;
            } else {
                limitMaterial = 10;
            }
        }
        if (materials.size() >= limitMaterial) {
            ToastHelper.showToast(this, "饰品数量已到上限了哦~");
            return;
        }

        // 是否磨损
        if (isAbrasion && material.getMaterial() instanceof GoodsSaleItem) {
            boolean analyse = ((GoodsSaleItem) material.getMaterial()).getWearPercent() == 0;
            if (analyse) {
                ToastHelper.showToast(this, "当前饰品正在解析中，请稍后再试~");
                return;
            }
        } else if (isAbrasion && material.getMaterial() instanceof ContractProduct.Product) {
            if (((ContractProduct.Product) material.getMaterial()).exterior_wear_percent == 0) {
                ToastHelper.showToast(this, "当前饰品正在解析中，请稍后再试~");
                return;
            }
        }

        // product is non-null here because the list is non-empty; equalsId decides whether the new
        // item matches the reference quality and category.
        if (materials.size() > 0 && !product.equalsId(material.getProduct())) {
            ToastHelper.showToast(this, "请选择同品质、类别的饰品~");
            return;
        }
        // The checks pass before the item is stored, and storage waits for the animation to end.
        // addMaterialInner therefore checks the limit again for taps that arrive in the meantime.
        startAddAnimator(imageAnimator, material);
    }

    private void startAddAnimator(ImageView imageAnimator, ReplacementContract.Material material) {
        // Without a source view there is nothing to animate, and the material is not added.
        if (imageAnimator == null) return;
        int measuredWidth = imageAnimator.getMeasuredWidth();
        final ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(imageAnimator.getDrawable());
        // An overlay copy of the tapped image, the same measured size, is added to the root and
        // then moved along the path.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imageAnimator.getMeasuredWidth(), imageAnimator.getMeasuredHeight());
        viewBinding.getRoot().addView(imageView, layoutParams);
        //定义起点的位置
        int[] startLocation = new int[2];
        imageAnimator.getLocationInWindow(startLocation);
        //定义终点的View
        View endView = contractBottomTitleBinding.tvMaterial;
        //终点的位置
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);
        //确定PathMeasure对象的路径
        Path path = new Path();
        path.moveTo(startLocation[0], startLocation[1]);
        // A quadratic curve whose control point sits at the horizontal midpoint at the start's
        // height, so the image arcs toward the counter label.
        path.quadTo((startLocation[0] + endLocation[0]) / 2, startLocation[1], endLocation[0], endLocation[1]);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        // The animator runs over the distance along the path, from 0 to its full length.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        int distance = Math.abs(startLocation[0] - endLocation[0]);
        int distanceY = Math.abs(startLocation[1] - endLocation[1]);
        //使用勾股定理计算两点间的距离，作为动画的运行速度
        double distance2 = Math.sqrt(distance * distance + distanceY * distanceY);
        // The duration is 0.3 ms per pixel of straight-line distance. From (100,1200) to (300,200)
        // the distance is sqrt(200² + 1000²) ≈ 1019.8, which gives 305 ms.
        valueAnimator.setDuration((int) (distance2 * 0.3));
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        float mCurrentPosition[] = new float[2];
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                //根据路程计算当前的大小，达到补间的效果
                final float scale = 1 - (value) / pathMeasure.getLength();
                //获取当前点坐标封装到mCurrentPosition
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                // 修改画布上图片的位置
                imageView.setScaleY(scale);
                imageView.setScaleX(scale);
                imageView.setTranslationX(mCurrentPosition[0]);
                imageView.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only a completed run stores the material; a cancelled run clears the image
                // without adding it.
                imageView.setImageDrawable(null);
                addMaterialInner(material);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                imageView.setImageDrawable(null);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.start();
    }

    private void addMaterialInner(ReplacementContract.Material material) {
        // The first material sets the reference product, fills the title labels, and notifies the
        // listeners. Only later additions repeat the limit check.
        if (materials.size() == 0) {
            product = material.getProduct();
            // 当前场景视为从商品详情进行合约饰品选择，需toast提示
            if (material.getSourceType() == ReplacementContract.SourceType.TYPE_MALL_DETAIL) {
                ToastHelper.showToast(this, "系统将默认帮您筛选同品质、类别饰品~");
            }
            setContractBottomTitle();
            // 通知合约饰品信息选择情况
            callContractStatListener();
        } else {
            if (materials.size() >= limitMaterial) {
                ToastHelper.showToast(this, "饰品数量已到上限了哦~");
                return;
            }
        }
        // The price is added the same way deleteMaterial subtracts it: unit price for a listing,
        // min_price for a product. The local product in the second branch shadows the field and
        // leaves it untouched.
        if (material.getMaterial() instanceof GoodsSaleItem) {
            GoodsSaleItem goodsSaleItem = (GoodsSaleItem) material.getMaterial();
            costEstimate = costEstimate.add(goodsSaleItem.getUnitPrice());
        } else if (material.getMaterial() instanceof ContractProduct.Product) {
            ContractProduct.Product product = (ContractProduct.Product) material.getMaterial();
            costEstimate = costEstimate.add(product.min_price);
        }
        materials.add(material);
        contractBottomTitleBinding.tvMaterial.setText(String.format("%d/%d", materials.size(), limitMaterial));
        contractBottomTitleBinding.tvCost.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(costEstimate.toString())));
        // The list is non-empty after the add, so the empty hint is always hidden here.
        if (materials.size() > 0) {
            contractBottomContentBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            contractBottomContentBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
        contractBottomTitleBinding.tvMaterial.setText(String.format("%d/%d", materials.size(), limitMaterial));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addContractStatListener(ReplacementContract.ContractStatListener listener) {
        // Null and duplicate listeners are ignored; the list is created on the first registration.
        if (listener == null) return;
        if (contractStatListeners == null) {
            contractStatListeners = new ArrayList<>();
        }
        if (contractStatListeners.contains(listener)) return;
        contractStatListeners.add(listener);
    }

    /**
     * 合约材料总的变化通知
     *
     */
    private void callContractStatListener() {
        // Listeners receive the current reference product, which is null right after the list has
        // been emptied.
        if(contractStatListeners != null && contractStatListeners.size() > 0){
            for(int i = 0 ; i < contractStatListeners.size() ; i++){
                contractStatListeners.get(i).onMaterialIdChange(product);
            }
        }
    }
    
    @Override
    public void deleteMaterial(ReplacementContract.Material item) {
        // Items not in the list are ignored, so a repeated delete cannot subtract a price twice.
        if (item == null || !materials.contains(item)) return;
        materials.remove(item);
        if (item.getMaterial() instanceof GoodsSaleItem) {
            GoodsSaleItem goodsSaleItem = (GoodsSaleItem) item.getMaterial();
            costEstimate = costEstimate.subtract(goodsSaleItem.getUnitPrice());
        } else if (item.getMaterial() instanceof ContractProduct.Product) {
            ContractProduct.Product product = (ContractProduct.Product) item.getMaterial();
            costEstimate = costEstimate.subtract(product.min_price);
        }
        // The limit resets before the counter is redrawn, so an emptied list reads "0/10".
        if (materials.size() == 0) {
            limitMaterial = 10;
        }
        contractBottomTitleBinding.tvMaterial.setText(String.format("%d/%d", materials.size(), limitMaterial));
        adapter.notifyDataSetChanged();
        // Once empty, the cost is rebuilt as 0.00 rather than kept as the result of the
        // subtractions. Listeners are told the product is null and the title labels are hidden.
        if (materials.size() == 0) {
            product = null;
            costEstimate = new BigDecimal("0.00");
            callContractStatListener();
            contractBottomTitleBinding.tvQuality.setVisibility(View.INVISIBLE);
            contractBottomTitleBinding.tvCategory.setVisibility(View.INVISIBLE);
            contractBottomContentBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
        contractBottomTitleBinding.tvCost.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(costEstimate.toString())));
    }

    @Override
    public void onBackPressed() {
        // Back from the detail fragment returns to the contract fragment instead of leaving the
        // screen.
        if (currentFragment instanceof ContractMallDetailFragment) {
            changeFragment(false, null);
            return;
        }
        // With no materials there is nothing to lose, so the activity closes directly.
        if (materials.size() == 0) {
            super.onBackPressed();
            return;
        }
        if (cancelDialog == null) {
            ButtonItem left = new ButtonItem("取消", new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    cancelDialog.dismiss();
                }
            });
            ButtonItem right = new ButtonItem("确定", new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    cancelDialog.dismiss();
                    materials.clear();
                    adapter.notifyDataSetChanged();
                    // The list is cleared first, so this second call takes the empty branch and
                    // finishes the activity.
                    ReplacementContractActivity.this.onBackPressed();
                }
            });
            cancelDialog = SimpleDialog.with(this).setLeftItem(left).setRightItem(right).setMessage("配方尚未完成，退出将不保留数据，是否退出？");
        }
        cancelDialog.show();
    }
}
