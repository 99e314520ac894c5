// Stand-in for Bukkit's JavaPlugin: its config is config.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

  private final Config config = new Config();
  private Server server;

  public abstract void onEnable();

  public void enable(Server server) {
    this.server = server;
    onEnable();
  }

  public Server getServer() {
    return server;
  }

  public Command getCommand(String name) {
    return server.getPluginCommand(name);
  }

  public Config getConfig() {
    return config;
  }

  /**
   * Writes nothing, unlike Bukkit, which saves the config to config.yml in the data folder.
   */
  public void saveConfig() {
  }

  public static class Config extends HashMap<String, Object> {

    Config() {
      putAll(Server.load("config.yml"));
    }

    public Config options() {
      return this;
    }

    public void copyDefaults(boolean value) {
    }

    public String getString(String path) {
      return (String) get(path);
    }

    public List<String> getStringList(String path) {
      return (List<String>) get(path);
    }
  }
}
