/*
 * Switches which data source the calling thread uses, either by an explicit key or by a named
 * preset.
 */
package com.dalsalin.common.datasource;

public interface MultipleDataSourceService {


    String getCurrentDataSourceKey();

    void setCurrentDataSourceByKey(String key);

    void setReleaseServerDataSource();

    void setTestServerDataSource();

    void setPcDebugDataSource();

    void setDuxiuDeptDataSource();
}
