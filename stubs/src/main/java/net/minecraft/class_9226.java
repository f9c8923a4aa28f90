// Stand-in for Minecraft's VersionedIdentifier (not the real record): namespace, id and version of a known pack.
package net.minecraft;

public record class_9226(String comp_2336, String comp_2337, String comp_2338) {
}
