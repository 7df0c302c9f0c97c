// Stand-in for the Bukkit API's Command, handed to onCommand; the plug-in reads nothing from it.
package org.bukkit.command;

public class Command {
}
