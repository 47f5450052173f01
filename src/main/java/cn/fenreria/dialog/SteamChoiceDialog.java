/*
 * Shows a title-less dialog with a content text and cancel and confirm buttons; both clicks go to
 * one ChoiceSelectListener and neither dismisses the dialog. The text setters use views that
 * ButterKnife binds in onCreate, so they work only after the dialog has been created, for example
 * by show(); before that the fields are null. getDataTextView lets a caller style the content view
 * directly.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;

public class SteamChoiceDialog extends Dialog {

    @BindView(R.id.content_tv)
    TextView tvContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    public interface ChoiceSelectListener{
        void onCancle();
        void onConfirm();
    }
    /**
     * While this is null, both button clicks are ignored.
     */
    private ChoiceSelectListener selectListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choice_select);
        ButterKnife.bind(this);
    }

    public SteamChoiceDialog(@NonNull Context context) {
        super(context);
    }

    @OnClick({R.id.tv_cancle,R.id.tv_confirm})
    public void onViewClicked(View view) {
       // Clicks are routed by view id to the matching callback.
       switch (view.getId()){
           case R.id.tv_cancle:
               if(selectListener!=null){
                   selectListener.onCancle();
               }
               break;
           case R.id.tv_confirm:
               if(selectListener!=null){
                   selectListener.onConfirm();
               }
               break;
       }

    }

    /**
     * 设置点击事件
     */
    public void setSelectListener(ChoiceSelectListener selectListener){
        this.selectListener=selectListener;
    }

    public void setData(String con)
    {
        // tvContent is bound in onCreate, so calling this before the dialog is created fails with
        // a null field.
        tvContent.setText(con);
    }

    /**
     * 返回内容控件
     */
    public TextView getDataTextView(){
        return this.tvContent;
    }

    /**
     * 设置取消的文字
     */
    public void setCancleText(String con){
        tvCancle.setText(con);
    }

    /**
     * 设置确认的文字
     */
    public void setConfirmText(String con){

        tvConfirm.setText(con);
    }
}
