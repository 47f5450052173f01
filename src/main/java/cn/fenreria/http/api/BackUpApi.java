/*
 * Server-status check whose response, unlike the other interfaces, lacks a BaseResult wrapper.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.result.ServerStatus;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface BackUpApi {
    @POST("igxe_server_status")
    Observable<ServerStatus> getServerStatus();
}
