/*
 * Bottom-anchored DialogFragment with two wheels, country names and mobile prefixes, fed by
 * index-aligned lists that Builder.data builds. Picking on one wheel moves the other to the same
 * index. The name wheel's callback records the index and name, and the code wheel's callback
 * records the code. The complete button passes name, code and index to OnItemSelectListener and
 * then dismisses; the close icon only dismisses. onShow and onDismiss notify the optional window
 * listener, and the lifecycle overrides forward to ASMProbeHelp inside catch-all blocks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.entity.result.RegisterAreaeCodeResult;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class RegisterAreaeCodeDialog extends DialogFragment {

    /* 数据相关 */

    private final String TAG = "RegisterAreaeCodeDialog";
    /**
     * The selection fields outlive the view, so a dialog instance that is shown again keeps its
     * last pick.
     */
    private String selectedItemName;
    private String selectedItemCode;
    private int selectedIndex;
    private List<Integer> monthList;
    private boolean cancelable;
    private OnItemSelectListener listener;
    private TradeDetailDialog.OnWindowListener onWindowListener;
    /**
     * Parallel lists: index i of cityList and codeList come from the same AreaeCode entry.
     */
    List<String> cityList;
    List<String> codeList;
    private List<Integer> yearList;
    private boolean loop;
    private Context ctx;

    WheelView wheelName;
    WheelView wheelCode;
    Button completeBtn;
    /**
     * Starting index for both wheels and for the first selection.
     */
    int pos;

    ImageView closeIv;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Copies the builder's settings into a new fragment.
     */
    public static RegisterAreaeCodeDialog newInstance(Builder builder) {
        RegisterAreaeCodeDialog dateChooseFragment = new RegisterAreaeCodeDialog();
        dateChooseFragment.cancelable = builder.cancelable;
        dateChooseFragment.loop = builder.loop;
        dateChooseFragment.listener = builder.listener;
        dateChooseFragment.onWindowListener = builder.onWindowListener;
        dateChooseFragment.cityList = builder.cityList;
        dateChooseFragment.codeList = builder.codeList;
        dateChooseFragment.pos = builder.pos;
        return dateChooseFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar must be removed before the content is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_register_area_code, container);

        completeBtn = view.findViewById(R.id.complete_btn);
        wheelName = view.findViewById(R.id.wheel_area_name);
        wheelCode = view.findViewById(R.id.wheel_area_code);
        closeIv = view.findViewById(R.id.iv_close);
        Window window = getDialog().getWindow();

        // Anchors the window to the bottom, makes it transparent behind the layout and stretches
        // it to full width with content height.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置窗口大小
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        completeBtn.setOnClickListener(onClickListener);
        closeIv.setOnClickListener(onClickListener);
        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved pick each time the fragment resumes.
        selectItem();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable e) {
        }
    }

    /**
     * Uses TAG as the fragment tag, and notifies onWindowListener right after the show is queued.
     */
    public void onShow(FragmentTransaction ft) {
        show(ft, TAG);
        if (this.onWindowListener != null) {
            this.onWindowListener.onShow();
        }
    }


    /**
     * 选中
     */
    public void selectItem() {
        // Only a positive index is applied; at 0 the wheels stay where initData put them.
        if (selectedIndex > 0) {
            wheelName.setCurrentItem(selectedIndex);
            wheelCode.setCurrentItem(selectedIndex);
            return;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.onWindowListener != null) {
            this.onWindowListener.onDismiss();
        }

    }

    public void initData() {

        // 是否可以取消
        setCancelable(this.cancelable);

        wheelName.setTouchWheelView(wheelCode);
        wheelCode.setTouchWheelView(wheelName);
        wheelName.setCyclic(loop);
        wheelName.setLabel("");
        wheelName.isCenterLabel(false);

        wheelName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // selectedIndex changes only here, so the index passed on completion follows the
                // name wheel.
                selectedItemName = cityList.get(index);
                selectedIndex = index;
                wheelCode.setCurrentItem(index);
            }
        });
        // Both wheels start at pos; each gets its adapter after its starting position is set.
        wheelName.setCurrentItem(pos);
        wheelName.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {

                // An empty or null list gives a wheel with no items.
                return CommonUtil.isEmpty(cityList) ? 0 : cityList.size();
            }

            @Override
            public Object getItem(int index) {
                return cityList.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return cityList.indexOf(o);
            }
        });


        wheelCode.setLabel("");
        wheelCode.isCenterLabel(false);
        wheelCode.setCyclic(loop);
        wheelCode.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedItemCode = codeList.get(index);
                wheelName.setCurrentItem(index);
            }
        });
        wheelCode.setCurrentItem(pos);
        // Only until a row is picked: a reopened dialog keeps that pick, which selectItem restores.
        if (selectedItemName == null && !CommonUtil.isEmpty(cityList)) {
            // pos must lie inside both lists: with three entries, pos 3 throws
            // IndexOutOfBoundsException here.
            selectedIndex = pos;
            selectedItemName = cityList.get(pos);
            selectedItemCode = codeList.get(pos);
        }
        wheelCode.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {

                return CommonUtil.isEmpty(codeList) ? 0 : codeList.size();
            }

            @Override
            public Object getItem(int index) {
                return codeList.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return codeList.indexOf(o);
            }
        });


    }


    public interface OnItemSelectListener {

        void onItemSelect(String name, String code, int pos);
    }


    public static class Builder {

        private Context ctx;
        private boolean cancelable;
        private boolean loop = false;

        List<String> cityList;
        List<String> codeList;
        int pos = 0;

        private OnItemSelectListener listener;
        private TradeDetailDialog.OnWindowListener onWindowListener;


        public Builder(OnItemSelectListener listener) {
            this.listener = listener;
        }

        public Builder context(Context ctx) {
            this.ctx = ctx;
            return this;
        }

        public Builder onWindowListener(TradeDetailDialog.OnWindowListener onWindowListener) {
            this.onWindowListener = onWindowListener;
            return this;
        }

        /**
         * Builds both lists in the input order, replacing any earlier lists; a null argument
         * throws NullPointerException.
         */
        public Builder data(List<RegisterAreaeCodeResult.AreaeCode> data) {


            cityList = new ArrayList<>();
            codeList = new ArrayList<>();
            for (RegisterAreaeCodeResult.AreaeCode areaeCode : data) {
                cityList.add(areaeCode.country);
                codeList.add(areaeCode.mobilePrefix);
            }
            return this;
        }


        /**
         * 设置是否可以取消
         *
         * @param cancelable 是否可以取消
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder loop(boolean loop) {
            this.loop = loop;
            return this;
        }


        /**
         * Defaults to 0, the first row.
         */
        public Builder pos(int pos) {
            this.pos = pos;
            return this;
        }


        public RegisterAreaeCodeDialog build() {
            return RegisterAreaeCodeDialog.newInstance(this);
        }


    }


    /**
     * Both views share one listener that tells them apart by id; only the complete button reports
     * the pick.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.iv_close) {
                dismiss();
            } else if (viewId == R.id.complete_btn) {
                if (listener != null) {
                    // Name and code may still be null if the lists were empty when initData ran.
                    listener.onItemSelect(selectedItemName, selectedItemCode, selectedIndex);
                }
                dismiss();
            }

            // Tracking errors are swallowed so the click always finishes normally.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            // As in the other lifecycle overrides, the superclass call comes first and tracking
            // failures are ignored.
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable e) {
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable e) {
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {
        }
    }



}
