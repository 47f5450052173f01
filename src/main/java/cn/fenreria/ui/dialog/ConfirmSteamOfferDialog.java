/*
 * Shows the details of a Steam offer (avatar, name, join date, level and year) and makes the user
 * wait out a three-second countdown before the confirm button works, while the refresh button
 * works at once. The offer can be set before or after the view exists: onCreateView draws whatever
 * is stored, and setOffers redraws directly once the fragment is added. Either button hands the
 * current offer to the OnActionListener and then dismisses the dialog, and the timer is cancelled
 * when the view is destroyed.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogConfirmSteamOfferBinding;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ConfirmSteamOfferDialog extends CommonDialogFragment {
    /**
     * Offer being shown; while it is null, updateOffers changes nothing and the detail views keep
     * their layout defaults.
     */
    private AssistantNonIgxeOfferResultB.Offers offers;
    private CountDownTimer timer;

    public void setOffers(AssistantNonIgxeOfferResultB.Offers offers) {
        this.offers = offers;
        // Before the fragment is added the value is only stored, and onCreateView applies it when
        // the layout is inflated.
        if (isAdded()) {
            updateOffers();
        }
    }

    private void updateOffers() {
        if (offers != null) {
            ImageUtil.loadImage(viewBinding.headView, offers.avatar, R.drawable.default_steam_head);
            CommonUtil.setText(viewBinding.nameView, offers.steamName);
            CommonUtil.setText(viewBinding.joinDateView, offers.joinSteamTime);
            viewBinding.steamLevelView.setText("" + offers.steamLevel);
            // A negative level hides its label while zero and above are shown; the year below
            // follows the same rule.
            viewBinding.steamLevelView.setVisibility(offers.steamLevel >= 0 ? View.VISIBLE : View.GONE);
            viewBinding.steamYearView.setText("" + offers.steamYear);
            viewBinding.steamYearView.setVisibility(offers.steamYear >= 0 ? View.VISIBLE : View.GONE);
        }
    }

    private OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    private DialogConfirmSteamOfferBinding viewBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogConfirmSteamOfferBinding.inflate(inflater, container, false);
        // The confirm button starts disabled and with no click listener; both are given only in
        // onFinish, so it cannot fire before the countdown ends.
        viewBinding.okView.setEnabled(false);
        updateOffers();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == viewBinding.okView) {
                    if (onActionListener != null) {
                        onActionListener.onConfirm(offers);
                    }
                    dismiss();
                } else if (v == viewBinding.refreshView) {
                    if (onActionListener != null) {
                        onActionListener.onRefresh(offers);
                    }
                    dismiss();
                }
                try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable e) {};
            }
        };
        viewBinding.refreshView.setOnClickListener(onClickListener);
        timer = new CountDownTimer(3 * 1000, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 2999 ms gives (2999 + 1000) /
                // 1000 = 3, 1999 gives 2 and 400 gives 1.
                long time = (millisUntilFinished + 1000) / 1000;
                // Keeps the label at 1 s or more so it never reads zero.
                time = time < 1 ? 1 : time;
                String okText = String.format("确认,我已知晓（%ss）", time);
                viewBinding.okView.setText(okText);
                viewBinding.okView.setBackgroundResource(R.drawable.rc3_737e9afl_ffffffck_bn);
            }

            @Override
            public void onFinish() {
                viewBinding.okView.setEnabled(true);
                viewBinding.okView.setText("我知道了");
                viewBinding.okView.setBackgroundResource(R.drawable.rc6_0b84d3fl_ffffffck_bn);
                // The same listener as the refresh button, so the confirm branch in onClick
                // becomes reachable only from here.
                viewBinding.okView.setOnClickListener(onClickListener);
            }
        }.start();
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further ticks and the onFinish call, which would otherwise write into the views of
        // a destroyed layout.
        timer.cancel();
    }

    /**
     * Both callbacks receive the offer as stored at the moment of the click, possibly null; the
     * dialog dismisses itself right after each call.
     */
    public interface OnActionListener {
        void onConfirm(AssistantNonIgxeOfferResultB.Offers offers);

        void onRefresh(AssistantNonIgxeOfferResultB.Offers offers);
    }
}
