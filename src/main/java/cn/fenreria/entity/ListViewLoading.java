package cn.fenreria.entity;

/** 标识是否显示加载动画 */
public class ListViewLoading {
}
