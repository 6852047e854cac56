package mqq.app;

import android.os.Bundle;

import com.tencent.common.app.BaseApplicationImpl;

/**
 * Stand-in for the host app's runtime: the account the host has signed in and the application it
 * runs in. The host part sets the account with setAccount.
 */
public class AppRuntime {
    private final BaseApplicationImpl application;
    private String account;

    public AppRuntime(BaseApplicationImpl application) {
        this.application = application;
    }

    /** Called by the application once the runtime is created. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public BaseApplicationImpl getApplication() {
        return application;
    }

    public void setAccount(String uin) {
        this.account = uin;
    }

    public String getCurrentAccountUin() {
        return account;
    }

    public long getLongAccountUin() {
        return account == null ? 0L : Long.parseLong(account);
    }
}
