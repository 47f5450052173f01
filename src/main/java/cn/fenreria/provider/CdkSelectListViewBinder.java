package cn.fenreria.provider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.ScreenUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One seller offer in the CDK buy popup: icon, name and edition, delivery, price and stock. The
 * chosen offer is outlined; a tap tells the listener its position.
 */
public class CdkSelectListViewBinder extends ItemViewBinder<CdkSelectResult.RowsBean, CdkSelectListViewBinder.ViewHolder> {

    public interface CdkSelectListner {
        void select(int position);
    }

    private final CdkSelectListner listener;

    public CdkSelectListViewBinder(CdkSelectListner listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CdkSelectResult.RowsBean item) {
        Context context = holder.itemView.getContext();
        ImageUtil.loadImage(holder.iconView, item.getIcon_url());
        String name = item.getName();
        if (!TextUtils.isEmpty(item.getPackage_name())) {
            name = TextUtils.isEmpty(name) ? item.getPackage_name() : name + " " + item.getPackage_name();
        }
        holder.nameView.setText(name);
        holder.sendView.setText(item.getSend_type_name());
        holder.priceView.setText("¥" + MoneyFormatter.format(item.getUnit_price()));
        holder.stockView.setText("库存 " + item.getStock());
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(ScreenUtils.dpToPx(4));
        background.setStroke(ScreenUtils.dpToPx(1), item.isSelect()
                ? AppThemeUtils.getColor(context, R.attr.textColor1)
                : AppThemeUtils.getColor(context, R.attr.textColor2));
        holder.itemView.setBackground(background);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.select(holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;
        final TextView sendView;
        final TextView priceView;
        final TextView stockView;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = ScreenUtils.dpToPx(8);
            row.setPadding(padding, padding, padding, padding);
            RecyclerView.LayoutParams rowParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowParams.bottomMargin = padding;
            row.setLayoutParams(rowParams);

            iconView = new ImageView(context);
            int iconSize = ScreenUtils.dpToPx(40);
            row.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            textsParams.leftMargin = padding;
            row.addView(texts, textsParams);
            nameView = text(context, texts, 14, R.attr.textColor0);
            sendView = text(context, texts, 12, R.attr.textColor2);

            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            row.addView(right, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            priceView = text(context, right, 14, R.attr.textColor0);
            stockView = text(context, right, 12, R.attr.textColor2);
        }

        private static TextView text(Context context, LinearLayout parent, int sp, int colorAttr) {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            textView.setTextColor(AppThemeUtils.getColor(context, colorAttr));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            parent.addView(textView);
            return textView;
        }
    }
}
