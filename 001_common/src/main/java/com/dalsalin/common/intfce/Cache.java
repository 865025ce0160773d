package com.dalsalin.common.intfce;

/**
 * 缓存的功能接口
 *
 * @param <T> 缓存数据类型
 */
public interface Cache<T> {
    /**
     * 如果缓存成功, 返回true, 否则返回false.
     */
    boolean cached(T t);
}
