/*
 * Carries an API failure as a server ResponseInfo whose msg becomes the message, or as a wrapped
 * cause with given text; getMessage returns that text.
 */
package com.dalrilor.gate2.netApi;

import com.dalrilor.gate2.bean.ResponseInfo;

public final class ApiException extends Throwable {
    public String message;
    public ResponseInfo response;

    public ApiException(ResponseInfo responseInfo) {
        this.response = responseInfo;
        this.message = responseInfo.getMsg();
    }

    public ApiException(String str, Throwable th) {
        super(th);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
