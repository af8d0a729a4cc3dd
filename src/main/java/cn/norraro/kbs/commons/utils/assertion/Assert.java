/*
 * Checks a condition and throws an AssertException that carries the caller's message when the
 * condition is false.
 */
package cn.norraro.kbs.commons.utils.assertion;

/**
 * 断言工具
 */
public class Assert {

    /**
     * 表达式为false时抛出AssertException
     */
    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new AssertException(message);
        }
    }
}
