/*
 * Turns inventories and single stacks into strings and back. An inventory is written as its size
 * followed by one object per slot, and read back into a new holderless inventory of that size. A
 * stack is written on its own. Stream and class errors become IllegalStateException.
 */
package github.notjacobdev.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

/**
 * Inventories and stacks as Base64 text of Bukkit's object streams, for the YAML files.
 */
public class InventorySerializer {

    public static String InventoryToString(Inventory inventory) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
            // The size comes first so the reader knows how many slots to create and read. For a
            // 36-slot inventory the stream is one int followed by 36 objects.
            out.writeInt(inventory.getSize());
            for (int i = 0; i < inventory.getSize(); i++) {
                // Empty slots are written as null, so each item keeps its slot position through
                // the round trip.
                out.writeObject(inventory.getItem(i));
            }
            // Closing flushes the object stream into the byte buffer before the bytes are encoded.
            out.close();
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("Unable to save inventory", e);
        }
    }

    public static Inventory StringToInventory(String data) {
        try {
            BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)));
            // Neither title nor holder is stored, so the result is a plain inventory that matches
            // the original only slot by slot.
            Inventory inventory = Bukkit.createInventory(null, in.readInt());
            for (int i = 0; i < inventory.getSize(); i++) {
                // Slots are read in the order they were written, each cast back to ItemStack.
                inventory.setItem(i, (ItemStack) in.readObject());
            }
            in.close();
            return inventory;
        } catch (IOException | ClassNotFoundException e) {
            // Checked errors are wrapped as unchecked ones, so callers need no try block, but bad
            // data stops the caller.
            throw new IllegalStateException("Unable to load inventory", e);
        }
    }

    /**
     * A null stack, such as an empty armour slot, is written too and comes back null.
     */
    public static String StackToString(ItemStack stack) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
            out.writeObject(stack);
            out.close();
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("Unable to save item", e);
        }
    }

    public static ItemStack StringToStack(String data) {
        try {
            BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)));
            // The data must come from StackToString; any other object fails the cast.
            ItemStack stack = (ItemStack) in.readObject();
            in.close();
            return stack;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Unable to load item", e);
        }
    }
}
