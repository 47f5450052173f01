/*
 * Binds a ClassifyItem1 into one row of the left category list, where the row's root view is a
 * TextView. A row with enable false is collapsed. Otherwise it shows the selected summary in a
 * highlight colour when there is one, or the plain label if not. Clicks go to onItemClick with the
 * current adapter position; that method is empty here, and a subclass can override it.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem1;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyLeftViewBinder extends ItemViewBinder<ClassifyItem1, ClassifyLeftViewBinder.ViewHolder> {

    public ClassifyLeftViewBinder() {

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_gun_capsule_sticker, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ClassifyItem1 bean) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Both branches set the height and the visibility because holders are reused. Without
        // this, a row hidden earlier would stay at zero height after it is enabled again.
        if (bean.enable) {
            layoutParams.height = (int) viewHolder.itemView.getContext().getResources().getDimension(R.dimen.dp_40);
            viewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = 0;
            viewHolder.itemView.setVisibility(View.GONE);
        }
        // The cast relies on the inflated layout's root being a TextView.
        TextView textView = ((TextView) viewHolder.itemView);
        int textDefaultSize = (int) textView.getResources().getDimension(R.dimen.sp_12);
        int textSmallSize = (int) textView.getResources().getDimension(R.dimen.sp_10);
        String label = bean.label;
        int textColor0 = AppThemeUtils.getColor(textView.getContext(), R.attr.textColor0);
        // 已选择
        if (!TextUtils.isEmpty(bean.selectLabel)) {
            label = bean.selectLabel;
            textColor0 = ContextCompat.getColor(textView.getContext(), R.color.c10A1FF);
        }
        // 文字超过6个字符时使用小字号
        int textSize = (!TextUtils.isEmpty(label) && label.length() > 6) ? textSmallSize : textDefaultSize;
        textView.setTextColor(textColor0);
        CommonUtil.setText(textView, label);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setSelected(bean.isSelect);
        // The background is set in both branches so a recycled holder does not keep the previous
        // row's colour.
        if (bean.isSelect) {
            textView.setBackgroundColor(AppThemeUtils.getColor(textView.getContext(), R.attr.bgColor1));
        } else {
            textView.setBackgroundColor(AppThemeUtils.getColor(textView.getContext(), R.attr.bgColor0));
        }

        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after rows move.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(getPosition(viewHolder)));

    }

    public void onItemClick(int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
