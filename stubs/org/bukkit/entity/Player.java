// Stand-in for Bukkit's Player: prints what it is sent and sees; ops have all permissions.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

  private final String name;
  private final boolean op;
  private final UUID uniqueId = UUID.randomUUID();

  public Player(String name, boolean op) {
    this.name = name;
    this.op = op;
  }

  public String getName() {
    return name;
  }

  public UUID getUniqueId() {
    return uniqueId;
  }

  public void sendMessage(String message) {
    System.out.println("[" + name + "] " + message);
  }

  public boolean hasPermission(String permission) {
    return op;
  }

  public void openInventory(Inventory inventory) {
    sendMessage("(sees " + inventory.title + ")");
  }

  /**
   * Empty here: unlike Bukkit, it neither closes a view nor fires InventoryCloseEvent.
   */
  public void closeInventory() {
  }
}
