// Stand-in for MenuAPI's Coordinates: a slot of a menu.
package com.colonelhedgehog.menuapi.components;

public class Coordinates {

    private final Menu menu;
    private final int slot;

    public Coordinates(Menu menu, int slot) {
        this.menu = menu;
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }
}
