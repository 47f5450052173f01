/*
 * Edits the punctual-delivery settings: an on/off switch and the daily start and end times of the
 * delivery window. It loads the current record through the shared view model and closes itself if
 * the service was never bought. The record is mirrored into the switch, the time labels, and the
 * local startTime, endTime and haggleOpen fields. Each change is sent as a separate edit that
 * carries only one field, and opStep records which kind of edit was last sent. A successful edit
 * triggers a fresh query that redraws the page.
 */
package cn.fenreria.ui.order.punctuality;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPunctuallitySetBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.request.LeasePunctualEditParam;
import cn.fenreria.entity.result.LeasePunctualResult;
import cn.fenreria.ui.dialog.TimeHourMinuteDialog;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.PunctualityServiceViewModel;

import java.util.Objects;

public class PunctualityServiceSetActivity extends SmartActivity {
    ActivityPunctuallitySetBinding viewBinding;

    PunctualityServiceViewModel viewModel;

    TimeHourMinuteDialog startTimeDialog;

    TimeHourMinuteDialog endTimeDialog;

    /**
     * Switch state as last confirmed by the server. haggleSwitch compares against it, so
     * programmatic setChecked calls do not send edits.
     */
    boolean haggleOpen = false;

    /**
     * Kind of the last edit sent: 1 is the start time, 2 the end time, 3 the on/off switch. Only
     * kind 3 is rolled back on failure.
     */
    int opStep = 0;

    /**
     * Window bounds as "hour:minute" strings. They are taken from the server and overwritten
     * locally as soon as a new time is sent, and each picker checks its value against the other
     * bound.
     */
    String startTime;

    String endTime;

    /**
     * Current record. It is null until the first query answers, and haggleSwitch reads its status.
     */
    LeasePunctualResult.PunctualInfo punctualInfo;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The common title bar is inflated separately and installed with setTitleBar before the
        // content layout.
        CommonTitleLayoutBinding titleBinding = CommonTitleLayoutBinding.inflate(this.getLayoutInflater());

        viewBinding = ActivityPunctuallitySetBinding.inflate(this.getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        titleBinding.toolbarTitle.setText(getPageTitle());
        setSupportToolBar(titleBinding.toolbar);

        // Listeners are attached before the first query, so the switch listener is already in
        // place when the result sets the checked state.
        initData();
        initEvent();
        showLoadingLayout();
        requestData();
    }

    @Override
    public void requestData() {
        viewModel.queryPunctual();
    }

    void initEvent() {
        viewBinding.startTimeView.setOnClickListener(onClick);
        viewBinding.endTimeView.setOnClickListener(onClick);

        viewBinding.autoStatusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                haggleSwitch(isChecked);
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getBaseViewModel(PunctualityServiceViewModel.class);
        // Every edit result is shown as a toast, and a success queries again so the labels and
        // switch reflect the server.
        viewModel.punctualEditLiveData.observe(this, it -> {
            ToastHelper.showToast(MyApplication.getContext(), it.getMessage());
            if (it.isSuccess()) {
                requestData();
            } else {
                // A failed switch edit is undone by flipping the switch back. Because haggleOpen
                // still holds the old value, the haggleSwitch call this triggers returns at its
                // first check and sends nothing.
                if (opStep == 3) {
                    viewBinding.autoStatusSwitch.setChecked(!viewBinding.autoStatusSwitch.isChecked());
                }
            }
        });

        viewModel.queryPunctualLiveData.observe(this, it -> {
            // The response's punctual record is used directly. A null record means the service is
            // not bought, so the screen closes.
            punctualInfo = it.getData().punctual;
            if (Objects.isNull(punctualInfo)) {
                ToastHelper.showToast(MyApplication.getContext(), "未开通准时达");
                finish();
                return;
            }
            showContentLayout();
            viewBinding.startTimeView.setText(punctualInfo.startTime);
            viewBinding.endTimeView.setText(punctualInfo.endTime);
            // Stored so each picker can check a new bound against the current other bound.
            startTime = punctualInfo.startTime;
            endTime = punctualInfo.endTime;
            viewBinding.tipTv.setText(String.format("承租方在%s-%s期间下单，你需要在10钟内发货，否则将记为一次违约", punctualInfo.getStartTime(), punctualInfo.getEndTime()));
            if (punctualInfo.status == 1) {
                //开通了准时达
                haggleOpen = true;
            } else {
                haggleOpen = false;
            }
            // haggleOpen is updated before setChecked, so the listener's haggleSwitch call sees
            // open equal to haggleOpen and sends no edit.
            closeTime(haggleOpen);
            viewBinding.autoStatusSwitch.setChecked(haggleOpen);
        });
    }

