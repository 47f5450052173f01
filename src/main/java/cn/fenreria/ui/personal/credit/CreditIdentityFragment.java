/*
 * Renders two identity cards from the credit data, taking the type-1 entry as the ID card and the
 * type-4 entry as the student card, and wires each card's button to a toast, a description dialog
 * or another screen according to its button status. Data may arrive through setData before or
 * after the view exists, so both onCreateScaffoldView and setData call updateView, which does
 * nothing until both the binding and the data are present. The click handlers read the idCard and
 * studentCard fields when tapped, so they act on the latest data.
 */
package cn.fenreria.ui.personal.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentCreditIdentityBinding;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.ui.personal.CreditActivity;
import cn.fenreria.ui.personal.UploadIdentityActivity;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

import java.util.Objects;

public class CreditIdentityFragment extends AbstractCreditDataFragment {

    FragmentCreditIdentityBinding viewBinding;
    /**
     * Set on each render from the identity list; a later render that finds no type-1 entry stores
     * null here.
     */
    CreditInfo.Identity idCard;
    CreditInfo.Identity studentCard;
    /**
     * Latest data passed to setData; null until the first call.
     */
    private CreditInfo data;


    @Override
    protected void onCreateScaffoldView(View root, LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, layoutInflater, container, savedInstanceState);
        // Inflated with the fragment's own inflater and handed to setContentLayout, so the base
        // scaffold owns the content's placement.
        viewBinding = FragmentCreditIdentityBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // Renders data that setData stored before the view was built.
        updateView();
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

        // An empty identity list leaves every view as last rendered, including an earlier render's
        // text and listeners.
        if (Objects.nonNull(viewBinding) && Objects.nonNull(data) && CollectionUtil.unEmpty(data.identities)) {
            idCard = data.getIdentityType(CreditInfo.CreditTypeEnum.TYPE_1.getType());
            studentCard = data.getIdentityType(CreditInfo.CreditTypeEnum.TYPE_4.getType());

            if (Objects.nonNull(idCard)) {
                viewBinding.idCardNameTv.setText(idCard.name);
                viewBinding.idCardTextTv.setText(idCard.upDesc);
                viewBinding.idCardBtnTv.setText(idCard.btnName);
                CommonUtil.setTextGone(viewBinding.topTitleView, idCard.topTitle);
                // Only statuses 3 and 5 change the button background; any other status keeps the
                // background the button already had.
                if (idCard.btnStatus == 3) {
                    viewBinding.idCardBtnTv.setBackgroundColor(ContextCompat.getColor(viewBinding.idCardBtnTv.getContext(), R.color.c90B0CB));
                }
                if (idCard.btnStatus == 5) {
                    viewBinding.idCardBtnTv.setBackgroundColor(ContextCompat.getColor(viewBinding.idCardBtnTv.getContext(), R.color.c993A38));
                }
                viewBinding.idCardBtnTv.setOnClickListener(null);
                viewBinding.idCardBtnTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only statuses 1, 4 and 5 react to a tap, and a non-empty btnToast wins
                        // over navigation. For example, status 5 with a toast text shows the toast
                        // and does not open the upload screen.
                        if (idCard.btnStatus == 1 || idCard.btnStatus == 4 || idCard.btnStatus == 5) {

                            if (StringUtils.unEmpty(idCard.btnToast)) {
                                ToastHelper.showToast(viewBinding.studentCardBtnTv.getContext(), idCard.btnToast);
                                return;
                            }

                            // Status 5 opens the upload screen directly, while statuses 1 and 4
                            // first show the description dialog, whose listener opens the same
                            // screen.
                            if (idCard.btnStatus == 5) {
                                Intent intent = new Intent(getContext(), UploadIdentityActivity.class);
                                startActivity(intent);
                                return;
                            }

                            View.OnClickListener descClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getContext(), UploadIdentityActivity.class);
                                    startActivity(intent);
                                }
                            };
                            ((CreditActivity) getActivity()).showCreditDescDialog(descClickListener);
                        }

                    }
                });
            }

            if (Objects.nonNull(studentCard)) {
                // Visibility is set explicitly on both branches because the same view can be
                // re-rendered with or without a student card.
                viewBinding.studentCardLayout.setVisibility(View.VISIBLE);
                viewBinding.studentCardNameTv.setText(studentCard.name);
                viewBinding.studentCardTextTv.setText(studentCard.upDesc);
                viewBinding.studentCardBtnTv.setText(studentCard.btnName);
                CommonUtil.setTextViewContentGone(viewBinding.activityTipView, studentCard.bottomTitle);

                viewBinding.studentCardBtnTv.setOnClickListener(null);
                viewBinding.studentCardBtnTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Unlike the ID card, a toast text is shown here for any status.
                        if (StringUtils.unEmpty(studentCard.btnToast)) {
                            ToastHelper.showToast(viewBinding.studentCardBtnTv.getContext(), studentCard.btnToast);
                            return;
                        }

                        // Statuses 1 and 4 open the CHSI input screen and status 3 opens the
                        // education screen; any other status ignores the tap.
                        if (studentCard.btnStatus == 1 || studentCard.btnStatus == 4) {
                            Intent intent = new Intent(getContext(), CreditChsiInputActivity.class);
                            startActivity(intent);
                        } else if (studentCard.btnStatus == 3) {
                            Intent intent = new Intent(getContext(), CreditEducationActivity.class);
                            startActivity(intent);
                        }

                    }
                });
            } else {
                // INVISIBLE rather than GONE, so the card's space stays reserved in the layout.
                viewBinding.studentCardLayout.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public String getPageTitle() {
        return "额度提升-身份证明";
    }
}
