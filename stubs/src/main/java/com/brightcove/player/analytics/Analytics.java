// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the player's analytics account.
package com.brightcove.player.analytics;

public class Analytics {
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }
}
