package com.teltavel.cpauth.util;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * The HTTP client of the sign request; it takes the JVM's proxy and trust-store settings.
 */
public class HttpClientHelper
{
	public static HttpClient getHttpClient()
	{
		return HttpClients.createSystem();
	}
}
