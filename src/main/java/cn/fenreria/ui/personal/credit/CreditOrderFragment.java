/*
 * Shows four order-record tiles built from the credit data's type 9 to 12 entries, each with a
 * count and a label, and keeps every tile bobbing vertically in an endless animation.
 * onCreateScaffoldView inflates the binding, posts a task that runs after layout to make the tiles
 * square and start their animations, and then renders any data already given; setData stores new
 * data and renders again. Every animation set is kept in a list so onDestroyView can cancel them
 * all.
 */
package cn.fenreria.ui.personal.credit;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import cn.fenreria.databinding.FragmentCreditOrderBinding;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreditOrderFragment extends AbstractCreditDataFragment {

    FragmentCreditOrderBinding viewBinding;
    private CreditInfo data;
    /**
     * Holds each started animation set so it can be cancelled when the view is destroyed.
     */
    private final List<AnimatorSet> animatorSets = new ArrayList<>();

    @Override
    protected void onCreateScaffoldView(View root, LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, layoutInflater, container, savedInstanceState);
        viewBinding = FragmentCreditOrderBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // Posted so it runs after layout, when getWidth returns the measured width instead of 0;
        // each height is then set from a width to make the tile square.
        viewBinding.getRoot().post(() -> {
            viewBinding.leaseLayout.getLayoutParams().height = viewBinding.leaseLayout.getWidth();
            viewBinding.lessorLayout.getLayoutParams().height = viewBinding.leaseLayout.getWidth();
            viewBinding.buyLayout.getLayoutParams().height = viewBinding.buyLayout.getWidth();
            viewBinding.sellLayout.getLayoutParams().height = viewBinding.sellLayout.getWidth();
            viewAnimal(viewBinding.leaseLayout, true);
            viewAnimal(viewBinding.lessorLayout, true);
            viewAnimal(viewBinding.buyLayout, false);
            viewAnimal(viewBinding.sellLayout, false);
        });

        updateView();
    }

    /**
     * The first flag chooses the starting direction: true starts with the downward 0 to 18 to 0
     * pixel pass, false with the upward 0 to -18 to 0 pass, so the lease and lessor tiles start
     * opposite to the buy and sell tiles.
     */
    void viewAnimal(View view, boolean first) {
        ObjectAnimator translationY1 = ObjectAnimator.ofFloat(view, "translationY", 0, 18, 0);
        translationY1.setRepeatMode(ObjectAnimator.REVERSE);
        translationY1.setRepeatCount(ObjectAnimator.INFINITE);
        translationY1.setInterpolator(new LinearInterpolator());

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(view, "translationY", 0, -18, 0);
        translationY2.setRepeatMode(ObjectAnimator.REVERSE);
        translationY2.setRepeatCount(ObjectAnimator.INFINITE);
        translationY2.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // An AnimatorSet duration is applied to each child animation, so each pass lasts 1500 ms.
        animatorSet.setDuration(1500);
        if (first) {
            animatorSet.playSequentially(translationY1, translationY2);
        } else {
            animatorSet.playSequentially(translationY2, translationY1);
        }
        animatorSets.add(animatorSet);
        animatorSet.start();
    }

    @Override
    public void onDestroyView() {
        // The animations repeat forever, so they are cancelled here before the view is torn down,
        // and the list is cleared for the next view.
        for (AnimatorSet animatorSet : animatorSets) {
            animatorSet.cancel();
        }
        animatorSets.clear();
        super.onDestroyView();
    }

    @Override
    public void setData(CreditInfo data) {
        this.data = data;
        updateView();
    }

    private void updateView() {
        //数据为空，则直接返回
        if (data == null) {
            return;
        }

        // An empty order list leaves all four tiles showing their layout defaults or their last
        // rendered values.
        if (Objects.nonNull(viewBinding) && Objects.nonNull(data) && CollectionUtil.unEmpty(data.orders)) {
            CreditInfo.Order lease = data.getOrderType(CreditInfo.CreditTypeEnum.TYPE_9.getType());
            CreditInfo.Order lessor = data.getOrderType(CreditInfo.CreditTypeEnum.TYPE_10.getType());
            CreditInfo.Order buy = data.getOrderType(CreditInfo.CreditTypeEnum.TYPE_11.getType());
            CreditInfo.Order sell = data.getOrderType(CreditInfo.CreditTypeEnum.TYPE_12.getType());

            if (Objects.nonNull(lease)) {
                // The count is formatted with the record unit, so a count of 3 shows as "3笔".
                viewBinding.leaseCountTv.setText(String.format("%d笔", lease.count));
                viewBinding.leaseTextTv.setText(lease.name);
            } else {
                // When no entry of this type exists, the tile shows 0 with a fixed label.
                viewBinding.leaseCountTv.setText(String.format("%d笔", 0));
                viewBinding.leaseTextTv.setText("购买记录");
            }

            if (Objects.nonNull(lessor)) {
                viewBinding.lessorCountTv.setText(String.format("%d笔", lessor.count));
                viewBinding.lessorTextTv.setText(lessor.name);
            } else {
                viewBinding.lessorCountTv.setText(String.format("%d笔", 0));
                viewBinding.lessorTextTv.setText("出租记录");
            }

            if (Objects.nonNull(buy)) {
                viewBinding.buyCountTv.setText(String.format("%d笔", buy.count));
                viewBinding.buyTextTv.setText(buy.name);
            } else {
                viewBinding.buyCountTv.setText(String.format("%d笔", 0));
                viewBinding.buyTextTv.setText("购买记录");
            }

            if (Objects.nonNull(sell)) {
                viewBinding.sellCountTv.setText(String.format("%d笔", sell.count));
                viewBinding.sellTextTv.setText(sell.name);
            } else {
                viewBinding.sellCountTv.setText(String.format("%d笔", 0));
                viewBinding.sellTextTv.setText("出售记录");
            }

        }
    }

    @Override
    public String getPageTitle() {
        // Title reported for this page of the credit-increase screen.
        return "额度提升-守约记录";
    }
}
