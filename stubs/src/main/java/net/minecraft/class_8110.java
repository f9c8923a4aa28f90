// Stand-in for Minecraft's DamageType (not the real record): the message id, scaling and exhaustion of a kind of damage.
package net.minecraft;

/**
 * The game's record also holds the damage effects and the death message type, which this stub
 * leaves out.
 */
public record class_8110(String msgId, class_8108 scaling, float exhaustion) {
}
