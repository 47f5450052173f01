package com.belbeto.steam.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求cookie - name/value/domain/path
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SoftCookie {
    private String name;
    private String value;
    private String domain;
    /**
     * May be null or empty; the request then uses "/".
     */
    private String path;
}
