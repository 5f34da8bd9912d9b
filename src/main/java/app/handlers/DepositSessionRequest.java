package app.handlers;

import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

import requests.BaseRequest;

public final class DepositSessionRequest extends BaseRequest {
    public final deposit_money depositMoney;

    public DepositSessionRequest(deposit_money deposit_money, String str, PaymentErrorListener paymentErrorListener, DepositResponseListener depositResponseListener) {
        super(1, str, paymentErrorListener, depositResponseListener);
        this.depositMoney = deposit_money;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        String baseUrl = ApiUtils.BASE_URL;
        hashMap.put("session", depositMoney.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return hashMap;
    }
}
