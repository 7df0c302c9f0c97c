// Stand-in for a player on the server: a name, an operator flag, granted permission nodes, potion effects and the
// inventory open. What the player gets is printed on the console with the colour codes left out.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A player kept in memory: messages, effects, permission nodes and the open inventory, with each
 * change also printed without colour codes.
 */
public class StandInPlayer implements Player {

    private final String name;
    private boolean op;
    private final Set<String> nodes = new HashSet<>();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private Inventory openInventory;
    /** Every message the player got, as sent. */
    public final List<String> messages = new ArrayList<>();

    public StandInPlayer(String name) {
        this.name = name;
    }

    private static void print(String line) {
        System.out.println(line.replaceAll("§.", ""));
    }

    public String getName() {
        return name;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void grant(String node) {
        nodes.add(node.toLowerCase());
    }

    public boolean hasPermission(Permission permission) {
        // An operator passes every check here, whereas Bukkit gives operators only nodes whose
        // default allows them; granted nodes match with case ignored.
        return op || nodes.contains(permission.getName().toLowerCase());
    }

    public void sendMessage(String message) {
        messages.add(message);
        print("to " + name + ": " + message);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        print(name + " gained " + effect.getType());
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type) != null) {
            print(name + " lost " + type);
        }
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        print(name + " opened " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                print("  slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
            }
        }
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }
}
