package com.dalsalin.common.intfce.bean;

import java.util.List;

/**
 * 获取BeanList
 *
 * @param <T> 数据集合类型
 */
public interface BeanList<E, T> {
    /**
     * 返回List<E>集合
     *
     * @param t 需要被转换为对象的数据
     */
    List<E> toBeanList(T t);
}
