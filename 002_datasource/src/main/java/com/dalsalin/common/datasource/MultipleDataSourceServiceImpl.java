/*
 * Implements the switch by writing the routing key in MultipleDataSourceManager for the calling
 * thread. Each preset method writes one fixed key constant, and a switch affects only connections
 * the thread obtains afterwards.
 */
package com.dalsalin.common.datasource;

import com.dalsalin.common.util.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MultipleDataSourceServiceImpl implements MultipleDataSourceService {

    private static final Logger logger = LoggerFactory.getLogger(MultipleDataSourceServiceImpl.class);

    @Override
    public String getCurrentDataSourceKey() {
        return MultipleDataSourceManager.getDataSourceKey();
    }

    @Override
    public void setCurrentDataSourceByKey(String key) {
        // A null or blank key clears the thread's key, so its next connection uses the default data source.
        if (StringUtils.isNotBlank(key)) {
            MultipleDataSourceManager.setDataSourceKey(key);
        } else {
            MultipleDataSourceManager.setDataSourceKey(null);
        }
    }

    @Override
    public void setReleaseServerDataSource() {
        // Logs an error and leaves the thread's current key unchanged.
        logger.error("暂不支持该操作");
    }

    @Override
    public void setTestServerDataSource() {
        MultipleDataSourceManager.setDataSourceKey(MultipleDataSourceManager.MY_SQL_215);
    }

    @Override
    public void setPcDebugDataSource() {
        MultipleDataSourceManager.setDataSourceKey(MultipleDataSourceManager.MY_SQL_31);
    }

    @Override
    public void setDuxiuDeptDataSource() {
        // Nothing here clears the key, so it stays set for this thread, including a pooled one,
        // until another setter replaces it.
        MultipleDataSourceManager.setDataSourceKey(MultipleDataSourceManager.MY_SQL_DRUID_120_PORT_38142);
    }
}
