/*
 * Passes the user's gift balance from a web CGI response to a present-gift listener, or passes an
 * error message when the balance cannot be read.
 */
package unnamed;

import android.os.Bundle;

import com.dorvito.com.tencent.av.utils.GiftPresentUtil;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.troop.utils.HttpWebCgiAsyncTask;

import mqq.app.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class GiftBalanceCallback implements HttpWebCgiAsyncTask.Callback {
    final BaseActivity activity;
    final GiftPresentUtil.OnPresentGiftListener listener;

    public GiftBalanceCallback(GiftPresentUtil.OnPresentGiftListener listener, BaseActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void onResponse(JSONObject response, int command, Bundle extras) {
        // A null response, or one without a numeric balance, falls through to the same error
        // message; a successful read returns early, so onError is skipped.
        if (response != null) {
            try {
                this.listener.onBalance(response.getLong("balance"));
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.listener.onError(this.activity.getResources().getString(R.string.qav_giftpresent_recharge_tips_geterror));
    }
}
