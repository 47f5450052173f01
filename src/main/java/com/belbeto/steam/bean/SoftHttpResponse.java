/*
 * Lombok-generated holder for a response. It has an int status, a body string, and two
 * string-to-string maps for headers and cookies.
 */
package com.belbeto.steam.bean;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 对目标主机发起请求返回的数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SoftHttpResponse {

    private int status;
    private String content;
    private Map<String, String> headers;
    private Map<String, String> cookies;
}
