/*
 * Static config access for classes without a plugin reference; each getter reads through plugin,
 * which must be set first, as ChatItem.onEnable does, or it throws NullPointerException.
 */
package net.priroria.utils;

import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class Transmitter {
    public static JavaPlugin plugin;

    public static List<String> getStringList(String path) {
        return plugin.getConfig().getStringList(path);
    }

    public static boolean getBool(String path) {
        return plugin.getConfig().getBoolean(path);
    }

    public static String getConfigString(String path) {
        return plugin.getConfig().getString(path);
    }
}
