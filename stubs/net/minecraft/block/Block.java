// Stand-in for Minecraft's Block: the base of every block type.
package net.minecraft.block;

public class Block {
}
