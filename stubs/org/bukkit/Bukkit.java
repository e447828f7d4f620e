// Stand-in for the Bukkit server and DeluxeChat; main is the example.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.clip.deluxechat.events.DeluxeChatJSONEvent;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final PluginManager PLUGIN_MANAGER = new PluginManager();

    public static class PluginManager {
        private final List<Listener> listeners = new ArrayList<>();

        /**
         * The plugin argument is ignored here.
         */
        public void registerEvents(Listener listener, JavaPlugin plugin) {
            listeners.add(listener);
        }

        public void callEvent(Event event) throws Exception {
            for (Listener listener : listeners)
                for (Method method : listener.getClass().getDeclaredMethods())
                    if (method.getParameterTypes()[0].isInstance(event))
                        method.invoke(listener, event);
        }
    }

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    public static String chat(Player player, String message) throws Exception {
        AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, message);
        PLUGIN_MANAGER.callEvent(chat);
        if (chat.isCancelled())
            return null;
        DeluxeChatJSONEvent json = new DeluxeChatJSONEvent(player, message);
        PLUGIN_MANAGER.callEvent(json);
        return json.getJSONChatMessage();
    }

    public static void main(String[] args) throws Exception {
        String main = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
        Player player = new Player(new ItemStack(Material.valueOf(args[0]), Integer.parseInt(args[1]), (short) 0, null), true);
        for (int i = 2; i < args.length; i++) {
            String json = chat(player, args[i]);
            if (json != null)
                System.out.println(json);
        }
    }
}
