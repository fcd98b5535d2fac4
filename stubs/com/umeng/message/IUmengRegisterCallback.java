// Stand-in for the push service client (com.umeng.message): told the device's registration id.
package com.umeng.message;

public interface IUmengRegisterCallback {
	void onRegistered(String registrationId);
}
