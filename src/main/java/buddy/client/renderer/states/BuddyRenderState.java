/*
 * Per-frame snapshot of a buddy as plain public fields: its world, BuddyData, current ability and
 * arm pose, and sitting and ability-setting flags.
 */
package buddy.client.renderer.states;

import buddy.abilities.BuddyAbility;
import buddy.data.BuddyData;

import net.minecraft.class_10055;
import net.minecraft.class_1937;

public class BuddyRenderState extends class_10055 {

    public class_1937 level;
    public BuddyData data;

    public BuddyAbility ability;
    public BuddyAbility.BuddyArmPose armPose;
    public boolean isSitting;
    public boolean canSetAbility;
}
