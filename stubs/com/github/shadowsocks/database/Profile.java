// Stand-in for the VPN core library's profile (com.github.shadowsocks.database.Profile), which is not served here.
// Written from the app's callers: only the members they use.
package com.github.shadowsocks.database;

/**
 * One server profile: the id given by the store, the display name, the icon URL and the row's
 * selected flag in the list (kept in memory only).
 */
public final class Profile {
    public long id;
    public String name = "";
    public String icon = "";
    public boolean selected;
    public String host = "";
    public int remotePort = 8388;
    public String password = "";
    public String method = "aes-256-gcm";
}
