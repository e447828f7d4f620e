/*
 * Sets up the plugin in order: the default config, then the shared Transmitter.plugin that config
 * lookups read through, then the chat listener.
 */
package net.priroria.chatitem;

import net.priroria.utils.Transmitter;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatItem extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        Transmitter.plugin = this;
        Bukkit.getPluginManager().registerEvents(new DeluxeChatListener(), this);
    }
}
