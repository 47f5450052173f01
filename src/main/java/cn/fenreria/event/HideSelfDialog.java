package cn.fenreria.event;

/**
 * 关闭弹窗
 */
public class HideSelfDialog {
}
