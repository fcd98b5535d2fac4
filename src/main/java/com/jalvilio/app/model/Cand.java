/*
 * Empty class: it has no fields or methods, so instances carry no data.
 */
package com.jalvilio.app.model;

public class Cand {
}
