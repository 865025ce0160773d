/*
 * Routes each connection request to a target data source chosen by a key held for the current
 * thread. Spring's routing data source calls determineCurrentLookupKey when a connection is
 * requested, and the package-private setter lets only same-package code change the key.
 */
package com.dalsalin.common.datasource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 数据库数据源切换，按当前线程的key路由数据源
 *
 */
public class MultipleDataSourceManager extends AbstractRoutingDataSource {

    /**
     * 数据库数据源key
     */
    public static final String MY_SQL_DRUID_120_PORT_38142 = "druidDataSource120_38142";

    public static final String MY_SQL_DRUID_31 = "druidDataSource31";

    public static final String MY_SQL_DRUID_215 = "druidDataSource215";

    public static final String MY_SQL_215 = "dataSource215";

    public static final String MY_SQL_31 = "dataSource31";

    /**
     * An InheritableThreadLocal gives threads started after the key is set a copy of the parent's
     * key, but later changes in the parent do not reach them.
     */
    private static final ThreadLocal<String> dataSourceKey = new InheritableThreadLocal<>();

    public static String getDataSourceKey() {
        return dataSourceKey.get();
    }

    static void setDataSourceKey(String dataSource) {
        dataSourceKey.set(dataSource);
    }

    @Override
    protected Object determineCurrentLookupKey() {
        // A null key makes AbstractRoutingDataSource fall back to its default target data source.
        return dataSourceKey.get();
    }
}
