// Stand-in for the VPN core library's ACL file helper (com.github.shadowsocks.acl.Acl), which is not served here.
// Written from the app's callers: only the custom-rules file location.
package com.github.shadowsocks.acl;

import java.io.File;

/**
 * Access-control lists kept as files in the app's no-backup directory.
 */
public final class Acl {
    private Acl() {
    }

    /**
     * The file that holds the list with this name, e.g. "custom-rules-user.acl".
     */
    public static File getFile(String name) {
        return new File(core.AppContextHolder.context().getNoBackupFilesDir(), name + ".acl");
    }
}
