// Stand-in for Bukkit's Inventory: shown by its title only.
package org.bukkit.inventory;

public class Inventory {

  public final String title;

  public Inventory(String title) {
    this.title = title;
  }

  /**
   * Stores nothing, unlike Bukkit.
   */
  public void setItem(int index, ItemStack item) {
  }
}
