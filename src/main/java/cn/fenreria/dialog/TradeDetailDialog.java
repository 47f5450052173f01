/*
 * Bottom-docked picker of year and month, and optionally day, that reports the chosen date to a
 * listener. A Builder sets the year range, display type and flags, and newInstance copies them
 * into a new fragment. onCreateView builds the window and wheels, then initData fills the year and
 * month lists and starts both wheels on today's date from the shared static calendar; for the day
 * type it also builds the day list. Wheel scrolls update the selected year, month and day fields,
 * and the complete button passes them to OnDatePickedListener before dismissing. Show and dismiss
 * are also reported to an optional OnWindowListener.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TradeDetailDialog extends DialogFragment {

    /**
     * Values for showType: YEAR_MONTH hides the day wheel and YEAR_MONTH_DAY shows it.
     */
    public static final int YEAR_MONTH = 0;
    public static final int YEAR_MONTH_DAY = 1;

    //Dialog展示类型.
    int showType = YEAR_MONTH;

    //年份范围
    private int minYear;
    private int maxYear;
    //当前选中的年份
    private int selectedYear;
    //当前选中的月份
    private int selectedMonth;
    //当前选中的日
    private int selectedItemDay;

    /**
     * The year and month the wheels point at, which the complete button reports; initData sets
     * both to today's year and month when the view is built, and wheel scrolls change them after
     * that.
     */
    private int selectedItemYear = 0;
    private int selectedItemMonth = 1;

    //是否可以取消
    private boolean cancelable;
    //年份和月份是否是循环滚动
    private boolean loopYear;
    private boolean loopMonth;
    //日期选择完成监听器
    private OnDatePickedListener listener;
    //选择器关闭或显示监听器
    private OnWindowListener onWindowListener;
    //日历
    private static Calendar calendar;
    //年份数据
    private List<Integer> yearList;
    //月份数据
    private List<Integer> monthList;
    //日期数据
    private List<Integer> dayList = new ArrayList<>();

    private Context ctx;

    ImageView closeIv;
    Button completeBtn;
    WheelView wheelYear;
    WheelView wheelMonth;
    WheelView wheelDay;
    private final String TAG = "TradeDetailDialog";
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only these primitive settings are restored after recreation; the listeners are not
        // saved, so a restored dialog has null listeners, and every use of them checks for null.
        if (savedInstanceState != null) {
            minYear = savedInstanceState.getInt("minYear", minYear);
            maxYear = savedInstanceState.getInt("maxYear", maxYear);
            showType = savedInstanceState.getInt("showType", showType);
            cancelable = savedInstanceState.getBoolean("cancelable", cancelable);
            loopYear = savedInstanceState.getBoolean("loopYear", loopYear);
            loopMonth = savedInstanceState.getBoolean("loopMonth", loopMonth);
        }
        // After recreation newInstance is not called, so the static calendar can be null here; it
        // is created once and then shared by all instances.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("minYear", minYear);
        outState.putInt("maxYear", maxYear);
        outState.putInt("showType", showType);
        outState.putBoolean("cancelable", cancelable);
        outState.putBoolean("loopYear", loopYear);
        outState.putBoolean("loopMonth", loopMonth);
    }

    public TradeDetailDialog() {
        super();
    }

    /**
     * Create new instance dialog.
     *
     * @param builder the builder
     * @return the date time picker dialog
     */
    public static TradeDetailDialog newInstance(Builder builder) {
        // Resets the shared calendar to now, so every new dialog opens its wheels on the current
        // date.
        calendar = Calendar.getInstance();

        TradeDetailDialog dialog = new TradeDetailDialog();
        dialog.minYear = builder.minYear;
        dialog.maxYear = builder.maxYear;
        dialog.cancelable = builder.cancelable;
        dialog.loopYear = builder.loopYear;
        dialog.loopMonth = builder.loopMonth;
        dialog.listener = builder.listener;
        dialog.onWindowListener = builder.onWindowListener;
        dialog.showType = builder.showType;
        return dialog;
    }

    /**
     * Stores a year for the complete button to report; initData sets selectedItemYear to the
     * current year when the view is built, so a value set before that is replaced.
     */
    public void setDefalutYear(int year) {
        this.selectedItemYear = year;
    }

    public void setDefalutMonth(int month) {
        this.selectedItemMonth = month;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // The no-title feature is requested before the layout is inflated for the dialog.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_trade_detail_date, container);
        completeBtn = view.findViewById(R.id.complete_btn);
        wheelYear = view.findViewById(R.id.wheel_year);
        wheelMonth = view.findViewById(R.id.wheel_month);
        wheelDay = view.findViewById(R.id.wheel_day);

        // Any other showType leaves the day wheel as the layout defines it.
        if (showType == YEAR_MONTH) {
            wheelDay.setVisibility(View.GONE);
        } else if (showType == YEAR_MONTH_DAY) {
            wheelDay.setVisibility(View.VISIBLE);
        }

        closeIv = view.findViewById(R.id.iv_close);
        // Docks the window at the bottom, full width and wrap height, on a transparent background
        // so only the layout's own shape shows.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        completeBtn.setOnClickListener(onClickListener);
        closeIv.setOnClickListener(onClickListener);
        initData();
        return view;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.complete_btn:
                    if (listener != null) {
                        // A zero year or month falls back to today's value. Outside the day type
                        // the day is never filled, so 0 is passed as the day.
                        listener.onDatePickCompleted(selectedItemYear == 0 ? selectedYear : selectedItemYear, selectedItemMonth == 0 ? selectedMonth : selectedItemMonth, selectedItemDay);
                    }
                    dismiss();
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
            // Passes the click to ASMProbeHelp after handling it, and swallows any Throwable so
            // tracking cannot stop the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {

            }
        }
    };


    /**
     * show commits the transaction under TAG, and onWindowListener is told right after that call
     * returns.
     */
    public void onShow(FragmentTransaction transaction) {
        this.show(transaction, TAG);
        if (onWindowListener != null) {
            onWindowListener.onShow();
        }
    }

    /**
     * Runs for the complete button, the close icon and a cancel alike, so onWindowListener hears
     * each close.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onWindowListener != null) {
            onWindowListener.onDismiss();
        }
    }

    /**
     * Init data.初始化数据
     */
    public void initData() {
        // Whether the back key or an outside tap may close the dialog comes from the Builder,
        // where it defaults to false.
        this.setCancelable(cancelable);

        // 设置默认是显示近n年的年信息
        initYear(minYear, maxYear);
        initMonth();

        // The year wheel starts on the current year: with minYear 2021, 2024 sits at index 3. This
        // index exists only if the current year lies in the range, which the Builder's range
        // methods ensure by ending at the current year.
        selectedYear = calendar.get(Calendar.YEAR);
        selectedItemYear = selectedYear;
        wheelYear.setCyclic(loopYear);
        wheelYear.setLabel("年");
        wheelYear.isCenterLabel(false);
        wheelYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel index maps straight into yearList. For the day type the day list is
                // rebuilt because a month's length can depend on the year, for example February
                // 2024 has 29 days.
                selectedItemYear = yearList.get(index);
                if (showType == YEAR_MONTH_DAY) {
                    initDay();
                }
            }
        });
        wheelYear.setCurrentItem(selectedYear - minYear);

        // Calendar.MONTH counts from 0, so 1 is added; monthList holds 1 to 12, so month m sits at
        // index m - 1.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedItemMonth = selectedMonth;
        wheelMonth.setLabel("月");
        wheelMonth.isCenterLabel(false);
        wheelMonth.setCyclic(loopMonth);
        wheelMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedItemMonth = monthList.get(index);
                if (showType == YEAR_MONTH_DAY) {
                    //监听月份，刷新日
                    initDay();
                }
            }
        });
        wheelMonth.setCurrentItem(selectedMonth - 1);

        wheelDay.setLabel("日");
        wheelDay.isCenterLabel(false);
        wheelDay.setCyclic(false);
        wheelDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index i maps to day i + 1 through dayList.
                selectedItemDay = dayList.get(index);
            }
        });

        // For YEAR_MONTH the day list is never built and selectedItemDay stays 0.
        if (showType == YEAR_MONTH_DAY) {
            initDay();
        }
    }

    /**
     * Init year.初始化年份信息
     *
     * @param startYear the start year
     * @param endYear the end year
     */
    private void initYear(int startYear, int endYear) {
        // Orders the bounds so a reversed pair still works. The list holds end - start + 1 years,
        // so 2021 to 2024 gives four entries.
        int startYearReal = Math.min(startYear, endYear), endYearReal = Math.max(startYearReal,
                endYear);
        yearList = new ArrayList<>();
        for (int i = 0; i < endYearReal + 1 - startYearReal; i++) {
            yearList.add(startYearReal + i);
        }
        wheelYear.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return yearList.size();
            }

            @Override
            public Object getItem(int index) {
                return yearList.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return yearList.indexOf(o);
            }
        });
    }

    /**
     * Init month.初始化月份信息
     */
    private void initMonth() {
        // Fixed months 1 through 12, so the month wheel's index is always the month minus one.
        monthList = new ArrayList<>();
        monthList.add(1);
        monthList.add(2);
        monthList.add(3);
        monthList.add(4);
        monthList.add(5);
        monthList.add(6);
        monthList.add(7);
        monthList.add(8);
        monthList.add(9);
        monthList.add(10);
        monthList.add(11);
        monthList.add(12);
        wheelMonth.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return monthList.size();
            }

            @Override
            public Object getItem(int index) {
                return monthList.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return monthList.indexOf(o);
            }
        });
    }

    /**
     * Init day.
     */
    private void initDay() {
        // Rebuilds the day list for selectedItemYear and selectedItemMonth, installs a fresh
        // adapter and moves the wheel to the reset day set below.
        if(CommonUtil.isEmpty(dayList)){
            dayList = new ArrayList<>();
        }

        dayList.clear();
        Calendar calendar2 = Calendar.getInstance();
        // Day 1 is valid in every month, so the lenient Calendar cannot roll into the next month
        // before the month's length is read.
        calendar2.set(selectedItemYear, selectedItemMonth - 1, 1);
        // Number of days in the chosen month, for example 28 for February 2023 and 31 for March.
        int maxDate = calendar2.getActualMaximum(Calendar.DATE);
        for (int i = 1; i <= maxDate; i++) {
            dayList.add(i);
        }
        wheelDay.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return dayList.size();
            }

            @Override
            public Object getItem(int index) {
                return dayList.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return dayList.indexOf(o);
            }
        });

        // Each time the year or month changes, the day resets to today's day-of-month from the
        // shared calendar, cut to the month's last day, not to the day last picked.
        selectedItemDay = Math.min(calendar.get(Calendar.DATE), maxDate);
        wheelDay.setCurrentItem(selectedItemDay - 1);
    }

    /**
     * The interface On date picked listener.日期选择完毕回调
     */
    public interface OnDatePickedListener {
        /**
         * On date picked.
         *
         * @param year the year
         * @param month the month
         * @param day the day
         */
        default void onDatePickCompleted(int year, int month, int day) {
            // By default the full date goes on to the two-value method with the day dropped. That
            // method does nothing by default, so a listener must override one of the two to
            // receive a result.
            onDatePickCompleted(year, month);
        }

        /**
         * On year and month picked; a year-month picker's listener reads only these.
         *
         * @param year the year
         * @param month the month
         */
        default void onDatePickCompleted(int year, int month) {
        }
    }

    /**
     * The interface On window listener.日期选择器显示和消失回调
     */
    public interface OnWindowListener {
        void onShow();

        void onDismiss();
    }

    /**
     * The type Builder.dialog构造者
     */
    public static class Builder {

        /**
         * The Listener.各种监听器
         */
        private OnDatePickedListener listener;
        private OnWindowListener onWindowListener;

        /**
         * The Ctx.Context
         */
        private Context ctx;
        /**
         * The Show type.展示类型：年月或年月日
         */
        private int showType;

        /**
         * The Min year.最小年
         */
        private int minYear;
        /**
         * The Max year.最大年
         */
        private int maxYear;
        /**
         * The Cancelable.是否可以取消
         */
        private boolean cancelable;
        /**
         * The Loop year.是否年循环展示
         */
        private boolean loopYear;
        /**
         * The Loop month.是否月循环展示
         */
        private boolean loopMonth;


        /**
         * Instantiates a new Builder.构造函数
         *
         * @param listener the listener
         */
        public Builder(OnDatePickedListener listener) {
            // Starts with YEAR_MONTH and no year range; one of buildYear, buildYear2 or
            // buildYearRange must be called before build, or build throws.
            this.listener = listener;
            this.showType = YEAR_MONTH;
        }


        /**
         * Context builder.
         *
         * @param ctx the ctx
         * @return the builder
         */
        public Builder context(Context ctx) {
            this.ctx = ctx;
            return this;
        }

        public Builder onWindowListener(OnWindowListener onWindowListener) {
            this.onWindowListener = onWindowListener;
            return this;
        }

        /**
         * Range of the three previous years plus the current one, for example 2021 to 2024 when
         * the clock reads 2024.
         */
        public Builder buildYear() {
            Calendar calendar = Calendar.getInstance();

            int year = calendar.get(Calendar.YEAR);
            calendar.add(Calendar.YEAR, -3);
            this.minYear = calendar.get(Calendar.YEAR);
            this.maxYear = year;

            return this;
        }

        /**
         * Range of the previous and current year, giving two entries.
         */
        public Builder buildYear2() {
            Calendar calendar = Calendar.getInstance();

            int year = calendar.get(Calendar.YEAR);
            calendar.add(Calendar.YEAR, -1);
            this.minYear = calendar.get(Calendar.YEAR);
            this.maxYear = year;

            return this;
        }



        public Builder buildYearRange(int duration) {
            // duration counts years including the current one: 5 gives offset 4, so 2020 to 2024
            // in 2024. A value of 0 or 1 gives only the current year, and a negative value acts
            // like its absolute value.
            int offset = Math.abs(duration) - 1;
            if (offset < 0) offset = 0;

            Calendar calendar = Calendar.getInstance();

            int year = calendar.get(Calendar.YEAR);
            calendar.add(Calendar.YEAR, -offset);
            this.minYear = calendar.get(Calendar.YEAR);
            this.maxYear = year;
            return this;
        }

        /**
         * Cancelable builder.
         *
         * @param cancelable the cancelable
         * @return the builder
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Loop year builder.
         *
         * @param loopYear the loop year
         * @return the builder
         */
        public Builder loopYear(boolean loopYear) {
            this.loopYear = loopYear;
            return this;
        }

        /**
         * 设置显示类型
         * @param type 展示类型：结果为 YEAR_MONTH 或者 YEAR_MONTH_DAY
         * @return Builder
         */
        public Builder showType(int type) {
            this.showType = type;
            return this;
        }

        /**
         * Loop month builder.
         *
         * @param loopMonth the loop month
         * @return the builder
         */
        public Builder loopMonth(boolean loopMonth) {
            this.loopMonth = loopMonth;
            return this;
        }

        /**
         * Build date time picker dialog.
         *
         * @return the date time picker dialog
         */
        public TradeDetailDialog build() {
            // A zero year means no range method was called. A reversed range is refused too, so
            // newInstance always gets minYear no greater than maxYear.
            if (minYear == 0 || maxYear == 0) {
                throw new IllegalArgumentException();
            } else if (minYear > maxYear) {
                throw new IllegalArgumentException();
            }
            return newInstance(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the lifecycle overrides below forward each event to ASMProbeHelp after the
        // normal handling, and swallow any Throwable it raises.
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser,false);
        } catch (Throwable throwable) {

        }
    }
}
