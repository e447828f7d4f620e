/*
 * Static text helpers: color turns &-codes into chat colors, and translate reads an item name from
 * config.
 */
package net.priroria.utils;

import org.bukkit.ChatColor;

public class General {
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static String translate(String type, short durability) {
        // Type STONE with durability 0 reads the key translations.STONE:0.
        return Transmitter.getConfigString("translations." + type + ":" + durability);
    }
}
