package cn.fenreria.provider;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cn.fenreria.R;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.databinding.ItemRentSelectBinding;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds one SteamGoodsResult.RowsBean per list item. Edits in the price and deposit fields are
 * written back into the bean, so the bean holds the row's state when the view is rebound.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {
    private boolean isEntrust = false;

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRentDecorationBinding viewBinding;
        ItemRentSelectBinding priceSelectBinding;
        ItemRentSelectBinding depositSelectBinding;

        /**
         * The price radio buttons follow isFloorPrice(). The matching view is drawn before the
         * text watchers and click listeners are attached.
         */
        private void updatePrePriceSelect(SteamGoodsResult.RowsBean rowsBean) {
            if (rowsBean.isFloorPrice()) {
                priceSelectBinding.rb1.setChecked(true);
                showPreFloorPrice(rowsBean);
            } else {
                priceSelectBinding.rb2.setChecked(true);
                showPreUserDefPrice(rowsBean);
            }

            viewBinding.llFloor.setPriceHint(rowsBean.last_user_floor_price);
            viewBinding.llLongFloor.setPriceHint(rowsBean.last_user_long_floor_price);

            viewBinding.llFloor.setTextWatcher(new CommonTextWatcher(text -> {
                // Empty input is kept as zero in user_floor_price but as an empty string in
                // floor_price. showPreFloorPrice relies on that empty string to clear the field
                // and reset the number to zero.
                rowsBean.user_floor_price = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text.toString());
                rowsBean.floor_price = TextUtils.isEmpty(text) ? "" : text.toString();
                viewBinding.llFloor.checkPriceHint();
                updateMarkup(rowsBean, rowsBean.user_floor_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                // updateContinueMarkup takes 1 for the short floor field and 2 for the long one.
                // The show methods below use the same pairing.
                updateContinueMarkup(rowsBean, 1);
                viewBinding.llFloor.setPriceEtLiveText(text.toString());
            }));

            viewBinding.llLongFloor.setTextWatcher(new CommonTextWatcher(text -> {
                // The same split applies to the long floor: zero in the BigDecimal field, an empty
                // string in the text field.
                rowsBean.user_long_floor_price = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text.toString());
                rowsBean.long_floor_price = TextUtils.isEmpty(text) ? "" : text.toString();
                viewBinding.llLongFloor.checkPriceHint();
                updateMarkup(rowsBean, rowsBean.user_long_floor_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                updateContinueMarkup(rowsBean, 2);
                viewBinding.llLongFloor.setPriceEtLiveText(text.toString());
            }));

            priceSelectBinding.rb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // price_protect is set before showPreFloorPrice and updateReduceFee run, so
                    // anything they read from rowsBean already reflects the new choice: 1 for rb1,
                    // 0 for rb2.
                    rowsBean.price_protect = 1;
                    showPreFloorPrice(rowsBean);
                    updateReduceFee(rowsBean);  //更新降价赔付保费
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            priceSelectBinding.rb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowsBean.price_protect = 0;
                    showPreUserDefPrice(rowsBean);
                    updateReduceFee(rowsBean); //更新降价赔付保费
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }

        /**
         * Floor-price mode hides both user-defined rows. It fills the floor fields from the stored
         * strings and rebuilds the numeric copies from them. Empty text yields zero, e.g.
         * floor_price "" gives user_floor_price 0.
         */
        private void showPreFloorPrice(SteamGoodsResult.RowsBean rowsBean) {
            viewBinding.llUpdate.setVisibility(View.GONE);
            viewBinding.llLongUpdate.setVisibility(View.GONE);

            viewBinding.llUpdate.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
            viewBinding.llLongUpdate.viewBinding.tvContinueMarkup.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(rowsBean.floor_price)) {
                viewBinding.llFloor.setText(rowsBean.floor_price);
                rowsBean.user_floor_price = new BigDecimal(rowsBean.floor_price);
            } else {
                rowsBean.user_floor_price = new BigDecimal(0);
                viewBinding.llFloor.setText("");
            }
            viewBinding.llFloor.setPriceHint(TextUtils.isEmpty(rowsBean.last_user_floor_price) ? "" : rowsBean.last_user_floor_price);

            if (!TextUtils.isEmpty(rowsBean.long_floor_price)) {
                viewBinding.llLongFloor.setText(rowsBean.long_floor_price);
                rowsBean.user_long_floor_price = new BigDecimal(rowsBean.long_floor_price);
            } else {
                rowsBean.user_long_floor_price = new BigDecimal(0);
                viewBinding.llLongFloor.setText("");
            }
            viewBinding.llLongFloor.setPriceHint(TextUtils.isEmpty(rowsBean.last_user_long_floor_price) ? "" : rowsBean.last_user_long_floor_price);

            // Markup is recomputed from the freshly parsed values, so it matches the text just
            // placed in the fields.
            updateMarkup(rowsBean, rowsBean.user_floor_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
            updateMarkup(rowsBean, rowsBean.user_long_floor_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");

            updateContinueMarkup(rowsBean, 1);
            updateContinueMarkup(rowsBean, 2);

            // tvRightDesc1 follows isFloorPrice() on the bean, not which view was just drawn. Both
            // show methods apply the same rule.
            if(rowsBean.isFloorPrice()) {
                viewBinding.llFloor.viewBinding.tvRightDesc1.setVisibility(View.VISIBLE);
                viewBinding.llLongFloor.viewBinding.tvRightDesc1.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llFloor.viewBinding.tvRightDesc1.setVisibility(View.GONE);
                viewBinding.llLongFloor.viewBinding.tvRightDesc1.setVisibility(View.GONE);
            }

        }

        /**
         * User-defined mode always shows the short rent row. The long row appears only when the
         * item is not entrusted and isLongTerm() is true.
         */
        private void showPreUserDefPrice(SteamGoodsResult.RowsBean rowsBean) {
            viewBinding.llFloor.setVisibility(View.GONE);
            viewBinding.llLongFloor.setVisibility(View.GONE);

            viewBinding.llFloor.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
            viewBinding.llLongFloor.viewBinding.tvContinueMarkup.setVisibility(View.GONE);

            viewBinding.llUpdate.setVisibility(View.VISIBLE);
            // The markup here is based on user_rent_price and user_long_rent_price, not on the
            // floor prices.
            updateMarkup(rowsBean, rowsBean.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");

            if (!isEntrust(rowsBean) && rowsBean.isLongTerm()) {
                viewBinding.llLongUpdate.setVisibility(View.VISIBLE);
                updateMarkup(rowsBean, rowsBean.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
            } else {
                viewBinding.llLongUpdate.setVisibility(View.GONE);
            }

            updateContinueMarkup(rowsBean, 1);
            updateContinueMarkup(rowsBean, 2);

            if(rowsBean.isFloorPrice()) {
                viewBinding.llFloor.viewBinding.tvRightDesc1.setVisibility(View.VISIBLE);
                viewBinding.llLongFloor.viewBinding.tvRightDesc1.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llFloor.viewBinding.tvRightDesc1.setVisibility(View.GONE);
                viewBinding.llLongFloor.viewBinding.tvRightDesc1.setVisibility(View.GONE);
            }
        }

        /**
         * The deposit radio buttons follow isFloorDeposit(). Without the "普通赔付" option, rb1 shows
         * the floor deposit row and rb2 shows the user-defined deposit row.
         */
        private void updateDepositSelect(SteamGoodsResult.RowsBean rowsBean) {
            if (rowsBean.isFloorDeposit()) {
                depositSelectBinding.rb1.setChecked(true);
                // When the chosen insurance option is named "普通赔付", the secure-deposit row
                // replaces both editable deposit rows whichever radio button is checked, and the
                // pay-way icon is loaded into both icon views.
                if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null &&  rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                    viewBinding.llDepositFloor.setVisibility(View.GONE);
                    viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                    viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                    //加载赔付方式图标
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                } else {
                    viewBinding.llSecureDeposit.setVisibility(View.GONE);
                    viewBinding.llDepositFloor.setVisibility(View.VISIBLE);
                    viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                }
            } else {
                depositSelectBinding.rb2.setChecked(true);
                if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null &&  rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                    viewBinding.llDepositFloor.setVisibility(View.GONE);
                    viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                    viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                    //加载赔付方式图标
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                } else {
                    viewBinding.llSecureDeposit.setVisibility(View.GONE);
                    viewBinding.llDepositFloor.setVisibility(View.GONE);
                    viewBinding.llUpdateDeposit.setVisibility(View.VISIBLE);
                }
            }

            viewBinding.llDepositFloor.setPriceHint(rowsBean.last_floor_cash_pledge);
            viewBinding.llDepositFloor.setTextWatcher(new CommonTextWatcher(text -> {
                // The same split applies to the floor deposit: zero in user_floor_cash_pledge, an
                // empty string in floor_cash_pledge.
                rowsBean.user_floor_cash_pledge = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text.toString());
                rowsBean.floor_cash_pledge = TextUtils.isEmpty(text) ? "" : text.toString();
                viewBinding.llDepositFloor.checkPriceHint();
            }));


            // The field text and user_floor_cash_pledge are filled from floor_cash_pledge the same
            // way as the floor prices, with empty text giving zero.
            if (!TextUtils.isEmpty(rowsBean.floor_cash_pledge)) {
                viewBinding.llDepositFloor.setText(rowsBean.floor_cash_pledge);
                rowsBean.user_floor_cash_pledge = new BigDecimal(rowsBean.floor_cash_pledge);
            } else {
                rowsBean.user_floor_cash_pledge = new BigDecimal(0);
                viewBinding.llDepositFloor.setText("");
            }

            // The first focus on the floor deposit field clears autoFloorChangePledge and switches
            // its text colour from textColor5 to textColor1. The flag stays false after that, so a
            // later rebind also picks textColor1.
            viewBinding.llDepositFloor.setOnFocusListener(hasFocus -> {
                if (hasFocus && rowsBean.autoFloorChangePledge) {
                    rowsBean.autoFloorChangePledge = false;
                    viewBinding.llDepositFloor.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositFloor.getContext(), R.attr.textColor1));
                }
            });
            // textColor5 marks a deposit the user has not yet touched while autoFloorChangePledge
            // is set. Otherwise the normal textColor1 is used.
            if (rowsBean.autoFloorChangePledge) {
                viewBinding.llDepositFloor.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositFloor.getContext(), R.attr.textColor5));
            } else {
                viewBinding.llDepositFloor.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositFloor.getContext(), R.attr.textColor1));
            }
            viewBinding.llDepositFloor.setPriceHint(!TextUtils.isEmpty(rowsBean.last_floor_cash_pledge) ? rowsBean.last_floor_cash_pledge : "");

            depositSelectBinding.rb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null && rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                        depositSelectBinding.rb1.setChecked(false);
                        depositSelectBinding.rb2.setChecked(true);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    } else {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                }
            });
            depositSelectBinding.rb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cash_pledge_protect records the deposit choice (1 here, 0 for rb2). It is
                    // set even when the secure-deposit row hides both editable rows.
                    rowsBean.cash_pledge_protect = 1;
                    if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null && rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                        viewBinding.llDepositFloor.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                        viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                        //加载赔付方式图标
                        ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                        ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                    } else {
                        viewBinding.llSecureDeposit.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                        viewBinding.llDepositFloor.setVisibility(View.VISIBLE);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            // rb2 shows the user-defined deposit row unless the "普通赔付" option forces the
            // secure-deposit row.
            depositSelectBinding.rb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowsBean.cash_pledge_protect = 0;
                    if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null && rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                        viewBinding.llDepositFloor.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                        viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                        //加载赔付方式图标
                        ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                        ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                    } else {
                        viewBinding.llSecureDeposit.setVisibility(View.GONE);
                        viewBinding.llDepositFloor.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.VISIBLE);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }

        /**
         * Pairs the renewal product list with its total amount, kept as a string. Both fields are
         * fixed at construction.
         */
        private class RenewalPayData {
            final List<LeaseServerRenewalParam.Item> products;
            final String totalAmount;

            private RenewalPayData(List<LeaseServerRenewalParam.Item> products, String totalAmount) {
                this.products = products;
                this.totalAmount = totalAmount;
            }
        }
    }

    public enum RentPriceType {
        PRICE,
        LONG_PRICE,
        DAY,
        DEPOSIT,
        FLOOR_PRICE,
        FLOOR_LONG_PRICE,
        FLOOR_DEPOSIT,
        COMPENSATION,
        SUPER_LONG_PRICE,
        SUPER_LONG_DEPOSIT,
        CONTINUE_DAYS,
        CONTINUE_SHORT_PRICE,
        CONTINUE_LONG_PRICE,
        CONTINUE_DEPOSIT,
        CONTINUE_DISCOUNT,
    }

    /**
     * Callbacks for insurance selection by index and for a change of rent mode.
     */
    public interface OnDecorationRentPriceViewListener{

        void onInsuranceSelect(int selectIndex);

        void onRentWayChanged();
    }
}
