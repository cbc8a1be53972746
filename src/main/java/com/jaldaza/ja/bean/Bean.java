package com.jaldaza.ja.bean;

/**
 * Response envelope of every server call, filled by Gson from the body
 * {"ret_code":200,"ret_msg":"...","isEncrypt":"N","data":...}. The field names are the JSON keys.
 */
public class Bean {

    /** 返回码，200 表示成功 */
    private int ret_code;
    /** 返回信息 */
    private String ret_msg;
    /** 'Y' when data holds an RC4-encrypted string, 'N' otherwise */
    private char isEncrypt;
    /** 返回数据: a JSON object or array as parsed by Gson, or the decrypted string */
    private Object data;

    /**
     * 0 when the key is missing, so it never reads as success.
     */
    public int getRet_code() {
        return ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    /**
     * '\0' when the key is missing, which is neither 'Y' nor 'N'.
     */
    public char getIsEncrypt() {
        return isEncrypt;
    }

    public Object getData() {
        return data;
    }

    /**
     * Lets the encrypted string be replaced by its decrypted text.
     */
    public void setData(Object data) {
        this.data = data;
    }
}
