/*
 * Shows a title-less dialog with a WheelView of GameTypeResult entries and reports the chosen
 * index when confirm is pressed. onCreate sets the layout and binds views through ButterKnife, so
 * setData and setGameList reach a live wheel only after the dialog has been created, for example
 * by show(); before that wheelView is null. The wheel's change listener keeps position current,
 * the confirm click passes position to the GameSelectListener, and the cancel click calls
 * onCancle. setOnGameSelectListener adapts the default-method OnGameSelectListener onto the same
 * single listener slot.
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
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.interfaze.OnWheelChangedListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class GameSelectDialog extends Dialog {
    @BindView(R.id.wheel)
    WheelView wheelView;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private GameSelectListener gameSelectListener;
    /**
     * Holds every entry passed to setData, appended in call order; the wheel itself receives only
     * the list from the latest call.
     */
    ArrayList<GameTypeResult> lists=new ArrayList<>();
    /**
     * Starts at 0 and changes only when the wheel reports a move, so confirming without scrolling
     * reports index 0.
     */
    private int position=0;
    public GameSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_game_select);
        ButterKnife.bind(this);
        // The index is recorded on every change, so onConfirm reports the entry the wheel rests on
        // when confirm is tapped.
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                position=newValue;
            }
        });


    }

    @OnClick({R.id.tv_cancle,R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Clicks are routed by view id; with no listener set, both buttons do nothing, and neither
        // button dismisses the dialog here.
        switch (view.getId()) {
            case R.id.tv_cancle:
                if(gameSelectListener!=null){
                    gameSelectListener.onCancle();
                }
                break;
            case R.id.tv_confirm:
                if(gameSelectListener!=null){
                    gameSelectListener.onConfirm(position);
                }
                break;
        }
    }

    public void setData(List<GameTypeResult> list)
    {
        // Entries are stored and shown only when CommonUtil.unEmpty accepts the list; otherwise
        // the wheel keeps the entries it already has.
        if(CommonUtil.unEmpty(list)){
            lists.addAll(list);
            wheelView.setEntries(list);
        }
    }

    public void setGameSelectListener(GameSelectListener gameSelectListener) {
        this.gameSelectListener = gameSelectListener;
    }

    public interface GameSelectListener {
        void onCancle();
        void onConfirm(int position);
    }

    /**
     * Listener of the game choice: cancel reaches onCancel and onSkip, confirm reaches onSelect
     * and onGameSelected with the chosen index.
     */
    public void setOnGameSelectListener(OnGameSelectListener onGameSelectListener) {
        // A null argument clears the listener. Both setters share one slot, so this replaces any
        // GameSelectListener set earlier, and a later setGameSelectListener call replaces this
        // one.
        setGameSelectListener(onGameSelectListener == null ? null : new GameSelectListener() {
            @Override
            public void onCancle() {
                onGameSelectListener.onCancel();
                onGameSelectListener.onSkip();
            }

            @Override
            public void onConfirm(int position) {
                onGameSelectListener.onSelect(position);
                onGameSelectListener.onGameSelected(position);
            }
        });
    }

    /**
     * Every method has an empty default body, so an implementation overrides only the callbacks it
     * needs.
     */
    public interface OnGameSelectListener {
        default void onCancel() {
        }

        default void onSkip() {
        }

        default void onSelect(int index) {
        }

        default void onGameSelected(int position) {
        }
    }

    /**
     * Same behaviour as setData, including the need for the dialog to be created first.
     */
    public void setGameList(List<GameTypeResult> list) {
        setData(list);
    }
}
