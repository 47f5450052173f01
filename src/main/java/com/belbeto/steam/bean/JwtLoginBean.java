/*
 * Mutable holder for a steam ID, a redirect string, a primary domain and a list of transfer
 * entries. Each entry pairs a URL with a nonce/auth parameter object. All fields start null until
 * set. Getters hand back the stored references, so the list and nested objects are shared with
 * callers rather than copied.
 */
package com.belbeto.steam.bean;

import java.util.List;

public class JwtLoginBean {
    private String steamID;
    private String redir;
    /**
     * Underscored field names are kept as written, so a mapper that binds by field name expects
     * keys spelled exactly this way.
     */
    private List<TransferInfo> transfer_info;
    private String primary_domain;

    public String getSteamID() {
        return steamID;
    }

    public String getRedir() {
        return redir;
    }

    public List<TransferInfo> getTransfer_info() {
        return transfer_info;
    }

    public String getPrimary_domain() {
        return primary_domain;
    }

    public void setSteamID(String steamID) {
        this.steamID = steamID;
    }

    public void setRedir(String redir) {
        this.redir = redir;
    }

    public void setTransfer_info(List<TransferInfo> transfer_info) {
        this.transfer_info = transfer_info;
    }

    public void setPrimary_domain(String primary_domain) {
        this.primary_domain = primary_domain;
    }

    /**
     * One transfer entry: a URL string plus its Params, both null until set.
     */
    public static class TransferInfo {
        private String url;
        /**
         * Same type as the nested Params below; the outer-class prefix changes nothing.
         */
        private JwtLoginBean.Params params;

        public String getUrl() {
            return url;
        }

        public Params getParams() {
            return params;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setParams(Params params) {
            this.params = params;
        }
    }

    /**
     * Two plain strings, nonce and auth, carried inside each transfer entry.
     */
    public static class Params {
        private String nonce;
        private String auth;

        public String getNonce() {
            return nonce;
        }

        public String getAuth() {
            return auth;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }

}
