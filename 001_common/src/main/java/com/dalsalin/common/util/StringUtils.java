/*
 * Empty subclass exposing the commons-lang3 StringUtils static helpers in this package.
 */
package com.dalsalin.common.util;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
