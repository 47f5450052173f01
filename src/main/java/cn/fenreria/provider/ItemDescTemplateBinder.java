/*
 * Binds saved description templates. Tapping a template's text passes its content to
 * CallBack.choose, and its delete button passes its id to CallBack.del. A single manager flag on
 * the binder, flipped by changeManager, decides whether the delete button and its fade overlay are
 * shown. The flag is read at bind time, so rows already on screen change only after the adapter
 * rebinds them.
 */
package cn.fenreria.provider;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemDialogDescBinding;
import cn.fenreria.entity.result.Descs;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ItemDescTemplateBinder extends ItemViewBinder<Descs.Desc, ItemDescTemplateBinder.ViewHolder> {
    /**
     * Shared by every row this binder draws.
     */
    private boolean isManager = false;
    private CallBack callBack;

    public ItemDescTemplateBinder(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only flips the flag; the caller must refresh the adapter for visible rows to follow.
     */
    public void changeManager() {
        isManager = !isManager;
    }

    public boolean isManager() {
        return isManager;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemDialogDescBinding viewBinding = ItemDialogDescBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Descs.Desc item) {
        holder.update(item, isManager, callBack);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDialogDescBinding viewBinding;

        public ViewHolder(@NonNull ItemDialogDescBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // The gradient is built once per holder from the theme color and reused for every row
            // it binds.
            int color = AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.bgColor0);
            GradientDrawable.Orientation mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
            // Keeps the RGB of bgColor0 and changes only the alpha: fully transparent, then the
            // alpha masked with 0xf0, then the original color. For example, 0xFFFFFFFF gives
            // 0x00FFFFFF, 0xF0FFFFFF and 0xFFFFFFFF, fading from clear into the background from
            // left to right.
            int[] mColors = {color & 0x00ffffff, color & 0xf0ffffff, color};
            GradientDrawable gradientDrawable = new GradientDrawable(mOrientation, mColors);
            viewBinding.ivTransparent.setImageDrawable(gradientDrawable);
        }

        private void update(Descs.Desc item, boolean isManager, CallBack callBack) {
            CommonUtil.setText(viewBinding.tvContent, item.content);
            // DebouncingOnClickListener ignores rapid repeat taps, so one tap yields one choose
            // call.
            viewBinding.tvContent.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Null-checked, so the binder may be built with a null callback and clicks
                    // then do nothing.
                    if (null != callBack) callBack.choose(item.content);
                }
            });

            // The delete button and the fade overlay are always shown or hidden together.
            if (isManager) {
                viewBinding.tvDel.setVisibility(View.VISIBLE);
                viewBinding.ivTransparent.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvDel.setVisibility(View.GONE);
                viewBinding.ivTransparent.setVisibility(View.GONE);
            }

            viewBinding.tvDel.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Reports only the template id; removing the row from the list is left to the
                    // callback.
                    if (null != callBack) callBack.del(item.id);
                }
            });
        }
    }

    public interface CallBack {
        void choose(String content);

        void del(int id);
    }
}
