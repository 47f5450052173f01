/*
 * A centered dialog with no title shows a description and a point text, plus a close icon. The
 * window has a transparent background, the bottom-in up-out animation and a width of three
 * quarters of the app width. The text views are looked up in onCreate, so setData works only after
 * the dialog has been created.
 */
package cn.fenreria.ui.personal.integral.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class IntegraTaskGetDialog extends Dialog {

    TextView descriptionTv;
    TextView pointTv;

    private Context mContext;


    public IntegraTaskGetDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView. Android rejects requests
        // made after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_integral_task_get);

        descriptionTv = findViewById(R.id.description_tv);
        pointTv = findViewById(R.id.point_tv);

        findViewById(R.id.close_iv).setOnClickListener(v->{
            this.dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        // A touch outside the dialog dismisses it, in addition to the close icon.
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.bottom_in_up_out_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        int[] appSize = ScreenUtils.getAppSize();
        // For example, an app width of 1080 pixels gives a dialog width of 810. The height follows
        // the content.
        lp.width = (int) (appSize[0] * 0.75); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度设置为wrap_content
        window.setAttributes(lp);
    }

    /**
     * Both views are null until onCreate runs, so calling this on a dialog that was never shown
     * throws a NullPointerException.
     */
    public void setData(String description, String point){
        descriptionTv.setText(description);
        pointTv.setText(point);
    }
}
