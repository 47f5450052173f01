/*
 * A bottom-anchored date picker whose year/month/day wheels cover 2000-01-01 through today. It
 * starts on an optional default date in yyyy-MM-dd form, or on today. On confirm, the selected
 * values are formatted by the same formatter, joined with hyphens and passed to the listener, and
 * the dialog then closes.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogHoldDateBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StockHoldDateDialog extends CommonDialogFragment {
    private DialogHoldDateBinding viewBinding;
    private String defaultDate;
    /**
     * Shared by the wheel labels and the result string, so the numbers the user sees are formatted
     * the same way as the returned date.
     */
    private final SimpleDateFormatter dateFormatter = new SimpleDateFormatter();

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    /**
     * This field is public, so it can also be assigned directly. If it is null, confirm only
     * closes the dialog.
     */
    public OnDateSelectListener onDateSelectListener;

    public void setDefaultDate(String defaultDate){
        this.defaultDate = defaultDate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewBinding = DialogHoldDateBinding.inflate(getLayoutInflater());
        // The upper bound is today, so future dates cannot be picked.
        viewBinding.dateWheel.setRange(DateEntity.target(2000, 1, 1), DateEntity.today());
        viewBinding.dateWheel.getYearWheelView().setFormatter(value -> dateFormatter.formatYear((int) value) + "年");
        viewBinding.dateWheel.getMonthWheelView().setFormatter(value -> dateFormatter.formatMonth((int) value) + "月");
        viewBinding.dateWheel.getDayWheelView().setFormatter(value -> dateFormatter.formatDay((int) value) + "日");

        // The Calendar starts at the current time. An empty or unparseable default therefore
        // leaves today selected, and a parse failure is only logged.
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(defaultDate)){
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(defaultDate));
            }catch (Exception e){
                Log.e("IGXE","解析日期异常---------->"+e);
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from zero, so the + 1 is needed. For example, "2021-03-05" parses
        // to MONTH 2, and the wheel gets month 3, day 5.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DateEntity dateEntity = DateEntity.target(year, month, day);
        viewBinding.dateWheel.setDefaultValue(dateEntity);

        viewBinding.ivClose.setOnClickListener(onClickListener);
        viewBinding.completeBtn.setOnClickListener(onClickListener);
        return viewBinding.getRoot();

    }

    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.ivClose) {
            this.dismiss();
        } else if (view == viewBinding.completeBtn) {
            // If no listener is set, no date string is built.
            if (onDateSelectListener != null) {
                int year = viewBinding.dateWheel.getSelectedYear();
                int month = viewBinding.dateWheel.getSelectedMonth();
                int day = viewBinding.dateWheel.getSelectedDay();
                String date = dateFormatter.formatYear(year) + "-" + dateFormatter.formatMonth(month) + "-" + dateFormatter.formatDay(day);
                onDateSelectListener.onDateSelect(date);
            }
            this.dismiss();
        }
        // Runs after both close and confirm, once the dismiss has been requested.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {}
    };

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }
}
