// Stand-in for Bukkit's ItemStack, its own item meta here.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    private final String displayName;

    public ItemStack(Material type, int amount, short durability, String displayName) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
        this.displayName = displayName;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return durability;
    }

    /**
     * Only a display name counts as meta here, unlike Bukkit, where any meta data does.
     */
    public boolean hasItemMeta() {
        return displayName != null;
    }

    public ItemStack getItemMeta() {
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }
}
