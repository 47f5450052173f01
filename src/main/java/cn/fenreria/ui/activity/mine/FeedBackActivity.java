/*
 * Collects feedback text and posts it to the server. A TextWatcher keeps a live n/500 count and
 * records the length, which onViewClicked checks before sending the trimmed text. The "exit" extra
 * from the launching Intent picks the feedback type. On success with a praise exit type, praise is
 * marked handled and the screen moves to the main activity. Each request's Disposable is kept and
 * disposed in onDestroy.
 */
package cn.fenreria.ui.activity.mine;

import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.util.UserManager;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_et)
    EditText backEt;
    @BindView(R.id.back_num_tv)
    TextView backNumTv;
    @BindView(R.id.complete_btn)
    Button completeBtn;
    private IUserRequest userRequest;
    /**
     * Updated by WordCountWatcher after each edit; it counts untrimmed characters, so spaces count
     * toward the 500 limit.
     */
    private int textLength;
    /**
     * Created in initData; collects each feedback request so onDestroy can dispose the ones still
     * running.
     */
    private List<Disposable> disposables;

    @Override
    public void initData() {
        toolbarTitle.setText("意见反馈");
        // getString returns null when there is no "exit" extra; the later TextUtils.isEmpty checks
        // treat that like the empty default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            exitType = getIntent().getExtras().getString("exit");
        }

        setToolBar(toolbar, true, false, false);

        backEt.addTextChangedListener(new WordCountWatcher());
        disposables = new ArrayList<>();
        userRequest = HttpUtil.getInstance().createApi(IUserRequest.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * Defaults to empty, which gives feedback type 1.
     */
    String exitType = "";

    @OnClick(R.id.complete_btn)
    public void onViewClicked() {
        // Exactly 500 characters is accepted; 501 is rejected with a toast.
        if (textLength > 500) {
            toast("您输入的内容过长，请重新编辑");
        } else {
            sendFeedback(backEt.getText().toString().trim());
        }

    }

    private void sendFeedback(String string) {
        // A string that is empty after trimming means only whitespace was typed, so it is refused
        // with a toast.
        if (!TextUtils.isEmpty(string)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("content", string);

            // "onPraise" gives 2, "onSubPraise" gives 3, and any other or empty exit type keeps 1.
            int buyerReplyTwo = 1;
            if (!TextUtils.isEmpty(exitType)) {
                if (exitType.equals("onPraise")) {
                    buyerReplyTwo = 2;
                } else if (exitType.equals("onSubPraise")) {
                    buyerReplyTwo = 3;
                }
            }

            jsonObject.addProperty("type", buyerReplyTwo);
            Disposable disposable =
                    userRequest.feedBack(jsonObject)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(result -> onFeedBackResult(result),
                                    new HttpError());

            disposables.add(disposable);
        } else {
            toast("请先输入反馈内容");
        }
    }

    private void onFeedBackResult(BaseResult result) throws Exception {
        // A failed result shows nothing and keeps the screen open.
        if (result.isSuccess()) {
            if (!TextUtils.isEmpty(exitType)) {
                // Only the two praise exit types mark praise handled and jump to the main screen;
                // the toast and finish happen on every success.
                if (exitType.equals("onPraise") || exitType.equals("onSubPraise")) {
                    UserManager.getInstance().setPraiseHandled();
                    skipActivity(MainActivity.class);
                }
            }

            toast(result.getMessage());
            finish();
        }
    }

    private class WordCountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Uses the length during the change, so 12 characters shows "12/500"; the count is not
            // capped, so 520 shows "520/500".
            backNumTv.setText(charSequence.length() + "/500");
        }

        @Override
        public void afterTextChanged(Editable editable) {
            textLength = editable.length();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops onFeedBackResult from running after the screen is destroyed.
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
