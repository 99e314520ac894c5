/*
 * Tests the plugin end to end by feeding command lines to the stub server and comparing what
 * players are sent, captured from standard output, with the expected text.
 */
package me.abhi.hcfreeze;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class HCFreezeTest {

  private String run(String... lines) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    // The first name becomes the only op, so Mod holds every permission and Steve's freeze of Mod
    // is refused.
    Server server = new Server("Mod", "Steve", "Alex");
    for (String line : lines) {
      server.run(line);
    }
    // Drops each section sign with the character after it, so colour codes are removed before the
    // text is compared.
    return out.toString("UTF-8").replaceAll("\u00a7.", "");
  }

  @Test
  public void commands() throws Exception {
    assertEquals("[Steve] No permission.\n[Mod] Not yourself.\n[Mod] Alex is not frozen.\n"
        + "[Steve] (sees Frozen)\n[Steve] You are frozen.\n[Mod] Steve frozen.\n"
        + "[Steve] Inventory closed.\n[Mod] Closed for Steve.\n[Steve] (sees Frozen)\n[Steve] Inventory opened.\n"
        + "[Mod] Opened for Steve.\n[Steve] You are unfrozen.\n[Mod] Steve unfrozen.\n",
        run("Steve freeze Mod", "Mod freeze Mod", "Mod inventoryclose Alex",
            "Mod freeze Steve", "Mod inventoryclose Steve", "Mod inventoryclose Steve", "Mod freeze Steve"));
  }

  /**
   * Messages left out.
   */
  @Test
  public void frozenPlayer() throws Exception {
    // Keeps only lines starting with '(', which are the stub's own reports; Steve's second close
    // reopens nothing after Mod's inventoryclose.
    assertEquals("[Steve] (sees Frozen)\n[Steve] (can't move)\n[Alex] (moved)\n[Steve] (sees Frozen)\n"
        + "[Steve] (can't move)\n[Steve] (moved)\n",
        run("Mod freeze Steve", "Steve move", "Alex move", "Steve close", "Mod inventoryclose Steve", "Steve close",
            "Steve move", "Mod freeze Steve", "Steve move").replaceAll("\\[\\w+\\] [^(].*\n", ""));
  }
}
