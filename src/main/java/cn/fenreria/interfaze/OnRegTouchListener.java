/*
 * Registry contract: implementers add and remove OnTouchNotifyListener instances so that touch
 * events can be forwarded to them.
 */
package cn.fenreria.interfaze;

/**
 * 此接口用于处理activity与viewpager嵌套逻辑时候，手势处理逻辑
 * 主要作用：
 * 在activity的onTouchEvent方法中处理触摸消耗事件
 * 在activity的dispatchTouchEvent方法中根据touchEvent方法的返回值是否消耗事件进行阻止事件传递处理
 */
public interface OnRegTouchListener {
    void registerTouchListener(OnTouchNotifyListener listener);

    void unRegisterTouchListener(OnTouchNotifyListener listener);
}
