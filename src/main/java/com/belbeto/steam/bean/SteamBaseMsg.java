/*
 * Lombok-generated message holder with a boxed, nullable Integer code, two message strings and an
 * untyped Object payload.
 */
package com.belbeto.steam.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Steam请求 - 消息结构体 - client
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SteamBaseMsg {
    private Integer code;
    private String msg;
    private String steamMsg;
    private Object data;
}
