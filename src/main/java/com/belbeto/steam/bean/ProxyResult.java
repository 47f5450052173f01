package com.belbeto.steam.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Steam加速代理 - 服务端下发的socks代理地址及其适用的域名
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ProxyResult {
    private String host;
    private int port;
    /**
     * Domains the proxy is meant for.
     */
    private List<String> domain;
}
