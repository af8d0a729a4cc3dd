/*
 * Checks that a false condition throws AssertException with the given message and the
 * ASSERTION_FAILED code, and that a true condition does not throw.
 */
package cn.norraro.kbs.commons.utils.assertion;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AssertTest {

    @Test
    void falseThrowsWithTheCallersText() {
        AssertException e = assertThrows(AssertException.class, () -> Assert.isTrue(false, "aaa"));
        assertEquals("aaa", e.getMessage());
        assertEquals(AssertCode.ASSERTION_FAILED, e.getBaseCode());
        Assert.isTrue(true, "never");
    }
}
