/*
 * Turns chat placeholders into the name of the item the sender is holding, with that item as a
 * hover tooltip. The JSON handler leaves the message alone unless it holds a configured
 * placeholder and the sender has permission. It then builds a styled name and splits the raw
 * message around every placeholder. It rebuilds the message as FancyMessage parts, putting the
 * styled name between the text segments. The plain chat handler runs separately and cancels such
 * messages when the hand is empty and denial is enabled.
 */
package net.priroria.chatitem;

import java.util.List;
import java.util.regex.Pattern;

import me.clip.deluxechat.events.DeluxeChatJSONEvent;
import me.clip.deluxechat.fanciful.FancyMessage;

import net.priroria.utils.General;
import net.priroria.utils.Transmitter;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;

public class DeluxeChatListener implements Listener {
    /**
     * All settings are read from Transmitter once, when the listener is built, so later config
     * changes are not seen by this instance.
     */
    private final List<String> PLACEHOLDERS = Transmitter.getStringList("placeholders");
    private final boolean DENY = Transmitter.getBool("deny-if-no-item");
    private final boolean COLOR_IF_ALREADY_COLORED = Transmitter.getBool("color-if-already-colored");
    private final boolean FORCE_ADD_AMOUNT = Transmitter.getBool("force-add-amount");
    private String FORMAT = General.color(Transmitter.getConfigString("name-format"));
    private String AMOUNT_FORMAT = General.color(Transmitter.getConfigString("amount-format"));
    private final String DENY_MSG = General.color(Transmitter.getConfigString("deny-message"));

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    public void onJSONChat(DeluxeChatJSONEvent e) {
        String currentMsg = e.getRawChatMessage();
        // Leading color codes of the message, re-applied to each text segment
        int colorLength = currentMsg.length() - currentMsg.replaceFirst("^((?i)§[0-9a-fk-or])*", "").length();
        String color = currentMsg.substring(0, colorLength);

        boolean found = false;
        for (String placeholder : PLACEHOLDERS) {
            if (currentMsg.contains(placeholder)) {
                found = true;
                break;
            }
        }

        if (!found)
            return;

        if (!e.getPlayer().hasPermission("chatitem.use"))
            return;



        // The item in hand is read only after the placeholder and permission checks, so ordinary
        // chat never touches the inventory.
        ItemStack is = e.getPlayer().getInventory().getItemInHand();


        if (is == null)
            return;

        boolean lastInMsg = false;
        boolean canUseColor = false;
        e.setCancelled(false);
        String name = null;
        if (is.hasItemMeta()) {
            name = is.getItemMeta().getDisplayName();
        }
        int amount = is.getAmount();
        // Name lookup order: the custom display name, then General.translate on the material and
        // durability, then the raw material enum name.
        if (name == null) {
            name = General.translate(is.getType().toString(), is.getDurability());
            if (name == null) {
                name = is.getType().toString();
            }
        }

        // If the item name already has color codes and the config does not allow recoloring, the
        // format's own codes are stripped below so the name keeps its colors.
        if (ChatColor.stripColor(name).equals(name) || COLOR_IF_ALREADY_COLORED)
            canUseColor = true;

        String format = FORMAT;
        if (!canUseColor)
            format = ChatColor.stripColor(FORMAT);

        name = format.replace("{name}", name);

        // The amount part is dropped for a single item unless forced. With an amount format of
        // "x{times}" and 5 items, {amount} becomes "x5".
        if (amount == 1 && !FORCE_ADD_AMOUNT)
            name = name.replaceAll(Pattern.quote("{amount}"), "");
        else
            name = name.replaceAll(Pattern.quote("{amount}"),
                    AMOUNT_FORMAT.replaceAll(Pattern.quote("{times}"), String.valueOf(amount)));

        for (String placeholder: PLACEHOLDERS) {
            // String.split drops trailing empty strings, so a placeholder at the very end leaves
            // no segment after it. This flag adds that last item below.
            if (currentMsg.endsWith(placeholder)) {
                lastInMsg = true;
                break;
            }
        }
        FancyMessage fm = new FancyMessage("");

        boolean done = false;

        // If the message, without colors, is exactly one placeholder, it becomes a single tooltip
        // part and no splitting is done.
        for (String placeholder: PLACEHOLDERS) {
            if (ChatColor.stripColor(currentMsg).equals(placeholder)) {
                fm.then(name);
                fm.itemTooltip(is);
                done = true;
                break;
            }
        }
        if (!done) {

            // Build an alternation of all quoted placeholders to split the message on
            String regex = "";

            // Builds "(p0|p1|...|pn)" from quoted placeholders. A single placeholder gets no
            // parentheses. With two, i=0 gives "(\Qa\E" and i=1 closes it with "|\Qb\E)".
            for (int i = 0; i < PLACEHOLDERS.size(); i++) {
                if (PLACEHOLDERS.size() == 1) {
                    regex = Pattern.quote(PLACEHOLDERS.get(0));
                    break;
                }

                if (i != 0 && i + 1 != PLACEHOLDERS.size()) {
                    regex = regex + "|" + Pattern.quote(PLACEHOLDERS.get(i));
                    continue;
                }

                if (i == 0 )
                    regex = "(" + Pattern.quote(PLACEHOLDERS.get(i));
                else
                    regex = regex + "|" + Pattern.quote(PLACEHOLDERS.get(i)) + ")";
            }
            String[] splits = currentMsg.split(regex);
            int m = 0;
            // Each segment except the last is followed by the item part. "hi [i] yo" splits into
            // "hi " and " yo", giving "hi ", item, " yo".
            for (String str : splits) {
                if (m == splits.length - 1) {
                    fm.then(color + str);
                    break;
                }

                fm.then(color + str);
                fm.then(name);
                fm.itemTooltip(is);
                m++;
            }
            if (lastInMsg) {
                fm.then(name);
                fm.itemTooltip(is);
            }
        }
        e.setJSONChatMessage(fm.toJSONString());
    }

    /**
     * There is no ignoreCancelled here, so this also runs on events already cancelled. It stops at
     * the first placeholder that triggers denial, and an empty deny message suppresses the notice.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        for (String placeholder : PLACEHOLDERS) {
            if (e.getMessage().contains(placeholder)) {
                if (e.getPlayer().getItemInHand().getType().equals(Material.AIR) && DENY) {
                    e.setCancelled(true);
                    if (!DENY_MSG.isEmpty())
                        e.getPlayer().sendMessage(DENY_MSG);
                    return;
                }
            }
        }
    }

}
