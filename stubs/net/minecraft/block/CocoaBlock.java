// Stand-in for Minecraft's CocoaBlock.
package net.minecraft.block;

public class CocoaBlock extends Block {
}
