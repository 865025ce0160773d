/*
 * Declares a generic lookup that maps one input value to a result.
 */
package com.dalsalin.common.intfce;

/**
 * 寻找接口
 */
public interface Searcher<OUT, IN> {
    OUT search(IN in);
}
