// Stand-in for DeluxeChat's FancyMessage, written with Gson.
package me.clip.deluxechat.fanciful;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.bukkit.inventory.ItemStack;

public class FancyMessage {
    private final JsonArray parts = new JsonArray();

    public FancyMessage(String text) {
        then(text);
    }

    public void then(String text) {
        JsonObject part = new JsonObject();
        part.addProperty("text", text);
        parts.add(part);
    }

    public void itemTooltip(ItemStack item) {
        JsonObject hover = new JsonObject();
        hover.addProperty("action", "show_item");
        // Writes only id and Count, while FancyMessage serializes the whole item.
        hover.addProperty("value", "{id:" + item.getType() + ",Count:" + item.getAmount() + "}");
        parts.get(parts.size() - 1).getAsJsonObject().add("hoverEvent", hover);
    }

    public String toJSONString() {
        return parts.toString();
    }
}
