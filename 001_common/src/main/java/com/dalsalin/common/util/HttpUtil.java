/*
 * Fetches a URL with a plain GET through HttpURLConnection and returns the body decoded with the
 * caller's charset. It returns null on any non-2xx status or exception, logging the reason at
 * debug level.
 */
package com.dalsalin.common.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpUtil {
    private final static Logger logger = LoggerFactory.getLogger(HttpUtil.class);

    /**
     * GET请求url, 按charset解码返回内容
     *
     * @param url     请求地址
     * @param charset 返回内容的字符集
     * @return 返回内容; 请求失败或响应码不是2xx时返回null
     */
    public static String getMethod(String url, String charset) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            // Statuses outside 200–299, such as 404, return null before any body is read.
            if (code < 200 || code >= 300) {
                logger.debug("getMethod - url:" + url + ", code:" + code);
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                return IOUtils.toString(in, charset);
            }
        } catch (Exception e) {
            logger.debug("getMethod - url:" + url + ", e:" + e);
            return null;
        } finally {
            // Runs on every exit path; conn stays null only if the URL or openConnection failed.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
