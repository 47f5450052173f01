package cn.fenreria.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import cn.fenreria.databinding.DialogWuyiDecorationBinding;
import cn.fenreria.entity.result.WuyiBean;
import cn.fenreria.util.ViewSaveImageUtil;

/**
 * The share poster a web page asks for: the poster with a close and a download button; download
 * saves the poster to the gallery.
 */
public class WuyiDecorationDialog extends android.app.Dialog {

    private final Activity activity;
    private DialogWuyiDecorationBinding viewBinding;
    private WuyiBean wuyiBean;

    public WuyiDecorationDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogWuyiDecorationBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        viewBinding.ivBack.setOnClickListener(v -> dismiss());
        viewBinding.tvDownload.setOnClickListener(v ->
                ViewSaveImageUtil.viewSaveToImagePermission(activity, viewBinding.linearContent, null));
    }

    /**
     * Keeps the poster data the page sent.
     */
    public void initData(WuyiBean wuyiBean) {
        this.wuyiBean = wuyiBean;
    }
}
