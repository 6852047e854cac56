package com.tencent.mobileqq.troop.utils;

import com.tencent.mobileqq.troopgift.TroopGiftAnimationController;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's group gift manager (the runtime's manager 112). It keeps the animation
 * player and group it is attached to, which groups have gifts on, and whether it runs: refresh
 * starts it, stop stops it and its player.
 */
public class TroopGiftManager {
    private final Map<String, Boolean> giftEnabled = new HashMap<String, Boolean>();
    public TroopGiftAnimationController animationController;
    public String troopUin;
    public boolean running;
    public int refreshCount;

    public void setAnimationController(TroopGiftAnimationController controller, String troopUin) {
        this.animationController = controller;
        this.troopUin = troopUin;
    }

    public void setGiftEnabled(String troopUin, boolean enabled) {
        giftEnabled.put(troopUin, enabled);
    }

    /** Whether gifts are on in that group. */
    public boolean getGiftState(String troopUin) {
        Boolean enabled = giftEnabled.get(troopUin);
        return enabled != null && enabled;
    }

    public void refresh() {
        running = true;
        refreshCount++;
    }

    public void stop() {
        running = false;
        if (animationController != null) {
            animationController.stop();
        }
    }
}
