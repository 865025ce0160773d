package com.dalsalin.common.intfce.api;

/**
 * 调用web api. 由具体调用方法来实现
 *
 * @param <P> 调用api参数类型
 */
public interface WebApiCaller<P> extends ApiCaller<String, P> {
    /**
     * api调用. 由具体调用方法来实现
     *
     * @param p 调用api参数
     * @return 返回api调用数据
     */
    @Override
    String callApi(P p);
}
