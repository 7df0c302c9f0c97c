// Stand-in for the Bukkit API's Command, handed to onCommand; the plug-in reads its name.
package org.bukkit.command;

public class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
