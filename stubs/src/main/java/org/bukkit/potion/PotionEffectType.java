// Stand-in for the Bukkit API's PotionEffectType: the effects the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, SLOW, INCREASE_DAMAGE, JUMP, REGENERATION, DAMAGE_RESISTANCE, BLINDNESS, ABSORPTION
}
