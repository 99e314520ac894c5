// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

  private final Map<String, Player> players = new HashMap<>();
  private final Map<String, Object> commands;
  private final List<Listener> listeners = new ArrayList<>();

  public Server(String... names) throws Exception {
    for (String name : names) {
      players.put(name, new Player(name, players.isEmpty()));
    }
    Map<String, Object> description = load("plugin.yml");
    commands = (Map<String, Object>) description.get("commands");
    commands.replaceAll((name, value) -> new Command());
    ((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).enable(this);
  }

  public static Map<String, Object> load(String resource) {
    return new Yaml().load(Server.class.getResourceAsStream("/" + resource));
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server(args);
    Scanner console = new Scanner(System.in);
    while (console.hasNextLine()) {
      server.run(console.nextLine());
    }
  }

  public void run(String line) throws Exception {
    String[] words = line.split(" ");
    Player player = players.get(words[0]);
    if (words[1].equals("move")) {
      PlayerMoveEvent event = new PlayerMoveEvent(player);
      call(event);
      player.sendMessage(event.isCancelled() ? "(can't move)" : "(moved)");
    } else if (words[1].equals("close")) {
      player.closeInventory();
      call(new InventoryCloseEvent(player));
    } else {
      Command command = getPluginCommand(words[1]);
      command.executor.onCommand(player, command, words[1], Arrays.copyOfRange(words, 2, words.length));
    }
  }

  private void call(Object event) throws Exception {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
          method.invoke(listener, event);
        }
      }
    }
  }

  public Player getPlayer(String name) {
    return players.get(name);
  }

  public Command getPluginCommand(String name) {
    return (Command) commands.get(name);
  }

  /**
   * Ignores holder and size, so the inventory keeps only its title, unlike Bukkit's, which has
   * size slots.
   */
  public Inventory createInventory(Object holder, int size, String title) {
    return new Inventory(title);
  }

  public Server getPluginManager() {
    return this;
  }

  public Server getScheduler() {
    return this;
  }

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  /**
   * Runs the task at once on the calling thread, unlike Bukkit's scheduler, which runs it on a
   * later server tick.
   */
  public void runTask(JavaPlugin plugin, Runnable task) {
    task.run();
  }
}
