package mqq.app;

import android.os.Bundle;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.troop.utils.TroopGiftManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host app's runtime: the account the host has signed in and the application it
 * runs in, and the host's managers by id (112: the group gift manager), each made on first use.
 * The host part sets the account with setAccount.
 */
public class AppRuntime {
    private final BaseApplicationImpl application;
    private String account;
    private final Map<Integer, Object> managers = new HashMap<Integer, Object>();

    public static final int TROOP_GIFT_MANAGER = 112;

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

    /** The host's manager with that id, or null for an id the host has no manager for. */
    public synchronized Object getManager(int id) {
        Object manager = managers.get(id);
        if (manager == null && id == TROOP_GIFT_MANAGER) {
            manager = new TroopGiftManager();
            managers.put(id, manager);
        }
        return manager;
    }
}
