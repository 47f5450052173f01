/*
 * Keeps a RangeRightBean in step with two integer fields for a low and a high bound. The bean
 * arrives as JSON in the arguments and is restored in initData. Typed edits, the clear button and
 * a ResetEvent all write into that one object; edits and the clear button post it on the default
 * EventBus. The fragment registers with EventBus in initData and unregisters in onDestroy.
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
import cn.fenreria.entity.RangeRightBean;
import cn.fenreria.event.ResetEvent;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyRangeFragment extends BaseFragment {

    @BindView(R.id.item_edt_low)
    EditText itemEdtLow;
    @BindView(R.id.item_edt_high)
    EditText itemEdtHigh;
    @BindView(R.id.clear_price_btn)
    Button clearPriceBtn;

    /**
     * Working copy restored from the "data" argument; every handler mutates and posts this same
     * instance, so subscribers receive a shared object, not a snapshot.
     */
    RangeRightBean rangeBean;

    /**
     * The bean travels as JSON under "data"; initData builds a new object from it, so later edits
     * never reach the caller's bean.
     */
    public static ClassifyRangeFragment newInstance(RangeRightBean bean) {
        ClassifyRangeFragment fragment = new ClassifyRangeFragment();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String str = gson.toJson(bean);
        bundle.putString("data", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread because it touches the EditTexts. Once initView has attached the
     * watchers, clearing the text also fires them, setting each bound to 0 and posting the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToReset(ResetEvent event) {
        itemEdtLow.setText("");
        itemEdtHigh.setText("");
        rangeBean.setStart(0);
        rangeBean.setEnd(0);
    }

    @Override
    public void initData() {
        super.initData();
        Gson gson = new Gson();
        // Requires arguments, which newInstance provides; without them getArguments() is null and
        // this line throws.
        rangeBean = gson.fromJson(getArguments().getString("data"), RangeRightBean.class);
        EventBus.getDefault().register(this);

        // Only positive bounds are shown, since 0 means cleared; a stored range of 0..50 leaves
        // the low field blank and shows 50 in the high one.
        if (rangeBean.getStart() > 0) {
            itemEdtLow.setText("" + rangeBean.getStart());
        }
        if (rangeBean.getEnd() > 0) {
            itemEdtHigh.setText("" + rangeBean.getEnd());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_classify_range;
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
                String str = s.toString().trim();
                // Blank text counts as 0. Unparsable text such as "12a", or a number beyond int
                // range like "3000000000", also falls back to 0, so the bound reads as cleared
                // instead of crashing the watcher.
                int m = 0;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        m = Integer.valueOf(str);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        m = 0;
                    }
                }

                // Posts on every change, so subscribers see intermediate values: typing "15" posts
                // start 1, then start 15.
                rangeBean.setStart(m);
                EventBus.getDefault().post(rangeBean);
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
                String str = s.toString().trim();
                int m = 0;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        m = Integer.valueOf(str);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        m = 0;
                    }
                }
                // Same parsing as the low field, written to end; the low and high bounds are not
                // checked against each other.
                rangeBean.setEnd(m);
                EventBus.getDefault().post(rangeBean);
            }
        });

        // Clearing the text already fires both watchers; the explicit zeroing and final post
        // guarantee one post carrying start and end 0 together.
        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemEdtLow.setText("");
                itemEdtHigh.setText("");
                rangeBean.setStart(0);
                rangeBean.setEnd(0);
                EventBus.getDefault().post(rangeBean);
            }
        });
    }

    @Override
    public void onFragmentShow() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so a destroyed fragment stops receiving ResetEvent.
        EventBus.getDefault().unregister(this);
    }
}
