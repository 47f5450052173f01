/*
 * Bottom sheet where a lessee picks how many days to extend a lease and sees the resulting dates
 * and prices. createBody fills the views from the order details, wires the day field and the
 * insurance toggle, and shows a discount hint through initView. Picking a day count stores it and
 * rewrites the day field, whose TextWatcher moves the expiry date. It also runs a rent check when
 * vipGrade is above zero and notifies the caller's listener. Toggling the insurance name shifts
 * the insurance end date by the same days and reports the choice through OnOptionSelectListener.
 */
package cn.fenreria.ui.dialog;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.DialogLeaseReletBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LesseeRenewalRentParam;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.LeaseTipInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DateUtil;
import cn.fenreria.util.MoneyFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeaseReletDialog extends FrameBottomDialogFragment {
    protected DialogLeaseReletBinding viewBinding;
    protected LeaseOrderDetails leaseOrderDetails;
    private ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener;
    private DialogButton selectDayButton;
    /**
     * Last picked day count; it starts at 1 and sets the picker's initial value and the rent
     * check's day count.
     */
    private int selectDay = 1;
    /**
     * Equals selectDay once a day is picked, but starts at 0, so the insurance end date stays
     * unchanged until then.
     */
    private int addDay = 0;
    /**
     * Extra rent from the latest rent check; null before any check, while one is in flight, or
     * when none has succeeded.
     */
    private String beenPayAmount;

    LeaseApi leaseApi;

    private OnOptionSelectListener onOptionSelectListener;

    /**
     * okButton becomes the sheet's confirm button in createBody; the API proxy is built once here
     * for checkVipPay.
     */
    public LeaseReletDialog(ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener, LeaseOrderDetails leaseOrderDetails, DialogButton okButton) {
        this.onValueSelectListener = onValueSelectListener;
        this.leaseOrderDetails = leaseOrderDetails;
        this.selectDayButton = okButton;
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
    }


    public void setOnOptionSelectListener(OnOptionSelectListener onOptionSelectListener) {
        this.onOptionSelectListener = onOptionSelectListener;
    }

    /**
     * Does nothing before createBody has assigned the binding. The discounted daily price is
     * renewal price × (rentDiscount / 10): price 20 with discount 8 gives 20 × 0.8 = 16. If either
     * string fails to parse, including a null renewal price, the hint shows the raw discount value
     * instead.
     */
    protected void initView() {
        if (hasViewBinding()) {
            if (!TextUtils.isEmpty(leaseOrderDetails.rentDiscount)) {
                try {
                    double price = Double.parseDouble(leaseOrderDetails.getRenewal_price());
                    double rentDiscount = Double.parseDouble(leaseOrderDetails.rentDiscount);
                    double pageRenewalRentAmount = price * (rentDiscount / 10);
                    viewBinding.leaseExpirationHint.setText(Html.fromHtml(String.format("（完成连续出租后，将享受折扣价￥%s/天）", MoneyFormatUtils.formatAmount(pageRenewalRentAmount))));
                } catch (Exception e) {
                    viewBinding.leaseExpirationHint.setText(Html.fromHtml(String.format("（完成连续出租后，将享受折扣价%s折/天）", leaseOrderDetails.rentDiscount)));
                }
            }
        }
    }


    /**
     * The insurance block appears only when inSureData exists and effective equals 1, and the tip
     * layout is then hidden. initView runs last because it needs viewBinding assigned.
     */
    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        setTitleText(getTitle());
        viewBinding = DialogLeaseReletBinding.inflate(inflater, container, false);
        viewBinding.selectLeaseDayView.setOnClickListener(onClickListener);
        viewBinding.inSureServiceNameTv.setOnClickListener(onClickListener);
        CommonUtil.setText(viewBinding.leaseAmountView, leaseOrderDetails.getRenewal_price());
        CommonUtil.setText(viewBinding.leaseExpirationDateView, leaseOrderDetails.getLease_end_time());
        if (Objects.nonNull(leaseOrderDetails.inSureData) && leaseOrderDetails.inSureData.effective == 1) {
            viewBinding.inSureLayout.setVisibility(View.VISIBLE);
            viewBinding.inSureServiceNameTv.setText(leaseOrderDetails.inSureData.serviceName);
            viewBinding.startTimeTv.setText(leaseOrderDetails.inSureData.startTime);
            viewBinding.endTimeTv.setText(leaseOrderDetails.inSureData.endTime);
            viewBinding.tipLayout.setVisibility(View.GONE);
        } else {
            viewBinding.inSureLayout.setVisibility(View.GONE);
        }
        setOkButton(selectDayButton);
        viewBinding.selectLeaseDayView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rebuilds the date from the original end time each time, so it never accumulates: 3
            // shows the end time plus three days, and empty text restores the original. The addDay
            // here is a local and leaves the field unchanged.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() != 0) {
                    int addDay = Integer.parseInt(s.toString());
                    String newDateStr = incDayStr(leaseOrderDetails.getLease_end_time(), addDay);
                    CommonUtil.setText(viewBinding.leaseExpirationDateView, newDateStr);
                } else {
                    CommonUtil.setText(viewBinding.leaseExpirationDateView, leaseOrderDetails.getLease_end_time());
                }
            }
        });
        initView();
        return viewBinding.getRoot();
    }

    /**
     * Zero or negative days return the date untouched, even an empty one. An empty date with a
     * positive count yields an empty string; otherwise DateUtil.addDayN does the arithmetic.
     */
    private String incDayStr(String dateStr, int day) {
        if (day <= 0) {
            return dateStr;
        }
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        return DateUtil.addDayN(dateStr, day);
    }

    public String getBeenPayAmount() {
        return beenPayAmount;
    }

    /**
     * Clears beenPayAmount before sending, so callers never read the previous figure while the
     * request is in flight. Results are observed on the main thread because the callback writes to
     * views. A positive exceedDays shows the tip with the overdue note; otherwise the tip is
     * hidden and the general limit note is shown. Only a successful response with data sets
     * beenPayAmount.
     */
    void checkVipPay() {
        int day = selectDay;
        AppObserver<BaseResult<LeaseTipInfo>> appObserver = new AppObserver<BaseResult<LeaseTipInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<LeaseTipInfo> result) {
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        String tempHtml = "续租天数超过月卡有效期%d天，需要另外支付租金<font color='#27AAFF'>￥%s</font>";
                        String tip = String.format(tempHtml, result.getData().exceedDays, result.getData().rent);
                        if (result.getData().exceedDays > 0) {
                            viewBinding.tipView.setVisibility(View.VISIBLE);
                            viewBinding.leaseBottomHint.setText("注：逾期续租后的累计租赁天数不可超过15天");
                        } else {
                            viewBinding.tipView.setVisibility(View.GONE);
                            viewBinding.leaseBottomHint.setText("续租后的累计租赁天数不可超过该商品最大可租天数");
                        }
                        viewBinding.tipView.setText(Html.fromHtml(tip));
                        beenPayAmount = result.getData().rent;
                    }
                }
            }
        };
        LesseeRenewalRentParam param = new LesseeRenewalRentParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        param.leaseDays = day;
        beenPayAmount = null;
        leaseApi.renewaRrent(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {


                })
                .subscribe(appObserver);
    }

    protected boolean hasViewBinding() {
        return viewBinding != null;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggling the insurance name flips its selected state and moves the insurance end
            // date by addDay; while addDay is still 0, the date stays the same.
            if (v == viewBinding.selectLeaseDayView) {
                openDayDialog();
            } else if (Objects.equals(v, viewBinding.inSureServiceNameTv)) {
                viewBinding.inSureServiceNameTv.setSelected(!viewBinding.inSureServiceNameTv.isSelected());
                if (viewBinding.inSureServiceNameTv.isSelected()) {
                    viewBinding.endTimeTv.setText(incDayStr(leaseOrderDetails.inSureData.endTime, addDay));
                } else {
                    viewBinding.endTimeTv.setText(leaseOrderDetails.inSureData.endTime);
                }
                if (Objects.nonNull(onOptionSelectListener)) {
                    onOptionSelectListener.onOptionSelect(viewBinding.inSureServiceNameTv.isSelected());
                }
            }
        }
    };

    public interface OnOptionSelectListener {
        void onOptionSelect(boolean isSelect);
    }

    /**
     * Lists every day count from the minimum up to max_renewal_days inclusive, raising a
     * non-positive minimum to 1. For example, min 0 and max 3 give [1, 2, 3], while a max below
     * the minimum gives an empty list.
     */
    protected List<Integer> getLeaseListDay() {
        if (leaseOrderDetails == null) {
            return null;
        }
        List<Integer> dayList = new ArrayList<>();
        int min = leaseOrderDetails.getMin_renewal_days() > 0 ? leaseOrderDetails.getMin_renewal_days() : 1;
        for (int i = min; i <= leaseOrderDetails.getMax_renewal_days(); i++) {
            dayList.add(i);
        }
        return dayList;
    }

    /**
     * Skips the picker when CommonUtil.isEmpty reports no day list.
     */
    private void openDayDialog() {
        // 展示时间选择弹窗
        List<Integer> dayList = getLeaseListDay();
        if (CommonUtil.isEmpty(dayList))
            return;
        ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
            // Writing the number into selectLeaseDayView fires the TextWatcher, which updates the
            // expiry date. The insurance end date moves here only if the toggle is already
            // selected.
            @Override
            public void onValueSelect(Integer key) {
                selectDay = key;
                addDay = key;
                viewBinding.selectLeaseDayView.setText("" + selectDay);
                if (leaseOrderDetails.vipGrade > 0) {
                    checkVipPay();
                }
                if (LeaseReletDialog.this.onValueSelectListener != null) {
                    LeaseReletDialog.this.onValueSelectListener.onValueSelect(key);
                }
                if (addDay > 0 && viewBinding.inSureServiceNameTv.isSelected()) {
                    viewBinding.endTimeTv.setText(incDayStr(leaseOrderDetails.inSureData.endTime, addDay));
                }
            }
        };
        ValueSelectDialog dialog = new ValueSelectDialog<>(dayList, onValueSelectListener);
        dialog.setInitValue(selectDay);
        dialog.show(getChildFragmentManager());
    }


    /**
     * Title set on the sheet in createBody; subclasses may override it.
     */
    protected String getTitle() {
        return "饰品续租";
    }


}
