/*
 * Spells a non-negative int in Chinese numerals, walking its decimal digits from the left and
 * appending a digit and position unit, inserting one 零 per run of zeros, dropping trailing zeros
 * and writing 万 when that position holds zero. Example 1005: 一千, then 零 for the first zero, the
 * second zero is skipped, then 五, giving 一千零五.
 */
package cn.com.belrofen.dwcheck.utils;

public class IntegerNumberToChinese {

    public static String change(int num){
		/* transmit the int num to string by "+"*/
        String k = "" + num;
        String result = new String();
        boolean str = true; //if the continuous number is zero
        //NumberUnit is the measure word unit;//
        String[] NumberIntegerWord = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
        // Indexed by digits remaining to the right; twelve entries cover the ten digits of any
        // int.
        String[] NumberUnit = { "", "十", "百", "千", "万", "十", "百", "千", "亿","十","百","千"};
        for(int i=0;i<k.length();i++)
        {
            // stays 10 when the character is not a digit
            int m = 10;
            for(int j=0;j<=9;j++)
            {
                if (k.charAt(i) == (j + '0') )
                {
                    m = j;
                    break;
                }
            }
            // Lengths 2, 6 and 10 put the first digit at a 十 position; a leading 1 is written as
            // the unit alone, so 12 becomes 十二, not 一十二.
            if(((k.length()+2)%4 == 0)&&(i==0)&&(m == 1)){
                result += ""+NumberUnit[k.length()-i-1];
            }else{
                if((i != k.length()-1) && (m == 0)){
                    // Zero at the 万 position: 万 is still written if one of the up to three digits
                    // before it is non-zero. For 1000000 the pending 零 is removed, giving 一百万.
                    if((k.length()-i-1 == 4) && !k.substring(Math.max(0,i-3),i).matches("0*")){
                        if(str == false){
                            result = result.substring(0,result.length()-1);
                        }
                        result += NumberUnit[4];
                        str = true;
                    }else if(str == true){
                        result += NumberIntegerWord[m];
                        str = false;
                    }
                }else if((i == k.length()-1) && (m == 0)){
                    if(str==false){
                        // drop the trailing "零"
                        result = result.substring(0,result.length()-1);
                    }
                }else{
                    // str = true lets the next zero add a single 零.
                    result += NumberIntegerWord[m]+ NumberUnit[k.length()-i-1];
                    str = true;
                }
            }
        }
        return result;
    }
}
