// Stand-in for Bukkit's ItemStack: not shown.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

  public ItemStack(Material type) {
  }

  public ItemMeta getItemMeta() {
    return new ItemMeta();
  }

  /**
   * Discards the meta; Bukkit's stack keeps a copy of it.
   */
  public void setItemMeta(ItemMeta itemMeta) {
  }
}
