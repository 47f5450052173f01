/*
 * Lets the user enter a lower and an upper bound, limited to the start and end values passed in,
 * and posts the chosen range as a WearRightBean on the default EventBus. newInstance packs the
 * limits and the bean into arguments. initData unpacks them, shows the limits as hints, registers
 * for ResetEvent and pre-fills any bound already set. The two text watchers set up in initView
 * clamp each typed value to its limit, fill an unset opposite bound with its limit, and post the
 * same bean instance each time. Both the reset event and the clear button empty the fields and
 * zero the bean.
 */
package cn.fenreria.ui.fragment.classify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.WearRightBean;
import cn.fenreria.event.ResetEvent;
import cn.fenreria.util.PriceFormatUtils;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyWearFragment extends BaseFragment {

    @BindView(R.id.item_edt_low)
    EditText itemEdtLow;
    @BindView(R.id.item_edt_high)
    EditText itemEdtHigh;
    @BindView(R.id.cibi_cleanPriceView)
    Button clearPriceBtn;

    /**
     * Allowed limits from the arguments. They act as clamps in the watchers and as hints whenever
     * a field is empty.
     */
    double  startPrice;
    double endPrice;
    /**
     * Current selection, changed in place and reposted; a bound of 0 means unset.
     */
    WearRightBean wearRight;

    public static ClassifyWearFragment newInstance(double start, double end, WearRightBean itemRight) {
        ClassifyWearFragment fragment = new ClassifyWearFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("end", end);
        bundle.putDouble("start", start);
        // The bean travels as JSON, so initData builds a new instance and the caller's object is
        // never the one changed or posted.
        bundle.putString("data", new Gson().toJson(itemRight));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clearing the fields fires their watchers, which post the bean with start 0 and then with
     * end 0 before both bounds are zeroed below. No post follows the zeroing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToReset(ResetEvent event) {
        itemEdtLow.setText("");
        itemEdtHigh.setText("");
        wearRight.setStart(0.0);
        wearRight.setEnd(0.0);

        // After clearing, the hints show the limits again.
        itemEdtLow.setHint(PriceFormatUtils.format(
                startPrice));
        itemEdtHigh.setHint(PriceFormatUtils.format(endPrice));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wear_classify;
    }

    @Override
    public void initData() {
        super.initData();
        // Needs the arguments set by newInstance; a fragment built any other way has none to read.
        startPrice = getArguments().getDouble("start");
        endPrice = getArguments().getDouble("end");
        String json = getArguments().getString("data");
        wearRight = new Gson().fromJson(json, WearRightBean.class);
        itemEdtLow.setHint(PriceFormatUtils.format(startPrice));
        itemEdtHigh.setHint(PriceFormatUtils.format(endPrice));

        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Only positive bounds are written back, so an unset bound leaves the field empty and its
        // hint visible.
        if (wearRight.getStart() > 0) {
            itemEdtLow.setText(PriceFormatUtils.format(wearRight.getStart()));
        }

        if (wearRight.getEnd() > 0) {
            itemEdtHigh.setText(PriceFormatUtils.format(wearRight.getEnd()));
        }
    }

    @Override
    public void initView() {
        super.initView();

        itemEdtLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String start = s.toString().trim();
                // A non-empty text that does not parse, such as ".", leaves low at 0 and is not
                // empty, so neither branch below posts.
                Double low = 0.0;
                if (!TextUtils.isEmpty(start)) {
                    try {
                        low = Double.valueOf(start);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Nothing is posted until formatDecimal gives exactly four characters, so partial
                // input is ignored. An emptied field unsets the start bound and posts that.
                if (low > 0 && PriceFormatUtils.formatDecimal(low).length() == 4) {
                    // Example: with startPrice 0.15, typing 0.10 replaces the text with the
                    // formatted 0.15. That setText runs this watcher again before the lines below
                    // run, and then the start is set to the limit and posted.
                    if (low < startPrice) {
                        itemEdtLow.setText(PriceFormatUtils.format(startPrice));
                        // Puts the cursor after the replaced text so typing continues at the end.
                        itemEdtLow.setSelection(PriceFormatUtils.format(startPrice).length());
                        // An unset end is filled with the upper limit so the posted bean carries a
                        // full range.
                        if (wearRight.getEnd() == 0) {
                            wearRight.setEnd(endPrice);
                        }
                        wearRight.setStart(startPrice);
                        EventBus.getDefault().post(wearRight);
                    } else {
                        if (wearRight.getEnd() == 0) {
                            wearRight.setEnd(endPrice);
                        }
                        wearRight.setStart(low);
                        EventBus.getDefault().post(wearRight);
                    }
                } else if (TextUtils.isEmpty(start)) {
                    wearRight.setStart(0.0);
                    EventBus.getDefault().post(wearRight);
                }
            }
        });

        itemEdtHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String end = s.toString().trim();
                Double high = 0.0;
                if (!TextUtils.isEmpty(end)) {
                    try {
                        high = Double.valueOf(end);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Unlike the low field, a zero or non-four-character value still posts, as an
                // empty one does, through the else branch, with end set to that value.
                if (high > 0 && PriceFormatUtils.formatDecimal(high).length() == 4) {
                    // Mirrors the low field: a value above endPrice is replaced by the limit, and
                    // the start is filled with startPrice if unset.
                    if (high > endPrice) {
                        itemEdtHigh.setText(PriceFormatUtils.format(endPrice));
                        itemEdtHigh.setSelection(PriceFormatUtils.format(endPrice).length());
                        if (wearRight.getStart() == 0) {
                            wearRight.setStart(startPrice);
                        }
                        wearRight.setEnd(endPrice);
                        EventBus.getDefault().post(wearRight);
                    } else {
                        if (wearRight.getStart() == 0) {
                            wearRight.setStart(startPrice);
                        }
                        wearRight.setEnd(high);
                        EventBus.getDefault().post(wearRight);
                    }
                } else {
                    // Clearing this field also fills an unset start with startPrice, so the posted
                    // bean can have start at the limit and end 0.
                    if (wearRight.getStart() == 0) {
                        wearRight.setStart(startPrice);
                    }
                    wearRight.setEnd(high);
                    EventBus.getDefault().post(wearRight);
                }
            }
        });

        // Clearing the text runs the watchers first, so each of them posts once, then the bean is
        // zeroed and posted again.
        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemEdtLow.setText("");
                itemEdtHigh.setText("");
                wearRight.setStart(0.0);
                wearRight.setEnd(0.0);
                itemEdtLow.setHint(PriceFormatUtils.format(
                        startPrice));
                itemEdtHigh.setHint(PriceFormatUtils.format(endPrice));
                // The zeroed bean is posted only here, after the two posts made by the watchers.
                EventBus.getDefault().post(wearRight);
            }
        });
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ResetEvent delivery to a destroyed fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
