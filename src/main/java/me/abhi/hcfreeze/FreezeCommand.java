/*
 * Toggles a player's frozen state from a command. After permission, argument, online-lookup and
 * self-target checks, a frozen target is removed from the plugin's frozen list; if its UUID is
 * also in the inventory list, that entry is dropped and its open view is closed. An unfrozen
 * target is added to both lists and shown the shared frozenInventory. Every message is read from
 * the plugin config, with '&' color codes translated and %player% replaced by the target's name.
 */
package me.abhi.hcfreeze;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCommand implements CommandExecutor {

  private HCFreeze plugin;

  public FreezeCommand(HCFreeze plugin) {
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    // Returning true on every path stops the server from printing the command's own usage text.
    if (!sender.hasPermission("hcfreeze.freeze")) {
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
      return true;
    }

    if (args.length != 1) {
      sender.sendMessage(ChatColor.RED + "Usage: /" + commandLabel + " <player>");
      return true;
    }

    // getPlayer matches an online player by name, so a name with no online match yields null and
    // ends in the not-found message.
    Player target = plugin.getServer().getPlayer(args[0]);

    if (target == null) {
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("player-not-found")));
      return true;
    }

    // A player naming themself is refused here; a console sender is never equal to a Player.
    if (target == sender) {
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("cant-freeze-yourself")));
      return true;
    }

    if (plugin.frozen.contains(target.getUniqueId())) {
      plugin.frozen.remove(target.getUniqueId());

      // Checking inventory membership first means closeInventory runs only for a target recorded
      // as having the frozen view open.
      if (plugin.inventory.contains(target.getUniqueId())) {
        plugin.inventory.remove(target.getUniqueId());
        target.closeInventory();
      }

      target.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("you-were-unfrozen")));
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("player-unfrozen").replace("%player%", target.getName())));
      return true;
    }

    // Both lists gain the UUID, so InventoryCloseCommand can later close or reopen the view while
    // the player stays frozen.
    plugin.frozen.add(target.getUniqueId());
    plugin.inventory.add(target.getUniqueId());

    target.openInventory(plugin.frozenInventory);

    target.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("you-were-frozen")));
    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("player-frozen").replace("%player%", target.getName())));

    return true;
  }
}
