// Stand-in for Minecraft's TradeOffer (not the real class).
package net.minecraft;

public class class_1914 {
}
