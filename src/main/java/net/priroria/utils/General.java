package net.priroria.utils;

import org.bukkit.ChatColor;

public class General {
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    // The name set under translations as TYPE:DURABILITY, or null.
    public static String translate(String type, short durability) {
        return Transmitter.getConfigString("translations." + type + ":" + durability);
    }
}
