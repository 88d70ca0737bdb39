/*
 * Callback interface that receives a click's code, describe text, id and defaultHandle value.
 */
package cn.com.belrofen.dwcheck.live.listener;

public interface LotteryClickListener
{
    void click (String code,String describe,int id,int defaultHandle);
}
