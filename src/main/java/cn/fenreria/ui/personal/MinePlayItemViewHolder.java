/*
 * Binds a single grid tile from a MineContentBean: an icon loaded from a URL or a drawable, a
 * label, a message badge, a new-message count, an animated description banner, and a debounced
 * click. On click the bean's own callBack() runs first. Only when it returns false is the optional
 * CommonCallBack passed in at bind time notified. Holders are marked not recyclable, so each bound
 * tile keeps its own view.
 */
package cn.fenreria.ui.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemMinePlayItemBinding;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.NoticeUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MinePlayItemViewHolder extends ItemViewBinder<MineContentBean, MinePlayItemViewHolder.ViewHolder> {
    /**
     * Can be null. It is handed to the holder on every bind instead of being stored there.
     */
    private CommonCallBack<MineContentBean> callBack;

    public MinePlayItemViewHolder() {
    }

    public MinePlayItemViewHolder(CommonCallBack<MineContentBean> callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemMinePlayItemBinding viewBinding = ItemMinePlayItemBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull MineContentBean mineContentBean) {
        viewHolder.update(mineContentBean, callBack);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMinePlayItemBinding viewBinding;

        public ViewHolder(ItemMinePlayItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // With recycling turned off, RecyclerView never reuses this holder for another
            // position.
            setIsRecyclable(false);
        }

        protected void update(final MineContentBean mineContent, final CommonCallBack<MineContentBean> callBack) {
            viewBinding.getRoot().setVisibility(View.VISIBLE);
            // The old drawable is cleared first, so a tile whose URL load is still pending or
            // failed shows nothing instead of an earlier icon.
            viewBinding.mineContentIv.setImageDrawable(null);
            if (!TextUtils.isEmpty(mineContent.imgUrl)) {
                ImageUtil.loadImage(viewBinding.mineContentIv, mineContent.imgUrl);
            } else {
                try {
                    // A non-empty imgUrl takes priority. Otherwise src is first tried as a theme
                    // attribute. A result of 0 means it did not resolve, and src is then used
                    // directly as a drawable id. Any exception is only printed, which leaves the
                    // icon blank.
                    int resourceId = AppThemeUtils.getAttrId(itemView.getContext(), mineContent.src);
                    if (resourceId == 0) {
                        viewBinding.mineContentIv.setImageResource(mineContent.src);
                    } else {
                        viewBinding.mineContentIv.setImageResource(resourceId);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            viewBinding.mineContentTv.setText(mineContent.name);
            // An empty messageCount hides the badge. Otherwise NoticeUtil formats the count into
            // the badge views.
            if (!TextUtils.isEmpty(mineContent.messageCount)) {

                viewBinding.msgLayout.setVisibility(View.VISIBLE);
                NoticeUtil.update(itemView.getContext(), mineContent.messageCount, viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);
            } else {
                viewBinding.msgLayout.setVisibility(View.GONE);
            }

            //新消息提示
            if (!TextUtils.isEmpty(mineContent.newMessageCount)) {
                viewBinding.newMsgCountView.setVisibility(View.VISIBLE);
                viewBinding.newMsgCountView.setText(mineContent.newMessageCount);
            } else {
                viewBinding.newMsgCountView.setVisibility(View.GONE);
            }

            // Clearing the animation before hiding stops a scale-in from an earlier bind still
            // running on a hidden view.
            if (TextUtils.isEmpty(mineContent.desc)) {
                viewBinding.rollLayout.clearAnimation();
                viewBinding.rollLayout.setVisibility(View.GONE);
            } else {
                viewBinding.rollLayout.setVisibility(View.VISIBLE);
                viewBinding.rollTv.setText(mineContent.desc);
                // The banner scales in on every bind that has a desc.
                AnimUtil.animScaleIn(viewBinding.rollLayout);
            }

            // A new listener is set on each bind so that it captures the bean and callback of this
            // bind. DebouncingOnClickListener drops repeated taps that come too fast.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // If the bean handles the click itself it returns true, and the external
                    // callback is skipped.
                    if (!mineContent.callBack()) {
                        if (callBack != null)
                            callBack.callBack(mineContent);
                    }
                }
            });
        }
    }
}
