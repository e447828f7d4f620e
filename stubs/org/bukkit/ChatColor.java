// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
    public static String stripColor(String text) {
        return text.replaceAll("(?i)§[0-9a-fk-or]", "");
    }

    /**
     * &C stays §C here; Bukkit lowercases it.
     */
    public static String translateAlternateColorCodes(char code, String text) {
        return text.replaceAll("(?i)" + Pattern.quote(String.valueOf(code)) + "([0-9a-fk-or])", "§$1");
    }
}
