/*
 * Holds one user's account snapshot as a Serializable bean: identity fields, contact and recipient
 * details, card binding, and a set of money and interest figures. Every value is a String with a
 * plain getter/setter pair, so callers must parse amounts before comparing or summing them, and
 * unset fields stay null. No method derives one field from another; setting money, for example,
 * does not change account_money or profit. Fields are declared in scattered places, some after the
 * accessors that use them, which Java permits.
 */
package com.jalvilio.app.model;

import java.io.Serializable;

public class Bannerbank implements Serializable {
	
	
	private String uid;
	private String invite_code;
	private String username;
	private String nickname;
	public String getRecipient_tel() {
		return recipient_tel;
	}
	public void setRecipient_tel(String recipient_tel) {
		this.recipient_tel = recipient_tel;
	}
	private String usr_name;
	private String mobile;
	
    /**
     * A flag held as text, not a boolean. Checks must compare string values, and null means it was
     * never set.
     */
    private String is_set_nc_passwd;
    private String usr_cust_id;
    /**
     * Also a text flag; nothing in this class maps it to a boolean or checks its value.
     */
    private String check_new_survey;//new_user
    private String after_jiaxi_interest;//加息收益
    private String actual_interest;//冻结收益(实际收益)
    private String send_mobile;
    private String open_acct_id;
    
    /**
     * Holds only an identifier string; no card details such as number or balance are stored
     * alongside it.
     */
    private String bind_id;//绑定的储蓄卡的id
    private String bank_name;//银行卡的银行名的缩写
    
    public String getDue_interest() {
		return due_interest;
	}
	public void setDue_interest(String due_interest) {
		this.due_interest = due_interest;
	}

	private String recipient_tel;
    /**
     * Declared after its accessors. It is separate from actual_interest and after_jiaxi_interest,
     * and none of the three is recomputed from the others.
     */
    private String due_interest;
    
    //藏品银票卡的信息
    
    private String filename;
    /**
     * Paired with urgent_contract_phone, but the setters are independent. Updating one leaves the
     * other with its old value unless both setters are called.
     */
    private String urgent_contract_name;
    private String urgent_contract_phone;
    private String relation;
    /**
     * Kept apart from recipient_tel and address. There is no combined setter, so changing the
     * recipient takes all three setters.
     */
    private String recipient_name;
    private String address;
    
    /**
     * Text amount: "1200.50" must be parsed before it is compared with account_money. As strings,
     * "900" sorts above "1200" because '9' is greater than '1'.
     */
    private String money;                    //账户资金
    private String account_money;           //会员余额
    private String due_principle;           //待还本金
    private String jiaxi_interest;          //可用加息
    private String profit;                  //累计获利
    /**
     * Not derived from money or due_principle; each amount is whatever the last setter stored.
     */
    private String collected_amount;          //在途金额  
    
    
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getInvite_code() {
		return invite_code;
	}
	public void setInvite_code(String invite_code) {
		this.invite_code = invite_code;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getUsr_name() {
		return usr_name;
	}
	public void setUsr_name(String usr_name) {
		this.usr_name = usr_name;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getIs_set_nc_passwd() {
		return is_set_nc_passwd;
	}
	public void setIs_set_nc_passwd(String is_set_nc_passwd) {
		this.is_set_nc_passwd = is_set_nc_passwd;
	}
	public String getUsr_cust_id() {
		return usr_cust_id;
	}
	public void setUsr_cust_id(String usr_cust_id) {
		this.usr_cust_id = usr_cust_id;
	}
	public String getCheck_new_survey() {
		return check_new_survey;
	}
	public void setCheck_new_survey(String check_new_survey) {
		this.check_new_survey = check_new_survey;
	}
	public String getAfter_jiaxi_interest() {
		return after_jiaxi_interest;
	}
	public void setAfter_jiaxi_interest(String after_jiaxi_interest) {
		this.after_jiaxi_interest = after_jiaxi_interest;
	}
	public String getActual_interest() {
		return actual_interest;
	}
	public void setActual_interest(String actual_interest) {
		this.actual_interest = actual_interest;
	}
	public String getSend_mobile() {
		return send_mobile;
	}
	public void setSend_mobile(String send_mobile) {
		this.send_mobile = send_mobile;
	}
	public String getOpen_acct_id() {
		return open_acct_id;
	}
	public void setOpen_acct_id(String open_acct_id) {
		this.open_acct_id = open_acct_id;
	}
	public String getBind_id() {
		return bind_id;
	}
	public void setBind_id(String bind_id) {
		this.bind_id = bind_id;
	}
	public String getBank_name() {
		return bank_name;
	}
	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getUrgent_contract_name() {
		return urgent_contract_name;
	}
	public void setUrgent_contract_name(String urgent_contract_name) {
		this.urgent_contract_name = urgent_contract_name;
	}
	public String getUrgent_contract_phone() {
		return urgent_contract_phone;
	}
	public void setUrgent_contract_phone(String urgent_contract_phone) {
		this.urgent_contract_phone = urgent_contract_phone;
	}
	public String getRelation() {
		return relation;
	}
	public void setRelation(String relation) {
		this.relation = relation;
	}
	public String getRecipient_name() {
		return recipient_name;
	}
	public void setRecipient_name(String recipient_name) {
		this.recipient_name = recipient_name;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getAccount_money() {
		return account_money;
	}
	public void setAccount_money(String account_money) {
		this.account_money = account_money;
	}
	public String getDue_principle() {
		return due_principle;
	}
	public void setDue_principle(String due_principle) {
		this.due_principle = due_principle;
	}
	public String getJiaxi_interest() {
		return jiaxi_interest;
	}
	public void setJiaxi_interest(String jiaxi_interest) {
		this.jiaxi_interest = jiaxi_interest;
	}
	public String getProfit() {
		return profit;
	}
	public void setProfit(String profit) {
		this.profit = profit;
	}
	public String getCollected_amount() {
		return collected_amount;
	}
	public void setCollected_amount(String collected_amount) {
		this.collected_amount = collected_amount;
	}
	
}
