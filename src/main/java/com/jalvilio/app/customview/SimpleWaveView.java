/*
 * Declares a class with no fields or methods.
 */
package com.jalvilio.app.customview;

public class SimpleWaveView{

}
