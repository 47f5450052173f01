/*
 * Dialog that edits a LeaseSettingInfo in place. createBody inflates the settings layout, fills it
 * from the object through updateSetting, and then attaches focus, click and text listeners that
 * write each change straight back into that same object. Day fields are clamped between
 * min_lease_days and 60, and rate fields are clamped by text watchers. The two deposit-rate fields
 * also pass through RangeInputFilter. setLeaseSettingInfo must be called before the body is
 * created, since createBody and every listener read info, and the confirm button re-checks the
 * enabled rate fields before passing info to the callback's dataChange.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ContentDecorationSetBinding;
import cn.fenreria.entity.LeaseSettingInfo;
import cn.fenreria.provider.LeaseSettingViewBinder;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.EditTextUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Relies on FrameBottomDialog for viewBinding, setTitleText and setOkButton, which the body setup
 * uses.
 */
public class DecorationRentSetDialog extends FrameBottomDialog {

    /**
     * Null until createBody inflates it, so the reset methods check it and do nothing before the
     * body exists.
     */
    private ContentDecorationSetBinding contentDecorationSetBinding;
    /**
     * Shared, mutable settings object. The reference given to setLeaseSettingInfo is edited
     * directly by every listener, so the caller's instance changes even if the dialog is never
     * confirmed.
     */
    private LeaseSettingInfo info;
    /**
     * Set through setCallBack and read only when the confirm button is pressed. If it is null,
     * confirm calls neither dataChange nor the base click handling.
     */
    LeaseSettingViewBinder.CallBack callBack;

    public DecorationRentSetDialog(Context context) {
        super(context);
    }

