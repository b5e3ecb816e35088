/*
 * Maps between three views of the twelve signs: an index 0 to 11, a Chinese name paired with a
 * lowercase English code, and a month*100+day date number. getName and getNameCode turn an index
 * into text. The int overloads of getDrawableByCode and getDateByCode first convert the index with
 * getNameCode and then, like the String overloads, compare the code against the code fields in a
 * fixed order. getNameCodeByMonth and getNameByMonth walk the date ranges from aries onward. All
 * data lives in public static fields, and every lookup falls back to aries when nothing matches.
 */
package com.dravodor.utils;

import com.dravodor.constellation.R;

/**
 * 存放所有公共静态数据。
 *
 */

public class DataUtils {
    //-------------------------常量--------------------

    public static String settingName = "constellation";

    /**
     * getName and getNameCode use indexes 0 to 11 in this list's order, from aries to pisces, so
     * inserting or reordering an entry shifts every index. These fields are not final, so an
     * assignment at runtime changes what all lookups return.
     */
    public static String baiyang = "白羊座";
    public static String jinniu = "金牛座";
    public static String shuangzi = "双子座";
    public static String juxie = "巨蟹座";
    public static String shizi = "狮子座";
    public static String chunv = "处女座";
    public static String tianping = "天枰座";
    public static String tianxie = "天蝎座";
    public static String sheshou = "射手座";
    public static String moxie = "魔蝎座";
    public static String shuiping = "水瓶座";
    public static String shuangyu = "双鱼座";

    /**
     * Each code is matched with String.equals, which is case-sensitive, so "Aries" does not match
     * aries and goes to the fallback.
     */
    public static String baiyangCode = "aries";
    public static String jinniuCode = "taurus";
    public static String shuangziCode = "gemini";
    public static String juxieCode = "cancer";
    public static String shiziCode = "leo";
    public static String chunvCode = "virgo";
    public static String tianpingCode = "libra";
    public static String tianxieCode = "scorpio";
    public static String sheshouCode = "sagittarius";
    public static String moxieCode = "capricorn";
    public static String shuipingCode = "aquarius";
    public static String shuangyuCode = "pisces";

    /**
     * Boundaries are month*100+day, so 3/21 is 321 and 4/19 is 419. Each range includes both ends
     * and must match the text returned by both getDateByCode methods.
     */
    public static int baiyangStart = 321;//开始
    public static int baiyangEnd = 419;
    public static int jinniuStart = 420;
    public static int jinniuEnd = 520;
    public static int shuangziStart = 521;
    public static int shuangziEnd = 621;
    public static int juxieStart = 622;
    public static int juxieEnd = 722;
    public static int shiziStart = 723;
    public static int shiziEnd = 822;
    public static int chunvStart = 823;
    public static int chunvEnd = 922;//结束
    public static int tianpingStart = 923;
    public static int tianpingEnd = 1023;
    public static int tianxieStart = 1024;
    public static int tianxieEnd = 1122;
    public static int sheshouStart = 1123;
    public static int sheshouEnd = 1221;
    /**
     * Capricorn wraps the year end, so its two fields are used the other way round from the rest.
     * moxieStart 119 is the upper end of 101..119, and moxieEnd 1222 is the lower end of
     * 1222..1231, as the special branch in the month lookups shows.
     */
    public static int moxieStart = 119;//前半截
    public static int moxieEnd = 1222;//后半截
    public static int shuipingStart = 120;
    public static int shuipingEnd = 218;
    /**
     * Day numbers are not validated, so an impossible value such as 230 still lands in this range
     * because it lies between 219 and 320.
     */
    public static int shuangyuStart = 219;
    public static int shuangyuEnd = 320;


    /**
     * 根据数字获取名字
     */
    static public String getName(int type){
        // Returns the Chinese name for an index; any value outside 0 to 11, including negatives,
        // takes the default and gives aries.
        String name;
        switch (type){
            case 0:
                name= baiyang;
                break;
            case 1:
                name= jinniu;
                break;
            case 2:
                name= shuangzi;
                break;
            case 3:
                name= juxie;
                break;
            case 4:
                name= shizi;
                break;
            case 5:
                name= chunv;
                break;
            case 6:
                name= tianping;
                break;
            case 7:
                name= tianxie;
                break;
            case 8:
                name= sheshou;
                break;
            case 9:
                name= moxie;
                break;
            case 10:
                name= shuiping;
                break;
            case 11:
                name= shuangyu;
                break;
            default:
                name= baiyang;
        }
        return name;
    }

