/*
 * Collects a game name and an optional link and submits them through CdkApi.addCdkGame. The layout
 * and listeners are set up in the constructor, and the submit button runs local validation before
 * any request is made. The request runs on the io scheduler and its result is handled on the main
 * thread by an AppObserver, which toasts the server message and closes the dialog on success.
 * dismiss disposes the last stored request, so its callback is dropped once the dialog closes.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkGameParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.EmojiFilter;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddCdkGameDialog extends AppDialog {

    private EditText gameNameView;
    private EditText gameLinkView;
    private TextView cancelView;
    private TextView submitView;

    private Activity context;
    private Disposable disposable;
    private CdkApi cdkApi;

    public AddCdkGameDialog(Activity activity) {
        super(activity);
        context = activity;

        // One api instance per dialog, created from the shared HttpUtil.
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);

        // The content is set in the constructor, so the findViewById calls below already find
        // their views before show().
        setContentView(R.layout.dialog_add_cdk_game);
        gameNameView = findViewById(R.id.gameNameView);
        gameLinkView = findViewById(R.id.gameLinkView);
        cancelView = findViewById(R.id.cancelView);
        submitView = findViewById(R.id.submitView);

        cancelView.setOnClickListener(onClickListener);
        submitView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.cancelView:
                dismiss();
                break;
            case R.id.submitView:

                submitAddGame();

                break;
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable ignored) {
        }
    };

    @Override
    public void dismiss() {
        // AppDialog hides the keyboard first; the pending request is disposed only after the
        // window is gone.
        super.dismiss();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void submitAddGame() {
        String gameName = gameNameView.getText().toString();

        // The checks run in order: the name is present, the name has no emoji, and the link has no
        // emoji if one is given. The first failure toasts and stops before any request is made.
        if (TextUtils.isEmpty(gameName)) {
            ToastHelper.showToast(context, "请先输入游戏名称");
            return;
        }

        if (EmojiFilter.containsEmoji(gameName)) {
            ToastHelper.showToast(context, "游戏名字不能包含表情");
            return;
        }

        String gameLink = gameLinkView.getText().toString();
        if (!TextUtils.isEmpty(gameLink) && EmojiFilter.containsEmoji(gameLink)) {
            ToastHelper.showToast(context, "游戏链接不能包含表情");
            return;
        }

        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(context) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // Any response delivered here is toasted; only a successful one closes the dialog.
                ToastHelper.showToast(context, baseResult.getMessage());
                if (baseResult.isSuccess()) {
                    AddCdkGameDialog.this.dismiss();
                }
            }
        };

        CdkGameParam cdkGameParam = new CdkGameParam();
        cdkGameParam.name = gameName;
        // An empty link field is sent as the empty string.
        cdkGameParam.url = gameLink;
        cdkApi.addCdkGame(cdkGameParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        // Read after subscribe so dismiss can cancel this request; each submit replaces the stored
        // handle.
        disposable = appObserver.getDisposable();
    }
}
