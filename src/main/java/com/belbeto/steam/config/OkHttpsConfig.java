package com.belbeto.steam.config;

import java.security.KeyStore;
import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp https配置 - 使用系统信任的证书和默认的主机名校验
 */
public class OkHttpsConfig {

    private static X509TrustManager trustManager;
    private static SSLSocketFactory sslSocketFactory;

    /**
     * The platform's default X509 trust manager (the system certificate store).
     */
    public static synchronized X509TrustManager getX509TrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) tm;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
        }
        return trustManager;
    }

    /**
     * A TLS socket factory that trusts exactly what getX509TrustManager trusts.
     */
    public static synchronized SSLSocketFactory getSSLSocketFactory() {
        if (sslSocketFactory == null) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{getX509TrustManager()}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return sslSocketFactory;
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
