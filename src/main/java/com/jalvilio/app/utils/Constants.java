/*
 * Holds two public String constants; as compile-time constants, they are inlined into every class
 * that references them.
 */
package com.jalvilio.app.utils;

/**
 * 常量类
 */
public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";  //APPID 
    /**商户号
     */
    public static final String PARTNER_ID = "YOUR_PARTNER_ID";
    
    
    
    
}
