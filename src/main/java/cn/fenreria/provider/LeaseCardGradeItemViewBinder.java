/*
 * Binds one membership grade benefit row: its description, its icon and, when sub entries exist, a
 * colored highlight and a tap that opens a web page. Only the first sub entry is used: its text
 * picks the highlighted span, its color tints that span and its url is opened in
 * WebBrowserActivity.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseCardGradeBinding;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseCardGradeItemViewBinder extends ItemViewBinder<LeaseVipInfo.Grades.Items, LeaseCardGradeItemViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemLeaseCardGradeBinding viewBinding = ItemLeaseCardGradeBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseVipInfo.Grades.Items items) {
        holder.update(items);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseCardGradeBinding viewBinding;

        ViewHolder(@NonNull ItemLeaseCardGradeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseVipInfo.Grades.Items items) {
            // Plain text is set first and then replaced by the styled text when sub entries are
            // present.
            CommonUtil.setText(viewBinding.titleView, items.desc);
            ImageUtil.loadImage(viewBinding.imageView, items.iconUrl);
            // The old listener is cleared first, so a recycled row with no sub entries is not left
            // clickable with another row's link.
            viewBinding.getRoot().setOnClickListener(null);

            if (CommonUtil.unEmpty(items.subs)) {
                String text = items.desc;
                // Only the first sub entry is used; any others are ignored.
                String highlight = items.subs.get(0).text;
                
                SpannableString spannableString = new SpannableString(text);
                // Highlights only the first occurrence. For desc "Earn 2x points" and highlight
                // "2x", the span runs from 5 to 7. If the text is not found, no color is applied
                // but the row is still clickable.
                int startIndex = text.indexOf(highlight);
                if (startIndex != -1) {
                    int endIndex = startIndex + highlight.length();
                    // Color.parseColor needs a color string such as "#RRGGBB" and throws
                    // IllegalArgumentException for anything it cannot parse.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(items.subs.get(0).color)), 
                            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                viewBinding.titleView.setText(spannableString);
                
                // Opens WebBrowserActivity with the first sub entry's url as extra_url, then
                // reports the click; any Throwable from tracking is swallowed.
                viewBinding.getRoot().setOnClickListener(v -> {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", items.subs.get(0).url);
                    viewBinding.getRoot().getContext().startActivity(intent);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });
            }
        }
    }
}
