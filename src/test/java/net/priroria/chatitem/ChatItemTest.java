/*
 * Drives the plugin through the stub server: enables it once, then checks the DeluxeChat JSON
 * built from chat lines, and that an empty hand is refused.
 */
package net.priroria.chatitem;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChatItemTest {
    @BeforeClass
    public static void enable() {
        new ChatItem().onEnable();
    }

    /**
     * The player holds 16 of the type at durability 0 with the given display name, and may show
     * items.
     */
    private static String chat(Material type, String name, String line) throws Exception {
        return Bukkit.chat(new Player(new ItemStack(type, 16, (short) 0, name), true), line);
    }

    @Test
    public void showsItemInHand() throws Exception {
        assertEquals("[{\"text\":\"\"},{\"text\":\"see §c\"},{\"text\":\"§b[Stone x16§b]§r\",\"hoverEvent\":"
                + "{\"action\":\"show_item\",\"value\":\"{id:STONE,Count:16}\"}},{\"text\":\"!\"}]",
                chat(Material.STONE, null, "see §c[i]!"));
    }

    @Test
    public void refusesEmptyHandOnce() throws Exception {
        int[] sent = {0};
        Player player = new Player(new ItemStack(Material.AIR, 0, (short) 0, null), true) {
            @Override
            public void sendMessage(String message) {
                sent[0]++;
            }
        };
        // Null means the chat event was cancelled; the line has two tags, yet only one message is
        // sent.
        assertNull(Bukkit.chat(player, "[i] [item]"));
        assertEquals(1, sent[0]);
    }

    @Test
    public void colorsOnlyPlainNames() throws Exception {
        // A display name keeps its own colors and gets no §b wrapping, and the $1 in it must
        // survive unchanged.
        assertTrue(chat(Material.DIAMOND_SWORD, "§6$1 Sword", "[i]").contains("\"[§6$1 Sword x16]\""));
        assertTrue(chat(Material.STONE, null, "[i]").contains("\"§b[Stone x16§b]§r\""));
    }
}
