/*
 * Declares a single click callback that receives a list of RxJava Disposable handles.
 */
package cn.fenreria.interfaze;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 列表点击回调
 */
public interface IOneListener {
    void itemOnClick(List<Disposable> disposables);
}
