/*
 * Runs a GET against a URL that the subclass builds from a parameter object, and plugs that call
 * into the inherited check-then-cache flow. The two-argument constructor stores the api and
 * parameter and asks fillApiParam for the URL at once. callApi later fetches that stored URL as
 * UTF-8 through HttpUtil. The inherited check, cache and accessor methods are re-declared final,
 * so subclasses cannot change how results are checked or cached.
 */
package com.dalsalin.common.intfce.api;

import com.dalsalin.common.intfce.Cache;
import com.dalsalin.common.util.HttpUtil;

/**
 * 用get执行请求api数据
 *
 * @param <P> 调用api参数类型
 */
public abstract class AbstractWebApiCallerCacheDoGet<P extends ApiParamChecker> extends AbstractWebApiCallerCache<P>
        implements WebApiCaller<P>, Cache<String>, WebApiChecker<String> {
    private String apiUrl;
    private String api;
    private P p;

    /**
     * Leaves apiUrl null, so initApi or setApiUrl must run before callApi has a URL to fetch.
     */
    protected AbstractWebApiCallerCacheDoGet() {
        super();
    }

    public AbstractWebApiCallerCacheDoGet(String api, P p) {
        this.api = api;
        this.p = p;
        // fillApiParam is called from inside the constructor, before subclass field initializers
        // run, so it must build the URL from p alone.
        initApi(p);
    }

    /**
     * 设置API参数
     *
     * @param p 参数类
     * @return 返回api
     */
    public abstract String fillApiParam(P p);

    public void initApi(P p) {
        if (p == null) {
            throw new NullPointerException();
        }
        apiUrl = this.fillApiParam(p);
    }

    @Override
    public String callApi(P p) {
        String apiInfo = null;
        // A null parameter, or one whose checkApiParamClass gives false, yields null; checkApiInfo
        // treats null as a failed call, so nothing gets cached.
        if (p == null) {
            System.err.println("参数类p为null");
            return null;
        }
        if (p.checkApiParamClass()) {
            // The URL is the one built at initialisation; the p passed here is only checked and is
            // not used to rebuild it.
            apiInfo = HttpUtil.getMethod(this.getApiUrl(), "utf-8");
        }
        return apiInfo;
    }

    @Override
    public final boolean checkApiInfo(String apiInfo) {
        return super.checkApiInfo(apiInfo);
    }

    @Override
    public final boolean cached(String apiInfo) {
        return super.cached(apiInfo);
    }

    @Override
    public final boolean callApiAndCached(P p) {
        return super.callApiAndCached(p);
    }

    @Override
    protected final boolean isApiInfoCacheExist() {
        return super.isApiInfoCacheExist();
    }

    @Override
    public final String getApiInfoCache() {
        return super.getApiInfoCache();
    }

    @Override
    public final void setApiInfoCache(String apiInfoCache) {
        super.setApiInfoCache(apiInfoCache);
    }

    public final String getApiUrl() {
        return apiUrl;
    }

    public final void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public final String getApi() {
        return api;
    }

    public final void setApi(String api) {
        this.api = api;
    }

    public final P getP() {
        return p;
    }

    public final void setP(P p) {
        this.p = p;
    }
}
