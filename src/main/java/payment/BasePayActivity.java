package payment;

import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import base.BaseActivity;

/**
 * Base of the screens that pay (recharge, re-pay of a record): holds the WeChat API that the pay
 * parameters from /api/recharge/createOrder are sent through. The app id comes with each PayReq.
 */
public abstract class BasePayActivity extends BaseActivity {

    public IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, null);
    }
}
