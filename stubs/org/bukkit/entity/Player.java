// Stand-in for Bukkit's Player, its own inventory here.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player {
    private final ItemStack hand;
    private final boolean mayShowItems;

    public Player(ItemStack hand, boolean mayShowItems) {
        this.hand = hand;
        this.mayShowItems = mayShowItems;
    }

    public boolean hasPermission(String permission) {
        // Grants only chatitem.use when mayShowItems, unlike Bukkit's permission system.
        return mayShowItems && permission.equals("chatitem.use");
    }

    public Player getInventory() {
        return this;
    }

    public ItemStack getItemInHand() {
        return hand;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
