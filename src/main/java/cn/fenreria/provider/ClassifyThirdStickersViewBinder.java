/*
 * Binds each ClassifyItem3 into a pill-shaped TextView for a sticker filter where at most one
 * normal item is turned on per click. The ClassifyThirdController2Listener given to the
 * constructor receives resetUnlimited and resetAllSelect calls before a toggle. It also receives
 * notifyData with the item after a normal item changes state. Clicks flip isSelect in place and
 * set the view's selected flag. Text colour and background are painted only by update, when the
 * item is bound.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem3;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyThirdStickersViewBinder extends ItemViewBinder<ClassifyItem3, ClassifyThirdStickersViewBinder.ViewHolder> {
    private ClassifyThirdController2Listener classifyThirdControllerListener;

    public ClassifyThirdStickersViewBinder(ClassifyThirdController2Listener classifyThirdControllerListener) {
        this.classifyThirdControllerListener = classifyThirdControllerListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_inner_right_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassifyItem3 classifyItem) {
        holder.update(classifyItem);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ClassifyItem3 bean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
            itemView.setOnClickListener(view -> {
                // bean holds the item from the latest update; without a bind the click just
                // tracks.
                if (bean != null) {
                    if (bean.unlimited == 1) {
                        // 不限
                        if (!bean.isSelect) {
                            classifyThirdControllerListener.resetAllSelect();
                        }
                        bean.isSelect = !bean.isSelect;
                    } else {
                        // For a normal item, resetUnlimited is always called. resetAllSelect is
                        // added only when the item is turning on, so selecting one item goes
                        // through a reset first, while deselecting toggles it off alone.
                        classifyThirdControllerListener.resetUnlimited();
                        if (!bean.isSelect) {
                            classifyThirdControllerListener.resetAllSelect();
                        }

                        bean.isSelect = !bean.isSelect;
                        // notifyData receives the item after its isSelect has been flipped, so the
                        // listener sees the new state.
                        classifyThirdControllerListener.notifyData(bean);
                    }
                    // Only the selected flag is set here; background and text colour are painted
                    // in update, so they change when the item is bound again.
                    textView.setSelected(bean.isSelect);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }

        /**
         * Selected items get white text on rc20_0b84d3fl_bg. Unselected ones get the theme
         * textColor0 on rc20_bgcolor0.
         */
        private void update(ClassifyItem3 bean) {
            this.bean = bean;
            textView.setText(bean.label);
            if (bean.isSelect) {
                textView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bg);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            }else {
                textView.setBackgroundResource(R.drawable.rc20_bgcolor0);
                textView.setTextColor(AppThemeUtils.getColor(textView.getContext(), R.attr.textColor0));
            }
        }

    }
}
