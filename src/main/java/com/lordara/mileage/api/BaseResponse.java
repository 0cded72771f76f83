/*
 * Jackson-mapped response envelope that exposes its error code, message and payload through
 * ResultWrapper. Success means an error code of zero.
 */
package com.lordara.mileage.api;

import http.ResultWrapper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse<T> implements ResultWrapper<T> {

    public int errCode;
    public String errMsg;
    public T data;

    public void setData(T data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public T getResult() {
        return data;
    }

    @Override
    public int getCode() {
        return errCode;
    }

    @Override
    public String getMessage() {
        return errMsg;
    }

    @Override
    public boolean isSucceed() {
        // Any nonzero errCode counts as failure. A JSON body without errCode leaves it at 0, so it
        // counts as success.
        return errCode == 0;
    }

}
