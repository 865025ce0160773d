package com.dalsalin.common.intfce.bean;

/**
 * 获取Bean
 *
 * @param <P> 数据类型
 */
public interface Beany<T, P> {
    /**
     * 返回指定对象
     *
     * @param p 需要被转换为指定对象的数据
     */
    T toBean(P p);
}
