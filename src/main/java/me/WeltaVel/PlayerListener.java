/*
 * Cancels movement for any player whose name is a key in the plugin's FrozenPlayers map.
 */
package me.WeltaVel;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListener
  implements Listener
{
  private PvPC plugin;

  public PlayerListener(PvPC plugin)
  {
    this.plugin = plugin;
  }

  @EventHandler
  public void Freeze(PlayerMoveEvent e)
  {
    Player p = e.getPlayer();
    // Matches the exact getName() string that the freeze command stores as the key.
    if (this.plugin.FrozenPlayers.containsKey(p.getName()))
      e.setCancelled(true);
  }
}