    void initData() {
    }

    void closeTime(boolean open) {
        // The time rows are shown only while the service is switched on.
        viewBinding.timeSetLayout.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * 开关切换
     */
    private void haggleSwitch(boolean open) {
        // Two guards stop redundant edits: the switch already matches the confirmed state, or the
        // server record already has the requested status (1 for on, 0 for off).
        if (open == haggleOpen) {
            return;
        }
        if (punctualInfo.status == (open ? 1 : 0)) {
            return;
        }
        opStep = 3;
        LeasePunctualEditParam param = new LeasePunctualEditParam();
        param.status = open ? 1 : 0;
        viewModel.punctualEdit(param);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (Objects.equals(v, viewBinding.startTimeView)) {
                // Each picker dialog is built once on the first tap and reused afterwards.
                if (Objects.isNull(startTimeDialog)) {
                    startTimeDialog = new TimeHourMinuteDialog(new TimeHourMinuteDialog.OnValueSelectListener() {
                        @Override
                        public void onValueSelect(String hour, String minute) {
                            if (Objects.nonNull(endTime)) {
                                // 小时放高字节、分钟放低字节，便于比较先后
                                String[] sp = endTime.split(":");
                                // Example: an 18:00 end gives 18 << 8 = 4608, and a 09:30 start
                                // gives 2304 | 30 = 2334. The start is smaller, so it passes both
                                // checks below.
                                Integer hour_min = (Integer.parseInt(sp[0]) << 8) & 0xFFFF | Integer.parseInt(sp[1]);
                                Integer hour_minute = (Integer.valueOf(Integer.parseInt(hour) << 8)) | Integer.parseInt(minute);
                                if (hour_min.compareTo(hour_minute) == 0) {
                                    //开始时间不能与结束时间一致
                                    ToastHelper.showToast(MyApplication.getContext(), "开始时间不能与结束时间一致");
                                    return;
                                }

                                if (hour_minute.compareTo(hour_min) > 0) {
                                    //开始时间不能晚于结束时间
                                    ToastHelper.showToast(MyApplication.getContext(), "开始时间不能晚于结束时间");
                                    return;
                                }
                            }

                            // The new start time is kept locally before the response arrives, so
                            // an end time picked next is checked against it.
                            opStep = 1;
                            LeasePunctualEditParam param = new LeasePunctualEditParam();
                            param.startTime = hour + ":" + minute;
                            startTime = param.startTime;
                            viewModel.punctualEdit(param);
                        }
                    });
                }
                startTimeDialog.show(getSupportFragmentManager());

            } else if (Objects.equals(v, viewBinding.endTimeView)) {
                if (Objects.isNull(endTimeDialog)) {
                    endTimeDialog = new TimeHourMinuteDialog(new TimeHourMinuteDialog.OnValueSelectListener() {
                        @Override
                        public void onValueSelect(String hour, String minute) {
                            if (Objects.nonNull(startTime)) {
                                // 小时放高字节、分钟放低字节，便于比较先后
                                String[] sp = startTime.split(":");
                                // Same packing with the roles swapped. An 08:00 end (2048) against
                                // a 09:30 start (2334) is rejected as earlier, and equal values
                                // are rejected as identical.
                                Integer hour_min = (Integer.parseInt(sp[0]) << 8) & 0xFFFF | Integer.parseInt(sp[1]);
                                Integer hour_minute = (Integer.valueOf(Integer.parseInt(hour) << 8)) | Integer.parseInt(minute);
                                if (hour_minute.compareTo(hour_min) == 0) {
                                    //开始时间不能与结束时间一致
                                    ToastHelper.showToast(MyApplication.getContext(), "开始时间不能与结束时间一致");
                                    return;
                                }

                                if (hour_minute.compareTo(hour_min) < 0) {
                                    //结束时间不能早于开始时间
                                    ToastHelper.showToast(MyApplication.getContext(), "结束时间不能早于开始时间");
                                    return;
                                }
                            }

                            // Marks an end-time edit, which the edit observer does not roll back
                            // on failure.
                            opStep = 2;
                            LeasePunctualEditParam param = new LeasePunctualEditParam();
                            param.endTime = hour + ":" + minute;
                            endTime = param.endTime;
                            viewModel.punctualEdit(param);
                        }
                    });
                }
                endTimeDialog.show(getSupportFragmentManager());
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getPageTitle() {
        return "发货设置";
    }
}
