/*
 * Verifies that MultipleDataSourceService changes which target MultipleDataSourceManager routes
 * the next connection to. Each target is a named H2 in-memory database, so the routing choice can
 * be read back from the connection URL. The key is set through static state, which @After clears.
 * The last test shows that a new thread starts with the key its parent had set.
 */
package com.dalsalin.common.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class MultipleDataSourceServiceImplTest {
    private AnnotationConfigApplicationContext context;
    private MultipleDataSourceService service;
    private DataSource dataSource;

    private static DataSource h2(String name) {
        // DB_CLOSE_DELAY=-1 keeps each in-memory database alive after its connection closes, so
        // every later lookup reaches the same named database.
        return new DriverManagerDataSource("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
    }

    @Before
    public void start() {
        context = new AnnotationConfigApplicationContext();
        // Scanning the manager's package picks up the service implementation. The manager itself
        // is registered by hand so that its targets are H2 databases.
        context.scan(MultipleDataSourceManager.class.getPackage().getName());
        context.registerBean(MultipleDataSourceManager.class, () -> {
            MultipleDataSourceManager manager = new MultipleDataSourceManager();
            Map<Object, Object> targets = new HashMap<>();
            targets.put(MultipleDataSourceManager.MY_SQL_215, h2("db215"));
            targets.put(MultipleDataSourceManager.MY_SQL_31, h2("db31"));
            targets.put(MultipleDataSourceManager.MY_SQL_DRUID_120_PORT_38142, h2("db120"));
            manager.setTargetDataSources(targets);
            manager.setDefaultTargetDataSource(h2("default"));
            return manager;
        });
        context.refresh();
        service = context.getBean(MultipleDataSourceService.class);
        dataSource = context.getBean(DataSource.class);
    }

    @After
    public void stop() {
        // Clears the key so the next test starts on the default target.
        MultipleDataSourceManager.setDataSourceKey(null);
        context.close();
    }

    private String database() throws Exception {
        try (Connection connection = dataSource.getConnection()) {
            // Strips the jdbc:h2:mem: prefix and any ; suffix, so
            // jdbc:h2:mem:db31;DB_CLOSE_DELAY=-1 becomes db31.
            return connection.getMetaData().getURL().replaceAll("^jdbc:h2:mem:|;.*$", "");
        }
    }

    @Test
    public void settersRouteNextConnection() throws Exception {
        assertEquals("default", database());
        service.setTestServerDataSource();
        assertEquals("db215", database());
        service.setPcDebugDataSource();
        assertEquals("db31", database());
        service.setDuxiuDeptDataSource();
        assertEquals("db120", database());
        assertEquals(MultipleDataSourceManager.MY_SQL_DRUID_120_PORT_38142, service.getCurrentDataSourceKey());
        // A plain string key selects the same target as MY_SQL_31, and the stored key then reads
        // back as that constant.
        service.setCurrentDataSourceByKey("dataSource31");
        assertEquals("db31", database());
        assertEquals(MultipleDataSourceManager.MY_SQL_31, service.getCurrentDataSourceKey());
    }

    @Test
    public void releaseServerKeepsKeyAndBlankKeyReturnsToDefault() throws Exception {
        service.setTestServerDataSource();
        service.setReleaseServerDataSource();
        assertEquals("db215", database());
        // A blank key clears the selection, so the key reads null and connections go to the
        // default database.
        service.setCurrentDataSourceByKey(" ");
        assertNull(service.getCurrentDataSourceKey());
        assertEquals("default", database());
    }

    @Test
    public void newThreadStartsWithParentKey() throws Exception {
        service.setPcDebugDataSource();
        AtomicReference<String> seen = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                seen.set(service.getCurrentDataSourceKey() + "@" + database());
            } catch (Exception e) {
                seen.set(e.toString());
            }
        });
        thread.start();
        thread.join();
        assertEquals(MultipleDataSourceManager.MY_SQL_31 + "@db31", seen.get());
    }
}
