/*
 * Binds the contract screen's item rows in a multitype RecyclerView list. Each binder instance
 * renders one of four row kinds, picked by its type field, and casts every item to a product or a
 * material to match. onBindViewHolder first decides whether to grey the row out by comparing the
 * item with the optional main product given to setProduct. It then calls the matching ViewHolder
 * method, which fills the shared item layout and wires clicks that either call back into the
 * hosting context, when it implements the replacement view interface, or post EventBus events. The
 * product-based paths share updateMaterialProduct and end with dealGray, which applies the shared
 * dimming paint and can replace click handlers set earlier.
 */
package cn.fenreria.provider;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGoodsContractBinding;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.event.ContractCustomizeEvent;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.SkinBoxDialog;
import cn.fenreria.ui.dialog.TemplateDialog41;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class ContractProductItemBinder extends ItemViewBinder<Object, ContractProductItemBinder.ViewHolder> {
    public static final int TYPE_MATERIAL = 1;//主材
    public static final int TYPE_MALL = 2;//可选材料 - 商城类型
    public static final int TYPE_CUSTOMIZE = 3;//可选材料 - 定制类型
    public static final int TYPE_STOCK = 4;//可选材料 -库存类型

    /**
     * Selects the bind path in onBindViewHolder; the no-argument constructor leaves it at 0, which
     * matches no case, so rows from such a binder are inflated but never filled.
     */
    private int type = 0;
    /**
     * Passed to every update method except the mall path; it decides whether the wear layout is
     * shown and, for customized rows, whether the wear edit button appears.
     */
    private boolean isAbrasion;
    /**
     * When non-null, every bound item for which equalsId returns false is drawn dimmed and answers
     * taps only with a toast.
     */
    private ContractProduct.Product product;//主材
    /**
     * One paint built per binder and shared by all of its holders, used as the layer paint for
     * dimmed rows.
     */
    private Paint paint;

    public void setProduct(ContractProduct.Product product) {
        this.product = product;
    }

    public ContractProductItemBinder() {
        initPaint();
    }

    public ContractProductItemBinder(int type, boolean isAbrasion) {
        this.type = type;
        this.isAbrasion = isAbrasion;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Scales red, green, blue and alpha each by 0.5, so dimmed rows are both darker and half
        // transparent; an opaque white pixel (255,255,255,255) comes out near (128,128,128,128).
        colorMatrix.setScale(0.5f, 0.5f, 0.5f, 0.5f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGoodsContractBinding viewBinding = ItemGoodsContractBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Object item) {

        // Gray is computed before the switch and only for the three product cases; the material
        // case ignores it.
        boolean gray = false;
        if (product != null && !product.equalsId(item)) {
            gray = true;
        }

        // Each case casts item without checking, so a binder must only be registered for items
        // that match its type: products for mall, customize and stock, materials for
        // TYPE_MATERIAL.
        switch (type) {
            case TYPE_MALL:
                ContractProduct.Product product = (ContractProduct.Product) item;
                holder.update(product, gray, this.paint);
                break;
            case TYPE_CUSTOMIZE:
                ContractProduct.Product product1 = (ContractProduct.Product) item;
                holder.updateCustomize(product1, isAbrasion, gray, this.paint);
                break;
            case TYPE_STOCK:
                ContractProduct.Product product2 = (ContractProduct.Product) item;
                holder.updateStock(product2, isAbrasion, gray, this.paint);
                break;
            case TYPE_MATERIAL:
                ReplacementContract.Material material = (ReplacementContract.Material) item;
                holder.updateMaterial(material, isAbrasion);
                break;
        }

    }

    /**
     * Holds one row's binding plus dialogs that are created lazily and then kept for later rebinds
     * of the same holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemGoodsContractBinding viewBinding;

        private SkinBoxDialog skinBoxDialog;
        private TemplateDialog41 dialog;

        public ViewHolder(ItemGoodsContractBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(ContractProduct.Product product, boolean gray, Paint grayPaint) {
            // Tapping the image asks the host to switch fragments with this product; nothing
            // happens if the row's context does not implement the replacement view interface.
            viewBinding.itemGoodsImage.setOnClickListener(view -> {
                if (view.getContext() instanceof ReplacementContract.ReplacementContractView) {
                    ((ReplacementContract.ReplacementContractView) view.getContext()).changeFragment(true, product);
                }
                // The tracking call is wrapped so that any Throwable from it cannot break the
                // click handling above.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
            // Passing false keeps the wear layout hidden for mall rows.
            updateMaterialProduct(product, false);
            // Runs last because, for a dimmed row, it overwrites the image click listener set
            // above.
            dealGray(gray, grayPaint);
        }

        protected void updateStock(ContractProduct.Product data, boolean isWear, boolean gray, Paint grayPaint) {
            viewBinding.itemGoodsImage.setOnClickListener(view -> {
                if (view.getContext() instanceof ReplacementContract.ReplacementContractView) {
                    ((ReplacementContract.ReplacementContractView) view.getContext()).addMaterial(viewBinding.itemGoodsImage, new ReplacementContract.Material(ReplacementContract.SourceType.TYPE_STOCK, data, data));
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
            updateMaterialProduct(data, isWear);

            // In wear mode only the sale-count text is hidden; otherwise the whole bottom row goes
            // and the name gets a dp_13 bottom padding.
            if (isWear) {
                viewBinding.tvBottomEnd.setVisibility(View.GONE);
            } else {
                viewBinding.llBottom.setVisibility(View.GONE);
                viewBinding.itemGoodsNameTv.setPadding(viewBinding.itemGoodsNameTv.getPaddingLeft(), viewBinding.itemGoodsNameTv.getPaddingTop(), viewBinding.itemGoodsNameTv.getPaddingRight(), (int) this.itemView.getContext().getResources().getDimension(R.dimen.dp_13));
            }

            dealGray(gray, grayPaint);
        }

        protected void updateCustomize(ContractProduct.Product data, boolean isWear, boolean gray, Paint grayPaint) {
            // The top-end icon deletes this custom product by posting a DELETE event that carries
            // the data object.
            viewBinding.ivTopEnd.setVisibility(View.VISIBLE);
            viewBinding.ivTopEnd.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ContractCustomizeEvent contractCustomizeEvent = new ContractCustomizeEvent(ContractCustomizeEvent.Type.DELETE, data);
                    EventBus.getDefault().post(contractCustomizeEvent);
                }
            });

            viewBinding.itemGoodsImage.setOnClickListener(view -> {
                //没有编辑磨损值时，作出提示
                if (isWear && data.exterior_wear_percent == 0) {
                    ToastHelper.showToast(itemView.getContext(), "请输入磨损值");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    return;
                }

                if (view.getContext() instanceof ReplacementContract.ReplacementContractView) {
                    ((ReplacementContract.ReplacementContractView) view.getContext()).addMaterial(viewBinding.itemGoodsImage, new ReplacementContract.Material(ReplacementContract.SourceType.TYPE_CUSTOM, data, data));
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });

            // Posted so it runs after layout, when the icon's measured size is known; srlLayout is
            // inset by half of the icon's width on the right and half of its height on top.
            viewBinding.ivTopEnd.post(() -> {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.srlLayout.getLayoutParams();
                layoutParams.rightMargin = viewBinding.ivTopEnd.getMeasuredWidth() / 2;
                layoutParams.topMargin = viewBinding.ivTopEnd.getMeasuredHeight() / 2;
                viewBinding.srlLayout.setLayoutParams(layoutParams);

                if (!isWear) {
                    viewBinding.llBottom.setVisibility(View.GONE);
                    viewBinding.itemGoodsNameTv.setPadding(viewBinding.itemGoodsNameTv.getPaddingLeft(), viewBinding.itemGoodsNameTv.getPaddingTop(), viewBinding.itemGoodsNameTv.getPaddingRight(), (int) this.itemView.getContext().getResources().getDimension(R.dimen.dp_13));
                }
            });

            updateMaterialProduct(data, isWear);
            // Hidden after updateMaterialProduct made it visible, so customized rows never show
            // the sale count.
            viewBinding.tvBottomEnd.setVisibility(View.GONE);
            viewBinding.ivBottomEnd.setVisibility(isWear ? View.VISIBLE : View.GONE);
            viewBinding.ivBottomEnd.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.contractCustomEdit));
            viewBinding.ivBottomEnd.setOnClickListener(view -> {
                // The dialog is built once per holder; title, numeric decimal input and the
                // MoneyValueFilter with setDigits(6) are set only at creation.
                if (dialog == null) {
                    dialog = new TemplateDialog41();
                    dialog.setTitleText("请输入磨损值");
                    dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    dialog.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(6)});
                }
                // Buttons are set again on every click so the confirm handler works on the data of
                // the row bound now, not the one bound when the dialog was created.
                dialog.setLeftButtonItemText("取消");
                dialog.setRightButtonItem(new DialogButton("确定") {
                    @Override
                    public void onClick(DialogFragment fragment, View view) {
                        String content = ((TemplateDialog41) fragment).getContent();
                        // An empty entry is rejected and leaves the dialog open.
                        if (TextUtils.isEmpty(content)) {
                            ToastHelper.showToast(itemView.getContext(), "请输入正确磨损值");
                            return;
                        }
                        BigDecimal value = new BigDecimal(content);
                        // Each bound is checked only when present and is inclusive; with limits
                        // 0.15 and 0.38, an entry of 0.38 passes and 0.40 fails.
                        if ((data.wear_lower_limit != null && value.compareTo(data.wear_lower_limit) < 0) ||
                                (data.wear_upper_limit != null && value.compareTo(data.wear_upper_limit) > 0)) {
                            ToastHelper.showToast(itemView.getContext(), "请输入正确磨损值");
                            return;
                        }

                        // Only after a valid entry are missing limits filled in on the data
                        // object, with 0 and 1, so later dialogs show that range.
                        if (data.wear_lower_limit == null) {
                            data.wear_lower_limit = BigDecimal.valueOf(0);
                        }
                        if (data.wear_upper_limit == null) {
                            data.wear_upper_limit = BigDecimal.valueOf(1);
                        }

                        data.exterior_wear = value.toString();
                        // The percent is the entered value times 100; "0.25" gives 25.0, which
                        // also makes the image tap above allow adding.
                        data.exterior_wear_percent = (Double.parseDouble(data.exterior_wear) * 100);

                        // REFRESH carries no product, only this holder's adapter position, so
                        // listeners must locate the row by position.
                        ContractCustomizeEvent contractCustomizeEvent = new ContractCustomizeEvent(ContractCustomizeEvent.Type.REFRESH, null);
                        contractCustomizeEvent.setPosition(getAdapterPosition());

                        EventBus.getDefault().post(contractCustomizeEvent);
                        fragment.dismiss();
                    }
                });

                // The cast requires the row's context to be a FragmentActivity.
                dialog.show(((FragmentActivity) viewBinding.getRoot().getContext()).getSupportFragmentManager());
                // Content is set after show; the second argument shows the range as "lower-upper",
                // with "0" for any missing limit.
                dialog.setContent(data.exterior_wear, String.format("%s-%s", data.wear_lower_limit == null ? "0" : data.wear_lower_limit.toString(), data.wear_upper_limit == null ? "0" : data.wear_upper_limit.toString()));
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });

            dealGray(gray, grayPaint);
        }

        public void updateMaterial(ReplacementContract.Material item, boolean isWear) {
            // For material rows the top-end icon asks the host to delete this material, not to
            // post an event.
            viewBinding.ivTopEnd.setVisibility(View.VISIBLE);
            viewBinding.ivTopEnd.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (v.getContext() instanceof ReplacementContract.ReplacementContractView) {
                        ((ReplacementContract.ReplacementContractView) v.getContext()).deleteMaterial(item);
                    }
                }
            });

            // After layout, the same corner inset as for customized rows is applied, the image
            // height is fixed to dp_70, the bottom row gets a dp_7 bottom margin and the badge is
            // aligned by its bottom.
            viewBinding.ivTopEnd.post(() -> {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.srlLayout.getLayoutParams();
                layoutParams.rightMargin = viewBinding.ivTopEnd.getMeasuredWidth() / 2;
                layoutParams.topMargin = viewBinding.ivTopEnd.getMeasuredHeight() / 2;
                viewBinding.srlLayout.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = viewBinding.itemGoodsImage.getLayoutParams();
                layoutParams1.height = (int) viewBinding.itemGoodsImage.getContext().getResources().getDimension(R.dimen.dp_70);
                viewBinding.itemGoodsImage.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) viewBinding.llBottom.getLayoutParams();
                layoutParams2.bottomMargin = (int) viewBinding.itemGoodsPriceTv.getContext().getResources().getDimension(R.dimen.dp_7);
                viewBinding.llBottom.setLayoutParams(layoutParams2);

                viewBinding.ivBottomEnd.setBaselineAlignBottom(true);
            });

            // Material rows use smaller text than product rows.
            viewBinding.itemGoodsRmbTv.setTextSize(9);
            viewBinding.itemGoodsPriceTv.setTextSize(9);
            viewBinding.itemGoodsNameTv.setTextSize(8);
            viewBinding.ivMaterial.setVisibility(View.GONE);

            // The wrapped material may be a sale item or a product; any other type leaves image,
            // name and price as the recycled view had them.
            if (item.getMaterial() instanceof GoodsSaleItem) {
                updateMaterialRowsBean((GoodsSaleItem) item.getMaterial(), isWear);
            } else if (item.getMaterial() instanceof ContractProduct.Product) {
                updateMaterialProduct((ContractProduct.Product) item.getMaterial(), isWear);
            }

            // The badge shows where the material came from; a source type not listed here keeps
            // whatever drawable the view had.
            switch (item.getSourceType()) {
                case TYPE_STOCK://可选材料处添加的会有此标签
                    viewBinding.ivBottomEnd.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.contractSourceStock));
                    break;
                case TYPE_MALL_DETAIL://市场详情等
                    viewBinding.ivBottomEnd.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.contractSourceMall));
                    break;
                case TYPE_CUSTOM://可选材料处添加的自定义饰品
                    viewBinding.ivBottomEnd.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.contractSourceCustom));
                    break;
            }
            // Set after filling because updateMaterialProduct may have made the skin-box icon and
            // sale-count text visible; material rows always hide both and always show the badge.
            viewBinding.ivMaterial.setVisibility(View.GONE);
            viewBinding.tvBottomEnd.setVisibility(View.GONE);
            viewBinding.ivBottomEnd.setVisibility(View.VISIBLE);
            viewBinding.layoutWearPercent.wearLayout.setVisibility(isWear ? View.VISIBLE : View.GONE);

        }

        protected void updateMaterialRowsBean(GoodsSaleItem goodsSaleItem, boolean isWear) {
            ImageUtil.loadImage(viewBinding.itemGoodsImage, goodsSaleItem.getIconUrl());
            viewBinding.tagLayout.setTagData(goodsSaleItem.getMarkColor(), goodsSaleItem.tagList);
            CommonUtil.setWearPercent(viewBinding.layoutWearPercent.wearLayout, goodsSaleItem.getWear(), goodsSaleItem.getWearPercent());

            // A missing unit price shows "0.00" instead of a formatted amount.
            if (goodsSaleItem.getUnitPrice() != null) {
                viewBinding.itemGoodsPriceTv.setText(MoneyFormatUtils.formatAmount(goodsSaleItem.getUnitPrice().toString()));
            } else {
                viewBinding.itemGoodsPriceTv.setText("0.00");
            }
            CommonUtil.setTextInvisible(viewBinding.itemGoodsNameTv, goodsSaleItem.getMarketName());
        }

        protected void updateMaterialProduct(ContractProduct.Product product, boolean isWear) {

            // The skin-box icon appears only when the product has a skin box; its dialog is
            // created once per holder and refilled with this product on each tap.
            if (product.skin_box != null) {
                viewBinding.ivMaterial.setVisibility(View.VISIBLE);

                viewBinding.ivMaterial.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (skinBoxDialog == null) {
                            skinBoxDialog = new SkinBoxDialog(v.getContext());
                        }
                        skinBoxDialog.setSkinBox(product.skin_box);
                        skinBoxDialog.setData(product.market_name, product.min_price, product.quality_color, product.quality_name, product.category_name);
                        skinBoxDialog.show();
                    }
                });
            } else {
                viewBinding.ivMaterial.setVisibility(View.GONE);
            }

            // Image, name, price, tags, sale count and wear are always rewritten, so recycled rows
            // never keep old product data.
            ImageUtil.loadImage(viewBinding.itemGoodsImage, product.icon_url);
            CommonUtil.setText(viewBinding.itemGoodsNameTv, product.market_name);

            if (product.min_price != null) {
                viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
                viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
                // The minimum price is rounded to two places half-up before formatting, so 12.345
                // becomes 12.35.
                viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(product.min_price.setScale(2, BigDecimal.ROUND_HALF_UP) + "")));
            } else {
                // INVISIBLE rather than GONE keeps the price row's space, so rows with and without
                // a price stay the same height.
                viewBinding.itemGoodsPriceTv.setVisibility(View.INVISIBLE);
                viewBinding.itemGoodsRmbTv.setVisibility(View.INVISIBLE);
            }

            viewBinding.tagLayout.setTagData(product.mark_color, product.tag_list);
            viewBinding.tvBottomEnd.setVisibility(View.VISIBLE);
            viewBinding.tvBottomEnd.setText(String.format("%d件在售", product.sale_count));
            // Wear values are always written, and visibility is then set separately from isWear.
            CommonUtil.setWearPercent(viewBinding.layoutWearPercent.wearLayout, product.exterior_wear, product.exterior_wear_percent);
            viewBinding.layoutWearPercent.wearLayout.setVisibility(isWear ? View.VISIBLE : View.GONE);
        }

        private void dealGray(boolean gray, Paint paint) {
            if (gray) {
                // A hardware layer drawn with the shared paint passes the whole row, children
                // included, through the dimming filter.
                viewBinding.getRoot().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                DebouncingOnClickListener onclickListener = new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        ToastHelper.showToast(v.getContext(), "请选择同品质、类别的饰品~");
                    }
                };
                // The same toast listener replaces the image's listener and is set on the root,
                // and the skin-box icon's listener is cleared, so a dimmed row can't add, switch
                // or open dialogs.
                viewBinding.itemGoodsImage.setOnClickListener(onclickListener);
                viewBinding.ivMaterial.setOnClickListener(null);
                viewBinding.getRoot().setOnClickListener(onclickListener);
            } else {
                // The non-dimmed branch clears only the root listener and the layer; the image
                // listener set by the calling update method stays in place.
                viewBinding.getRoot().setOnClickListener(null);
                viewBinding.getRoot().setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }
}