    /**
     * 根据数字获取英文名字
     */
    static public String getNameCode(int type){
        // Uses the same index order as getName, so getName(i) and getNameCode(i) describe the same
        // sign for every i. Both fall back to aries for out-of-range input.
        String name;
        switch (type){
            case 0:
                name= baiyangCode;
                break;
            case 1:
                name= jinniuCode;
                break;
            case 2:
                name= shuangziCode;
                break;
            case 3:
                name= juxieCode;
                break;
            case 4:
                name= shiziCode;
                break;
            case 5:
                name= chunvCode;
                break;
            case 6:
                name= tianpingCode;
                break;
            case 7:
                name= tianxieCode;
                break;
            case 8:
                name= sheshouCode;
                break;
            case 9:
                name= moxieCode;
                break;
            case 10:
                name= shuipingCode;
                break;
            case 11:
                name= shuangyuCode;
                break;
            default:
                name= baiyangCode;
        }
        return name;
    }
    /**
     * 根据英文名获取图片数字
     */
    static public int getDrawableByCode(String nameCode){
        // Compares nameCode to each code field in turn and returns the matching R.drawable field.
        // A code that matches none returns the same field as aries, and a null nameCode throws
        // NullPointerException at the first equals call.
        int pic;

        if (nameCode.equals(baiyangCode))
            pic=R.drawable.aa;
        else if (nameCode.equals(jinniuCode))
            pic=R.drawable.bb;
        else if (nameCode.equals(shuangziCode))
            pic=R.drawable.gg;
        else if (nameCode.equals(juxieCode))
            pic=R.drawable.cc;
        else if (nameCode.equals(shiziCode))
            pic=R.drawable.ff;
        else if (nameCode.equals(chunvCode))
            pic=R.drawable.kk;
        else if (nameCode.equals(tianpingCode))
            pic=R.drawable.jj;
        else if (nameCode.equals(tianxieCode))
            pic=R.drawable.nn;
        else if (nameCode.equals(sheshouCode))
            pic=R.drawable.ee;
        else if (nameCode.equals(moxieCode))
            pic=R.drawable.dd;
        else if (nameCode.equals(shuipingCode))
            pic=R.drawable.mm;
        else if (nameCode.equals(shuangyuCode))
            pic=R.drawable.hh;
        else
            pic=R.drawable.aa;
        return pic;
    }


    /**
     * 根据数字获取图片数字
     */
    static public int getDrawableByCode(int type){
        int pic;
        // Converting the index through getNameCode first means an out-of-range type becomes
        // baiyangCode and gets the aries drawable. The chain below must stay identical to the
        // String overload or the two will disagree; for example, type 9 gives capricorn and the
        // same field as getDrawableByCode("capricorn").
        String nameCode =getNameCode(type);
        if (nameCode.equals(baiyangCode))
            pic=R.drawable.aa;
        else if (nameCode.equals(jinniuCode))
            pic=R.drawable.bb;
        else if (nameCode.equals(shuangziCode))
            pic=R.drawable.gg;
        else if (nameCode.equals(juxieCode))
            pic=R.drawable.cc;
        else if (nameCode.equals(shiziCode))
            pic=R.drawable.ff;
        else if (nameCode.equals(chunvCode))
            pic=R.drawable.kk;
        else if (nameCode.equals(tianpingCode))
            pic=R.drawable.jj;
        else if (nameCode.equals(tianxieCode))
            pic=R.drawable.nn;
        else if (nameCode.equals(sheshouCode))
            pic=R.drawable.ee;
        else if (nameCode.equals(moxieCode))
            pic=R.drawable.dd;
        else if (nameCode.equals(shuipingCode))
            pic=R.drawable.mm;
        else if (nameCode.equals(shuangyuCode))
            pic=R.drawable.hh;
        else
            pic=R.drawable.aa;
        return pic;
    }


    /**
     * 根据数字获取日期
     */
    static public String getDateByCode(int type){
        String str;
        // Type 9 becomes capricorn, whose text is the only one that crosses the year end, 12/22 -
        // 01/19; index 12 becomes aries and returns 03/21 - 04/19.
        String nameCode =getNameCode(type);
        if (nameCode.equals(baiyangCode))
            str="03/21 - 04/19";
        else if (nameCode.equals(jinniuCode))
            str="04/20 - 05/20";
        else if (nameCode.equals(shuangziCode))
            str="05/21 - 06/21";
        else if (nameCode.equals(juxieCode))
            str="06/22 - 07/22";
        else if (nameCode.equals(shiziCode))
            str="07/23 - 08/22";
        else if (nameCode.equals(chunvCode))
            str="08/23 - 09/22";
        else if (nameCode.equals(tianpingCode))
            str="09/23 - 10/23";
        else if (nameCode.equals(tianxieCode))
            str="10/24 - 11/22";
        else if (nameCode.equals(sheshouCode))
            str="11/23 - 12/21";
        else if (nameCode.equals(moxieCode))
            str="12/22 - 01/19";
        else if (nameCode.equals(shuipingCode))
            str="01/20 - 02/18";
        else if (nameCode.equals(shuangyuCode))
            str="02/19 - 03/20";
        else
            str="03/21 - 04/19";
        return str;
    }

