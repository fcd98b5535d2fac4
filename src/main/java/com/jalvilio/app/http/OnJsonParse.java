/*
 * Callback that turns a raw response string into the object handed to the listener.
 */
package com.jalvilio.app.http;

/**
 * 把接口返回的内容解析成回调给调用者的对象
 */
public interface OnJsonParse {

	Object onJsonParse2(String result);
}
