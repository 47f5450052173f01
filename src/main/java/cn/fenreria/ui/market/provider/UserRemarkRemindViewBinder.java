/*
 * Binds a single price reminder: a rising or falling icon, price and type texts, either edit
 * controls or a delete-selection box, and a switch that turns the reminder on or off on the
 * server. Toggling the switch sends the new status through UserApi on an IO thread and handles the
 * reply on the main thread; a failure or error sets the switch back. checkDeleteState and
 * onItemEdit are empty hooks that the product binder overrides.
 */
package cn.fenreria.ui.market.provider;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemMarketRemindBinding;
import cn.fenreria.entity.request.UserMarketRemindPostParam;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;

public class UserRemarkRemindViewBinder extends ItemViewBinder<UserMarketRemindResult.Remind, UserRemarkRemindViewBinder.ViewHolder> {
    public boolean isListType;

    /**
     * Leaves isListType false, so the last-item divider rule in update is skipped.
     */
    public UserRemarkRemindViewBinder() {
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }


    public UserRemarkRemindViewBinder(boolean isListType) {
        this.isListType = isListType;
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    @NonNull
    @Override
    protected UserRemarkRemindViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMarketRemindBinding viewBinding = ItemMarketRemindBinding.inflate(inflater);
        return new UserRemarkRemindViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull UserRemarkRemindViewBinder.ViewHolder holder, @NonNull UserMarketRemindResult.Remind item) {
        holder.update(item);
    }

    public void checkDeleteState(int remindPos) {

    }


    public void onItemEdit(int remindPos) {

    }

    /**
     * Created in both constructors, one instance per binder, and used for every status change its
     * holders send.
     */
    UserApi userApi;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketRemindBinding viewBinding;

        public ViewHolder(ItemMarketRemindBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

        }

        /**
         * Sends status 1 for checked and 0 for unchecked, keyed by the reminder's id.
         */
        void checkedChanged(boolean isChecked, UserMarketRemindResult.Remind remind) {
            UserMarketRemindPostParam.MarkRemindPost markRemindPost = new UserMarketRemindPostParam.MarkRemindPost();
            markRemindPost.remind_id = remind.remind_id;
            markRemindPost.status = isChecked ? 1 : 0;

            userApi.putMarketRemind(markRemindPost)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(result -> {
                        // The server message is shown for success and failure alike; only success
                        // writes the new status into the reminder.
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        if (result.isSuccess()) {
                            remind.status = markRemindPost.status;
                        } else {
                            // Setting the box back fires the change listener again, but the new
                            // state then equals the unchanged stored status, so no second request
                            // goes out.
                            viewBinding.statusCheckBox.setChecked(!isChecked);
                        }
                    }, throwable -> viewBinding.statusCheckBox.setChecked(!isChecked));

        }


        public void update(UserMarketRemindResult.Remind item) {

            if (isListType) {
                // In list mode the divider of the last item is made invisible, comparing this
                // position with the adapter's item count.
                if (getAdapterPosition() == UserRemarkRemindViewBinder.this.getAdapter().getItemCount() - 1) {
                    viewBinding.lineView.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.lineView.setVisibility(View.VISIBLE);
                }
            }

            // earn equal to 0 shows the falling icon; any other value shows the rising one.
            if (item.earn == 0) {
                viewBinding.upDownIconIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.upDownIconIv.getContext(), R.drawable.icon_user_remark_down));
            } else {
                viewBinding.upDownIconIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.upDownIconIv.getContext(), R.drawable.icon_user_remark_up));
            }
            // In delete mode the selection box, with its stored selection, replaces the edit
            // controls.
            if (item.isDeleteState) {
                viewBinding.selectDelLayout.setVisibility(View.VISIBLE);
                viewBinding.selectIv.setSelected(item.isSelected);
                viewBinding.changeMngLayout.setVisibility(View.GONE);
            } else {
                viewBinding.selectDelLayout.setVisibility(View.GONE);
                viewBinding.changeMngLayout.setVisibility(View.VISIBLE);
            }

            viewBinding.editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemEdit(getAdapterPosition());

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            viewBinding.selectDelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggled selection is copied onto the reminder so it survives rebinds,
                    // and the hook receives this item's position.
                    viewBinding.selectIv.setSelected(!viewBinding.selectIv.isSelected());
                    item.isSelected = viewBinding.selectIv.isSelected();
                    checkDeleteState(getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            viewBinding.priceTypeTv.setText(item.remind_price_str);
            // The old listener is removed before setting the checked state, so binding, including
            // rebinding a recycled holder that still has the previous item's listener, does not
            // send a request.
            viewBinding.statusCheckBox.setOnCheckedChangeListener(null);
            viewBinding.statusCheckBox.setChecked(item.status == 1);
            viewBinding.statusCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a state that differs from the stored status triggers a request, e.g.
                    // stored 1 and unchecked sends status 0.
                    if ((item.status == 1) != isChecked) {
                        checkedChanged(isChecked, item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
                    } catch (Throwable e) {
                    }
                }
            });

            CommonUtil.setTextViewContentGone(viewBinding.addPriceTv, item.getAdd_price_str());
            viewBinding.remindTypeTv.setText(item.remind_type_str);


            // Background is a 2dp-rounded rectangle whose gradient runs left to right from a faint
            // tint to the fully transparent same color.
            Drawable drawable = DrawableUtil.getGradientDrawableBuilder(GradientDrawable.RECTANGLE)
                    .setCornerRadius(ScreenUtils.dpToPx(2))
                    .setColors(new int[]{Color.parseColor("#1a10a1ff"), Color.parseColor("#0010a1ff")}, new float[]{1f, 1f})
                    .setAngleOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .create();
            viewBinding.remindTypeTv.setBackground(drawable);
        }
    }
}
