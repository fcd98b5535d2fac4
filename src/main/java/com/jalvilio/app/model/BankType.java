/*
 * Serializable, read-only pair of a type and a name; only reflection or deserialization sets the
 * private fields.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class BankType implements Serializable {

	private String type;

	private String name;

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}
}
