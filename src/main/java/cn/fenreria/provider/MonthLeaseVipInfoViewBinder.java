/*
 * Renders the lease membership header: the user's name and avatar, a privilege level badge, up to
 * four lease card rows with expiry text, and a tap target that opens the lease card screen for
 * logged-in users. The binder owns one array of four card drawables and hands it to every holder
 * it creates. update fills the header and then calls updateRows, which resets all four rows before
 * showing the ones the list provides.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemMonthLeaseVipInfoBinding;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.lease.OpenLeaseCardActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MonthLeaseVipInfoViewBinder extends ItemViewBinder<LeaseVipInfo, MonthLeaseVipInfoViewBinder.ViewHolder> {
    /**
     * Indexed by vipGrade minus one, so grades 1 to 4 select entries 0 to 3.
     */
    private final int[] gradeResArr = new int[]{R.drawable.lease_card_new0,
            R.drawable.lease_card_new1,R.drawable.lease_card_new2,R.drawable.lease_card_new3};

    @NonNull
    @Override
    protected MonthLeaseVipInfoViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        ItemMonthLeaseVipInfoBinding itemViewBinding = ItemMonthLeaseVipInfoBinding.inflate(inflater, parent, false);
        return new MonthLeaseVipInfoViewBinder.ViewHolder(itemViewBinding, gradeResArr);
    }

    @Override
    protected void onBindViewHolder(@NonNull MonthLeaseVipInfoViewBinder.ViewHolder holder,
                                    @NonNull LeaseVipInfo info) {
        holder.update(info);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMonthLeaseVipInfoBinding viewBinding;
        private final int[] gradeResArr;

        public ViewHolder(ItemMonthLeaseVipInfoBinding viewBinding, int[] gradeResArr) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.gradeResArr = gradeResArr;
        }

        private void update(LeaseVipInfo info) {
            //クライアント情報を更新する
            CommonUtil.setText(viewBinding.nameView, info.nickname);
            ImageUtil.loadImage(viewBinding.headView, info.avatar, R.drawable.mine_head2);

            //leaseVip情報を更新する
            if (info.privilegeLevel > 0) {
                viewBinding.vipLayout.setVisibility(View.VISIBLE);
                // The level is shown after a leading dot, so a level of 2 displays as ".2".
                viewBinding.topVipLevelTv.setText("." + info.privilegeLevel);
                viewBinding.headViewBg.setBackgroundResource(R.drawable.rc30_transparent_ffdd91);
            } else {
                // A level of zero or below hides the badge layout and switches the avatar ring to
                // the other background.
                viewBinding.vipLayout.setVisibility(View.GONE);
                viewBinding.headViewBg.setBackgroundResource(R.drawable.rc30_transparent_ffffff);
            }

            //リースカード識別情報
            updateRows(info.rows);

            //このカードを開設または更新する
            DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Context context = v.getContext();
                    if (RouteHelper.isLogin(context)) {
                        context.startActivity(new Intent(context, OpenLeaseCardActivity.class));
                    }
                }
            };
            // One listener serves both the renew button and the whole item, so either one opens
            // the same screen, and only after RouteHelper.isLogin passes.
            viewBinding.renewView.setOnClickListener(clickListener);
            viewBinding.getRoot().setOnClickListener(clickListener);
        }

        private void updateRows(List<LeaseVipInfo.Item> list) {
            // These three arrays run in parallel: index i in each refers to the same row, from
            // rowLayout0 to rowLayout3.
            LinearLayout[] rowLayouts = new LinearLayout[]{viewBinding.rowLayout0, viewBinding.rowLayout1,
                    viewBinding.rowLayout2, viewBinding.rowLayout3};
            ImageView[] cardTypeViews = new ImageView[]{viewBinding.cardTypeView0, viewBinding.cardTypeView1,
                    viewBinding.cardTypeView2, viewBinding.cardTypeView3};
            TextView[] dateViews = new TextView[]{viewBinding.dateView0, viewBinding.dateView1, viewBinding.dateView2,
                    viewBinding.dateView3};

            //デフォルトビジュアル
            for (int i = 0 ; i < 4 ; i++) {
                // Every row is hidden and its date cleared first, so rows beyond the current list
                // size, or left over from a recycled item, do not show old dates.
                rowLayouts[i].setVisibility(View.GONE);
                dateViews[i].setText("");
            }

            //すべてのリースレベルが空の場合、この領域のモジュールが表示されない
            if (CommonUtil.unEmpty(list)) {
                // When CommonUtil.unEmpty reports no entries, the whole container is hidden and
                // the method returns before any row is shown.
                viewBinding.rowsContainer.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rowsContainer.setVisibility(View.GONE);
                return;
            }

            //表示をレンダリングする
            for (int i = 0; i < list.size(); i++) {
                // Only four rows exist, so with six items the first four are shown and the rest
                // are dropped.
                if (i >= 4) {
                    break;
                }

                LeaseVipInfo.Item item = list.get(i);
                rowLayouts[i].setVisibility(View.VISIBLE);

                // Grades outside 1 to 4, such as 0 or 5, leave the card image unchanged instead of
                // indexing past the array.
                if (item.vipGrade - 1 >= 0 && item.vipGrade - 1 < gradeResArr.length) {
                    cardTypeViews[i].setImageResource(gradeResArr[item.vipGrade - 1]);
                }

                // An empty expiry text keeps the blank date set by the reset loop above.
                if (!TextUtils.isEmpty(item.expireText)) {
                    dateViews[i].setText(item.expireText);
                }
            }
        }
    }

}
