/*
 * Shows a drop-down popup listing games, optionally with each game's robot accounts nested under
 * it, and reports the user's pick to the hosting activity. A bit-flag model chooses a linear or
 * two-column grid layout and whether only games or games plus robots are picked; the layout is
 * fixed when the popup is built, but setShowModel can change the list mode later. setData must run
 * before any click: it seeds preGameTypeItem and preRobotItem, which the click handlers then move
 * between items. Row clicks travel from the inner view holders through the two binders to this
 * dialog's selectGameApp and selectSteamId. These update the selection flags, keep the last
 * confirmed game-robot pair in a map, refresh the adapter on the main thread, call the activity
 * and dismiss.
 */
package cn.fenreria.dialog.game;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.ItemGameSteamBeanBinding;
import cn.fenreria.databinding.ItemGameSteamChildBeanBinding;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GameAppSelectDialog implements OnClickGameItem {
    /**
     * Bit flags OR-ed into model: bits 1 and 2 pick the layout, bits 4 and 8 the list mode.
     */
    public static final int SHOW_LINEAR = 1;
    public static final int SHOW_GRID = 2;
    private int showModle = SHOW_LINEAR;
    public static final int NO_STEAMID_LIST = 4;
    public static final int STEAMID_LIST = 8;
    private int listModel = NO_STEAMID_LIST;
    /**
     * The raw flag value as last passed in; parseModel splits it into showModle and listModel.
     */
    private int model;

    public Activity activity;
    public PopupWindow mPopupWindow;
    private RecyclerView recyclerView;
    public Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Holds at most one game app id to robot entry, since each put is preceded by a clear; it lets
     * a game's robot be restored when that game is highlighted again.
     */
    Map<Integer, SteamRobotName> mapGameTypeRelation;

    private long firstTime = 0;
    public GameAppSelectDialog(Activity activity) {
        // Default flags 4|1 = 5: linear layout with a game-only list.
        this(activity, NO_STEAMID_LIST | SHOW_LINEAR);
    }

    public void clearDialog(){
        mapGameTypeRelation.clear();
    }
    /**
     * Only the list mode reaches the binder; the layout manager chosen in init stays. Rows drawn
     * before the call keep their old look until the adapter is notified again.
     */
    public void setShowModel(int model) {
        this.model = model;
        parseModel(model);
        viewBinder.setListModel(listModel);
    }

    /**
     * Within each pair the lower bit wins, and a pair with neither bit set keeps its earlier
     * value: 9 (1|8) gives linear plus STEAMID_LIST, 3 (1|2) gives linear, and 2 leaves the list
     * mode at its default NO_STEAMID_LIST.
     */
    private void parseModel(int model) {
        if ((model & SHOW_LINEAR) == SHOW_LINEAR) {
            showModle = SHOW_LINEAR;
        } else if ((model & SHOW_GRID) == SHOW_GRID) {
            showModle = SHOW_GRID;
        }
        if ((model & NO_STEAMID_LIST) == NO_STEAMID_LIST) {
            listModel = NO_STEAMID_LIST;
        } else if ((model & STEAMID_LIST) == STEAMID_LIST) {
            listModel = STEAMID_LIST;
        }
    }

    public GameAppSelectDialog(Activity activity, int model) {
        this.activity = activity;
        this.model = model;
        // parseModel has to run before init, which reads showModle and listModel to choose the
        // layout manager and configure the binder.
        parseModel(model);
        mapGameTypeRelation = new HashMap<>();
        init(activity);
    }

    private void init(Activity activity) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.popuwindow_base_list, null);
        recyclerView = rootView.findViewById(R.id.popup_window_recycler);
        // A tap on the area below the list closes the popup; any Throwable from the tracking call
        // is swallowed so it does not escape the click.
        rootView.findViewById(R.id.view_bottom).setOnClickListener(v -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(linearParams);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinder = new SelectGameAppViewBinder(listModel, this);
        multiTypeAdapter.register(GameTypeResult.class, viewBinder);
        if (showModle == SHOW_GRID) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        } else {
            // Vertical scrolling is switched off, so the list never scrolls on its own; its height
            // comes from the wrap_content params set above.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        recyclerView.setAdapter(multiTypeAdapter);
        // The popup is outside-touchable but not focusable, so the activity keeps input focus; the
        // default ColorDrawable gives it a transparent background.
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        ColorDrawable dw = new ColorDrawable();
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOnDismissListener(() -> {
            if (isBackGroundGrey()) {
                //当窗口消失的时候设置屏幕背景的透明度
                WindowManager.LayoutParams lp = GameAppSelectDialog.this.activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                GameAppSelectDialog.this.activity.getWindow().setAttributes(lp);
            }
            // The dismiss time lets show ignore calls within 200 ms, so a tap on the anchor that
            // closed the popup as an outside touch does not reopen it at once.
            firstTime = System.currentTimeMillis();
        });
    }

    /**
     * Returns the stockSteamUid of the first robot flagged selected. If no robot is flagged, it
     * marks the first one selected as a side effect and returns that uid. When CommonUtil.isEmpty
     * reports the robot list empty, it returns an empty string.
     */
    public String getSelectRobot(GameTypeResult gameTypeResult) {
        if (CommonUtil.isEmpty(gameTypeResult.getRobotNames())) return "";
        for (SteamRobotName steamRobotName : gameTypeResult.getRobotNames()) {
            if (steamRobotName.isSelected()) return steamRobotName.getStockSteamUid();
        }
        gameTypeResult.getRobotNames().get(0).setSelected(true);
        return gameTypeResult.getRobotNames().get(0).getStockSteamUid();
    }

    /**
     * preGameTypeItem is the highlighted game, moved on each game tap; selectedGameTypeItem is the
     * last game confirmed by a pick; preRobotItem is the last chosen robot. In STEAMID_LIST mode
     * the first two differ between tapping a game and picking one of its robots.
     */
    GameTypeResult preGameTypeItem, selectedGameTypeItem;
    SteamRobotName preRobotItem;
    SelectGameAppViewBinder viewBinder;

    /**
     * Seeds the selection before new rows are shown. After an earlier confirmed pick, that game is
     * highlighted, expanded and given back its robot from the map. Otherwise the first item the
     * data flags as selected is used, and failing that the first item.
     */
    private void defaultData(List<GameTypeResult> data) {
        if (selectedGameTypeItem != null) {
            if (preGameTypeItem != null) {
                preGameTypeItem.setSelected(false);
                preGameTypeItem.setShow(false);
            }
            // The previously highlighted game is cleared first, so only the confirmed game stays
            // selected and expanded.
            preGameTypeItem = selectedGameTypeItem;
            preGameTypeItem.setShow(true);
            preGameTypeItem.setSelected(true);
            //从map中取出该游戏已选定的机器人
            SteamRobotName steamRobotName = mapGameTypeRelation.get(preGameTypeItem.getAppId());
            // The result is null when the map was cleared or holds another app id; preRobotItem
            // then keeps its earlier value.
            if (steamRobotName != null) {
                steamRobotName.setSelected(true);
                preRobotItem = steamRobotName;
            }
        } else {
            // Only the first item flagged selected is taken, and within it the first robot flagged
            // selected becomes preRobotItem.
            for (GameTypeResult item : data) {
                if (item.isSelected()) {
                    preGameTypeItem = item;
                    if (CommonUtil.unEmpty(preGameTypeItem.getRobotNames())) {
                        for (SteamRobotName steamId : preGameTypeItem.getRobotNames()) {
                            if (steamId.isSelected()) {
                                preRobotItem = steamId;
                                break;
                            }
                        }
                        // With no robot flagged and none remembered from before, the first robot
                        // is chosen and marked selected.
                        if (preRobotItem == null) {
                            preRobotItem = preGameTypeItem.getRobotNames().get(0);
                            preRobotItem.setSelected(true);
                        }
                    }
                    break;
                }
            }
            // Nothing flagged and nothing highlighted earlier: fall back to item 0, which exists
            // because setData passes only non-empty lists.
            if (preGameTypeItem == null) {
                preGameTypeItem = data.get(0);
                preGameTypeItem.setShow(true);
                preGameTypeItem.setSelected(true);
                if (CommonUtil.unEmpty(preGameTypeItem.getRobotNames())) {
                    preGameTypeItem.getRobotNames().get(0).setSelected(true);
                    preRobotItem = preGameTypeItem.getRobotNames().get(0);
                }
            }
        }
    }

    public void setData(List<GameTypeResult> data) {
        // Data that CommonUtil.unEmpty rejects is ignored and the current rows stay. defaultData
        // runs first so the flags are already on the items when they are drawn.
        if (CommonUtil.unEmpty(data)) {
            defaultData(data);
            items.clear();
            items.addAll(data);
            notifyDataChange();
        }
    }

    /**
     * Returns false here, so the dimming code in show and in the dismiss listener runs only in a
     * subclass that overrides it.
     */
    public boolean isBackGroundGrey() {
        return false;
    }

    public void show(View mContentView, boolean circleRevealAnim) {
        // show toggles: a call while the popup is showing dismisses it. Calls within 200 ms of the
        // last dismiss, or after the activity is destroyed, do nothing.
        if (System.currentTimeMillis() - firstTime > 200) {
            if (activity != null && !activity.isDestroyed() && mPopupWindow != null) {
                if (mPopupWindow.isShowing()) {
                    dismiss();
                } else {
                    showAsDropDown(mPopupWindow, mContentView, 0, 0);
                    if (circleRevealAnim) {
                        AnimUtil.circleRevealAnim(mPopupWindow.getContentView(), MyConstant.REVEAL_ANIM_TYPE_RIGHT);
                    }
                    if (isBackGroundGrey()) {
                        //当弹出Popupwindow时，背景变半透明
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        params.alpha = 0.5f;
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(params);
                    }
                }
            }
        }
    }

    private void showAsDropDown(PopupWindow popupWindow, View view, int xOff, int yOff) {
        popupWindow.showAsDropDown(view, xOff, yOff);
    }

    public void notifyDataChange() {
        // Posting to the main looper makes this callable from any thread; the refresh happens on a
        // later main-thread pass, not inside this call.
        new Handler(Looper.getMainLooper()).post(() -> multiTypeAdapter.notifyDataSetChanged());
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void cleanRobotSelect(GameTypeResult preGameTypeItem) {
        if (CommonUtil.unEmpty(preGameTypeItem.getRobotNames())) {
            for (SteamRobotName robotItem : preGameTypeItem.getRobotNames()) {
                robotItem.setSelected(false);
            }
        }
    }

    @Override
    public void selectGameApp(int position, GameTypeResult item) {
        LogUtil.i("selectGameApp", item.getAppId() + "");

        // Game-only mode: a tap confirms the game at once. setData must already have set
        // preGameTypeItem, or the next lines throw a NullPointerException.
        if (listModel == NO_STEAMID_LIST) {
            //清理原有选择项
            preGameTypeItem.setSelected(false);
            preGameTypeItem.setShow(false);
            //选定目标项并设置selected状态
            item.setSelected(true);
            item.setShow(true);
            preGameTypeItem = item;
            this.selectedGameTypeItem = item;//set result item
            //向map中添加选定项
            mapGameTypeRelation.clear();
            mapGameTypeRelation.put(item.getAppId(), preRobotItem);

            notifyDataChange();
            try {
                // The activity must implement OnClickGameItem; if it does not, the
                // ClassCastException is printed and the popup is still dismissed below.
                OnClickGameItem callback = (OnClickGameItem) activity;
                callback.selectGameApp(position, item);
                notifyDataChange();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        } else if (listModel == STEAMID_LIST) {
            // Robot mode: tapping the highlighted game again only toggles its expanded state.
            // Tapping another game moves the highlight, clears the old game's robot flags and
            // re-marks the robot the map remembers for the new game.
            if (item == preGameTypeItem) {
                preGameTypeItem.setShow(!preGameTypeItem.isShow());
            } else {
                if (preGameTypeItem != null) {
                    preGameTypeItem.setSelected(false);
                    preGameTypeItem.setShow(false);
                    cleanRobotSelect(preGameTypeItem);
                }
                item.setSelected(true);
                item.setShow(true);
                preGameTypeItem = item;
                //恢复该游戏在map中记录的选定项
                SteamRobotName steamRobotName = mapGameTypeRelation.get(item.getAppId());
                if (steamRobotName != null)
                    steamRobotName.setSelected(true);
            }
            // A game with exactly one robot is confirmed at once through selectSteamId, which also
            // informs the activity and dismisses. Otherwise only a redraw happens, so the user can
            // pick a robot. getRobotNames must not return null here.
            if (item.getRobotNames().size() == 1) {
                try {
                    selectSteamId(0, item.getRobotNames().get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                notifyDataChange();
        }
    }

    public GameTypeResult getSelectedGameType() {
        // Returns the highlighted game, which in robot mode may not be confirmed yet; the
        // confirmed one is selectedGameTypeItem.
        return preGameTypeItem;
    }

    public SteamRobotName getSelectedRobot() {
        return preRobotItem;
    }

    @Override
    public void selectSteamId(int parPosition, SteamRobotName item) {
        // Ignored in game-only mode. In robot mode this confirms the pick: the highlighted game
        // becomes selectedGameTypeItem, and the map keeps only this pair for defaultData and later
        // game taps.
        if (listModel == STEAMID_LIST) {
            //清理关系映射表，保留最后选择的缓存
            mapGameTypeRelation.clear();
            //清理上次选定的steamId记录项
            if (preRobotItem != null) {
                preRobotItem.setSelected(false);
            }
            //设置当前状态
            item.setSelected(true);
            this.selectedGameTypeItem = this.preGameTypeItem;
            preRobotItem = item;
            //向map中添加选定项
            mapGameTypeRelation.put(selectedGameTypeItem.getAppId(), preRobotItem);
            notifyDataChange();
            try {
                OnClickGameItem callback = (OnClickGameItem) activity;
                callback.selectSteamId(parPosition, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }
    }

    /**
     * Row binder for games. It is also the listener given to every row's nested robot list, so
     * game and robot clicks both pass through it to the dialog. listModel is read when a row is
     * bound.
     */
    public static class SelectGameAppViewBinder extends ItemViewBinder<GameTypeResult, SelectGameAppViewBinder.ViewHolder> implements OnClickGameItem {
        int listModel;
        OnClickGameItem clickGameItem;

        public void setListModel(int model) {
            listModel = model;
        }

        public SelectGameAppViewBinder(int model, OnClickGameItem listener) {
            listModel = model;
            clickGameItem = listener;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemGameSteamBeanBinding viewBinding = ItemGameSteamBeanBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding, this);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameTypeResult item) {
            holder.update(item);
        }

        @Override
        public void selectGameApp(int position, GameTypeResult item) {
            if (clickGameItem != null) {
                clickGameItem.selectGameApp(position, item);
            }
        }

        @Override
        public void selectSteamId(int parPosition, SteamRobotName item) {
            if (clickGameItem != null)
                clickGameItem.selectSteamId(parPosition, item);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemGameSteamBeanBinding viewBinding;
            private Items items;
            private MultiTypeAdapter multiTypeAdapter;

            /**
             * Each game row owns its own robot adapter. The listener is the binder, so robot
             * clicks reach the dialog's selectSteamId.
             */
            ViewHolder(@NonNull ItemGameSteamBeanBinding itemView, OnClickSteamAccountItem listener) {
                super(itemView.getRoot());
                viewBinding = itemView;

                items = new Items();
                multiTypeAdapter = new MultiTypeAdapter(items);
                multiTypeAdapter.register(SteamRobotName.class, new SelectSteamIdViewBinder(listener));
                viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getRoot().getContext()));
                viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            }

            /**
             * A list that CommonUtil.unEmpty rejects leaves the previous robots in place. After a
             * refresh, the list scrolls to the first selected robot.
             */
            private void setData(List<SteamRobotName> robotNames) {
                if (CommonUtil.unEmpty(robotNames)) {
                    this.items.clear();
                    this.items.addAll(robotNames);
                    multiTypeAdapter.notifyDataSetChanged();
                    for (int i = 0; i < robotNames.size(); i++) {
                        if (robotNames.get(i).isSelected()) {
                            viewBinding.recyclerView.scrollToPosition(i);
                            break;
                        }
                    }
                }
            }

            public void update(@NonNull GameTypeResult item) {
                ImageUtil.loadImageWithCenterInside(viewBinding.gameIconIv, item.getAppIconCircular());
                viewBinding.gameNameShort.setVisibility(View.GONE);
                viewBinding.gameNameTv.setSelected(item.isSelected());
                CommonUtil.setTextViewContent(viewBinding.gameNameTv, item.getAppName());

                if (listModel == NO_STEAMID_LIST) {
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    viewBinding.gameCheckedImage.setVisibility(View.GONE);
                } else if (listModel == STEAMID_LIST) {
                    setData(item.getRobotNames());
                    // In both branches the check mark shows exactly when the game is selected. The
                    // expanded flag only decides whether the robot list is visible and which flag
                    // is passed to AnimUtil.showRotationGame.
                    if (item.isShow()) {
                        if (item.isSelected()) {
                            viewBinding.gameCheckedImage.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.gameCheckedImage.setVisibility(View.GONE);
                        }
                        AnimUtil.showRotationGame(viewBinding.gameCheckedImage, true);
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        AnimUtil.showRotationGame(viewBinding.gameCheckedImage, false);
                        if (item.isSelected()) {
                            viewBinding.gameCheckedImage.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.gameCheckedImage.setVisibility(View.GONE);
                        }
                        viewBinding.recyclerView.setVisibility(View.GONE);
                    }
                }
                // The listener is set again on every bind so it captures the row's current item;
                // getPosition gives the holder's position at click time.
                viewBinding.getRoot().setOnClickListener(view -> {
                    SelectGameAppViewBinder.this.selectGameApp(getPosition(), item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                });
            }
        }
    }

    /**
     * Binder for robot-account rows; clicks go to the OnClickSteamAccountItem passed in.
     */
    public static class SelectSteamIdViewBinder extends ItemViewBinder<SteamRobotName, SelectSteamIdViewBinder.ViewHolder> {
        OnClickSteamAccountItem onClickSteamAccountItem;

        public SelectSteamIdViewBinder(OnClickSteamAccountItem listener) {
            onClickSteamAccountItem = listener;
        }

        @NonNull
        @Override
        protected SelectSteamIdViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemGameSteamChildBeanBinding viewBinding = ItemGameSteamChildBeanBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull SelectSteamIdViewBinder.ViewHolder holder, @NonNull SteamRobotName item) {
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemGameSteamChildBeanBinding viewBinding;

            ViewHolder(@NonNull ItemGameSteamChildBeanBinding itemView) {
                super(itemView.getRoot());
                viewBinding = itemView;
            }

            /**
             * Labels the row. The 所有在售 entry shows its own uid text. The user's own account, whose
             * stockSteamUid equals UserInfoManager's uid, gets the 主账号 prefix, and every other
             * account a numbered 子账号 prefix. The uid follows, then the user name in brackets when
             * one is set.
             */
            public void update(SteamRobotName item) {
                if ("所有在售".equals(item.getSteamUid())) {
                    viewBinding.gameChildNameTv.setText(item.getSteamUid());
                } else {
                    // index is the offset from adapter position to account number. It starts at
                    // -1, becomes 0 when the user has a main uid, and goes up by one more when row
                    // 0 is the 所有在售 entry.
                    int index = -1;
                    //普通用户有主账号
                    if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid()))
                        index = 0;

                    //列表首项为【所有在售】时
                    if (getAdapter().getItems().get(0) instanceof SteamRobotName && "所有在售".equals((((SteamRobotName) getAdapter().getItems().get(0)).getSteamUid())))
                        index += 1;

                    // Example: main uid set and rows [所有在售, main, A, B] give index 1, so A at
                    // position 2 is numbered 1 and B is numbered 2. With neither, index is -1 and
                    // position 0 is numbered 1.
                    int position = getAdapterPosition() - index;
                    String tips;
                    // stockSteamUid must not be null, since equals is called on it.
                    if (item.getStockSteamUid().equals(UserInfoManager.getInstance().getSteamUid())) {
                        tips = "主账号：";
                    } else {
                        tips = String.format("子账号%d：", position);
                    }
                    if (TextUtils.isEmpty(item.getSteamUserName())) {
                        viewBinding.gameChildNameTv.setText(tips + item.getStockSteamUid());
                    } else {
                        viewBinding.gameChildNameTv.setText(tips + item.getStockSteamUid() + String.format("（%s）", item.getSteamUserName()));
                    }
                }
                if (item.isSelected()) {
                    viewBinding.gameChildNameTv.setSelected(true);
                } else {
                    viewBinding.gameChildNameTv.setSelected(false);
                }
                // The holder's own position, not a parent game position, is passed as parPosition.
                viewBinding.gameChildNameTv.setOnClickListener(view -> {
                    if (onClickSteamAccountItem != null) {
                        onClickSteamAccountItem.selectSteamId(getPosition(), item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                });
            }
        }
    }
}
