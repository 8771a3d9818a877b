/*
 * Socket factory whose sockets come from a TLSv1.2 SSLContext built with the given trust managers,
 * with each socket's enabled protocols limited to TLSv1.2. Every createSocket overload delegates
 * to the context's factory and passes the result through enableTls12. The cipher suite lists come
 * straight from the delegate.
 */
package ixrerex.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class Tls12SocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
        final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        // Null key managers mean no client certificate is offered, and a null SecureRandom makes
        // the context use its default randomness source.
        sslContext.init(null, trustManagers, null);

        delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Replaces the enabled protocol list rather than adding to it, so only TLSv1.2 can be
     * negotiated; a null or non-SSL socket is returned unchanged.
     */
    public final Socket enableTls12(Socket socket) {
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[] {"TLSv1.2"});
        }
        return socket;
    }
}
