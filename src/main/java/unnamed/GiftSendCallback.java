/*
 * Handles the response to a gift send. A readable balance field means success and goes to
 * onBalance; otherwise the server retcode chooses the error text passed to the listener. A null
 * listener makes the callback do nothing.
 */
package unnamed;

import android.os.Bundle;

import com.dorvito.com.tencent.av.utils.GiftPresentUtil;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.troop.utils.HttpWebCgiAsyncTask;

import mqq.app.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class GiftSendCallback implements HttpWebCgiAsyncTask.Callback {
    final BaseActivity activity;
    final GiftPresentUtil.OnPresentGiftListener listener;

    public GiftSendCallback(GiftPresentUtil.OnPresentGiftListener listener, BaseActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void onResponse(JSONObject response, int command, Bundle extras) {
        if (this.listener != null) {
            if (response != null) {
                try {
                    // getLong throws when the balance key is missing or not numeric, and that
                    // routes the response to the error mapping below.
                    this.listener.onBalance(response.getLong("balance"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // No balance in the response: map the server return code to a message
                    int retcode = response.optInt("retcode");
                    switch (retcode) {
                        case 101501:
                            this.listener.onError(this.activity.getResources().getString(R.string.qav_giftpresent_recharge_tips_inequacy));
                            break;
                        case 101502:
                            this.listener.onError(this.activity.getResources().getString(R.string.qav_giftpresent_recharge_tips_targetabsent));
                            break;
                        case 101507:
                            // Only this code is passed on to the listener together with its
                            // message.
                            this.listener.onErrorWithCode(this.activity.getResources().getString(R.string.qav_giftpresent_recharge_tips_priceerror), retcode);
                            break;
                        default:
                            this.listener.onError(this.activity.getResources().getString(R.string.qav_giftpresent_recharge_tips_senderror));
                            break;
                    }
                }
            } else {
                // A null response gets the generic send error.
                this.listener.onError(this.activity.getResources().getString(R.string.qav_giftpresent_recharge_tips_senderror));
            }
        }
    }

}
