/*
 * Generates strings of random decimal digits from one shared SecureRandom, and their integer
 * value.
 */
package cn.norraro.kbs.commons.utils.common;

import java.security.SecureRandom;

public class CommonUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成指定位数的随机数int
     * @param digit
     * @return
     */
    public static int randomNumber(int digit){
        // Leading zeros vanish on parsing, so "007" yields 7; more than ten digits can exceed the
        // int range and make parsing throw.
        return FormatUtils.parseInteger(randomNumberStr(digit));
    }

    /**
     * 生成指定位数的随机数str
     * @param digit
     * @return
     */
    public static String randomNumberStr(int digit){
        //指定返回随机验证码位数
        int intRandom;
        String result = "";
        // A digit count of zero or less leaves the result empty.
        for (int i = 0; i < digit; i++) {
            //循环指定位数获得相应的验证码
            intRandom = RANDOM.nextInt(10);
            result += intRandom;
        }
        return result;
    }

}
