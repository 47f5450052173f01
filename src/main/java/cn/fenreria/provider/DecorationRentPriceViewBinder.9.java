package cn.fenreria.provider;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import cn.fenreria.R;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.entity.result.Compensation;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.RichTextUtil;

import java.math.BigDecimal;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds one rent listing row. The fields below belong to the binder, not the holder, so every
 * visible row reads the same currentPos, priceType and mode flags (isChange, isContinueChange,
 * isPre).
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {
    private int currentPos = -1;
    private RentPriceType priceType;
    private boolean isChange = false;
    private boolean isContinueChange = false;
    private boolean isPre = false;
    private String long_dec;
    private String long_help_url;
    class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ItemRentDecorationBinding viewBinding;
        /**
         * Fills the description counter and text, chooses between the add row and the read-only
         * text, and sets up editing.
         */
        private void setDesc(SteamGoodsResult.RowsBean bean) {
            if (!TextUtils.isEmpty(bean.getUser_desc())) {
                viewBinding.tvNumber.setText("" + bean.getUser_desc().length());
            } else if (!TextUtils.isEmpty(bean.descriptions) && DecorationRentPriceViewBinder.this.isChange) {
                bean.setUser_desc(bean.descriptions);
                viewBinding.tvNumber.setText("" + bean.getUser_desc().length());
            } else {
                viewBinding.tvNumber.setText("0");
            }
            CommonUtil.setTextViewContent(viewBinding.priceDescEt, bean.getUser_desc());
            CommonUtil.setTextViewContent(viewBinding.priceDescTv, bean.getUser_desc());


            // The edit frame is hidden in both branches. An empty description shows the add row,
            // and a non-empty one shows the read-only text.
            if (TextUtils.isEmpty(bean.getUser_desc())) {
                viewBinding.frameEt.setVisibility(View.GONE);
                viewBinding.itemPriceDescLl.setVisibility(View.VISIBLE);
                viewBinding.priceDescTv.setVisibility(View.GONE);
            } else {
                viewBinding.frameEt.setVisibility(View.GONE);
                viewBinding.itemPriceDescLl.setVisibility(View.GONE);
                viewBinding.priceDescTv.setVisibility(View.VISIBLE);
                viewBinding.tvTemplate.setVisibility(View.GONE);
            }
            if (bean.getColor_font() == 1) {
                // The gradient width is only an estimate: text size times character count. For
                // example, a 14px size and 10 characters give a 140px span. CLAMP repeats the end
                // color past that width.
                float width = viewBinding.priceDescTv.getPaint().getTextSize() * viewBinding.priceDescTv.getText().length();
                LinearGradient mLinearGradient = new LinearGradient(0, 0, width, 0, Color.parseColor("#ff4500"), Color.parseColor("#ff8a00"), Shader.TileMode.CLAMP);
                // The shader stays on the TextView's paint after this, so the text keeps the
                // gradient until the paint's shader is replaced.
                viewBinding.priceDescTv.getPaint().setShader(mLinearGradient);
                viewBinding.priceDescTv.invalidate();
            } else {
                CommonUtil.setTextViewContent(viewBinding.priceDescTv, bean.getUser_desc());
            }
            viewBinding.itemPriceDescLl.setOnClickListener(onClickListener);
            viewBinding.priceDescTv.setOnClickListener(onClickListener);
            // A new watcher is made on every bind. It is attached only while priceDescEt has
            // focus, so text set during binding never reaches the bean. Only typing while focused
            // updates it.
            CommonTextWatcher watcher = new CommonTextWatcher(editable -> {
                viewBinding.tvNumber.setText("" + editable.toString().length());
                if (TextUtils.isEmpty(editable.toString())) {
                    viewBinding.linearNumber.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.linearNumber.setVisibility(View.VISIBLE);
                    viewBinding.tvTemplate.setVisibility(View.GONE);
                }
                // Both user_desc and descriptions get the typed text, so either field reads the
                // same value on the next bind.
                bean.setUser_desc(editable.toString());
                bean.descriptions = editable.toString();

            });
            // Gaining focus moves the cursor to the end and starts the watcher. Losing focus stops
            // it and switches back to the read-only view, using the same empty and non-empty rules
            // as the bind above.
            viewBinding.priceDescEt.setOnFocusChangeListener((view, b) -> {
                if (b) {
                    viewBinding.priceDescEt.setSelection(viewBinding.priceDescEt.getText().length());
                    viewBinding.priceDescEt.addTextChangedListener(watcher);
                }
                if (!b) {
                    viewBinding.priceDescEt.removeTextChangedListener(watcher);
                    if (TextUtils.isEmpty(bean.getUser_desc())) {
                        viewBinding.frameEt.setVisibility(View.GONE);
                        viewBinding.itemPriceDescLl.setVisibility(View.VISIBLE);
                        viewBinding.priceDescTv.setVisibility(View.GONE);
                    } else {
                        viewBinding.frameEt.setVisibility(View.GONE);
                        viewBinding.itemPriceDescLl.setVisibility(View.GONE);
                        viewBinding.priceDescTv.setVisibility(View.VISIBLE);
                        CommonUtil.setTextViewContent(viewBinding.priceDescTv, bean.getUser_desc());

                        if (bean.getColor_font() == 1) {
                            float width = viewBinding.priceDescTv.getPaint().getTextSize() * viewBinding.priceDescTv.getText().length();
                            LinearGradient mLinearGradient = new LinearGradient(0, 0, width, 0, Color.parseColor("#ff4500"), Color.parseColor("#ff8a00"), Shader.TileMode.CLAMP);
                            viewBinding.priceDescTv.getPaint().setShader(mLinearGradient);
                            viewBinding.priceDescTv.invalidate();
                        } else {
                            CommonUtil.setTextViewContent(viewBinding.priceDescTv, bean.getUser_desc());

                        }
                    }
                }
            });

        }

        /**
         * 更新状态为点击状态的 Edit 获取焦点事件
         */
        private void requestFocus() {
            // A currentPos of -1 or a null priceType means no field is pending focus. Only the row
            // at currentPos asks for focus.
            if (currentPos != -1 && priceType != null) {
                if (getAbsoluteAdapterPosition() == currentPos) {
                    switch (priceType) {
                        case PRICE:
                            // The focus request is posted rather than run at once, so it happens
                            // after the current bind has finished with the views.
                            itemView.post(() -> viewBinding.llUpdate.requestEdit());
                            break;
                        case LONG_PRICE:
                            itemView.post(() -> viewBinding.llLongUpdate.requestEdit());
                            break;
                        case DEPOSIT:
                            itemView.post(() -> viewBinding.llUpdateDeposit.requestEdit());
                            break;
                        case FLOOR_PRICE:
                            itemView.post(() -> viewBinding.llFloor.requestEdit());
                            break;
                        case FLOOR_LONG_PRICE:
                            itemView.post(() -> viewBinding.llLongFloor.requestEdit());
                            break;
                        case FLOOR_DEPOSIT:
                            itemView.post(() -> viewBinding.llDepositFloor.requestEdit());
                            break;
                        case COMPENSATION:
                            // Both pay-way views ask for focus in this order, so llPayWayFloor's
                            // request runs last.
                            itemView.post(() -> {
                                viewBinding.llPayWay.requestFocus();
                                viewBinding.llPayWayFloor.requestFocus();
                            });
                            break;
                        case SUPER_LONG_PRICE:
                            itemView.post(() -> viewBinding.llSuperLongPrice.requestEdit());
                            break;
                        case SUPER_LONG_DEPOSIT:
                            itemView.post(() -> viewBinding.llDepositSuperLong.requestEdit());
                            break;
                        case CONTINUE_DEPOSIT:
                            // 更新状态
                            itemView.post(() -> viewBinding.llContinueDepositPrice.requestEdit());
                            break;
                        case CONTINUE_LONG_PRICE:
                            // 更新状态
                            itemView.post(() -> viewBinding.llContinueLongPrice.requestEdit());
                            break;
                        case CONTINUE_SHORT_PRICE:
                            // 更新状态
                            itemView.post(() -> viewBinding.llContinueShortPrice.requestEdit());
                            break;
                        case CONTINUE_DISCOUNT:
                            // 更新状态
                            itemView.post(() -> viewBinding.tvDiscountSelect.requestFocus());
                            break;
                    }
                }
            }
        }

        /**
         * value must be non-null. Zero or a negative value hides the label instead of showing a
         * markup.
         */
        private void updateMarkup(SteamGoodsResult.RowsBean bean, BigDecimal value, TextView textView, String format) {
            if (value.compareTo(BigDecimal.valueOf(0)) > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.format(format, bean.calculateMarkup(value)));
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        /**
         * type 1 reads the short-term prices (user_rent_price, user_floor_price,
         * sublet_unit_price). type 2 reads the long-term ones. Callers pass only 1 or 2, since any
         * other value leaves both views null.
         */
        private void updateContinueMarkup(SteamGoodsResult.RowsBean bean, int type) {
            TextView tvMarkup = null;
            TextView tvGotItPrice = null;
            BigDecimal bigDecimal = new BigDecimal(0);
            if (type == 1) {
                // In pre mode, either the binder-wide flag or the bean's own state, price_protect
                // == 1 selects the floor-price row instead of the rent-price row.
                if (isPre || isPre(bean)) {
                    if (bean.price_protect == 1) {
                        tvMarkup = viewBinding.llFloor.viewBinding.tvContinueMarkup;
                        tvGotItPrice = viewBinding.llFloor.viewBinding.tvGotItPrice;
                        bigDecimal = bean.user_floor_price;
                    } else {
                        tvMarkup = viewBinding.llUpdate.viewBinding.tvContinueMarkup;
                        tvGotItPrice = viewBinding.llUpdate.viewBinding.tvGotItPrice;
                        bigDecimal = bean.user_rent_price;
                    }
                } else if (isContinueChange) {
                    tvMarkup = viewBinding.llContinueShortPrice.viewBinding.tvContinueMarkup;
                    tvGotItPrice = viewBinding.llContinueShortPrice.viewBinding.tvGotItPrice;
                    // An empty sublet price counts as "0", which hides both labels below.
                    bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.sublet_unit_price) ? "0" : bean.sublet_unit_price);
                } else {
                    tvMarkup = viewBinding.llUpdate.viewBinding.tvContinueMarkup;
                    tvGotItPrice = viewBinding.llUpdate.viewBinding.tvGotItPrice;
                    bigDecimal = bean.user_rent_price;
                }
            } else if (type == 2) {
                if (isPre || isPre(bean)) {
                    if (bean.price_protect == 1) {
                        tvMarkup = viewBinding.llLongFloor.viewBinding.tvContinueMarkup;
                        tvGotItPrice = viewBinding.llLongFloor.viewBinding.tvGotItPrice;
                        bigDecimal = bean.user_long_floor_price;
                        // When the long-term row is hidden, both of its labels are hidden too, and
                        // the method returns before any price is calculated.
                        if (viewBinding.llLongFloor.getVisibility() == View.GONE) {
                            tvMarkup.setVisibility(View.GONE);
                            tvGotItPrice.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        tvMarkup = viewBinding.llLongUpdate.viewBinding.tvContinueMarkup;
                        tvGotItPrice = viewBinding.llLongUpdate.viewBinding.tvGotItPrice;
                        bigDecimal = bean.user_long_rent_price;
                        if (viewBinding.llLongUpdate.getVisibility() == View.GONE) {
                            tvMarkup.setVisibility(View.GONE);
                            tvGotItPrice.setVisibility(View.GONE);
                            return;
                        }
                    }
                } else if (isContinueChange) {
                    tvMarkup = viewBinding.llContinueLongPrice.viewBinding.tvContinueMarkup;
                    tvGotItPrice = viewBinding.llContinueLongPrice.viewBinding.tvGotItPrice;
                    bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.sublet_long_term_price) ? "0" : bean.sublet_long_term_price);
                    if (viewBinding.llContinueLongPrice.getVisibility() == View.GONE) {
                        tvMarkup.setVisibility(View.GONE);
                        tvGotItPrice.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    tvMarkup = viewBinding.llLongUpdate.viewBinding.tvContinueMarkup;
                    tvGotItPrice = viewBinding.llLongUpdate.viewBinding.tvGotItPrice;
                    bigDecimal = bean.user_long_rent_price;
                    if (viewBinding.llLongUpdate.getVisibility() == View.GONE) {
                        tvMarkup.setVisibility(View.GONE);
                        tvGotItPrice.setVisibility(View.GONE);
                        return;
                    }
                }
            }
            // The discounted markup needs a positive price and all three sublet flags set to 1. If
            // any one is missing, the label is hidden.
            if (bigDecimal.compareTo(BigDecimal.valueOf(0)) > 0 && bean.lease_sublet == 1 && bean.lease_user_sublet == 1 && bean.sublet == 1) {
                tvMarkup.setVisibility(View.VISIBLE);
                tvMarkup.setText(bean.calculateDiscountedRent(bigDecimal, bean.rent_discount));
            } else {
                tvMarkup.setVisibility(View.GONE);
            }
            // The got-it price needs only a positive price. setFeeRate(bean) runs before
            // calculateGotItPrice, so keep that order.
            if (bigDecimal.compareTo(BigDecimal.valueOf(0)) > 0) {
                tvGotItPrice.setVisibility(View.VISIBLE);
                setFeeRate(bean);
                tvGotItPrice.setText(bean.calculateGotItPrice(bigDecimal, bean));
            } else {
                tvGotItPrice.setVisibility(View.GONE);
            }
            // 续租
            if (type == 1) {
                // The continuation rows are always recomputed from the sublet prices, whichever
                // row was chosen above. So they stay current even when the pre or normal rows were
                // updated.
                bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.sublet_unit_price) ? "0" : bean.sublet_unit_price);

            } else if (type == 2) {
                bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.sublet_long_term_price) ? "0" : bean.sublet_long_term_price);

            }
            if (bigDecimal.compareTo(BigDecimal.valueOf(0)) > 0 && bean.lease_sublet == 1 && bean.lease_user_sublet == 1 && bean.sublet == 1) {
                if (type == 1) {
                    viewBinding.llContinueShortPrice.viewBinding.tvContinueMarkup.setVisibility(View.VISIBLE);
                    viewBinding.llContinueShortPrice.viewBinding.tvContinueMarkup.setText(bean.calculateDiscountedRentSublet(bigDecimal, bean.rent_discount));
                } else if (type == 2) {
                    // The long continuation markup takes the row's own visibility rather than
                    // VISIBLE, so it stays hidden while that row is hidden.
                    viewBinding.llContinueLongPrice.viewBinding.tvContinueMarkup.setVisibility(viewBinding.llContinueLongPrice.getVisibility());
                    viewBinding.llContinueLongPrice.viewBinding.tvContinueMarkup.setText(bean.calculateDiscountedRentSublet(bigDecimal, bean.rent_discount));
                }
            } else {
                if (type == 1) {
                    viewBinding.llContinueShortPrice.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
                } else if (type == 2) {
                    viewBinding.llContinueLongPrice.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
                }
            }

        }

        /**
         * The unit label takes the hint color and unitHint only when the field is unfocused and
         * empty. A focused or filled field uses the text color and unitText.
         */
        private void bindUnitColor(EditText editText, TextView unitTv, String unitHint, String unitText) {
            if (!editText.hasFocus() && TextUtils.isEmpty(editText.getText().toString())) {
                unitTv.setTextColor(editText.getCurrentHintTextColor());
                unitTv.setText(unitHint);
            } else {
                unitTv.setTextColor(editText.getCurrentTextColor());
                unitTv.setText(unitText);
            }
        }

        /**
         * 设置超长租的赔付方式，否则按普通赔付设置
         */
        private void applySuperLongCompensation(SteamGoodsResult.RowsBean bean, boolean canRead) {
            // When canRead is false, the normal compensation setup in setInsurance is used. When
            // canRead is true but superLongData is null, the views are left untouched.
            if (canRead) {
                if (bean.superLongData == null) return;
                viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                viewBinding.tvPayWayFloor.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                CommonUtil.setText(viewBinding.tvPayWay, "固定赔付", View.GONE);
                CommonUtil.setText(viewBinding.tvPayWayFloor, "固定赔付", View.GONE);
                viewBinding.tvPayWay.setHint("");
                viewBinding.tvPayWayFloor.setHint("");
                ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, null);
                ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, null);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWay, -1);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWayFloor, -1);
                // The pay-way listeners are cleared, so tapping the pay-way text does nothing
                // while super-long compensation applies.
                viewBinding.tvPayWay.setOnClickListener(null);
                viewBinding.tvPayWayFloor.setOnClickListener(null);
                viewBinding.tvPayWayDesc1.setVisibility(View.GONE);
                viewBinding.tvPayWayDesc1Floor.setVisibility(View.GONE);
                viewBinding.tvPayWayDesc2.setVisibility(View.VISIBLE);
                viewBinding.tvPayWayDesc2Floor.setVisibility(View.VISIBLE);
                viewBinding.tvPayWayDefault.setVisibility(View.GONE);
                viewBinding.tvPayWayDefaultFloor.setVisibility(View.GONE);
                viewBinding.tvPayWayDescHint.setVisibility(View.VISIBLE);
                viewBinding.tvPayWayDescHintFloor.setVisibility(View.VISIBLE);
                // tvSuperDeposit is set only when the selected option's name contains "固定".
                // Otherwise it keeps whatever text it already had.
                if (bean.insuranceBeanSuperLong != null && bean.insuranceBeanSuperLong.getSelect() != null && bean.insuranceBeanSuperLong.getSelect().name.contains("固定")) {
                    SpannableStringBuilder spannableString = RichTextUtil.createBuilder()
                            .append("买断或不归还，")
                            .append("固定赔付").setColor(Color.parseColor("#10A1FF")).setBold()
                            .append("￥" + bean.insuranceBeanSuperLong.getSelect().sale_price + "+租金")
                            .build();
                    viewBinding.tvSuperDeposit.setText(spannableString);

                }
                viewBinding.llPayWayDesc.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // No dialog opens when long_dec is empty. The "了解更多" button closes the
                        // dialog and opens long_help_url in WebBrowserActivity.
                        if (TextUtils.isEmpty(long_dec)) return;

                        SimpleDialog.with(v.getContext())
                                .setTitle("温馨提示")
                                .setMessage(long_dec)
                                .setRightButtonItemText("知道了")
                                .setLeftItem(new ButtonItem("了解更多", new ButtonItem.ButtonItemClick() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        dialog.cancel();
                                        Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                                        intent.putExtra("extra_url", long_help_url);
                                        intent.putExtra("isAdvertise", false);
                                        v.getContext().startActivity(intent);
                                    }
                                })).show();
                    }
                });
                // This is the same dialog as above, for the floor row's description.
                viewBinding.llPayWayDescFloor.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (TextUtils.isEmpty(long_dec)) return;
                        SimpleDialog.with(v.getContext())
                                .setTitle("温馨提示")
                                .setMessage(long_dec)
                                .setRightButtonItemText("知道了")
                                .setLeftItem(new ButtonItem("了解更多", new ButtonItem.ButtonItemClick() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        dialog.cancel();
                                        Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                                        intent.putExtra("extra_url", long_help_url);
                                        intent.putExtra("isAdvertise", false);
                                        v.getContext().startActivity(intent);
                                    }
                                })).show();
                    }
                });
                if (bean.hasInsuranceBeanSuperLong()) {
                    Compensation insuranceBean = bean.insuranceBeanSuperLong.getSelect();
                    CommonUtil.setText(viewBinding.tvPayWaySuperLong, insuranceBean.name, View.GONE);
                    viewBinding.tvPayWaySuperLong.setHint("");
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWaySuperLong.getContext(), viewBinding.ivPayWaySuperLong, viewBinding.tvPayWaySuperLong, 0, insuranceBean.redress_icon);
                    CommonUtil.setText(viewBinding.tvPayWaySuperLongSecure, insuranceBean.name, View.GONE);
                    viewBinding.tvPayWaySuperLongSecure.setHint("");
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWaySuperLongSecure.getContext(), viewBinding.ivPayWaySuperLongSecure, viewBinding.tvPayWaySuperLongSecure, 0, insuranceBean.redress_icon);
                    // A selection still named Compensation.INIT_TITLE gets textColor1 and the blue
                    // arrow. Any other selection gets textColor0 and the theme arrow.
                    if (Objects.equals(insuranceBean.name, Compensation.INIT_TITLE)) {
                        viewBinding.tvPayWaySuperLong.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                        CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWaySuperLong, R.drawable.arrow_right_blue_30);
                        viewBinding.tvPayWaySuperLongSecure.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                        CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWaySuperLongSecure, R.drawable.arrow_right_blue_30);
                    } else {
                        viewBinding.tvPayWaySuperLong.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                        CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWaySuperLong, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                        viewBinding.tvPayWaySuperLongSecure.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                        CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWaySuperLongSecure, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                    }
                    // A name containing "固定" shows the secure deposit row. A name containing "押金"
                    // shows the editable deposit row. Any other name leaves both rows as they
                    // were.
                    if (insuranceBean.name.contains("固定")) {
                        viewBinding.llDepositSuperLongSecure.setVisibility(View.VISIBLE);
                        viewBinding.llDepositSuperLong.setVisibility(View.GONE);
                    } else if (insuranceBean.name.contains("押金")) {
                        viewBinding.llDepositSuperLongSecure.setVisibility(View.GONE);
                        viewBinding.llDepositSuperLong.setVisibility(View.VISIBLE);
                    }
                    // A null cash_pledge clears the deposit field, so the row shows no old amount.
                    if (bean.superLongData.cash_pledge != null) {
                        viewBinding.llDepositSuperLong.setText(MoneyFormatUtils.formatAmount(bean.superLongData.cash_pledge.toString()));
                    } else {
                        viewBinding.llDepositSuperLong.setText("");
                    }
                }
            } else {
                setInsurance(bean);
            }

        }
    }
}
