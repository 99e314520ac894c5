/*
 * Plugin entry point that owns the shared freeze state. On enable it writes default config values
 * and creates the empty frozen and inventory UUID lists. It then builds a nine-slot inventory
 * titled from config, with one configured item in it, and registers both command executors and a
 * listener, each given this instance. Those classes read and change the public lists and inventory
 * directly.
 */
package me.abhi.hcfreeze;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class HCFreeze extends JavaPlugin {

  /**
   * Freeze System Variables
   */
  public ArrayList<UUID> frozen;
  /**
   * Both commands add a UUID here only when it is also in frozen, marking the frozen view as open
   * for that player.
   */
  public ArrayList<UUID> inventory;

  /**
   * The inventory that will be
   * opened when a player is frozen.
   */
  public Inventory frozenInventory;

  @Override
  public void onEnable() {
    // Defaults are merged into the loaded config and saved, so keys missing from the file get
    // their default values.
    getConfig().options().copyDefaults(true);
    saveConfig();

    load();
  }

  private void load() {
    // The lists are created before the commands and listener are registered, so no handler sees
    // them null.
    frozen = new ArrayList<>();
    inventory = new ArrayList<>();

    frozenInventory = getServer().createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', getConfig().getString("inventory-name")));
    createInventory();

    getCommand("freeze").setExecutor(new FreezeCommand(this));
    getCommand("inventoryclose").setExecutor(new InventoryCloseCommand(this));

    getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
  }

  /**
   * Sets the items for the frozen inventory.
   */
  private void createInventory() {
    // Material.valueOf needs the exact enum constant name; an unknown value throws
    // IllegalArgumentException and aborts load before any command is registered.
    ItemStack itemStack = new ItemStack(Material.valueOf(getConfig().getString("item-in-inventory")));
    ItemMeta itemMeta = itemStack.getItemMeta();

    itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("item-name")));

    ArrayList<String> lore = new ArrayList<>();

    for (String string : getConfig().getStringList("item-lore")) {
      lore.add(ChatColor.translateAlternateColorCodes('&', string));
    }

    itemMeta.setLore(lore);
    itemStack.setItemMeta(itemMeta);

    // Slot 4 is the centre of the nine slots, numbered 0 to 8.
    frozenInventory.setItem(4, itemStack);
  }
}
