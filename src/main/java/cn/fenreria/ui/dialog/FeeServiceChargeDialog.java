/*
 * Modal dialog that shows an image and a close control. Tapping close only dismisses it; tapping
 * the image opens WebBrowserActivity on the URL from setUrl and then dismisses.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.DialogFeeServiceChargeBinding;
import cn.fenreria.ui.common.WebBrowserActivity;

public class FeeServiceChargeDialog extends AppDialog {
    /**
     * Field initializers run after super(context) returns, so getLayoutInflater() is usable here
     * and the binding exists before the constructor calls setContentView.
     */
    private DialogFeeServiceChargeBinding viewBinding = DialogFeeServiceChargeBinding.inflate(getLayoutInflater());
    private String url;

    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (viewBinding == null) return;
            if(v == viewBinding.closeView){
                dismiss();
            }else if(v == viewBinding.imageView){
                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                // This is whatever setUrl last stored; if setUrl was never called, the extra
                // carries null.
                intent.putExtra("extra_url",url);
                intent.putExtra("isAdvertise",true);
                viewBinding.imageView.getContext().startActivity(intent);
                dismiss();
            }
        }
    };

    public void setUrl(String url) {
        this.url = url;
    }

    public FeeServiceChargeDialog(Context context) {
        super(context);
        setContentView(viewBinding.getRoot());
        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.imageView.setOnClickListener(onClickListener);
    }
}
