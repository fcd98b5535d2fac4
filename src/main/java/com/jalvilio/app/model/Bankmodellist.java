/*
 * Groups a bank name and instruction text with a list of TypeNmeBank entries. Unlike its
 * neighbours it is not Serializable, and setWays keeps the caller's list without copying.
 */
package com.jalvilio.app.model;

import java.util.List;

public class Bankmodellist {
	private String bank_name;

	public String getBank_name() {
		return bank_name;
	}
	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	public List<TypeNmeBank> getWays() {
		return ways;
	}
	public void setWays(List<TypeNmeBank> ways) {
		this.ways = ways;
	}
	private List<TypeNmeBank> ways;

	public String getInstructions() {
		return instructions;
	}
	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	private String instructions;
}
