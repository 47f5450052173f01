/*
 * Watches the accelerometer and reports each reading, plus a debounced shake start and stop, to an
 * OnShakeListener. The sensor listener is registered only while both setOpen(true) and
 * setActive(true) hold, and either flag turning false unregisters it. onSensorChanged passes
 * absolute x and y and a gravity-adjusted z to onChange. In WAIT, any axis above 15 switches to
 * SHAKE, posts onShakeStart after 200 ms, and then posts onShakeStop and the return to WAIT 650 ms
 * later, so readings in that window of about 850 ms start no new shake.
 */
package cn.fenreria.ui.common;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

/**
 * 当手机上下左右晃动时触发onChange回调，
 */
public class SharkSensor implements SensorEventListener {
    // 传感器管理器
    private SensorManager sensorManager;
    // 晃动动作监听器。
    private OnShakeListener onShakeListener;
    // 当前手机晃动状态
    private ShakeState shakeState = ShakeState.WAIT;
    // 当前是否激活
    private boolean isActive = false;
    // 上层综合判断的是否开启
    private boolean isOpen = false;

    /**
     * @param context
     * @param onShakeListener 晃动动作监听器。
     */
    public SharkSensor(Activity context, OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * 下层同步设置是否激活状态。
     *
     * @param active 是否激活传感器。
     */
    public void setActive(boolean active) {
        // Only a real change calls updateSensor, so repeating the same value does not register or
        // unregister the listener again.
        if (isActive != active) {
            this.isActive = active;
            updateSensor();
        }
    }

    /**
     * 上层综合判断是否激活传感器。
     *
     * @param open 是否开启激活传感器。
     */
    public void setOpen(boolean open) {
        if (isOpen != open) {
            this.isOpen = open;
            updateSensor();
        }
    }

    /**
     * Both flags are re-checked together on every change, so the order in which setOpen and
     * setActive are called does not matter.
     */
    private void updateSensor() {
        if (isOpen && isActive) {// 只有上层综合判断开启和自己下层激活后才开启传感器。
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            sensorManager.unregisterListener(this);
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            float x = Math.abs(values[0]);
            float y = Math.abs(values[1]);
            // Subtracting standard gravity from |z| makes a phone lying still read near 0 on z;
            // for example, |z| of 9.81 gives about 0, while x and y keep their full magnitude.
            float z = Math.abs(values[2]) - SensorManager.GRAVITY_EARTH;

            if (onShakeListener != null) {
                onShakeListener.onChange(x, y, z);
            }

            switch (shakeState) {
                case WAIT:
                    // The threshold is in m/s²: x = 16 starts a shake, while x = 14 with a resting
                    // z does not.
                    if (x > 15 || y > 15 || z > 15) {
                        startShake(x, y, z);
                    }
                    break;
                case SHAKE:
                    break;
            }

        }
    }

    private void startShake(final float x, final float y, final float z) {
        shakeState = ShakeState.SHAKE;
        // Posting to the main looper runs the start and stop callbacks on the UI thread, whatever
        // thread delivers sensor events.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onShakeListener.onShakeStart(x, y, z);
                stopShake();
            }
        }, 200);
    }

    private void stopShake() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The only reset back to WAIT happens here, 650 ms after onShakeStart, which is
                // what debounces repeated triggers.
                shakeState = ShakeState.WAIT;
                onShakeListener.onShakeStop();
            }
        }, 650);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 晃动事件的接口
     */
    public interface OnShakeListener {
        void onChange(float x, float y, float z);

        void onShakeStart(float x, float y, float z);

        void onShakeStop();
    }

    /**
     * 状态 。
     */
    private enum ShakeState {
        WAIT,
        SHAKE,
    }
}
