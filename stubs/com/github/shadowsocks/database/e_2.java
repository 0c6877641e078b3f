// Stand-in for the VPN core library's profile (com.github.shadowsocks.database.Profile), which is not served here.
// Written from the app's callers: only the members they use.
package com.github.shadowsocks.database;

/**
 * One server profile. r is the id given by the store, s the display name, L the icon URL and O the
 * row's selected flag in the list (kept in memory only).
 */
public final class e_2 {
    public long r;
    public String s = "";
    public String L = "";
    public boolean O;
    public String host = "";
    public int remotePort = 8388;
    public String password = "";
    public String method = "aes-256-gcm";
}
