// Stand-in for DeluxeChat's JSON chat event.
package me.clip.deluxechat.events;

import me.clip.deluxechat.fanciful.FancyMessage;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class DeluxeChatJSONEvent extends Event {
    private final String rawChatMessage;
    private String jsonChatMessage;

    public DeluxeChatJSONEvent(Player player, String rawChatMessage) {
        super(player);
        this.rawChatMessage = rawChatMessage;
        jsonChatMessage = new FancyMessage(rawChatMessage).toJSONString();
    }

    public String getRawChatMessage() {
        return rawChatMessage;
    }

    public String getJSONChatMessage() {
        return jsonChatMessage;
    }

    public void setJSONChatMessage(String jsonChatMessage) {
        this.jsonChatMessage = jsonChatMessage;
    }
}