    @Override
    public View createBody(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        setTitleText("偏好设置");
        int hor = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        int ver = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
        viewBinding.frameLayout.setPadding(hor, ver, hor, ver);

        contentDecorationSetBinding = ContentDecorationSetBinding.inflate(layoutInflater, viewGroup, false);

        // info must already be set by setLeaseSettingInfo. updateSetting skips a null info, and
        // every listener below dereferences it.
        updateSetting(info);
        //天数范围
        contentDecorationSetBinding.et8Days.setOnFocusChangeListener((v, hasFocus) -> {
            // Clamps only on focus loss, and empty counts as 0. With min_lease_days 3, an empty
            // box becomes 3, 75 becomes 60 and 10 stays 10. lease_days1 is written from the
            // clamped text here and not while typing.
            if (!hasFocus) {
                int boxValue = Integer.parseInt(TextUtils.isEmpty(contentDecorationSetBinding.et8Days.getText().toString()) ? "0" : contentDecorationSetBinding.et8Days.getText().toString());
                if (boxValue < info.min_lease_days) {
                    contentDecorationSetBinding.et8Days.setText(String.valueOf(info.min_lease_days));
                } else if (boxValue > 60) {
                    contentDecorationSetBinding.et8Days.setText("60");
                }
                info.lease_days1 = Integer.parseInt(contentDecorationSetBinding.et8Days.getText().toString());
            }
        });
        // Same clamp for the second day field, with the result written into lease_days2.
        contentDecorationSetBinding.et60Days.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int boxValue = Integer.parseInt(TextUtils.isEmpty(contentDecorationSetBinding.et60Days.getText().toString()) ? "0" : contentDecorationSetBinding.et60Days.getText().toString());
                if (boxValue < info.min_lease_days) {
                    contentDecorationSetBinding.et60Days.setText(String.valueOf(info.min_lease_days));
                } else if (boxValue > 60) {
                    contentDecorationSetBinding.et60Days.setText("60");
                }
                info.lease_days2 = Integer.parseInt(contentDecorationSetBinding.et60Days.getText().toString());
            }
        });

        //默认设置
        contentDecorationSetBinding.llDefaultDays.setOnClickListener(v -> {
            // Posting defers focus and the keyboard until after the click is handled, and the
            // cursor is placed after the existing text.
            contentDecorationSetBinding.etDefaultDays.post(() -> {
                contentDecorationSetBinding.etDefaultDays.requestFocus();
                contentDecorationSetBinding.etDefaultDays.setSelection(contentDecorationSetBinding.etDefaultDays.getText().length());
                EditTextUtils.showInput(contentDecorationSetBinding.etDefaultDays);
            });
            // The tracking call is wrapped so that any Throwable from it cannot interrupt the
            // click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
        // Attached after updateSetting has filled the field, so only user edits and later setText
        // calls reach the watcher.
        contentDecorationSetBinding.etDefaultDays.addTextChangedListener(dayTextWatcher);
        contentDecorationSetBinding.etDefaultDays.setOnFocusChangeListener((v, hasFocus) -> {
            // Clamps and hides the cancel control only when focus leaves a non-empty box. Gaining
            // focus, or leaving the box empty, shows the cancel control instead. An empty box is
            // not clamped, so lease_days keeps the 0 that dayTextWatcher already stored.
            if (!hasFocus && !TextUtils.isEmpty(contentDecorationSetBinding.etDefaultDays.getText().toString())) {
                int boxValue = Integer.parseInt(TextUtils.isEmpty(contentDecorationSetBinding.etDefaultDays.getText().toString()) ? "0" : contentDecorationSetBinding.etDefaultDays.getText().toString());
                if (boxValue < info.min_lease_days) {
                    contentDecorationSetBinding.etDefaultDays.setText(String.valueOf(info.min_lease_days));
                } else if (boxValue > 60) {
                    contentDecorationSetBinding.etDefaultDays.setText("60");
                }
                info.lease_days = Integer.parseInt(contentDecorationSetBinding.etDefaultDays.getText().toString());
                contentDecorationSetBinding.tvDaysCancel.setVisibility(View.GONE);
            } else {
                contentDecorationSetBinding.tvDaysCancel.setVisibility(View.VISIBLE);
            }
        });
        //补偿方式
        contentDecorationSetBinding.rbNormalCompensate.setOnClickListener(onClickListener);
        contentDecorationSetBinding.rbDepositCompensate.setOnClickListener(onClickListener);
        contentDecorationSetBinding.rbManualCompensate.setOnClickListener(onClickListener);
        contentDecorationSetBinding.rb9Discount.setOnClickListener(onClickListener);
        contentDecorationSetBinding.rb8Discount.setOnClickListener(onClickListener);
        contentDecorationSetBinding.rb7Discount.setOnClickListener(onClickListener);
        contentDecorationSetBinding.rb6Discount.setOnClickListener(onClickListener);
        contentDecorationSetBinding.rbContinueDayLow.setOnClickListener(onClickListener);
        contentDecorationSetBinding.rbContinueDayManual.setOnClickListener(onClickListener);
        // Clearing sets lease_days to 0, and resetDay shows 0 as an empty field.
        contentDecorationSetBinding.tvDaysCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                info.lease_days = 0;
                resetDay();
            }
        });
        // One filter instance is shared by the two long-price rate fields. Filters are attached
        // after updateSetting, so the initial values are shown as given.
        MoneyValueFilter moneyValueFilter = new MoneyValueFilter();
        moneyValueFilter.setDigits(1);
        contentDecorationSetBinding.etAutoLongPrice.setFilters(new InputFilter[]{moneyValueFilter});
        contentDecorationSetBinding.etAutoLongPrice.addTextChangedListener(autoLongPriceTextWatcher);
        // Both deposit-rate fields use RangeInputFilter, which only lets typed text form 1, 1.1 to
        // 1.9, 2 or 2.0.
        contentDecorationSetBinding.etAutoDepositPrice.setFilters(new InputFilter[]{new RangeInputFilter()});
        contentDecorationSetBinding.etAutoDepositPrice.addTextChangedListener(autoDepositPriceTextWatcher);
        contentDecorationSetBinding.etAutoDepositPrice1.setFilters(new InputFilter[]{new RangeInputFilter()});
        contentDecorationSetBinding.etAutoDepositPrice1.addTextChangedListener(autoDepositPriceTextWatcher1);
        contentDecorationSetBinding.etContinueLongPrice.setFilters(new InputFilter[]{moneyValueFilter});
        contentDecorationSetBinding.etContinueLongPrice.addTextChangedListener(autoContinueLongPriceTextWatcher);

        // The switch state is read after the click has toggled it. long_price_auto becomes 1 when
        // on and 0 when off, and the rate row is shown or hidden to match.
        contentDecorationSetBinding.swAutoLongPrice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (contentDecorationSetBinding.swAutoLongPrice.isChecked()) {
                    info.long_price_auto = 1;
                    contentDecorationSetBinding.llAutoLongPrice.setVisibility(View.VISIBLE);
                } else {
                    info.long_price_auto = 0;
                    contentDecorationSetBinding.llAutoLongPrice.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern for cash_pledge_auto and the deposit row.
        contentDecorationSetBinding.swAutoDepositPrice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (contentDecorationSetBinding.swAutoDepositPrice.isChecked()) {
                    info.cash_pledge_auto = 1;
                    contentDecorationSetBinding.llAutoDepositPrice.setVisibility(View.VISIBLE);
                } else {
                    info.cash_pledge_auto = 0;
                    contentDecorationSetBinding.llAutoDepositPrice.setVisibility(View.GONE);
                }
            }
        });
        // Selects deposit option 1 and makes only its field editable. The handler below mirrors
        // this for option 2, so exactly one field is enabled after either click.
        contentDecorationSetBinding.tvAutoDepositPrice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                info.cash_pledge_rate_type = 1;
                contentDecorationSetBinding.tvAutoDepositPrice.setSelected(true);
                contentDecorationSetBinding.etAutoDepositPrice.setEnabled(true);
                contentDecorationSetBinding.tvAutoDepositPrice1.setSelected(false);
                contentDecorationSetBinding.etAutoDepositPrice1.setEnabled(false);

            }
        });
        contentDecorationSetBinding.tvAutoDepositPrice1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                info.cash_pledge_rate_type = 2;
                contentDecorationSetBinding.tvAutoDepositPrice1.setSelected(true);
                contentDecorationSetBinding.etAutoDepositPrice1.setEnabled(true);
                contentDecorationSetBinding.tvAutoDepositPrice.setSelected(false);
                contentDecorationSetBinding.etAutoDepositPrice.setEnabled(false);

            }
        });


        // Same pattern for sublet_open and the sublet section.
        contentDecorationSetBinding.swContinue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (contentDecorationSetBinding.swContinue.isChecked()) {
                    contentDecorationSetBinding.llContinueContent.setVisibility(View.VISIBLE);
                    info.sublet_open = 1;
                } else {
                    contentDecorationSetBinding.llContinueContent.setVisibility(View.GONE);
                    info.sublet_open = 0;
                }
            }
        });


        // Confirm validates only the sections whose switch is on, in this order: long price,
        // deposit, sublet. The first failure shows a toast, focuses that field and returns, so the
        // dialog stays open.
        setOkButton(new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View v) {
                if (info == null) return;
                if (callBack != null) {
                    if (contentDecorationSetBinding.swAutoLongPrice.isChecked()) {
                        // Empty counts as 0, so an empty field or 0 fails the 0.1 minimum, while
                        // 0.1 passes.
                        if (getBigDecimal(contentDecorationSetBinding.etAutoLongPrice.getText().toString()).compareTo(new BigDecimal("0.1")) < 0) {
                            ToastHelper.showToast(MyApplication.getContext(), "请填入值");
                            contentDecorationSetBinding.etAutoLongPrice.post(() -> {
                                contentDecorationSetBinding.etAutoLongPrice.requestFocus();
                                EditTextUtils.showInput(contentDecorationSetBinding.etAutoLongPrice);
                            });
                            return;
                        }
                    }
                    if (contentDecorationSetBinding.swAutoDepositPrice.isChecked()) {
                        // A deposit switch that is on with no option chosen (type 0 or below) is
                        // rejected before any field is checked.
                        if (info.cash_pledge_rate_type <= 0) {
                            ToastHelper.showToast(MyApplication.getContext(), "请选择押金选项");
                            return;
                        }
                        if (info.cash_pledge_rate_type == 1) {
                            // For example, 1.3 fails the 1.4 minimum and 1.4 passes. Combined with
                            // RangeInputFilter, this leaves 1.4 to 2.0 as the accepted values.
                            if (getBigDecimal(contentDecorationSetBinding.etAutoDepositPrice.getText().toString()).compareTo(new BigDecimal("1.4")) < 0) {
                                ToastHelper.showToast(MyApplication.getContext(), "请填入值");
                                contentDecorationSetBinding.etAutoDepositPrice.post(() -> {
                                    contentDecorationSetBinding.etAutoDepositPrice.requestFocus();
                                    EditTextUtils.showInput(contentDecorationSetBinding.etAutoDepositPrice);
                                });
                                return;
                            }
                        }
                        if (info.cash_pledge_rate_type == 2) {
                            if (getBigDecimal(contentDecorationSetBinding.etAutoDepositPrice1.getText().toString()).compareTo(new BigDecimal("1.4")) < 0) {
                                ToastHelper.showToast(MyApplication.getContext(), "请填入值");
                                contentDecorationSetBinding.etAutoDepositPrice1.post(() -> {
                                    contentDecorationSetBinding.etAutoDepositPrice1.requestFocus();
                                    EditTextUtils.showInput(contentDecorationSetBinding.etAutoDepositPrice1);
                                });
                                return;
                            }
                        }
                        // The deposit watchers write cash_pledge_rate only when clamping to 2, so
                        // the selected field's text is copied here after it has passed validation.
                        if (info.cash_pledge_rate_type == 1) {
                            info.cash_pledge_rate = contentDecorationSetBinding.etAutoDepositPrice.getText().toString();
                        } else if (info.cash_pledge_rate_type == 2) {
                            info.cash_pledge_rate = contentDecorationSetBinding.etAutoDepositPrice1.getText().toString();
                        }
                    }
                    if (contentDecorationSetBinding.swContinue.isChecked()) {
                        if (getBigDecimal(contentDecorationSetBinding.etContinueLongPrice.getText().toString()).compareTo(new BigDecimal("0.1")) < 0) {
                            ToastHelper.showToast(MyApplication.getContext(), "请填入值");
                            contentDecorationSetBinding.etContinueLongPrice.post(() -> {
                                contentDecorationSetBinding.etContinueLongPrice.requestFocus();
                                EditTextUtils.showInput(contentDecorationSetBinding.etContinueLongPrice);
                            });
                            return;
                        }
                    }
                    // Hides the keyboard, then hands the same info instance to the callback.
                    // super.onClick then runs the base button's click handling.
                    CommonUtil.hideKeyboard(DecorationRentSetDialog.this);
                    callBack.dataChange(info);
                    super.onClick(dialog, v);
                }

            }
        });
        return contentDecorationSetBinding.getRoot();
    }

    /**
     * Treats null or empty as 0 so the comparisons above work on empty fields. Non-numeric text
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    public BigDecimal getBigDecimal(String string) {
        if (TextUtils.isEmpty(string)) string = "0";
        return new BigDecimal(string);
    }

    /**
     * Maps each radio button to the code stored in info: normal 2, deposit 3, manual 1, discounts
     * "9" to "6", sublet low 1, manual 2. updateSetting reads the same codes back, so the two must
     * change together.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == contentDecorationSetBinding.rbNormalCompensate) {
                info.indemnify_type = 2;
            } else if (view == contentDecorationSetBinding.rbDepositCompensate) {
                info.indemnify_type = 3;
            } else if (view == contentDecorationSetBinding.rbManualCompensate) {
                info.indemnify_type = 1;
            } else if (view == contentDecorationSetBinding.rb9Discount) {
                info.rent_discount = "9";
            } else if (view == contentDecorationSetBinding.rb8Discount) {
                info.rent_discount = "8";
            } else if (view == contentDecorationSetBinding.rb7Discount) {
                info.rent_discount = "7";
            } else if (view == contentDecorationSetBinding.rb6Discount) {
                info.rent_discount = "6";
            } else if (view == contentDecorationSetBinding.rbContinueDayLow) {
                info.sublet_rent_set = 1;
            } else if (view == contentDecorationSetBinding.rbContinueDayManual) {
                info.sublet_rent_set = 2;
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        }
    };

    /**
     * Keeps lease_days in step with typing. Empty gives 0, and anything above 60 stores 60 and
     * rewrites the field, so typing 75 leaves 60.
     */
    private CommonTextWatcher dayTextWatcher = new CommonTextWatcher(editable -> {
        String string = "0";
        if (TextUtils.isEmpty(contentDecorationSetBinding.etDefaultDays.getText().toString())) {
            string = "0";
        } else {
            string = contentDecorationSetBinding.etDefaultDays.getText().toString();
        }


        if (!TextUtils.isEmpty(string) && Integer.parseInt(string) > 60) {
            info.lease_days = 60;
            resetDay();
            return;
        }
        info.lease_days = Integer.parseInt(string);
    });
    /**
     * Text "0.0" is replaced with 0.1 and anything above 1 with 1, so 1.5 becomes 1. Otherwise the
     * raw text is stored, so 0 or 0.5 pass through unchanged and are checked at confirm.
     */
    private CommonTextWatcher autoLongPriceTextWatcher = new CommonTextWatcher(editable -> {
        BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(editable) ? "0" : editable.toString());
        if (Objects.equals(editable.toString(), "0.0")) {
            info.long_price_rate = "0.1";
            resetAutoLongPrice();
            return;
        }
        if (bigDecimal.compareTo(new BigDecimal("1")) > 0) {
            info.long_price_rate = "1";
            resetAutoLongPrice();
            return;
        }
        info.long_price_rate = editable.toString();
    });

    /**
     * Only clamps: a value above 2 stores 2 and rewrites the first deposit field. Values within
     * range are not written to info here.
     */
    private CommonTextWatcher autoDepositPriceTextWatcher = new CommonTextWatcher(editable -> {
        BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(editable) ? "0" : editable.toString());

        if (bigDecimal.compareTo(new BigDecimal("2")) > 0) {
            info.cash_pledge_rate = "2";
            resetAutoDepositPrice();
            return;
        }

    });
    /**
     * Same clamp for the second deposit field, rewritten through resetAutoDepositPrice1.
     */
    private CommonTextWatcher autoDepositPriceTextWatcher1 = new CommonTextWatcher(editable -> {
        BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(editable) ? "0" : editable.toString());

        if (bigDecimal.compareTo(new BigDecimal("2")) > 0) {
            info.cash_pledge_rate = "2";
            resetAutoDepositPrice1();
        }
    });
    /**
     * Same rules as autoLongPriceTextWatcher, with the result written into sublet_long_price_rate.
     */
    private CommonTextWatcher autoContinueLongPriceTextWatcher = new CommonTextWatcher(editable -> {
        BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(editable) ? "0" : editable.toString());
        if (Objects.equals(editable.toString(), "0.0")) {
            info.sublet_long_price_rate = "0.1";
            resetContinueLongPrice();
            return;
        }
        if (bigDecimal.compareTo(new BigDecimal("1")) > 0) {
            info.sublet_long_price_rate = "1";
            resetContinueLongPrice();
            return;
        }
        info.sublet_long_price_rate = editable.toString();
    });


    /**
     * Checks the text as it would look after the edit. Returning null keeps the edit, and
     * returning an empty string replaces the inserted characters with nothing. Deletions already
     * have an empty source, so they go through even when the remaining text would be rejected.
     */
    public class RangeInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // 拼接当前输入字符
            StringBuilder sb = new StringBuilder(dest);
            // Builds the candidate text by splicing the new characters into the current content
            // over the edited range.
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            String resultText = sb.toString();

            // 空输入直接取消
            if (resultText.isEmpty()) {
                return "";
            }

            // 开头字符必须是1或2
            if (!resultText.startsWith("1") && !resultText.startsWith("2")) {
                return "";
            }

            // 最多允许一个小数点
            if (resultText.indexOf(".") != resultText.lastIndexOf(".")) {
                return "";
            }

            // 分割整数部分和小数部分
            String[] parts = resultText.split("\\.");
            if (parts.length > 2) {
                return "";
            }

            String intPart = parts[0];
            String decimalPart = parts.length > 1 ? parts[1] : "";

            // 整数部分验证
            if (intPart.length() == 1) {
                if (intPart.equals("1") || intPart.equals("2")) {
                    // 小数部分最多1位
                    if (decimalPart.length() > 1) {
                        return "";
                    }

                    // 当整数部分为1时，小数部分需在1.1-1.9之间
                    if (intPart.equals("1")) {

                        // After 1, the single decimal digit must be 1 to 9, so 1.0 is refused and
                        // 1.5 is accepted.
                        if (!decimalPart.isEmpty()
                                && (decimalPart.charAt(0) < '1' || decimalPart.charAt(0) > '9')) {
                            return "";
                        }
                    }
                    // 当整数部分为2时，不允许非0的小数
                    else if (intPart.equals("2")) {
                        // After 2, only 2.0 is allowed, so 2.5 is refused.
                        if (!decimalPart.isEmpty() && !decimalPart.equals("0")) {
                            return "";
                        }
                    }
                } else {
                    return "";
                }
            } else {
                // 整数部分不是单字符时不允许
                return "";
            }

            return null; // 接受输入
        }
    }


    /**
     * Rewrites the field from lease_days with its watcher detached, so the watcher doesn't react
     * to its own change. 0 shows as empty, and the cursor moves to the end.
     */
    public void resetDay() {
        if (contentDecorationSetBinding != null) {
            contentDecorationSetBinding.etDefaultDays.removeTextChangedListener(dayTextWatcher);
            contentDecorationSetBinding.etDefaultDays.setText(info.lease_days == 0 ? "" : info.lease_days + "");
            contentDecorationSetBinding.etDefaultDays.addTextChangedListener(dayTextWatcher);
            contentDecorationSetBinding.etDefaultDays.setSelection(contentDecorationSetBinding.etDefaultDays.getText().length());
        }
    }

    /**
     * Same detach, rewrite and reattach pattern for the long-price rate, with null shown as empty.
     */
    public void resetAutoLongPrice() {
        if (contentDecorationSetBinding != null) {
            contentDecorationSetBinding.etAutoLongPrice.removeTextChangedListener(autoLongPriceTextWatcher);
            contentDecorationSetBinding.etAutoLongPrice.setText(info.long_price_rate == null ? "" : info.long_price_rate);
            contentDecorationSetBinding.etAutoLongPrice.addTextChangedListener(autoLongPriceTextWatcher);
            contentDecorationSetBinding.etAutoLongPrice.setSelection(contentDecorationSetBinding.etAutoLongPrice.getText().length());
        }
    }

    /**
     * Shows cash_pledge_rate in the first deposit field, leaving it empty only when the rate is
     * null and option 1 is selected. The clamped value 2 is one that RangeInputFilter accepts.
     */
    public void resetAutoDepositPrice() {
        if (contentDecorationSetBinding != null) {
            contentDecorationSetBinding.etAutoDepositPrice.removeTextChangedListener(autoDepositPriceTextWatcher);
            contentDecorationSetBinding.etAutoDepositPrice.setText(info.cash_pledge_rate == null && info.cash_pledge_rate_type == 1 ? "" : info.cash_pledge_rate);
            contentDecorationSetBinding.etAutoDepositPrice.addTextChangedListener(autoDepositPriceTextWatcher);
            contentDecorationSetBinding.etAutoDepositPrice.setSelection(contentDecorationSetBinding.etAutoDepositPrice.getText().length());
        }
    }

    /**
     * Mirror of resetAutoDepositPrice for the second deposit field and option 2.
     */
    public void resetAutoDepositPrice1() {
        if (contentDecorationSetBinding != null) {
            contentDecorationSetBinding.etAutoDepositPrice1.removeTextChangedListener(autoDepositPriceTextWatcher1);
            contentDecorationSetBinding.etAutoDepositPrice1.setText(info.cash_pledge_rate == null && info.cash_pledge_rate_type == 2 ? "" : info.cash_pledge_rate);
            contentDecorationSetBinding.etAutoDepositPrice1.addTextChangedListener(autoDepositPriceTextWatcher1);
            contentDecorationSetBinding.etAutoDepositPrice1.setSelection(contentDecorationSetBinding.etAutoDepositPrice1.getText().length());
        }
    }

    /**
     * Same pattern for the sublet rate field and its watcher.
     */
    public void resetContinueLongPrice() {
        if (contentDecorationSetBinding != null) {
            contentDecorationSetBinding.etContinueLongPrice.removeTextChangedListener(autoContinueLongPriceTextWatcher);
            contentDecorationSetBinding.etContinueLongPrice.setText(info.sublet_long_price_rate == null ? "" : info.sublet_long_price_rate);
            contentDecorationSetBinding.etContinueLongPrice.addTextChangedListener(autoContinueLongPriceTextWatcher);
            contentDecorationSetBinding.etContinueLongPrice.setSelection(contentDecorationSetBinding.etContinueLongPrice.getText().length());
        }
    }

    /**
     * The callback is read only when the confirm button is pressed.
     */
    public void setCallBack(LeaseSettingViewBinder.CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Null is ignored, so any earlier info is kept. The object is stored by reference and edited
     * directly afterwards.
     */
    public void setLeaseSettingInfo(LeaseSettingInfo item) {
        if (item == null) return;
        this.info = item;
    }

    /**
     * Copies info into the views, with day values of 0 shown as empty. Each deposit field shows
     * the rate and is enabled only for its selected option. Must run after the binding is
     * inflated. If called after createBody, the attached watchers run on these setText calls and
     * can write back into the dialog's own info.
     */
    public void updateSetting(LeaseSettingInfo info) {
        if (info == null) return;
        //天数筛选
        contentDecorationSetBinding.et8Days.setText(info.lease_days1 == 0 ? "" : info.lease_days1 + "");
        contentDecorationSetBinding.et60Days.setText(info.lease_days2 == 0 ? "" : info.lease_days2 + "");
        //默认设置
        contentDecorationSetBinding.etDefaultDays.setText(info.lease_days == 0 ? "" : info.lease_days + "");

        contentDecorationSetBinding.swAutoLongPrice.setChecked(info.long_price_auto == 1);
        contentDecorationSetBinding.llAutoLongPrice.setVisibility(info.long_price_auto == 1 ? View.VISIBLE : View.GONE);
        contentDecorationSetBinding.etAutoLongPrice.setText(CommonUtil.formatToOneDecimal(info.long_price_rate));

        contentDecorationSetBinding.swAutoDepositPrice.setChecked(info.cash_pledge_auto == 1);
        contentDecorationSetBinding.llAutoDepositPrice.setVisibility(info.cash_pledge_auto == 1 ? View.VISIBLE : View.GONE);

        contentDecorationSetBinding.tvAutoDepositPrice.setSelected(info.cash_pledge_rate_type == 1 ? true : false);
        contentDecorationSetBinding.etAutoDepositPrice.setText(info.cash_pledge_rate_type == 1 ? CommonUtil.formatToOneDecimal(info.cash_pledge_rate) : "");
        contentDecorationSetBinding.etAutoDepositPrice.setEnabled(info.cash_pledge_rate_type == 1 ? true : false);

        contentDecorationSetBinding.tvAutoDepositPrice1.setSelected(info.cash_pledge_rate_type == 2 ? true : false);
        contentDecorationSetBinding.etAutoDepositPrice1.setText(info.cash_pledge_rate_type == 2 ? CommonUtil.formatToOneDecimal(info.cash_pledge_rate) : "");
        contentDecorationSetBinding.etAutoDepositPrice1.setEnabled(info.cash_pledge_rate_type == 2 ? true : false);

        // Exactly one compensation button is checked when indemnify_type is 1, 2 or 3, and none
        // for other values.
        contentDecorationSetBinding.rbNormalCompensate.setChecked(info.indemnify_type == 2 ? true : false);
        contentDecorationSetBinding.rbDepositCompensate.setChecked(info.indemnify_type == 3 ? true : false);
        contentDecorationSetBinding.rbManualCompensate.setChecked(info.indemnify_type == 1 ? true : false);

        contentDecorationSetBinding.swContinue.setChecked(info.sublet_open == 1 ? true : false);
        contentDecorationSetBinding.llContinueContent.setVisibility(info.sublet_open == 1 ? View.VISIBLE : View.GONE);

        // A discount button is checked when rent_discount contains its digit, and none is checked
        // when rent_discount is null.
        contentDecorationSetBinding.rb9Discount.setChecked(info.rent_discount != null && info.rent_discount.contains("9") ? true : false);
        contentDecorationSetBinding.rb8Discount.setChecked(info.rent_discount != null && info.rent_discount.contains("8") ? true : false);
        contentDecorationSetBinding.rb7Discount.setChecked(info.rent_discount != null && info.rent_discount.contains("7") ? true : false);
        contentDecorationSetBinding.rb6Discount.setChecked(info.rent_discount != null && info.rent_discount.contains("6") ? true : false);
        contentDecorationSetBinding.etContinueLongPrice.setText(CommonUtil.formatToOneDecimal(info.sublet_long_price_rate));
        // Sublet rent buttons follow sublet_rent_set codes 1 and 2, matching onClickListener.
        contentDecorationSetBinding.rbContinueDayLow.setChecked(info.sublet_rent_set == 1 ? true : false);
        contentDecorationSetBinding.rbContinueDayManual.setChecked(info.sublet_rent_set == 2 ? true : false);


    }
}
