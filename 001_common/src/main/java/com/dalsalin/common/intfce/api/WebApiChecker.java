package com.dalsalin.common.intfce.api;

/**
 * web api检查接口
 *
 * @param <T> api返回数据类型
 */
public interface WebApiChecker<T> {
    /**
     * 检查api是否调用成功, 由具体调用方法来实现
     *
     * @param t api返回的数据T
     */
    boolean checkApiInfo(T t);
}
