/*
 * Acts as an RxJava consumer for one RxPermissions result, copying the Permission's granted flag
 * into UserInfoManager as the app's location-permission state.
 */
package cn.fenreria.ui;

import cn.fenreria.util.UserInfoManager;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class LocationPermissionConsumer implements Consumer<Permission> {

    final MainActivity activity;

    LocationPermissionConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        UserInfoManager.getInstance().setLocationPermission(permission.granted);
    }
}
