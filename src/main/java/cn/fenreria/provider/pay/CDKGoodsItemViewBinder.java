/*
 * Binds the selected CDK product row of a payment page and lets the user edit the purchase
 * quantity. update fills the summary line, image, name with category labels, price and stock, and
 * stores the bound RowsBean in the holder. The TextWatcher attached once in the constructor reads
 * that stored item. It clamps typed counts to the range 1..max(stock, 1), writes the result into
 * item.productCountNum and reports it through the binder's onChanged. Items where isSteamBusiness
 * is true lock the count field and show a toast on tap instead.
 */
package cn.fenreria.provider.pay;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.PayItemCdkGoodsBinding;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.IconText;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CDKGoodsItemViewBinder extends ItemViewBinder<CdkSelectResult.RowsBean, CDKGoodsItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemCdkGoodsBinding behavior = PayItemCdkGoodsBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(behavior);
    }

    @Override
    protected void onBindViewHolder(@NonNull CDKGoodsItemViewBinder.ViewHolder viewHolder, @NonNull CdkSelectResult.RowsBean bean) {
        viewHolder.update(bean);
    }

    // Called when the product count changes; override to react to it.
    public void onChanged(int productCountNum) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemCdkGoodsBinding viewBinding;
        /**
         * Set by update and read and written by the watcher, so it refers to the row last bound to
         * this holder.
         */
        private CdkSelectResult.RowsBean item;
        /**
         * Taken from the root view at construction and used for the toasts.
         */
        private Context context;

        public ViewHolder(@NonNull PayItemCdkGoodsBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
            // The watcher is added once per holder rather than per bind, so rebinding never stacks
            // listeners.
            viewBinding.productCount.addTextChangedListener(watcherNumber);
            // Returning true consumes every editor action on the count field.
            viewBinding.productCount.setOnEditorActionListener((v, actionId, event) -> {
                return true;
            });
        }

        /**
         * item must be stored before the count text is set further down, because that setText runs
         * the watcher, which reads this.item. Summary example: package "A", send type "B" and
         * platforms X, Y give "已选: A | B | X / Y". With no platforms the line ends after B.
         */
        public void update(CdkSelectResult.RowsBean item) {
            this.item = item;
            StringBuilder builder = new StringBuilder();
            builder.append("已选: ");
            builder.append(item.getPackage_name() + " | ");
            builder.append(item.getSend_type_name());

            if (CommonUtil.unEmpty(item.platformList)) {
                builder.append(" | ");
                for (int i = 0; i < item.platformList.size(); i++) {
                    builder.append(item.platformList.get(i).getName());

                    if (i != (item.platformList.size() - 1)) {
                        builder.append(" / ");
                    }
                }
            }
            viewBinding.platformAndSendView.setText(builder.toString());
            // This setText triggers afterTextChanged synchronously. A stored count already in
            // 1..max(stock, 1) is left as is. A count of 0 is rewritten to 1, and a count above
            // the stock is capped; either correction is reported through onChanged.
            viewBinding.productCount.setText("" + item.productCountNum);
            // When isSteamBusiness is true, the field cannot take focus, so no typing is possible
            // and a tap shows a toast instead. The else branch clears that tap listener on reused
            // holders.
            viewBinding.productCount.setFocusable(!item.isSteamBusiness());
            viewBinding.productCount.setFocusableInTouchMode(!item.isSteamBusiness());
            if (item.isSteamBusiness()) {
                viewBinding.productCount.setOnClickListener(v -> {
                    ToastHelper.showToast(context, "礼物代购发货，不可修改数量");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e1) {
                    }
                });
            } else {
                viewBinding.productCount.setOnClickListener(null);
            }
            // Moves the cursor to the end of the count; any exception is printed and ignored.
            try {
                viewBinding.productCount.setSelection(viewBinding.productCount.getText().toString().length());
            } catch (Exception e) {
                e.printStackTrace();
            }

            ImageUtil.loadImageWithFitXY(viewBinding.productImage, item.getIcon_url(), R.drawable.default_img0);
            // With categories, the labels from getCategorys are combined with the name by
            // SpannableUtil.getSpan. Otherwise the plain name goes through setTextInvisible.
            if (CommonUtil.unEmpty(item.categoryList)) {
                viewBinding.productName.setText(SpannableUtil.getSpan(getCategorys(viewBinding.productName, item.categoryList), item.getName()));
            } else {
                CommonUtil.setTextInvisible(viewBinding.productName, item.getName());
            }
            CommonUtil.setTextInvisible(viewBinding.unitPrice, MoneyFormatUtils.formatAmount(item.getUnit_price().doubleValue()));
            // Example: a stock of 12 reads "库存12件".
            viewBinding.productStock.setText("库存" + item.getStock() + "件");
        }

        /**
         * Returns null for a null or empty list. Otherwise it builds one label for each category
         * whose id is 4, 5 or 6, each id with its own background shape and the same other
         * arguments. Id 0 is skipped by the continue, and any other id adds nothing.
         */
        private List<IconText> getCategorys(TextView productName, List<CdkDetailResult.CategoryBean> categorylist) {
            if (categorylist == null || categorylist.size() <= 0)
                return null;
            List<IconText> iconTextList = new ArrayList<>();

            for (int i = 0; i < categorylist.size(); i++) {
                CdkDetailResult.CategoryBean category = categorylist.get(i);

                if (category.getId() == 0)
                    continue;
                switch (category.getId()) {
                    case 0:
                        iconTextList.add(SpannableUtil.addLabel(productName, 5, R.drawable.rc6_shape_4aad1f, R.color.cWhite, 9, category.getName()));
                        break;
                    case 4:
                        iconTextList.add(SpannableUtil.addLabel(productName, 5, R.drawable.rc6_shape_ff623e, R.color.cWhite, 9, category.getName()));
                        break;
                    case 5:
                        iconTextList.add(SpannableUtil.addLabel(productName, 5, R.drawable.rc6_shape_9191e3, R.color.cWhite, 9, category.getName()));
                        break;
                    case 6:
                        iconTextList.add(SpannableUtil.addLabel(productName, 5, R.drawable.rc6_shape_10a1ff, R.color.cWhite, 9, category.getName()));
                        break;

                }
            }
            return iconTextList;
        }

        final TextWatcher watcherNumber = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // An empty field leaves productCountNum unchanged.
                if (TextUtils.isEmpty(string)) return;
                // Integer.parseInt throws NumberFormatException for text that is not an int,
                // including values beyond the int range.
                int num = Integer.parseInt(string);
                // Writing "1" back re-enters afterTextChanged. The nested call sees 1, passes both
                // checks and records it. The outer call then finds productCountNum already equal
                // to 1 and skips a second onChanged.
                if (num <= 0) {
                    Toast.makeText(context, "至少购买1件", Toast.LENGTH_SHORT).show();
                    num = 1;
                    viewBinding.productCount.setText("1");
                    viewBinding.productCount.setSelection(viewBinding.productCount.getText().toString().length());
                }
                // The count is capped at the stock, but never below 1. As above, the rewrite fires
                // a nested call that reports the capped value once.
                if (num > Math.max(item.getStock(), 1)) {
                    Toast.makeText(context, "超出库存数量", Toast.LENGTH_SHORT).show();
                    // Example: stock 5 with 8 typed gives 5, while stock 0 still allows a count of
                    // 1.
                    num = Math.max(item.getStock(), 1);
                    viewBinding.productCount.setText(num + "");
                    viewBinding.productCount.setSelection(viewBinding.productCount.getText().toString().length());
                }

                // Only actual changes are stored and reported, so rebinding a row whose count is
                // already valid never fires onChanged.
                if (item.productCountNum != num) {
                    item.productCountNum = num;
                    onChanged(item.productCountNum);
                }
            }
        };
    }
}
