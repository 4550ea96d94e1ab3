package com.valmelor.android.base_api;

import java.io.Serializable;

/**
 * The server's envelope as NetManager reads it: code, msg and data, whose response field holds the
 * AES ciphertext.
 */
public class NetBaseBean implements Serializable {
    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public String response;

        @Override
        public String toString() {
            return "Data{response='" + response + "'}";
        }
    }

    @Override
    public String toString() {
        return "NetBaseBean{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
