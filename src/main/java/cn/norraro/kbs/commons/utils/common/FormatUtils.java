/*
 * Converts any object to a boxed number, boolean or string through its string form, mapping null
 * input to null.
 */
package cn.norraro.kbs.commons.utils.common;

public class FormatUtils
{
    public static Long parseLong(Object o)
    {
        return o==null?null:Long.parseLong(String.valueOf(o));
    }
    public static Integer parseInteger(Object o)
    {
        return o==null?null:Integer.parseInt(String.valueOf(o));
    }
    public static Float parseFloat(Object o)
    {
        return o==null?null:Float.parseFloat(String.valueOf(o));
    }
    public static Double parseDouble(Object o)
    {
        // Only parseDouble and parseString also map an empty string to null; for "" parseLong,
        // parseInteger and parseFloat throw NumberFormatException, and parseBoolean gives false.
        return o==null?null:o.toString().isEmpty()?null:Double.parseDouble(String.valueOf(o));
    }
    public static Boolean parseBoolean(Object o)
    {
        return o==null?null:Boolean.parseBoolean(String.valueOf(o));
    }

    public static String parseString(Object o){
        return o==null?null:o.toString().isEmpty()?null:String.valueOf(o);
    }
}
