/*
 * Lombok generates accessors, equals/hashCode, toString, both constructors and a builder for one
 * header name/value pair.
 */
package com.belbeto.steam.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求头 - name/value
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SoftHeader {
    private String name;
    private String value;
}
