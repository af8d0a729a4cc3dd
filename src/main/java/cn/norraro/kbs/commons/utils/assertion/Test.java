/*
 * Runs one Assert.isTrue call with false and prints the stack trace of any exception raised.
 */
package cn.norraro.kbs.commons.utils.assertion;

public class Test {
    public static void main(String[] args) {
        try {
            Assert.isTrue(false, "aaa");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
