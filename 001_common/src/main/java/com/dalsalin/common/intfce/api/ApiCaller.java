package com.dalsalin.common.intfce.api;

/**
 * 通用api调用接口. 由具体调用方法来实现
 *
 * @param <T> api返回数据类型
 * @param <P> 调用api参数类型
 */
public interface ApiCaller<T, P> {
    /**
     * api调用. 由具体调用方法来实现
     *
     * @param p 调用api参数
     * @return 返回api调用数据
     */
    T callApi(P p);
}
