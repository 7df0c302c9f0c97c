// Stand-in for the Bukkit API's Player; standin.StandInPlayer implements it.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Only the few Player methods this code calls.
 */
public interface Player extends CommandSender {

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    Collection<PotionEffect> getActivePotionEffects();

    void openInventory(Inventory inventory);
}
