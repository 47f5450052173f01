/*
 * Extends SortStrategy with two hooks: applying a clicked scheme and binding a view model observed
 * under a lifecycle owner.
 */
package cn.fenreria.ui.common;

import androidx.lifecycle.LifecycleOwner;

import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.vm.AppViewModel;

public interface SchemeSortStrategy extends SortStrategy{

    void applyClickScheme(SchemePostParam schemePostParam);

    void setAppViewModel(AppViewModel appViewModel, LifecycleOwner owner);
}
