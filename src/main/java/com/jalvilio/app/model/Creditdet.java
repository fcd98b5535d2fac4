package com.jalvilio.app.model;

import java.io.Serializable;

/**
 * 债权model
 * 
 * 
 */
public class Creditdet implements Serializable { 
}
