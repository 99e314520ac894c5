/*
 * Keeps frozen players from moving and from leaving the frozen inventory. A move is cancelled for
 * any player whose id is in plugin.frozen. An inventory close by a player whose id is in the
 * separate plugin.inventory set gets plugin.frozenInventory opened again.
 */
package me.abhi.hcfreeze;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListener implements Listener {

  private HCFreeze plugin;

  public PlayerListener(HCFreeze plugin) {
    this.plugin = plugin;
  }

  @EventHandler
  public void onPlayerMove(PlayerMoveEvent event) {
    if (plugin.frozen.contains(event.getPlayer().getUniqueId())) {
      event.setCancelled(true);
    }
  }

  /**
   * Reopens the frozen inventory a tick later.
   */
  @EventHandler
  public void onInventoryClose(InventoryCloseEvent event) {
    if (plugin.inventory.contains(event.getPlayer().getUniqueId())) {
      plugin.getServer().getScheduler().runTask(plugin, () -> event.getPlayer().openInventory(plugin.frozenInventory));
    }
  }
}