    /**
     * 根据英文名获取日期
     */
    static public String getDateByCode(String nameCode){
        String str;

        // A null nameCode throws NullPointerException. An unknown code returns the aries range, so
        // a caller cannot tell a bad code from aries by this result.
        if (nameCode.equals(baiyangCode))
            str="03/21 - 04/19";
        else if (nameCode.equals(jinniuCode))
            str="04/20 - 05/20";
        else if (nameCode.equals(shuangziCode))
            str="05/21 - 06/21";
        else if (nameCode.equals(juxieCode))
            str="06/22 - 07/22";
        else if (nameCode.equals(shiziCode))
            str="07/23 - 08/22";
        else if (nameCode.equals(chunvCode))
            str="08/23 - 09/22";
        else if (nameCode.equals(tianpingCode))
            str="09/23 - 10/23";
        else if (nameCode.equals(tianxieCode))
            str="10/24 - 11/22";
        else if (nameCode.equals(sheshouCode))
            str="11/23 - 12/21";
        else if (nameCode.equals(moxieCode))
            str="12/22 - 01/19";
        else if (nameCode.equals(shuipingCode))
            str="01/20 - 02/18";
        else if (nameCode.equals(shuangyuCode))
            str="02/19 - 03/20";
        else
            str="03/21 - 04/19";
        return str;
    }

    /**
     * 根据日期获取英文
     */
    static public String getNameCodeByMonth(int month){
        String name;
        // Expects month*100+day rather than a bare month, despite the parameter name, and tests
        // the ranges in order, returning the first hit. Example: 1225 misses sheshou (1123..1221),
        // then matches 1222..1231 and gives capricorn; 105 matches 101..119 and also gives
        // capricorn.
        if(month >= baiyangStart && month <= baiyangEnd){
            name = baiyangCode;
        }else if(month >= jinniuStart && month <= jinniuEnd){
            name = jinniuCode;
        }else if(month >= shuangziStart && month <= shuangziEnd){
            name = shuangziCode;
        }else if(month >= juxieStart && month <= juxieEnd){
            name = juxieCode;
        }else if(month >= shiziStart && month <= shiziEnd){
            name = shiziCode;
        }else if(month >= chunvStart && month <= chunvEnd){
            name = chunvCode;
        }else if(month >= tianpingStart && month <= tianpingEnd){
            name = tianpingCode;
        }else if(month >= tianxieStart && month <= tianxieEnd){
            name = tianxieCode;
        }else if(month >= sheshouStart && month <= sheshouEnd){
            name = sheshouCode;
        }else if((month >= 101 && month <= moxieStart) || (month >= moxieEnd && month <= 1231)){
            name = moxieCode;
        }else if(month >= shuipingStart && month <= shuipingEnd){
            name = shuipingCode;
        }else if(month >= shuangyuStart && month <= shuangyuEnd){
            name = shuangyuCode;
        }else {
            name = baiyangCode;
        }
        return name;
    }

    /**
     * 根据日期获取名字
     */
    static public String getNameByMonth(int month){
        String name;
        // Same chain as getNameCodeByMonth but returning the Chinese name, so the two must be
        // edited together. 420 returns jinniu because jinniuStart is 420, while 419 still returns
        // baiyang.
        if(month >= baiyangStart && month <= baiyangEnd){
            name = baiyang;
        }else if(month >= jinniuStart && month <= jinniuEnd){
            name = jinniu;
        }else if(month >= shuangziStart && month <= shuangziEnd){
            name = shuangzi;
        }else if(month >= juxieStart && month <= juxieEnd){
            name = juxie;
        }else if(month >= shiziStart && month <= shiziEnd){
            name = shizi;
        }else if(month >= chunvStart && month <= chunvEnd){
            name = chunv;
        }else if(month >= tianpingStart && month <= tianpingEnd){
            name = tianping;
        }else if(month >= tianxieStart && month <= tianxieEnd){
            name = tianxie;
        }else if(month >= sheshouStart && month <= sheshouEnd){
            name = sheshou;
        }else if((month >= 101 && month <= moxieStart) || (month >= moxieEnd && month <= 1231)){
            name = moxie;
        }else if(month >= shuipingStart && month <= shuipingEnd){
            name = shuiping;
        }else if(month >= shuangyuStart && month <= shuangyuEnd){
            name = shuangyu;
        }else {
            // Same fallback: an unmatched number returns the aries name.
            name = baiyang;
        }
        return name;
    }
}
