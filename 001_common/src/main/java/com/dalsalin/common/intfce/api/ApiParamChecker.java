package com.dalsalin.common.intfce.api;

/**
 * 参数类约束
 */
public interface ApiParamChecker {
    /**
     * 参数类检查内容由实现方法来实现
     */
    boolean checkApiParamClass();
}
