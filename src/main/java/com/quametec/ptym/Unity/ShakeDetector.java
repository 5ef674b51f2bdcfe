/*
 * Watches the accelerometer and calls every registered OnShakeListener when the absolute reading
 * on any axis exceeds 16. onSensorChanged first thins raw events to at most one sample per 55 ms.
 * notifyShake then lets listeners fire at most once per 500 ms. The sensor service comes from the
 * application context taken at construction, so register and unregister work from any component
 * holding the detector. Listeners stay in their list across registrations, and all timing state
 * lives in the instance fields.
 */
package com.quametec.ptym.Unity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.quametec.ptym.Manage.GlobalParam;

import java.util.ArrayList;

/**
 * ShakeDetector - 监听手机晃动动作，接口化供外部使用。
 *
 * 注意：
 * - 使用前需要在组件中持有实例并调用 {@link #register()}，组件销毁时调用 {@link #unregister()}。
 * - 外部通过实现 {@link OnShakeListener} 并通过 {@link #addListener(OnShakeListener)} 注册回调来接收晃动事件。
 *
 * 实现说明：
 * 使用 Android `SensorManager` 监听 `TYPE_ACCELEROMETER`，任一轴加速度的绝对值超过阈值即判定为晃动，避免重复触发采用最短时间间隔限制。
 * 使用方式：
 *  1、private ShakeDetector shakeDetector = new ShakeDetector();
 *  2、shakeDetector.addListener(new ShakeDetector.OnShakeListener() {
 *              @Override
 *              public void onShake() {
 *                  // 在这里处理晃动事件
 *              }
 *       });
 *  3、shakeDetector.register();
 * */
public class ShakeDetector implements SensorEventListener
{
    /**
     * Debounce window: after a shake at t=1000 ms, another at 1300 ms is dropped and one at 1550
     * ms fires.
     */
    private static final int SHAKE_INTERVAL_MS = 500;        // 连续两次触发最小间隔
    /**
     * Events that arrive sooner than this after the last accepted sample are discarded before any
     * value is read.
     */
    private static final int MIN_SAMPLE_INTERVAL_MS = 55;    // 采样间隔限制
    private ArrayList<OnShakeListener> listeners = null;
    private SensorManager sensorManager;
    private long lastShakeTime = 0L;
    private long lastSampleTime = 0L;
    private float lastX = 0f, lastY = 0f, lastZ = 0f;
    private boolean registered = false;
    /**
     * Taken from GlobalParam at construction, so the detector holds the application context rather
     * than an activity.
     */
    Context appContext = null;
    public ShakeDetector() {
        listeners = new ArrayList<>();
        appContext= GlobalParam.getInstance().getApplicationContext();
    }

    public boolean isRegistered()
    {
        return registered;
    }

    /**
     * 注册传感器监听。
     * 必须在 `onCreate` 或合适的生命周期方法中调用以开始监听晃动。
     */
    public void register() {
        // A second register call unregisters first, so the detector is never attached to the
        // sensor twice.
        if(registered == true) {
            unregister();
        }
        try{
            sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                // On devices without an accelerometer, registered stays false and no events ever
                // arrive.
                if (accelerometer != null) {
                    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
                    registered = true;
                }
            }
        }
        catch(Exception  ex)
        {
        }
    }

    /**
     * 注销传感器监听。建议在 `onDestroy` 或不需要监听时调用以节省资源。
     */
    public void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // The flag is cleared even if register never obtained a sensor manager.
        registered = false;
    }

    /**
     * 添加晃动回调监听器
     * @param listener 想要接收晃动事件的回调实现
     */
    public void addListener(OnShakeListener listener) {
        // Appends without checking for duplicates, so a listener added twice fires twice per
        // shake.
        setListener(listener,false);
    }
    public void setListener(OnShakeListener listener, boolean keepOne) {
        // keepOne为true时先清除已有监听器
        if (listeners != null && keepOne == true) {
            listeners.clear();
        }
        if(listener!=null)
        {
            // Null listeners are ignored, so setListener(null, true) just clears the list.
            listeners.add(listener);
        }
    }

    /**
     * 移除已注册的晃动回调
     * @param listener 要移除的监听器
     */
    public void removeListener(OnShakeListener listener) {
        if (listeners != null) {
            // ArrayList.remove drops only the first matching entry, so a listener added twice
            // needs two removals.
            listeners.remove(listener);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) return;
        long now = System.currentTimeMillis();
        // lastSampleTime starts at 0, so the first event always passes this check.
        if ((now - lastSampleTime) < MIN_SAMPLE_INTERVAL_MS) return;

        float[] vals = event.values;
        if (vals.length < 3) return;

        // The sample time moves only once the values are usable, so a short values array does not
        // restart the 55 ms window.
        lastSampleTime = now;
        float x = vals[0];
        float y = vals[1];
        float z = vals[2];

        lastX = x;
        lastY = y;
        lastZ = z;
        // 是否晃动基于扰动程度是否超过阈值
        float absX = Math.abs(x), absY = Math.abs(y), absZ = Math.abs(z);
        //Max norm 法则
        if (absX > 16 || absY > 16 || absZ > 16 ) {
            // Accelerometer readings include gravity, about 9.8 on the vertical axis at rest, so a
            // still phone stays below 16; a reading of x=3, y=17.2, z=5 exceeds it on y and
            // reaches this call.
            notifyShake();
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 忽略
    }

    private void notifyShake() {
        long now = System.currentTimeMillis();
        // The debounce is applied after the threshold test, so only above-threshold samples move
        // lastShakeTime.
        if (now - lastShakeTime < SHAKE_INTERVAL_MS) return;
        lastShakeTime = now;
        if (listeners != null) {
            for(int i = 0 ; i< listeners.size() ; i++) {
                // Listeners run in the order they were added, on the thread that delivers sensor
                // events.
                listeners.get(i).onShake();
            }
        }
    }

    /**
     * 【晃动回调接口】
     * 外部通过实现此接口并通过 {@link #addListener(OnShakeListener)} 注册来接收晃动事件。
     */
    public interface OnShakeListener {
        /** 当检测到手机晃动时调用。 */
        void onShake();
    }
}
