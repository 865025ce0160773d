package com.dalsalin.common.intfce.api;

import com.dalsalin.common.intfce.Cache;
import com.dalsalin.common.util.StringUtils;

/**
 * 调用api结果缓存
 *
 * @param <P> 调用api参数类型
 */
public abstract class AbstractWebApiCallerCache<P> implements WebApiCaller<P>, Cache<String>, WebApiChecker<String> {
    /**
     * Holds the last accepted API response; a blank value counts as "not cached", so
     * callApiAndCached will call the API again.
     */
    private String apiInfoCache = null;

    @Override
    public abstract String callApi(P p);

    /**
     * 检查api是否调用成功, 是否缓存api调用数据 T apiInfoCache
     *
     * @param t api调用返回数据
     */
    @Override
    public boolean checkApiInfo(String t) {
        // A blank or null answer is a failed call: it is logged to stderr and not cached.
        if (StringUtils.isBlank(t)) {
            System.err.println("return API info check failed");
            return false;
        }
        return true;
    }

    /**
     * 缓存api调用数据
     *
     * @param apiInfo api调用返回数据
     */
    @Override
    public boolean cached(String apiInfo) {
        // Whatever checkApiInfo accepts is stored, so an override that rejects input makes this
        // return false without touching the cache.
        if (checkApiInfo(apiInfo)) {
            this.setApiInfoCache(apiInfo);
            return true;
        }
        System.err.println("API info cached failed");
        return false;
    }

    public boolean callApiAndCached(P p) {
        // Once a non-blank response is cached, later calls skip the network and ignore the
        // argument p.
        if (this.isApiInfoCacheExist()) {
            return true;
        }
        final String apiInfoTemp = this.callApi(p);
        // The check runs here and again inside cached(); an override of checkApiInfo is called
        // twice per fetch.
        return this.checkApiInfo(apiInfoTemp) && this.cached(apiInfoTemp);
    }

    protected boolean isApiInfoCacheExist() {
        return StringUtils.isNotBlank(this.getApiInfoCache());
    }

    public String getApiInfoCache() {
        return apiInfoCache;
    }

    public void setApiInfoCache(String apiInfoCache) {
        this.apiInfoCache = apiInfoCache;
    }
}
