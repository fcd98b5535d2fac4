/*
 * Empty model class with no fields or methods; instances hold no state.
 */
package com.jalvilio.app.model;

public class ActivityJALVILIO {
}
