/*
 * Contract for activity screens: a layout id, setup hooks initPre, initView and initData,
 * navigation helpers by class, intent or bundle, and progress show and hide.
 */
package cn.fenreria.interfaze;

import android.content.Intent;
import android.os.Bundle;

/**
 * 规范Activity流程
 */
public interface IActivity {

    int getLayoutResId();

    void initPre();

    void initView();

    void initData();

    void goActivity(Class<?> cla);

    void goActivity(Intent intent);

    void goActivity(Class<?> clz, Bundle bundle);

    void skipActivity(Class<?> cla);

    void showProgress();

    void hideProgress();

}
