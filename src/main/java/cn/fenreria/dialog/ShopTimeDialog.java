/*
 * Lets the user pick an hour and a minute on two wheels and, on confirm, passes them to the
 * SelectShopTime given to the constructor. onCreate inflates the layout and sizes the window.
 * initData must be called after that, because it reads viewBinding, which onCreate sets. The wheel
 * listeners store the latest choice in the hour and minute fields, and the confirm button reads
 * those fields before dismissing.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.fenreria.adapter.NumericWheelAdapter;
import cn.fenreria.databinding.DialogShopTimeBinding;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.contrarywind.listener.OnItemSelectedListener;

public class ShopTimeDialog extends Dialog {
    private DialogShopTimeBinding viewBinding;

    Context ctx;
    private SelectShopTime shopTime;
    /**
     * Both start at 0 and change only in the wheel listeners, so confirming without scrolling a
     * wheel reports 0 for that value.
     */
    private int minute = 0;
    private int hour = 0;

    public ShopTimeDialog(@NonNull Context context, SelectShopTime shopTime) {
        super(context);
        this.ctx = context;
        this.shopTime = shopTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogShopTimeBinding.inflate(getLayoutInflater());
        this.setContentView(viewBinding.getRoot());
        init();
    }

    private void init() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the first value from ScreenUtils.getAppSize, truncated to int; for
        // 1080 that gives 864. The height follows the content.
        lp.width = (int) (ScreenUtils.getAppSize()[0] * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
    }

    /**
     * Sets up the hour and minute wheels and the button listeners.
     */
    public void initData() {

        NumericWheelAdapter hourWheelAdapter = new NumericWheelAdapter(0, 23, 1);
        viewBinding.wheelHour.setAdapter(hourWheelAdapter);
        viewBinding.wheelHour.setCurrentItem(0);

        NumericWheelAdapter minuteWheelAdapter = new NumericWheelAdapter(0, 5, 10);
        viewBinding.wheelMinute.setAdapter(minuteWheelAdapter);
        viewBinding.wheelMinute.setCurrentItem(0);

        viewBinding.wheelHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The adapter's item, not the index, is stored. The cast throws ClassCastException
                // if the adapter yields anything other than an Integer.
                hour = (Integer) hourWheelAdapter.getItem(index);
            }
        });

        viewBinding.wheelMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minute = (Integer) minuteWheelAdapter.getItem(index);
            }
        });

        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shopTime is used without a null check, so a null passed to the constructor only
                // fails here, when the user confirms.
                shopTime.selectTime(hour, minute);
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
        viewBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without calling shopTime and leaves the stored hour and minute
                // unchanged.
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
    }

    public interface SelectShopTime {
        void selectTime(int hour, int minute);
    }

}
