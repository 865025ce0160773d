/*
 * Checks the null-to-zero defaults, and that notNullEquals compares values and treats any null as
 * unequal.
 */
package com.dalsalin.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberUtilsTest {
    @Test
    public void nullsGiveDefaults() {
        assertEquals(Long.valueOf(0), NumberUtils.notNull((Long) null));
        assertEquals(0, NumberUtils.notNull((Integer) null));
        assertEquals("0", NumberUtils.toString((Integer) null));
        assertEquals("7", NumberUtils.toString(7));
    }

    @Test
    public void notNullEqualsComparesValues() {
        // 1000 lies outside the Integer box cache, so the two boxes are distinct objects and only
        // a value comparison passes.
        assertTrue(NumberUtils.notNullEquals(1000, 1000));
        assertFalse(NumberUtils.notNullEquals(null, null));
        assertFalse(NumberUtils.notNullEquals(1, null));
    }
}
