/*
 * Builds an HttpClient whose connection manager sends http through the library's plain socket
 * factory and https through a nested factory. That factory connects a plain socket, wraps it in a
 * TLS socket, turns on host-name checking and finishes the handshake before handing the socket
 * back.
 */
package com.teltavel.cpauth.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

/**
 * The HTTP client of the sign request. Its https sockets come from the platform's default TLS
 * factory (trust store and host-name check of the platform), not from the library's
 * SSLConnectionSocketFactory, whose older namesakes in the Android framework shadow its
 * verifiers.
 */
public class HttpClientHelper
{
	public static HttpClient getHttpClient()
	{
		// BasicHttpClientConnectionManager keeps a single connection, so a client from here serves
		// one request after another, not several in parallel.
		return HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(
				RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory())
						.register("https", new TlsSocketFactory()).build())).build();
	}

	private static final class TlsSocketFactory implements LayeredConnectionSocketFactory
	{
		public Socket createSocket(HttpContext context)
		{
			// Left unconnected; connectSocket binds and connects it.
			return new Socket();
		}

		public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
				InetSocketAddress localAddress, HttpContext context) throws IOException
		{
			// The library may pass a socket from createSocket or null; either way, one plain
			// socket is connected here.
			Socket s = socket != null ? socket : createSocket(context);
			if (localAddress != null) {
				s.bind(localAddress);
			}
			// As with Socket.connect, a connectTimeout of 0 waits without limit.
			s.connect(remoteAddress, connectTimeout);
			// The TLS layer gets the host name rather than the resolved address, so the
			// certificate is checked against the host that was requested.
			return createLayeredSocket(s, host.getHostName(), remoteAddress.getPort(), context);
		}

		public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException
		{
			// autoClose is true, so closing the TLS socket also closes the plain socket beneath
			// it.
			SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
			SSLParameters params = ssl.getSSLParameters();
			// Makes the handshake check that the server certificate names the target host; without
			// this, the default factory checks only the trust chain.
			params.setEndpointIdentificationAlgorithm("HTTPS");
			ssl.setSSLParameters(params);
			// Shaking hands here makes certificate or host-name errors appear as an IOException
			// from the connect, before any request is written.
			ssl.startHandshake();
			return ssl;
		}
	}
}
