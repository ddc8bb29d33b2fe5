// Stand-in for Minecraft's SoulSandBlock.
package net.minecraft.block;

public class SoulSandBlock extends Block {
}
