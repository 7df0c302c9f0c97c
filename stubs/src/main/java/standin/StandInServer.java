// Stand-in for the game server that hosts Bukkit plug-ins: it loads each plugin.yml on the class path, keeps the online
// players, hands commands and events to the plug-ins and runs scheduled tasks as ticks are counted. No world, no network.
package standin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {

    private record Handler(Listener listener, Method method) {
    }

    private record Task(long tick, Runnable task) {
    }

    private final List<Plugin> plugins = new ArrayList<>();
    private final Map<String, Plugin> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Permission> permissions = new HashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long tick;
    private int lastTaskId;

    /** Creates the main class of each plugin.yml on the class path, then enables them. */
    @SuppressWarnings("unchecked")
    public static StandInServer start() throws Exception {
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        Enumeration<URL> files = StandInServer.class.getClassLoader().getResources("plugin.yml");
        while (files.hasMoreElements()) {
            Map<String, Object> description;
            try (InputStream in = files.nextElement().openStream()) {
                description = new Yaml().load(in);
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
            plugin.init((String) description.get("name"));
            Map<String, Object> declared = (Map<String, Object>) description.getOrDefault("commands", Map.of());
            for (String command : declared.keySet()) {
                server.commands.put(command.toLowerCase(), plugin);
            }
            server.plugins.add(plugin);
        }
        for (Plugin plugin : server.plugins) {
            plugin.onEnable();
        }
        return server;
    }

    public void stop() {
        for (Plugin plugin : plugins) {
            plugin.onDisable();
        }
        plugins.clear();
    }

    public StandInPlayer join(String name) {
        StandInPlayer player = new StandInPlayer(name);
        players.put(name.toLowerCase(), player);
        System.out.println(name + " joined");
        return player;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    /** Splits the line and hands it to the plug-in whose plugin.yml declares the command, with the label as typed. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Plugin plugin = commands.get(words[0].toLowerCase());
        if (plugin == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        ItemStack[] items = new ItemStack[size];
        return new Inventory() {
            public int getSize() {
                return size;
            }

            public String getTitle() {
                return title;
            }

            public ItemStack getItem(int slot) {
                return items[slot];
            }

            public void setItem(int slot, ItemStack item) {
                items[slot] = item;
            }
        };
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    /** Hands the event to each handler whose parameter type fits it. */
    public void callEvent(Event event) throws ReflectiveOperationException {
        for (Handler handler : handlers) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                handler.method.invoke(handler.listener, event);
            }
        }
    }

    /** Fires a move of the player; true when no listener cancelled it. */
    public boolean move(Player player) throws ReflectiveOperationException {
        PlayerMoveEvent event = new PlayerMoveEvent(player);
        callEvent(event);
        return !event.isCancelled();
    }

    /** Fires a left click on a slot of the inventory the player has open. */
    public InventoryClickEvent click(StandInPlayer player, int slot) throws ReflectiveOperationException {
        InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), slot, ClickType.LEFT);
        callEvent(event);
        return event;
    }

    public void addPermission(Permission permission) {
        permissions.put(permission.getName().toLowerCase(), permission);
    }

    public Permission getPermission(String name) {
        return permissions.get(name.toLowerCase());
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(tick + delay, task));
        return ++lastTaskId;
    }

    /** Counts the ticks one by one; a task runs at its tick, and one it schedules waits its own delay. */
    public void runTicks(int count) {
        for (int i = 0; i < count; i++) {
            tick++;
            List<Task> due = tasks.stream().filter(task -> task.tick <= tick).toList();
            tasks.removeAll(due);
            due.forEach(task -> task.task.run());
        }
    }
}
