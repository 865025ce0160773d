package com.dalsalin.common.intfce.construct;

/**
 * @param <T> 创建数据类型
 */
public interface Builder<T> {
    /**
     * 实现构建器 返回要构造的数据
     */
    T build();
}
